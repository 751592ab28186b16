/*
 * Holds a start and stop DataCharacter and a FinderPattern for one transition, plus an inverted
 * flag. equals and hashCode compare only the three objects, each with a null-safe helper, so
 * instances can serve as keys in hash sets and maps. A null stop is what isOpenEnded reports.
 */
package scan.model;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/** A transition within a row. */
final class Transition {

    /**
     * Transition fields; inverted takes no part in equals or hashCode.
     */
    private final DataCharacter start;
    private final DataCharacter stop;
    private final FinderPattern value;
    private final boolean inverted;

    /**
     * Any of the three objects may be null. The helpers below and toString allow for that.
     */
    Transition(DataCharacter start, DataCharacter stop, FinderPattern value, boolean inverted) {
        this.start = start;
        this.stop = stop;
        this.value = value;
        this.inverted = inverted;
    }

    /**
     * Uses the null-safe static helper for each field. Each field comparison in turn calls that
     * object's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality ignores inverted, so two transitions that differ only in that flag are equal.
        return obj instanceof Transition
                && equals(start, ((Transition) obj).start)
                && equals(stop, ((Transition) obj).stop)
                && equals(value, ((Transition) obj).value);
    }

    @Override
    public String toString() {
        // Prints the FinderPattern's value rather than the object itself, and prints "null" when
        // no pattern is present.
        return ("[ "
                + start
                + " , "
                + stop
                + " : "
                + (value == null ? "null" : value.getValue())
                + " ]");
    }

    /**
     * Null-safe comparison: two nulls are equal, and a null never equals a non-null.
     */
    private static boolean equals(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /**
     * A null field contributes 0, so a transition whose fields are all null hashes to 0.
     */
    private static int hashCode(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    FinderPattern getValue() {
        return value;
    }

    DataCharacter getStart() {
        return start;
    }

    /**
     * Returns the stop field. Callers use getEnd to reach it.
     */
    DataCharacter getEnd() {
        return stop;
    }

    /**
     * A null stop marks the transition as open-ended.
     */
    public boolean isOpenEnded() {
        return stop == null;
    }

    /**
     * XOR means swapping start and stop gives the same hash. Such objects are still unequal, so
     * this only causes a collision.
     */
    @Override
    public int hashCode() {
        // Leaves out inverted so that it stays consistent with equals.
        return hashCode(start) ^ hashCode(stop) ^ hashCode(value);
    }
}
