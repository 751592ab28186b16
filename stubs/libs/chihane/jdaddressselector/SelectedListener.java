/* Stand-in for JDAddressSelector (chihane:JDAddressSelector, not served): gets the items picked,
 * one per level, when the selection is complete. */
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
