/*
 * Each constant is the numeric id of a data-binding variable name used in this module's layouts.
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to names, so the two tables have
 * to stay in step; the ids run from 0 to 29.
 */
package com.jaldezo.module_main;

/**
 * Binding variable ids. _all (0) notifies every variable. The rest are in sorted name order with
 * capitalised names first, so RgbLightSettingsvm (1) comes before rgbLightSettingsvm (17).
 */
public class BR {
  public static final int _all = 0;

  public static final int RgbLightSettingsvm = 1;

  public static final int TuyaSetVM = 2;

  public static final int airConditionViewModel = 3;

  public static final int click = 4;

  public static final int deviceLightVM = 5;

  public static final int deviceTimeListViewModel = 6;

  public static final int doorBell = 7;

  public static final int doorBellPushViewModel = 8;

  public static final int dryingViewModel = 9;

  public static final int item = 10;

  public static final int itemModel = 11;

  public static final int loginMv = 12;

  public static final int model = 13;

  public static final int onCheckedChangeListener = 14;

  public static final int ranghoodSetVM = 15;

  public static final int ranghoodVm = 16;

  public static final int rgbLightSettingsvm = 17;

  public static final int sceneLightVM = 18;

  public static final int scenes3v1TemppanelViewModel = 19;

  public static final int scenesSimaLightVM = 20;

  public static final int scenesViewModel = 21;

  public static final int settingViewModel = 22;

  public static final int timevm = 23;

  public static final int tuyaSetVM = 24;

  public static final int view = 25;

  public static final int viewClick = 26;

  public static final int viewModel = 27;

  /**
   * viewModel (27) and viewmodel (28) are separate variables because names are case-sensitive, as
   * are tuyaSetVM (24) and TuyaSetVM (2).
   */
  public static final int viewmodel = 28;

  public static final int vm = 29;
}
