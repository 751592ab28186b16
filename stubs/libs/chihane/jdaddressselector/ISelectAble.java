/* Stand-in for JDAddressSelector (chihane:JDAddressSelector, not served): one item of a level
 * (province, city, district): its id, shown name and an argument of the caller's. */
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
