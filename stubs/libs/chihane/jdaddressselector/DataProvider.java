/* Stand-in for JDAddressSelector (chihane:JDAddressSelector, not served): gives the items of a
 * level: {@code currentDeep} from 0, {@code preId} the id of the item picked one level up. */
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {
    void provideData(int currentDeep, int preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
