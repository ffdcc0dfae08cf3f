/*
 * Holds one device dictionary entry and doubles as a row for a sectioned list through the
 * library's SectionEntity, where isHeader tells header rows from item rows. It is Serializable, so
 * an entry can be passed around as one object.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.SectionEntity

import java.io.Serializable

data class DeviceDictionaryVO (
  var categoryId:          Int    =0, // 分类id
  var categoryType:        String?=null, // 设备种类（category_type）
  var devType:             String?=null,
  var deviceBigImg:        String?=null, // 设备大图
  var deviceImg:           String?=null, // 设备图片
  var deviceProtocolCode:  String?=null, // 设备通信协议ID
  var deviceSupplierCode:  String?=null, // 设备型号码
  var deviceVoiceType:     String?=null,
  var id:                  Long   =0, // 表ID
  var newAgreement:        Any?=null, // 是否为新协议设备，0 否；1是
  var orderNum:            Int    =0, // 排列顺序
  var parentId:            Int    =0, // 父节点id
  var protocolName:        String?=null, // 设备协议Name
  var qrCodeFormat:        Int    =0, // 二维码格式， 0格式1；1格式2
  var supplierName:        String?=null, // 设备厂商Name
  var vendorName:          String?=null,
  var isHead:              Boolean?=false,
  var isNotShow:              Int=0,
  var deviceName:              String?=null,
  var timestamp:              Long?=0,
  override var isHeader: Boolean = false
):SectionEntity, Serializable {
  /**
   * Builds an item row with every field at its default, so isHeader is false.
   */
  constructor() : this(0)
  /**
   * Builds a section header row: the title goes into deviceName, isHeader becomes true, and every
   * other argument repeats its default.
   */
  constructor(title:String):this(0,null,null,null,null,null,null,null,0,null,0,0,null,0,null,null,false,0,title,0L,true)


    fun getIsHead(): Boolean? {
        return isHead
    }

    /**
     * A null argument is stored as false, though assigning isHead directly can still store null.
     */
    fun setIsHead(isHead: Boolean?) {
        this.isHead = isHead ?: false
    }


}
