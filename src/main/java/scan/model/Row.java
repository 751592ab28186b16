/*
 * Holds one row's transitions together with the row index and a mirrored flag, and is compared as
 * a value by its transitions and that flag.
 */
package scan.model;

import java.util.ArrayList;
import java.util.List;

/** A group of transitions in a row. */
final class Row {

    private final List<Transition> transitions;
    private final int rowIndex;
    private final boolean mirrored;

    Row(List<Transition> transitions, int rowIndex, boolean mirrored) {
        // Copies the list so that later changes to the caller's list do not alter this row;
        // getTransitions() returns this internal copy itself.
        this.transitions = new ArrayList<>(transitions);
        this.rowIndex = rowIndex;
        this.mirrored = mirrored;
    }

    @Override
    public boolean equals(Object obj) {
        // rowIndex is not compared, so equal transitions at different rows count as equal;
        // hashCode uses the same two fields, so the two stay consistent.
        return obj instanceof Row
                && transitions.equals(((Row) obj).getTransitions())
                && mirrored == ((Row) obj).mirrored;
    }

    List<Transition> getTransitions() {
        return transitions;
    }

    int getRowIndex() {
        return rowIndex;
    }

    /**
     * Compares transitions only, in order, and ignores the mirrored flag that equals() checks.
     */
    boolean matchesTransitions(List<Transition> transitions2) {
        return transitions.equals(transitions2);
    }

    @Override
    public int hashCode() {
        return transitions.hashCode() ^ Boolean.valueOf(mirrored).hashCode();
    }

    @Override
    public String toString() {
        return ("{ " + transitions + " }");
    }
}
