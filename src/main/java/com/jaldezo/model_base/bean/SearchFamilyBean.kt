/*
 * Serializable family search result whose state selects the label of the join button through
 * getshowState.
 */
package com.jaldezo.model_base.bean

import android.text.TextUtils
import com.jaldezo.model_base.R
import java.io.Serializable

class SearchFamilyBean : Serializable {

  var familyId: Long = 0
  /**
   * A null or empty phone or familyName reads back as an empty string, so toString and callers
   * never get null from these two.
   */
  var phone: String? = null
    get() = if (TextUtils.isEmpty(field)) "" else field
  var familyName: String? = null
    get() = if (TextUtils.isEmpty(field)) "" else field
  var familyImg: String? = null
  var state: Int = 0

  override fun toString(): String {
    return "SearchFamilyBean{" +
      "familyId=" + familyId +
      ", phone='" + phone + '\''.toString() +
      ", familyName='" + familyName + '\''.toString() +
      ", familyImg='" + familyImg + '\''.toString() +
      ", state=" + state +
      '}'.toString()
  }

  /**
   * Returns a string resource id: 0 gives join, 1 gives applied and 2 gives joined; any other
   * state falls back to join.
   */
  fun getshowState(): Int {
    if (state == 0) {
      return R.string.home_applications_join
    } else if (state == 1) {
      return R.string.home_applications_applied
    } else if (state == 2) {
      return R.string.home_applications_joined
    }
    return R.string.home_applications_join
  }

}
