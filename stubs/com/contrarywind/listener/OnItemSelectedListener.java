// Stand-in for WheelView 4.1 (com.contrarywind, not served by the registry): the members this app calls.
package com.contrarywind.listener;

/** The wheel stopped on another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
