package com.jaldezo.module_device;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts of this module to binding classes. Each LAYOUT_ constant is an int key that the
 * lookup table below yields for one layout, so every key must stay distinct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys rise by one per layout in the order declared here. A new layout takes the next free
   * number rather than reusing one.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTUYAGLPCLEAN = 219;

  private static final int LAYOUT_DEVICEFRAGMENTTUYAINFO = 220;

  private static final int LAYOUT_DEVICEFRAGMENTTUYASMARTBED = 221;

  private static final int LAYOUT_DEVICEFRAGMENTTUYASMARTYBED = 222;

  private static final int LAYOUT_DEVICEFRAGMENTTYAC = 223;

  private static final int LAYOUT_DEVICEFRAGMENTTYBRANDLIST = 224;

  private static final int LAYOUT_DEVICEFRAGMENTTYMATCHAIRC = 225;

  private static final int LAYOUT_DEVICEFRAGMENTTYSEARCHBRANDLIST = 226;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULSTUDYTV = 227;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULSTUDYTVFINISH = 228;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULTV = 229;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULTVCOPY = 230;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMATCHTVDIY = 231;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTETVDIY = 232;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTETVOPERATOR = 233;

  private static final int LAYOUT_DEVICEFRAGMENTYKINFRAREDADD = 234;

  private static final int LAYOUT_DEVICEHUMANLIGHTRADARALARMRECYCLEITEM = 235;

  private static final int LAYOUT_DEVICELIGHTALARMLISTACTIVITY = 236;

  private static final int LAYOUT_DEVICELIGHTNEWALARMACTIVITY = 237;

  private static final int LAYOUT_DEVICELOCKSCAN = 238;

  private static final int LAYOUT_DEVICEMERGEIPCDIRECTIONVIEW = 239;

  private static final int LAYOUT_DEVICEMERGEIPCNEWDIRECTIONVIEW = 240;

  private static final int LAYOUT_DEVICENEWCOMMONLOCKDOORSTATUS = 241;

  private static final int LAYOUT_DEVICENEWCOMMONLOCKSTATUS = 242;

  private static final int LAYOUT_DEVICENEWCOMMONLOCKSTATUSPEOPLE = 243;

  private static final int LAYOUT_DEVICEQLACTIVITY = 244;

  private static final int LAYOUT_DEVICEQLBLUFI = 245;

  private static final int LAYOUT_DEVICERECYCLEITEMIPCALBUM = 246;

  private static final int LAYOUT_DEVICERECYCLEITEMIPCMENU = 247;

  private static final int LAYOUT_DEVICERECYCLEITEMIPCTIMEINTERVAL = 248;

  private static final int LAYOUT_DEVICERECYCLEITEMLOCKUSERMANAGERCONTENT = 249;

  private static final int LAYOUT_DEVICERECYCLEITEMLOCKUSERMANAGERSECTION = 250;

  private static final int LAYOUT_DEVICERECYCLEITEMOPENLOCKNEWTYPE = 251;

  private static final int LAYOUT_DEVICERECYCLEITEMSCANADD = 252;

  private static final int LAYOUT_DEVICESCANADD = 253;

  private static final int LAYOUT_DEVICESENSORBODYRECRECYCLEITEM = 254;

  private static final int LAYOUT_DEVICESENSORBODYRECYCLEITEM = 255;

  private static final int LAYOUT_DEVICETIMEADDEDITSWITCHACTIVITY = 256;

  private static final int LAYOUT_DEVICETIMELISTACTIVITY = 257;

  private static final int LAYOUT_DEVICETUYABEDMASSAGESETTING = 258;

  private static final int LAYOUT_DEVICETUYABEDOPTOHTSETTING = 259;

  private static final int LAYOUT_DEVICETUYABEDOPTOHTYSETTING = 260;

  private static final int LAYOUT_DEVICEWLTOWELRACKADDCLOCKACTIVITY = 261;

  private static final int LAYOUT_DEVICEWLTOWELRACKCLOCKLISTACTIVITY = 262;

  private static final int LAYOUT_DEVICEYBEDTIMERLISTACTIVITY = 263;

  private static final int LAYOUT_DEVICEYHOTBEDADDTIMERFRAGMENT = 264;

  private static final int LAYOUT_DEVICESADDOREDITSCENESUSERLISTITEM = 265;

  private static final int LAYOUT_DIALOGFOUROTAUPDATE = 266;

  private static final int LAYOUT_FESTIVALUSERMANAGERCONTENTSUB = 267;

  private static final int LAYOUT_FESTIVALUSERMANAGERSECTION = 268;

  private static final int LAYOUT_FRAGMENTBEDTIPS = 269;

  private static final int LAYOUT_FRAGMENTBINDDEVICEROOM = 270;

  private static final int LAYOUT_FRAGMENTCLOUDSTORAGE = 271;

  private static final int LAYOUT_FRAGMENTDEVICEGATEROOM = 272;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 273;

  private static final int LAYOUT_FRAGMENTDEVICERECORD = 274;

  private static final int LAYOUT_FRAGMENTDEVICESEARCH = 275;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSEDEVICEROOMTAB = 276;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESCENEROOMTAB = 277;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTDEVICE = 278;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTDEVICEROOMTAB = 279;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTSCENE = 280;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTSCENEROOMTAB = 281;

  private static final int LAYOUT_FRAGMENTMULTICONTROLCHOOSEDEVICEROOMTAB = 282;

  private static final int LAYOUT_FRAGMENTONERELAX = 283;

  private static final int LAYOUT_FRAGMENTROOMGROUPSCENEITEM = 284;

  private static final int LAYOUT_FRAGMENTSCENESPANELLINKDEVICE = 285;

  private static final int LAYOUT_FRAGMENTSCENESPANELLINKSCENE = 286;

  private static final int LAYOUT_GROUPACTIVITYMAINADDDEVICE = 287;

  private static final int LAYOUT_GROUPACTIVITYMAINDEVICE = 288;

  private static final int LAYOUT_GROUPDEVICEACTIVITYSETTING = 289;

  private static final int LAYOUT_GROUPDEVICENEWLIGHTACTIVITY = 290;

  private static final int LAYOUT_GROUPFRAGMENTADDDEVICE = 291;

  private static final int LAYOUT_GROUPRGBLIGHTACTIVITY = 292;

  private static final int LAYOUT_ITEMEDITFUNCTIONBUTTON2 = 293;

  private static final int LAYOUT_JPBUTTONLAYOUT = 294;

  private static final int LAYOUT_LOCKMESSAGEBOARD = 295;

  private static final int LAYOUT_SCENESFLATUSERLISTITEM = 296;

  /**
   * This is the highest key. The capacity of INTERNAL_LAYOUT_ID_LOOKUP below is set to the same
   * number, so adding a key here means raising that capacity too.
   */
  private static final int LAYOUT_TEMPPANELCLOCKACTIVTY = 297;

  /**
   * Maps a layout resource id to one of the LAYOUT_ constants above. SparseIntArray.get returns 0
   * for an id that was never put, so 0 means "not a layout of this module", and no constant may be
   * 0. The capacity of 297 matches the highest key and only sizes the backing arrays up front.
   * Putting more entries than that still works, because the array grows at the cost of a copy.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

}
