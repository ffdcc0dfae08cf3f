/*
 * Callback for a tap and a long-press on an item, identified by its position.
 */
package com.jaldezo.model_base.even

 interface OnOKClickListener  {
    fun onOKClick(position: Int)
    fun onLongClick(position: Int)
}
