/*
 * Holds one cloud service entry with text fields defaulting to empty; child nests further entries
 * of the same type.
 */
package com.jaldezo.model_base.bean

class CloudServerBean {
    var id: String = ""
    var name: String = ""
    var parentId: String = ""
    var value: String = ""
    var originalPrice: String = ""
    var child: ArrayList<CloudServerBean>? = null
    var content: String = ""
}
