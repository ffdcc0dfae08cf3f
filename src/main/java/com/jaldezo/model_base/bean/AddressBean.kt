/*
 * Pairs a place name and its text with an AMap coordinate.
 */
package com.jaldezo.model_base.bean

import com.amap.api.services.core.LatLonPoint

class AddressBean(
    var name: String,
    var content: String,
    var lating: LatLonPoint
) {
}
