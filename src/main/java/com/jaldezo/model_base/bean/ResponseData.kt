/*
 * Holds a string together with a list of NetWorkMethodVO entries.
 */
package com.jaldezo.model_base.bean

import java.util.ArrayList

data class ResponseData(val detailTypeExample:String,val netWorkMethodVOList:ArrayList<NetWorkMethodVO>) {
}
