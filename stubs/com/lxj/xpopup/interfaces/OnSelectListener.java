// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup.interfaces;

/** A row of a list popup was chosen. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
