/*
 * Translates between this module's layout resources and the data binding objects that drive them.
 * A static table turns each R.layout value into an internal id from 1 to 299. getDataBinder splits
 * those ids into blocks of fifty and hands each id to one of six helper methods, and each helper
 * checks the root view's tag string before constructing the binding for that id. getLayoutId runs
 * the other way, from tag string to R.layout value, and convertBrIdToString turns a binding
 * variable id into its name; both read nested holder classes that fill their maps on first access.
 * collectDependencies lists four further mappers for layouts this one does not know.
 */
package com.jaldezo.module_device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.databinding.ActivitityDeviceForcePwdBindingImpl;
import com.jaldezo.module_device.databinding.ActivityActivationPasswordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddDeviceGuideBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddManuallyBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddMessageBoardLayoutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAdvancedSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAirLayoutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAutoOpenSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityCloudPay1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityCloudPayBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureApBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDown360BindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownBtBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownQrCodeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureFailBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuide360BindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuideBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuideBthBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuideHelpBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureIpcQrCodeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureNewWord1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureNewWordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureQrCodeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDevNoticeSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDevice360LiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceActivationBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceActiveModelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddOrEditBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPassword1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddUserBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddUserTypeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmCapture1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmCaptureBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmImageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceBlueToothBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceBluetoothSearchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCapsuleInfoScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCategoryBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCloudStorage1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCloudStorageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCommonLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceDoorbellPushBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceDoubleModelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceExitMixedScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceExitPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceFestivalMessageBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceFirmwareInfo1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceFirmwareInfoBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceHelpBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceHomePageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceInfoBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceLsLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMain1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainMessageParentBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorMessageBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorPlLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceOperationBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDevicePlLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceRecord360BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceRecordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorAlarmPhoneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorBindBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorGroundLampBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorParamSetBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorPeopleCountingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceScenesPanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceScenesPanelLinkBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSearchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSetPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSetSecondPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSetting1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSmellSelectPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryDetails1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryDetailsBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPassword1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPasswordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPasswordHistoryBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTempuserSetdatetimeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTencentLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuya3v1temppanelSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAirFreshBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAirPurifierBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAlarmSensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaBodySensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaBodySensorRecBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainOneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainTwoBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainAddClockBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainClockListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaEnvironmentalDetectorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallAlarmWhiteBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallDetectionRadarBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallDetectionRecBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaGasSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaLumSensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMerJackBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMosquitoAirPurifierBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaSensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaTempHumiditySensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaTempanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaWindowShadesBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceUserAdministration1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceUserAdministrationBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceUserBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWjaCameraPanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWjaRecordListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWlTowelRackBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmCameraPanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmImageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmOneRecordListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmRecordListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDoorBluetoothScanAddBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDoorbellReminderSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFmtyNewRgbLightBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchChooseDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchChooseSceneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchChooseShortcutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchDeviceShowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchSceneShowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchShortcutShowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityGroupSceneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarCopyBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarHumanLogBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarHumanSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarLightLogBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarLightSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityIpcShareManagerBindingImpl;
import com.jaldezo.module_device.databinding.ActivityLinkDeviceChooseSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityLoiteringDetection1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityLoiteringDetectionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityMultiControlBindingImpl;
import com.jaldezo.module_device.databinding.ActivityMultiControlChooseDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityMultiControlChooseDeviceChooseSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityNewLightBindingImpl;
import com.jaldezo.module_device.databinding.ActivityNightVersionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityOneHourCloudStorageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityOrderListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityQrCodeQuestionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityRecordLockBindingImpl;
import com.jaldezo.module_device.databinding.ActivitySentinelCatEyeBindingImpl;
import com.jaldezo.module_device.databinding.ActivitySettingTuyaSwitchFunctionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityTuyaNormalSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityTyGatewayLayoutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSetting1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSlideSetting1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSlideSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityWifiTipsBindingImpl;
import com.jaldezo.module_device.databinding.CapsuleInfomationItemBindingImpl;
import com.jaldezo.module_device.databinding.ChooseBindDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ChoseBedDeviceActivityBindingImpl;
import com.jaldezo.module_device.databinding.CycleViewLayoutBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcAlarmListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcFeatureAlarmActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcpBatteryRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcpDailyElectricityRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAcConditingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAcFeatureDetailBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraBatteryBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityInfraredAcAlarmBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityInfraredDiyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityInfraredDiyEditBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityIpcVideoViewBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityKitchenBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityKitchenSetBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityTemppanelBindingImpl;
import com.jaldezo.module_device.databinding.DeviceApScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBedAddTimerFragmentBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBedTimerListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBehaviorUseStateBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBluetoothScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFallDetectionRecRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyLightDisturbBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyLightGradientBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyLightMemoryBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyNewRgbMoreBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentAcFeatureTuyaBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentAddTypeBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentCleanClockGlpBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentGeneralSettingRadarBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentGlpClockListBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentInfraredTuyaBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpCameraMainBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlarmSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlbumBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlbumVideoBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcPlayBackBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentLampClockBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentLampClocklistBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentRadarBehaviorReportBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodSetBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcBaseBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcNewbaseBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcStorageBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaremoteBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTemppanelBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaBedSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaDeivceBedInfoBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaDryingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaGlpCleanBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaInfoBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaSmartBedBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaSmartYBedBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyAcBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyBrandlistBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyMatchAircBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTySearchBrandlistBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulStudytvBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulStudytvFinishBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulTvBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulTvCopyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteMatchTvDiyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteTvDiyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteTvoperatorBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentYkinfraredAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceHumanLightRadarAlarmRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceLightAlarmListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceLightNewAlarmActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceLockScanBindingImpl;
import com.jaldezo.module_device.databinding.DeviceMergeIpcDirectionViewBindingImpl;
import com.jaldezo.module_device.databinding.DeviceMergeIpcNewDirectionViewBindingImpl;
import com.jaldezo.module_device.databinding.DeviceNewCommonLockDoorStatusBindingImpl;
import com.jaldezo.module_device.databinding.DeviceNewCommonLockStatusBindingImpl;
import com.jaldezo.module_device.databinding.DeviceNewCommonLockStatusPeopleBindingImpl;
import com.jaldezo.module_device.databinding.DeviceQlActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceQlBlufiBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcAlbumBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcMenuBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcTimeIntervalBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemLockUserManagerContentBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemLockUserManagerSectionBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemOpenLockNewTypeBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceSensorBodyRecRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceSensorBodyRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTimeAddEditSwitchActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTimeListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTuyaBedMassageSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTuyaBedOptOhtSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTuyaBedOptOhtySettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceWlTowelRackAddClockActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceWlTowelRackClockListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceYBedTimerListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceYHotBedAddTimerFragmentBindingImpl;
import com.jaldezo.module_device.databinding.DevicesAddOrEditScenesUserListItemBindingImpl;
import com.jaldezo.module_device.databinding.DialogFourOtaUpdateBindingImpl;
import com.jaldezo.module_device.databinding.FestivalUserManagerContentSubBindingImpl;
import com.jaldezo.module_device.databinding.FestivalUserManagerSectionBindingImpl;
import com.jaldezo.module_device.databinding.FragmentBedTipsBindingImpl;
import com.jaldezo.module_device.databinding.FragmentBindDeviceRoomBindingImpl;
import com.jaldezo.module_device.databinding.FragmentCloudStorageBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceGateRoomBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceListBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceRecordBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceSearchBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseDeviceRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseSceneRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutDeviceBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutSceneBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutSceneRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentMultiControlChooseDeviceRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentOneRelaxBindingImpl;
import com.jaldezo.module_device.databinding.FragmentRoomGroupSceneItemBindingImpl;
import com.jaldezo.module_device.databinding.FragmentScenesPanelLinkDeviceBindingImpl;
import com.jaldezo.module_device.databinding.FragmentScenesPanelLinkSceneBindingImpl;
import com.jaldezo.module_device.databinding.GroupActivityMainAddDeviceBindingImpl;
import com.jaldezo.module_device.databinding.GroupActivityMainDeviceBindingImpl;
import com.jaldezo.module_device.databinding.GroupDeviceActivitySettingBindingImpl;
import com.jaldezo.module_device.databinding.GroupDeviceNewLightActivityBindingImpl;
import com.jaldezo.module_device.databinding.GroupFragmentAddDeviceBindingImpl;
import com.jaldezo.module_device.databinding.GroupRgbLightActivityBindingImpl;
import com.jaldezo.module_device.databinding.ItemEditFunctionButton2BindingImpl;
import com.jaldezo.module_device.databinding.JpButtonLayoutBindingImpl;
import com.jaldezo.module_device.databinding.LockMessageBoardBindingImpl;
import com.jaldezo.module_device.databinding.ScenesFlatUserListItemBindingImpl;
import com.jaldezo.module_device.databinding.TempPanelClockActivtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts of this module to binding classes. Each LAYOUT_ constant is an int key that the
 * lookup table below yields for one layout, so every key must stay distinct.
 *
 * Lookup table that maps layout resource IDs to internal layout IDs.
 *
 * Turns a layout id and its inflated root view into the matching generated ViewDataBinding. The
 * tag string, the layout name in the error message and the binding class in each case must change
 * together when a layout is renamed. Otherwise the tag no longer matches and inflation fails with
 * IllegalArgumentException.
 *
 * Binds layout ids to their binding classes for this module. Each id in the method below accepts
 * exactly one root tag. The pairing of id, tag string and binding class is fixed per case, so all
 * three must change together.
 *
 * Maps layout tags for device screens to their binding implementations.
 *
 * Resolves a layout ID and the tag read from its root view to the binding class for that layout.
 * An unrecognised ID yields null, and a recognised ID with a wrong tag throws, so callers can tell
 * the two cases apart.
 *
 * Resolves a layout id and its root view tag into the matching binding class, but only for ids
 * 201-250. Ids outside this range are not handled here, and any such id comes back as null.
 *
 * Maps layout resource ids to the internal ids 1..297 and picks the binding class from a tag
 * string. Internal id 0 means "not handled here" throughout, because SparseIntArray.get returns 0
 * for a missing key.
 *
 * Holds two nested lookup tables that map layout names to layout ids
 * and binding ids to binding names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds 219, the internal id that the static block assigns to the layout this name spells. The
   * switch cases use literal numbers, so routing is fixed by the put in the static block and by
   * case 219 in internalGetViewDataBinding4, which (219 - 1) / 50 = 4 selects. This constant must
   * carry the same number as those two for its name to stay accurate. The constants start here at
   * 219 and climb by one, in the same order as the puts.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTUYAGLPCLEAN = 219;

  /**
   * Holds 220. The constants follow the put order one step at a time, so any constant can be
   * checked by finding its layout's put: the value there must equal the number here. The helper
   * that builds the binding is the one at index (220 - 1) / 50, which is 4 here, the same helper
   * as for 219.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTUYAINFO = 220;

  /**
   * Holds 221, while the next constant, whose name has one extra letter, holds 222. The two
   * layouts get separate internal ids and separate tag strings, so a root view tagged for one can
   * never be bound through the other id. Passing the wrong layout id for such a view ends in
   * IllegalArgumentException from the helper, not in a binding of the wrong class.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTUYASMARTBED = 221;

  private static final int LAYOUT_DEVICEFRAGMENTTUYASMARTYBED = 222;

  /**
   * Holds 223. Short layout names get no special handling. The tag this id accepts is still
   * "layout/", then the resource name, then "_0", and case 223 compares the full string, so a tag
   * that shares only a prefix with another layout's tag is rejected.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTYAC = 223;

  /**
   * Holds 224, and the search variant two constants below holds 226. The gap of two comes only
   * from name order: the match layout between them sorts after "brandlist" and before "search", so
   * it takes 225. The numbers carry no meaning beyond their position in that order.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTYBRANDLIST = 224;

  private static final int LAYOUT_DEVICEFRAGMENTTYMATCHAIRC = 225;

  private static final int LAYOUT_DEVICEFRAGMENTTYSEARCHBRANDLIST = 226;

  /**
   * Holds 227, and the layout whose name adds "_finish" holds 228. A name that is a prefix of
   * another sorts first, so the shorter name of such a pair always gets the lower id in this
   * table. That one rule accounts for every adjacent pair of base and extended names among these
   * constants.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULSTUDYTV = 227;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULSTUDYTVFINISH = 228;

  /**
   * Holds 229, and the "_copy" variant holds 230. A copied layout is still its own resource with
   * its own tag, so it has to be inflated and mapped under 230. A view tagged for 229 but passed
   * with 230 throws, and the reverse throws as well.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULTV = 229;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMANAULTVCOPY = 230;

  /**
   * Holds 231, and the shorter name just below holds 232. Ordering compares character by character
   * from the start. After the shared prefix, 'm' of "match" sorts before 't' of "tv", so the
   * longer name comes first here. Length decides only when one name is a prefix of the other.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTEMATCHTVDIY = 231;

  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTETVDIY = 232;

  /**
   * Holds 233, the last of seven consecutive names sharing the remote prefix that begins at 227.
   * All seven ids fall in the same block of fifty, because (227 - 1) / 50 and (233 - 1) / 50 both
   * give 4, so internalGetViewDataBinding4 builds every one of them.
   */
  private static final int LAYOUT_DEVICEFRAGMENTTYREMOTETVOPERATOR = 233;

  private static final int LAYOUT_DEVICEFRAGMENTYKINFRAREDADD = 234;

  /**
   * Holds 235. Item layouts go through the same path as whole screens. The mapper knows nothing
   * about how a layout is used and keys everything on the layout id and the root view's tag, so
   * this item layout binds through case 235 exactly the way an activity layout binds through its
   * own case.
   */
  private static final int LAYOUT_DEVICEHUMANLIGHTRADARALARMRECYCLEITEM = 235;

  /**
   * Holds 236, and the next constant holds 237. After the shared "device_light_" prefix, "alarm"
   * sorts before "new" because 'a' precedes 'n'. The two names share their last words, but their
   * tags differ at that earlier point, so neither tag passes the other's check.
   */
  private static final int LAYOUT_DEVICELIGHTALARMLISTACTIVITY = 236;

  private static final int LAYOUT_DEVICELIGHTNEWALARMACTIVITY = 237;

  /**
   * Holds 238. The layout tied to this number appears in several places in this class. Its put in
   * the static block and its case label carry the number, while the tag literal, the error message
   * and the tag-map entry near the end carry the name. Renumbering or renaming means touching each
   * of those places.
   */
  private static final int LAYOUT_DEVICELOCKSCAN = 238;

  private static final int LAYOUT_DEVICEMERGEIPCDIRECTIONVIEW = 239;

  /**
   * Holds 240, one above the layout whose name lacks "new_". After the shared "ipc_" prefix,
   * "direction" sorts before "new_direction" because 'd' precedes 'n'. The name containing "new_"
   * therefore gets the higher id purely from spelling.
   */
  private static final int LAYOUT_DEVICEMERGEIPCNEWDIRECTIONVIEW = 240;

  private static final int LAYOUT_DEVICENEWCOMMONLOCKDOORSTATUS = 241;

  /**
   * Holds 242, between the door-status layout at 241 and the people variant at 243. "door" sorts
   * before "status" ('d' before 's'), and "status" is a prefix of "status_people", so the three
   * land in exactly this order. All three are built in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_DEVICENEWCOMMONLOCKSTATUS = 242;

  private static final int LAYOUT_DEVICENEWCOMMONLOCKSTATUSPEOPLE = 243;

  private static final int LAYOUT_DEVICEQLACTIVITY = 244;

  private static final int LAYOUT_DEVICEQLBLUFI = 245;

  /**
   * Holds 246, the first of three item layouts sharing "ipc_". After that prefix, "album", "menu"
   * and "time_interval" sort as 'a' < 'm' < 't', which gives 246, 247 and 248 in turn.
   */
  private static final int LAYOUT_DEVICERECYCLEITEMIPCALBUM = 246;

  private static final int LAYOUT_DEVICERECYCLEITEMIPCMENU = 247;

  private static final int LAYOUT_DEVICERECYCLEITEMIPCTIMEINTERVAL = 248;

  /**
   * Holds 249. The section variant below takes 250 because "content" sorts before "section". 249
   * is the second to last id that getDataBinder routes to internalGetViewDataBinding4, since 248 /
   * 50 = 4.
   */
  private static final int LAYOUT_DEVICERECYCLEITEMLOCKUSERMANAGERCONTENT = 249;

  /**
   * Holds 250, the last id of the fifth block: (250 - 1) / 50 = 249 / 50, which truncates to 4.
   * The next constant, 251, gives 250 / 50 = 5 and belongs to internalGetViewDataBinding5.
   * Inserting a layout before this point in name order would shift every later put by one. This
   * layout would then move into the next helper unless its case moved too.
   */
  private static final int LAYOUT_DEVICERECYCLEITEMLOCKUSERMANAGERSECTION = 250;

  /**
   * Holds 251, the first id of internalGetViewDataBinding5. getDataBinder picks the helper from
   * the number alone, and a helper without a matching case returns null. Moving this layout to a
   * number at or below 250 would therefore also mean moving its case into
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_DEVICERECYCLEITEMOPENLOCKNEWTYPE = 251;

  /**
   * Holds 252, and the next constant holds 253. "device_recycle_item_scan_add" sorts before
   * "device_scan_add" because, after "device_", 'r' precedes 's'. That is why the item layout and
   * the screen layout with the same ending sit next to each other here.
   */
  private static final int LAYOUT_DEVICERECYCLEITEMSCANADD = 252;

  private static final int LAYOUT_DEVICESCANADD = 253;

  /**
   * Holds 254, and the constant below holds 255. The resource names differ at "rec_recycle"
   * against "recycle". After "rec" the underscore (95) sorts before 'y' (121), so the name with
   * the extra "rec_" comes first. Both names end in "recycle item" and are easy to confuse, yet
   * their tags differ, so each view binds only through its own id.
   */
  private static final int LAYOUT_DEVICESENSORBODYRECRECYCLEITEM = 254;

  private static final int LAYOUT_DEVICESENSORBODYRECYCLEITEM = 255;

  /**
   * Holds 256, and the list layout below holds 257. After the shared "device_time_" prefix, "add"
   * sorts before "list". The two are the only names in the table with that prefix.
   */
  private static final int LAYOUT_DEVICETIMEADDEDITSWITCHACTIVITY = 256;

  private static final int LAYOUT_DEVICETIMELISTACTIVITY = 257;

  private static final int LAYOUT_DEVICETUYABEDMASSAGESETTING = 258;

  /**
   * Holds 259, and the next constant, whose name adds one letter, holds 260. As in the other
   * prefix pairs, the shorter name takes the lower id. The two tag strings differ only in that
   * letter, so the exact comparison is all that separates them.
   */
  private static final int LAYOUT_DEVICETUYABEDOPTOHTSETTING = 259;

  private static final int LAYOUT_DEVICETUYABEDOPTOHTYSETTING = 260;

  private static final int LAYOUT_DEVICEWLTOWELRACKADDCLOCKACTIVITY = 261;

  private static final int LAYOUT_DEVICEWLTOWELRACKCLOCKLISTACTIVITY = 262;

  /**
   * Holds 263. The ids from 261 to 264 mix activity layouts and a fragment layout. Usage plays no
   * part in the numbering, which comes only from the order of the resource names.
   */
  private static final int LAYOUT_DEVICEYBEDTIMERLISTACTIVITY = 263;

  private static final int LAYOUT_DEVICEYHOTBEDADDTIMERFRAGMENT = 264;

  /**
   * Holds 265. This resource name starts with "devices_". In character order "device_" sorts
   * before "devices" because the underscore (95) precedes 's' (115). So this name follows every
   * "device_" layout and takes the first id after them.
   */
  private static final int LAYOUT_DEVICESADDOREDITSCENESUSERLISTITEM = 265;

  /**
   * Holds 266, a dialog layout. The mapper treats a dialog layout exactly like an activity or item
   * layout: it checks only the tag of the root view it is given and never looks at where that view
   * will be shown.
   */
  private static final int LAYOUT_DIALOGFOUROTAUPDATE = 266;

  /**
   * Holds 267, and the next constant holds 268. "content_sub" sorts before "section" because 'c'
   * precedes 's', so the content layout gets the lower id. Whether one layout is used inside the
   * other plays no part in this.
   */
  private static final int LAYOUT_FESTIVALUSERMANAGERCONTENTSUB = 267;

  private static final int LAYOUT_FESTIVALUSERMANAGERSECTION = 268;

  /**
   * Holds 269, the first name that starts with "fragment_". It follows "festival_" because at the
   * second letter 'r' comes after 'e'. Within the fragment names, "bed" sorts before "bind", so
   * the next id, 270, goes to the bind-device layout.
   */
  private static final int LAYOUT_FRAGMENTBEDTIPS = 269;

  private static final int LAYOUT_FRAGMENTBINDDEVICEROOM = 270;

  private static final int LAYOUT_FRAGMENTCLOUDSTORAGE = 271;

  private static final int LAYOUT_FRAGMENTDEVICEGATEROOM = 272;

  /**
   * Holds 273. The ids from 269 to 286 all belong to names starting with "fragment_". Every one of
   * them lands in internalGetViewDataBinding5, because (269 - 1) / 50 and (286 - 1) / 50 both give
   * 5.
   */
  private static final int LAYOUT_FRAGMENTDEVICELIST = 273;

  private static final int LAYOUT_FRAGMENTDEVICERECORD = 274;

  private static final int LAYOUT_FRAGMENTDEVICESEARCH = 275;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSEDEVICEROOMTAB = 276;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESCENEROOMTAB = 277;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTDEVICE = 278;

  /**
   * Holds 279. The choose-shortcut names run device (278), device room tab (279), scene (280) and
   * scene room tab (281). Each base name sorts just before its own "_room_tab" extension, and
   * "device" sorts before "scene".
   */
  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTDEVICEROOMTAB = 279;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTSCENE = 280;

  private static final int LAYOUT_FRAGMENTFOURINCHCHOOSESHORTCUTSCENEROOMTAB = 281;

  private static final int LAYOUT_FRAGMENTMULTICONTROLCHOOSEDEVICEROOMTAB = 282;

  private static final int LAYOUT_FRAGMENTONERELAX = 283;

  private static final int LAYOUT_FRAGMENTROOMGROUPSCENEITEM = 284;

  private static final int LAYOUT_FRAGMENTSCENESPANELLINKDEVICE = 285;

  private static final int LAYOUT_FRAGMENTSCENESPANELLINKSCENE = 286;

  /**
   * Holds 287, the first of six ids, 287 to 292, for names that start with "group_". Its neighbour
   * at 288 drops "add_". After "main_", "add" sorts before "device", which puts the add layout
   * first.
   */
  private static final int LAYOUT_GROUPACTIVITYMAINADDDEVICE = 287;

  private static final int LAYOUT_GROUPACTIVITYMAINDEVICE = 288;

  /**
   * Holds 289, the first of the "group_device_" names. "activity" sorts before "new", so the light
   * layout takes 290. "group_fragment" at 291 and "group_rgb" at 292 follow because 'f' and 'r'
   * come after 'd'.
   */
  private static final int LAYOUT_GROUPDEVICEACTIVITYSETTING = 289;

  private static final int LAYOUT_GROUPDEVICENEWLIGHTACTIVITY = 290;

  private static final int LAYOUT_GROUPFRAGMENTADDDEVICE = 291;

  private static final int LAYOUT_GROUPRGBLIGHTACTIVITY = 292;

  /**
   * Holds 293. The trailing 2 is part of the resource name. The tag this id accepts is therefore
   * "layout/item_edit_function_button2_0", with the digit placed before the "_0" suffix that every
   * tag in this class carries.
   */
  private static final int LAYOUT_ITEMEDITFUNCTIONBUTTON2 = 293;

  private static final int LAYOUT_JPBUTTONLAYOUT = 294;

  /**
   * Holds 295. Like its neighbours, it is handled in the last helper: (295 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LOCKMESSAGEBOARD = 295;

  private static final int LAYOUT_SCENESFLATUSERLISTITEM = 296;

  /**
   * Holds 297, the highest constant and the last layout in name order. The static block also
   * assigns 298 and 299, to two layouts put after this one. Those two are served by case 298 and
   * case 299 in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_TEMPPANELCLOCKACTIVTY = 297;

  /**
   * Maps a layout resource id to one of the LAYOUT_ constants above. SparseIntArray.get returns 0
   * for an id that was never put, so 0 means "not a layout of this module", and no constant may be
   * 0. The capacity of 297 matches the highest key and only sizes the backing arrays up front.
   * Putting more entries than that still works, because the array grows at the cost of a copy.
   *
   * Sized for exactly the 297 entries below, so filling the table never has to grow the backing
   * arrays. The capacity is only a starting size: adding a layout without raising it still works
   * but costs one reallocation. SparseIntArray keeps keys sorted and finds them by binary search.
   * A lookup for a layout that is not listed returns 0, not an error, so 0 is reserved to mean "no
   * mapping" and no entry below uses it.
   *
   * Capacity 297 equals the highest internal id used in the switch below. Each present key maps to
   * a positive internal id. Any key that is absent reads as 0 and is rejected by the "> 0" checks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

  static {
    // Assigns 1 to the first layout in name order. "activitity" sorts before "activity" because at
    // the eighth letter 'i' precedes 'y'. The puts run once, in written order, during class
    // initialization, which finishes before any instance exists, so getDataBinder always sees the
    // whole table. If a key were put twice, the later value would replace the earlier one instead
    // of adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activitity_device_force_pwd, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_activation_password, 2);
    // Traces a full lookup. Given R.layout.activity_add_device, getDataBinder reads 3 from this
    // table. Then (3 - 1) / 50 = 0 selects internalGetViewDataBinding0, and case 3 accepts only
    // "layout/activity_add_device_0" before constructing the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_device, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_device_guide, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_manually, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_message_board_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_advanced_setting, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_air_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_auto_open_setting, 9);
    // Ids 10 and 11 go to a name and the same name with a trailing 1. The digit sits before "_0"
    // in the tag, so "layout/activity_cloud_pay_0" and "layout/activity_cloud_pay1_0" are distinct
    // strings. Case 10 rejects a view inflated from the second layout, and case 11 rejects one
    // from the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_cloud_pay, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_cloud_pay1, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_ap, 12);
    // The base name takes 13, and its "_360", "_bt" and "_qr_code" variants take 14 to 16. A
    // prefix sorts first. Digits (48 to 57) sort before lowercase letters, which puts "_360" ahead
    // of "_bt". The same pattern repeats for the guide layouts at 18 to 21.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down_360, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down_bt, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down_qr_code, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_fail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide_360, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide_bth, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide_help, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_ipc_qr_code, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_new_word, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_new_word1, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_qr_code, 25);
    // Id 26 comes before every "activity_device_" name because, after "dev", its underscore (95)
    // sorts before the 'i' (105) of "device". It follows 25 because "con" sorts before "dev".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_dev_notice_setting, 26);
    // Id 27 goes to a name whose first character after "activity_device_" is a digit. Digits sort
    // before letters, so it precedes every lettered device name, starting with the activation
    // layout at 28.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_360_live, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_activation, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_active_model, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_or_edit, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_temporary_password, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_temporary_password1, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_user, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_user_type, 34);
    // Ids 35 to 37 show three orderings at once. The capture layout comes before "capture1"
    // because it is a prefix of it. Both come before "alarm_image" because 'c' precedes 'i'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_alarm_capture, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_alarm_capture1, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_alarm_image, 37);
    // Id 38 takes the "blue_tooth" spelling and 39 the "bluetooth" one. After "blue", '_' (95)
    // sorts before 't' (116). The two resources differ by one underscore, so their tags differ
    // too, and each binds only through its own id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_blue_tooth, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_bluetooth_search, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_capsule_info_scent, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_category, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_cloud_storage, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_cloud_storage1, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_common_live, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_doorbell_push, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_double_model, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_exit_mixed_scent, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_exit_page_scent, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_festival_message_board, 49);
    // Id 50 is the last of the first block, and the layout below, with a trailing 1, is 51, the
    // first of the second. (50 - 1) / 50 = 0 and (51 - 1) / 50 = 1, so two layouts whose names
    // differ by one character are built in different helper methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_firmware_info, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_firmware_info1, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_help, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_home_page_scent, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_info, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_ls_live, 55);
    // Id 56 goes to the name ending in "main1". '1' (49) sorts before '_' (95), so it precedes the
    // "main_..." names at 57 to 60. The plain activity_device_main, which would sort ahead of all
    // of them, gets no number in this range; it is put near the end of this block with 298.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main1, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_message_parent_board, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_smart_door, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_smart_door_message_board, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_operation, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_pl_live, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_record, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_record_360, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_alarm_phone, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_bind, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_ground_lamp, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_param_set, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_people_counting, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_scenes_panel, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_scenes_panel_link, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_search, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_set_page_scent, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_set_second_page_scent, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_setting, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_setting1, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_smell_select_page_scent, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_details, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_details1, 79);
    // Ids 80 to 82 apply the digit rule again. "password1" takes 81 ahead of "password_history" at
    // 82, because '1' (49) sorts before '_' (95). The base name "password" takes 80 as the prefix
    // of both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_password, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_password1, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_password_history, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tempuser_setdatetime, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tencent_live, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_3v1temppanel_setting, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_air_fresh, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_air_purifier, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_alarm_sensor, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor_rec, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_curtain, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_one, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_two, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_add_clock, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_clock_list, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_setting, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_environmental_detector, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white, 99);
    // Ids 100 and 101 straddle a block boundary. (100 - 1) / 50 = 1 sends 100 to
    // internalGetViewDataBinding1, and (101 - 1) / 50 = 2 sends 101 to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white_choose_device, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_radar, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_rec, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_gas_switch, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_lum_sensor, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_mer_jack, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_mosquito_air_purifier, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_sensor, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_temp_humidity_sensor, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_tempanel, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_window_shades, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_administration, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_administration1, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_board, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wja_camera_panel, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wja_record_list, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wl_towel_rack, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wl_window, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wl_window_setting, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_camera_panel, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_image, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_one_record_list, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_record_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_door_bluetooth_scan_add, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_doorbell_reminder_setting, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_fmty_new_rgb_light, 125);
    // Id 126 is the base of a run that ends at 133. Every longer "four_inch_" name follows it
    // because a name sorts after its own prefix. Within the run, "choose_device", "choose_scene"
    // and "choose_shortcut" come first because 'c' precedes 'd', 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_choose_device, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_choose_scene, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_choose_shortcut, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_device_show, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_scene_show, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_shortcut_show, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_switch, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_group_scene, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_copy, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_human_log, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_human_setting, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_light_log, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_light_setting, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_ipc_share_manager, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_link_device_choose_switch, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_loitering_detection, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_loitering_detection1, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_multi_control, 145);
    // Ids 145 to 147 form a chain of prefixes: the control layout, its choose-device extension,
    // and a further choose-switch extension. Each one extends the previous name, so each takes the
    // next id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_multi_control_choose_device, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_multi_control_choose_device_choose_switch, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_new_light, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_night_version, 149);
    // Id 150 ends the third block and 151 starts the fourth: 149 / 50 = 2 and 150 / 50 = 3. The
    // names also change over here, since "one_hour" sorts before "order" by 'n' against 'r'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_one_hour_cloud_storage, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_order_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_qr_code_question, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_record_lock, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_sentinel_cat_eye, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_setting_tuya_switch_function, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_tuya_normal_switch, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_ty_gateway_layout, 157);
    // Ids 158 to 161: "setting" is a prefix of "setting1", and both sort before "slide" because
    // 'e' precedes 'l'. So the order is setting, setting1, slide_setting, slide_setting1. Digits
    // and prefixes decide each step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_setting, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_setting1, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_slide_setting, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_slide_setting1, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_wifi_tips, 162);
    // Id 163 is the first name not starting with "activit". Ids 1 to 162 all belong to that
    // prefix, and from here the table continues with names starting with other letters, beginning
    // with 'c'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.capsule_infomation_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.choose_bind_device, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.chose_bed_device_activity, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.cycle_view_layout, 166);
    // Id 167 is the first "device_" name. Ids 167 to 264 all start with "device_" and are spread
    // over three helpers, from internalGetViewDataBinding3 ((167 - 1) / 50 = 3) to
    // internalGetViewDataBinding5 ((264 - 1) / 50 = 5).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ac_alarm_list_activity, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ac_feature_alarm_activity, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_acp_battery_recycle_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_acp_daily_electricity_recycle_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_ac_conditing, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_ac_feature_detail, 172);
    // Ids 173 to 175: the base name is the prefix of both others, and "battery" sorts before
    // "daily_battery" because 'b' precedes 'd'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_air_infra, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_air_infra_battery, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_air_infra_daily_battery, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_floor_heating, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_infrared_ac_alarm, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_infrared_diy, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_infrared_diy_edit, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_ipc_video_view, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_kitchen, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_kitchen_set, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_temppanel, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ap_scan_add, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_bed_add_timer_fragment, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_bed_timer_list_activity, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_behavior_use_state, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_bluetooth_scan_add, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fall_detection_rec_recycle_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_light_disturb, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_light_gradient, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_light_memory, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_new_rgb_more, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ac_feature_tuya, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_add_type, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_clean_clock_glp, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_general_setting_radar, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_glp_clock_list, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_infrared_tuya, 199);
    // Id 200 closes the fourth block and 201 opens the fifth: 199 / 50 = 3 and 200 / 50 = 4. The
    // names decide the split, since "ip_" sorts before "ipc" because '_' (95) precedes 'c' (99).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ip_camera_main, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_alarm_setting, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_album, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_album_video, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_play_back, 204);
    // Ids 205 and 206 differ only in the letters "list" joined to "clock" with no separator.
    // "clock" is a prefix of "clocklist", so the shorter name takes 205.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_lamp_clock, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_lamp_clocklist, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_radar_behavior_report, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_range_hood, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_range_hood_set, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_base, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_newbase, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_tuya, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_tuyaremote, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_temppanel, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_bed_setting, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_deivce_bed_info, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_drying, 218);
    // Id 219 is the first value that also has a LAYOUT_ constant. From here to 297, each put has a
    // constant holding the same number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_glp_clean, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_info, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_bed, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_y_bed, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_ac, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_brandlist, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_search_brandlist, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv_finish, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv_copy, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_match_tv_diy, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_tv_diy, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_tvoperator, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ykinfrared_add, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_human_light_radar_alarm_recycle_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_light_alarm_list_activity, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_light_new_alarm_activity, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_lock_scan, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_merge_ipc_direction_view, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_merge_ipc_new_direction_view, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_new_common_lock_door_status, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_new_common_lock_status, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_new_common_lock_status_people, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ql_activity, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ql_blufi, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_ipc_album, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_ipc_menu, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_ipc_time_interval, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_content, 249);
    // Ids 250 and 251 straddle the last boundary: 249 / 50 = 4 and 250 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_section, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_open_lock_new_type, 251);
    // Ids 252 and 253 end in the same words but differ after "device_", where "recycle" sorts
    // before "scan". Both are built in internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_scan_add, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_scan_add, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_sensor_body_rec_recycle_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_sensor_body_recycle_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_time_add_edit_switch_activity, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_time_list_activity, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_tuya_bed_massage_setting, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_tuya_bed_opt_oht_setting, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_tuya_bed_opt_ohty_setting, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_wl_towel_rack_add_clock_activity, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_wl_towel_rack_clock_list_activity, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_y_bed_timer_list_activity, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_y_hot_bed_add_timer_fragment, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.devices_add_or_edit_scenes_user_list_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.dialog_four_ota_update, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.festival_user_manager_content_sub, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.festival_user_manager_section, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_bed_tips, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_bind_device_room, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_cloud_storage, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_gate_room, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_list, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_record, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_search, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_device_room_tab, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_scene_room_tab, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device_room_tab, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene_room_tab, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_multi_control_choose_device_room_tab, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_one_relax, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_room_group_scene_item, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_device, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_scene, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_activity_main_add_device, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_activity_main_device, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_device_activity_setting, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_device_new_light_activity, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_fragment_add_device, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_rgb_light_activity, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.item_edit_function_button2, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.jp_button_layout, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.lock_message_board, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.scenes_flat_user_list_item, 296);
    // Id 297 is the last name in name order. Everything from 1 to here follows that order. Keeping
    // the order for a new layout placed mid-alphabet would mean renumbering every later put, case
    // and constant together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.temp_panel_clock_activty, 297);
    // Id 298 breaks the name order: its name would sort just before the one at 56, yet it is
    // appended after 297. Routing depends only on the number. (298 - 1) / 50 = 5 sends it to
    // internalGetViewDataBinding5, whose case 298 checks "layout/activity_device_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main, 298);
    // Id 299 is the highest in the table and also sits outside name order. (299 - 1) / 50 = 5
    // still lands in the last helper. A layout given 301 or more would compute 6 and reach no
    // helper, so getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_edit, 299);
  }


  // Maps internal layout ids 1..50 to their generated binding, checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is between 1 and 50 here, because getDataBinder calls this method only for a
    // positive id whose (id - 1) / 50 is 0. Every case either returns a new binding or throws, so
    // control leaves the switch normally only for an id that has no case.
    switch(internalId) {
      case  1: {
        // equals is called on the literal, not on tag. A tag of another type, such as an Integer,
        // therefore just fails the comparison and falls to the exception below instead of causing
        // a ClassCastException. tag cannot be null here, because getDataBinder throws before
        // calling any helper when the view has no tag.
        if ("layout/activitity_device_force_pwd_0".equals(tag)) {
          // The binding wraps the already inflated view that was passed in. This method holds no
          // cache, so each call creates a new binding object, and two calls for the same view give
          // two separate objects.
          return new ActivitityDeviceForcePwdBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which uses the tag's toString. For example, a root tagged
        // "layout/activity_add_device_0" passed with id 1 gives a message naming
        // activitity_device_force_pwd and showing that other tag.
        throw new IllegalArgumentException("The tag for activitity_device_force_pwd is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activation_password_0".equals(tag)) {
          return new ActivityActivationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_password is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  4: {
        // Case 4 accepts only the "_guide" layout. Its tag starts with the same characters as case
        // 3's, but equals compares the whole string, so "layout/activity_add_device_0" fails here
        // and the reverse fails in case 3.
        if ("layout/activity_add_device_guide_0".equals(tag)) {
          return new ActivityAddDeviceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_guide is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_manually_0".equals(tag)) {
          return new ActivityAddManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manually is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_message_board_layout_0".equals(tag)) {
          return new ActivityAddMessageBoardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_message_board_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_advanced_setting_0".equals(tag)) {
          return new ActivityAdvancedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_setting is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_air_layout_0".equals(tag)) {
          return new ActivityAirLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_layout is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_auto_open_setting_0".equals(tag)) {
          return new ActivityAutoOpenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_open_setting is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_cloud_pay_0".equals(tag)) {
          return new ActivityCloudPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_pay is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_cloud_pay1_0".equals(tag)) {
          return new ActivityCloudPay1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_pay1 is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_configure_ap_0".equals(tag)) {
          return new ActivityConfigureApBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_ap is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_configure_count_down_0".equals(tag)) {
          return new ActivityConfigureCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down is invalid. Received: " + tag);
      }
      case  14: {
        // The "_360" variant of the count-down layout needs its own id 14. A view inflated from it
        // but passed with id 13 fails case 13's comparison, because that case expects the shorter
        // tag.
        if ("layout/activity_configure_count_down_360_0".equals(tag)) {
          return new ActivityConfigureCountDown360BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down_360 is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_configure_count_down_bt_0".equals(tag)) {
          return new ActivityConfigureCountDownBtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down_bt is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_configure_count_down_qr_code_0".equals(tag)) {
          return new ActivityConfigureCountDownQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down_qr_code is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_configure_fail_0".equals(tag)) {
          return new ActivityConfigureFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_fail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_configure_guide_0".equals(tag)) {
          return new ActivityConfigureGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_configure_guide_360_0".equals(tag)) {
          return new ActivityConfigureGuide360BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide_360 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_configure_guide_bth_0".equals(tag)) {
          return new ActivityConfigureGuideBthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide_bth is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_configure_guide_help_0".equals(tag)) {
          return new ActivityConfigureGuideHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide_help is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_configure_ipc_qr_code_0".equals(tag)) {
          return new ActivityConfigureIpcQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_ipc_qr_code is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_configure_new_word_0".equals(tag)) {
          return new ActivityConfigureNewWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_new_word is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_configure_new_word1_0".equals(tag)) {
          return new ActivityConfigureNewWord1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_new_word1 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_configure_qr_code_0".equals(tag)) {
          return new ActivityConfigureQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_qr_code is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_dev_notice_setting_0".equals(tag)) {
          return new ActivityDevNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_notice_setting is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_device_360_live_0".equals(tag)) {
          return new ActivityDevice360LiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_360_live is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_device_activation_0".equals(tag)) {
          return new ActivityDeviceActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_activation is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_device_active_model_0".equals(tag)) {
          return new ActivityDeviceActiveModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_active_model is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_device_add_or_edit_0".equals(tag)) {
          return new ActivityDeviceAddOrEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_or_edit is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_device_add_temporary_password_0".equals(tag)) {
          return new ActivityDeviceAddTemporaryPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_temporary_password is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_device_add_temporary_password1_0".equals(tag)) {
          return new ActivityDeviceAddTemporaryPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_temporary_password1 is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_device_add_user_0".equals(tag)) {
          return new ActivityDeviceAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_user is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_device_add_user_type_0".equals(tag)) {
          return new ActivityDeviceAddUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_user_type is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_device_alarm_capture_0".equals(tag)) {
          return new ActivityDeviceAlarmCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_capture is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_device_alarm_capture1_0".equals(tag)) {
          return new ActivityDeviceAlarmCapture1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_capture1 is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_device_alarm_image_0".equals(tag)) {
          return new ActivityDeviceAlarmImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_image is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_device_blue_tooth_0".equals(tag)) {
          return new ActivityDeviceBlueToothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_blue_tooth is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_device_bluetooth_search_0".equals(tag)) {
          return new ActivityDeviceBluetoothSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_bluetooth_search is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_device_capsule_info_scent_0".equals(tag)) {
          return new ActivityDeviceCapsuleInfoScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_capsule_info_scent is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_device_category_0".equals(tag)) {
          return new ActivityDeviceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_category is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_device_cloud_storage_0".equals(tag)) {
          return new ActivityDeviceCloudStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cloud_storage is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_device_cloud_storage1_0".equals(tag)) {
          return new ActivityDeviceCloudStorage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cloud_storage1 is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_device_common_live_0".equals(tag)) {
          return new ActivityDeviceCommonLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_common_live is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_device_doorbell_push_0".equals(tag)) {
          return new ActivityDeviceDoorbellPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_doorbell_push is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_device_double_model_0".equals(tag)) {
          return new ActivityDeviceDoubleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_double_model is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_device_exit_mixed_scent_0".equals(tag)) {
          return new ActivityDeviceExitMixedScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_exit_mixed_scent is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_device_exit_page_scent_0".equals(tag)) {
          return new ActivityDeviceExitPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_exit_page_scent is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_device_festival_message_board_0".equals(tag)) {
          return new ActivityDeviceFestivalMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_festival_message_board is invalid. Received: " + tag);
      }
      // This is the last case of this helper. A case 51 added here would never run, because
      // getDataBinder sends 51 to internalGetViewDataBinding1. A new id must go in the helper
      // whose index equals (id - 1) / 50.
      case  50: {
        if ("layout/activity_device_firmware_info_0".equals(tag)) {
          return new ActivityDeviceFirmwareInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_firmware_info is invalid. Received: " + tag);
      }
    }
    // Java needs a result on the path where no case matches. Every id from 1 to 50 has a case, and
    // getDataBinder passes no other id here, so calls through getDataBinder end inside a case.
    return null;
  }

  // Maps a layout id (51 to 100) to its matching generated view binding,
  // checking the layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives ids 51 to 100. The shape is the same as in every helper: one comparison of the
    // whole tag string, then a constructor call or an exception, with no fallback to another
    // layout.
    switch(internalId) {
      case  51: {
        if ("layout/activity_device_firmware_info1_0".equals(tag)) {
          return new ActivityDeviceFirmwareInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_firmware_info1 is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_device_help_0".equals(tag)) {
          return new ActivityDeviceHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_help is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_device_home_page_scent_0".equals(tag)) {
          return new ActivityDeviceHomePageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_home_page_scent is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_device_ls_live_0".equals(tag)) {
          return new ActivityDeviceLsLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_ls_live is invalid. Received: " + tag);
      }
      // Case 56 accepts only "layout/activity_device_main1_0". A view inflated from
      // activity_device_main carries "layout/activity_device_main_0", which case 298 in
      // internalGetViewDataBinding5 handles. Passing 56 with such a view throws here.
      case  56: {
        if ("layout/activity_device_main1_0".equals(tag)) {
          return new ActivityDeviceMain1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main1 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_device_main_message_parent_board_0".equals(tag)) {
          return new ActivityDeviceMainMessageParentBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_message_parent_board is invalid. Received: " + tag);
      }
      // Cases 58 to 60 share the prefix activity_device_main_smart_door. The comparison is on the
      // full string, so a shared prefix gives no partial match, and each of these layouts binds
      // only through its own id.
      case  58: {
        if ("layout/activity_device_main_smart_door_0".equals(tag)) {
          return new ActivityDeviceMainSmartDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_smart_door is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_device_main_smart_door_message_board_0".equals(tag)) {
          return new ActivityDeviceMainSmartDoorMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_smart_door_message_board is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_device_main_smart_door_pl_live_0".equals(tag)) {
          return new ActivityDeviceMainSmartDoorPlLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_smart_door_pl_live is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_device_operation_0".equals(tag)) {
          return new ActivityDeviceOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_operation is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_device_pl_live_0".equals(tag)) {
          return new ActivityDevicePlLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_pl_live is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_device_record_0".equals(tag)) {
          return new ActivityDeviceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_record is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_device_record_360_0".equals(tag)) {
          return new ActivityDeviceRecord360BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_record_360 is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_device_safety_door_alarm_phone_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorAlarmPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_alarm_phone is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_device_safety_door_bind_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_bind is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_device_safety_door_ground_lamp_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorGroundLampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_ground_lamp is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_device_safety_door_param_set_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorParamSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_param_set is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_device_safety_door_people_counting_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorPeopleCountingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_people_counting is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_device_scenes_panel_0".equals(tag)) {
          return new ActivityDeviceScenesPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_scenes_panel is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_device_scenes_panel_link_0".equals(tag)) {
          return new ActivityDeviceScenesPanelLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_scenes_panel_link is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_device_search_0".equals(tag)) {
          return new ActivityDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_device_set_page_scent_0".equals(tag)) {
          return new ActivityDeviceSetPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set_page_scent is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_device_set_second_page_scent_0".equals(tag)) {
          return new ActivityDeviceSetSecondPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set_second_page_scent is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_device_setting_0".equals(tag)) {
          return new ActivityDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_device_setting1_0".equals(tag)) {
          return new ActivityDeviceSetting1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setting1 is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_device_smell_select_page_scent_0".equals(tag)) {
          return new ActivityDeviceSmellSelectPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_smell_select_page_scent is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_device_temporary_details_0".equals(tag)) {
          return new ActivityDeviceTemporaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_details is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_device_temporary_details1_0".equals(tag)) {
          return new ActivityDeviceTemporaryDetails1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_details1 is invalid. Received: " + tag);
      }
      case  80: {
        // Traces case 80: R.layout.activity_device_temporary_password reads 80 from the table, and
        // (80 - 1) / 50 = 1 selects this helper. The test below then accepts the base tag only.
        // The "password1" and "password_history" tags belong to cases 81 and 82.
        if ("layout/activity_device_temporary_password_0".equals(tag)) {
          return new ActivityDeviceTemporaryPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_password is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_device_temporary_password1_0".equals(tag)) {
          return new ActivityDeviceTemporaryPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_password1 is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_device_temporary_password_history_0".equals(tag)) {
          return new ActivityDeviceTemporaryPasswordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_password_history is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_device_tempuser_setdatetime_0".equals(tag)) {
          return new ActivityDeviceTempuserSetdatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tempuser_setdatetime is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_device_tencent_live_0".equals(tag)) {
          return new ActivityDeviceTencentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tencent_live is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_device_tuya_3v1temppanel_setting_0".equals(tag)) {
          return new ActivityDeviceTuya3v1temppanelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_3v1temppanel_setting is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_device_tuya_air_fresh_0".equals(tag)) {
          return new ActivityDeviceTuyaAirFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_air_fresh is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_device_tuya_air_purifier_0".equals(tag)) {
          return new ActivityDeviceTuyaAirPurifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_air_purifier is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_device_tuya_alarm_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaAlarmSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_alarm_sensor is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_device_tuya_body_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaBodySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_body_sensor is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_device_tuya_body_sensor_rec_0".equals(tag)) {
          return new ActivityDeviceTuyaBodySensorRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_body_sensor_rec is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_device_tuya_curtain_0".equals(tag)) {
          return new ActivityDeviceTuyaCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_curtain is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_device_tuya_curtain_one_0".equals(tag)) {
          return new ActivityDeviceTuyaCurtainOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_curtain_one is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_device_tuya_curtain_two_0".equals(tag)) {
          return new ActivityDeviceTuyaCurtainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_curtain_two is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_device_tuya_dream_curtain_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_device_tuya_dream_curtain_add_clock_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainAddClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain_add_clock is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_device_tuya_dream_curtain_clock_list_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainClockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain_clock_list is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_device_tuya_dream_curtain_setting_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain_setting is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_device_tuya_environmental_detector_0".equals(tag)) {
          return new ActivityDeviceTuyaEnvironmentalDetectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_environmental_detector is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_device_tuya_fall_alarm_white_0".equals(tag)) {
          return new ActivityDeviceTuyaFallAlarmWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_alarm_white is invalid. Received: " + tag);
      }
      // This is the last case of this helper. Id 101 goes to internalGetViewDataBinding2, because
      // (101 - 1) / 50 = 2.
      case  100: {
        if ("layout/activity_device_tuya_fall_alarm_white_choose_device_0".equals(tag)) {
          return new ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_alarm_white_choose_device is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this return covers only ids without a case. Ids 51 to 100 all have
    // one, and getDataBinder sends no other id here.
    return null;
  }


  /**
   * Builds bindings for internal ids 101 to 150, the third block, which getDataBinder chooses when
   * (id - 1) / 50 = 2. A matching tag yields a new binding, and a wrong tag throws
   * IllegalArgumentException naming the expected layout. An id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first id of the block, since (101 - 1) / 50 = 2 exactly. The test depends only
      // on the tag read from the root view, not on the view's class or children.
      case  101: {
        if ("layout/activity_device_tuya_fall_detection_radar_0".equals(tag)) {
          return new ActivityDeviceTuyaFallDetectionRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_detection_radar is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_device_tuya_fall_detection_rec_0".equals(tag)) {
          return new ActivityDeviceTuyaFallDetectionRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_detection_rec is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_device_tuya_gas_switch_0".equals(tag)) {
          return new ActivityDeviceTuyaGasSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_gas_switch is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_device_tuya_lum_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaLumSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_lum_sensor is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_device_tuya_mer_jack_0".equals(tag)) {
          return new ActivityDeviceTuyaMerJackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_mer_jack is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_device_tuya_mosquito_air_purifier_0".equals(tag)) {
          return new ActivityDeviceTuyaMosquitoAirPurifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_mosquito_air_purifier is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_device_tuya_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_sensor is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_device_tuya_temp_humidity_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaTempHumiditySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_temp_humidity_sensor is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_device_tuya_tempanel_0".equals(tag)) {
          return new ActivityDeviceTuyaTempanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_tempanel is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_device_tuya_window_shades_0".equals(tag)) {
          return new ActivityDeviceTuyaWindowShadesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_window_shades is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_device_user_administration_0".equals(tag)) {
          return new ActivityDeviceUserAdministrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_administration is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_device_user_administration1_0".equals(tag)) {
          return new ActivityDeviceUserAdministration1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_administration1 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_device_user_board_0".equals(tag)) {
          return new ActivityDeviceUserBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_board is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_device_wja_camera_panel_0".equals(tag)) {
          return new ActivityDeviceWjaCameraPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wja_camera_panel is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_device_wja_record_list_0".equals(tag)) {
          return new ActivityDeviceWjaRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wja_record_list is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_device_wl_towel_rack_0".equals(tag)) {
          return new ActivityDeviceWlTowelRackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wl_towel_rack is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_device_wl_window_0".equals(tag)) {
          return new ActivityDeviceWlWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wl_window is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_device_wl_window_setting_0".equals(tag)) {
          return new ActivityDeviceWlWindowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wl_window_setting is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_device_xm_camera_panel_0".equals(tag)) {
          return new ActivityDeviceXmCameraPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_camera_panel is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_device_xm_image_0".equals(tag)) {
          return new ActivityDeviceXmImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_image is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_device_xm_one_record_list_0".equals(tag)) {
          return new ActivityDeviceXmOneRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_one_record_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_device_xm_record_list_0".equals(tag)) {
          return new ActivityDeviceXmRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_record_list is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_door_bluetooth_scan_add_0".equals(tag)) {
          return new ActivityDoorBluetoothScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_bluetooth_scan_add is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_doorbell_reminder_setting_0".equals(tag)) {
          return new ActivityDoorbellReminderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_reminder_setting is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_fmty_new_rgb_light_0".equals(tag)) {
          return new ActivityFmtyNewRgbLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fmty_new_rgb_light is invalid. Received: " + tag);
      }
      // Case 126 accepts only the base tag "layout/activity_four_inch_0". The tags of cases 127 to
      // 133 all continue after "four_inch" where this one has "_0", so none of them passes this
      // test.
      case  126: {
        if ("layout/activity_four_inch_0".equals(tag)) {
          return new ActivityFourInchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_four_inch_choose_device_0".equals(tag)) {
          return new ActivityFourInchChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_choose_device is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_four_inch_choose_scene_0".equals(tag)) {
          return new ActivityFourInchChooseSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_choose_scene is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_four_inch_choose_shortcut_0".equals(tag)) {
          return new ActivityFourInchChooseShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_choose_shortcut is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_four_inch_device_show_0".equals(tag)) {
          return new ActivityFourInchDeviceShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_device_show is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_four_inch_scene_show_0".equals(tag)) {
          return new ActivityFourInchSceneShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_scene_show is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_four_inch_shortcut_show_0".equals(tag)) {
          return new ActivityFourInchShortcutShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_shortcut_show is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_four_inch_switch_0".equals(tag)) {
          return new ActivityFourInchSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_switch is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_group_scene_0".equals(tag)) {
          return new ActivityGroupSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_scene is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_human_light_radar_0".equals(tag)) {
          return new ActivityHumanLightRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar is invalid. Received: " + tag);
      }
      // The "_copy" layout is a separate resource with its own tag and binding class. It binds
      // through 136. A view inflated from it but passed with 135 throws in case 135.
      case  136: {
        if ("layout/activity_human_light_radar_copy_0".equals(tag)) {
          return new ActivityHumanLightRadarCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_copy is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_human_light_radar_human_log_0".equals(tag)) {
          return new ActivityHumanLightRadarHumanLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_human_log is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_human_light_radar_human_setting_0".equals(tag)) {
          return new ActivityHumanLightRadarHumanSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_human_setting is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_human_light_radar_light_log_0".equals(tag)) {
          return new ActivityHumanLightRadarLightLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_light_log is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_human_light_radar_light_setting_0".equals(tag)) {
          return new ActivityHumanLightRadarLightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_light_setting is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_ipc_share_manager_0".equals(tag)) {
          return new ActivityIpcShareManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ipc_share_manager is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_link_device_choose_switch_0".equals(tag)) {
          return new ActivityLinkDeviceChooseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_device_choose_switch is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_loitering_detection_0".equals(tag)) {
          return new ActivityLoiteringDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loitering_detection is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_loitering_detection1_0".equals(tag)) {
          return new ActivityLoiteringDetection1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loitering_detection1 is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_multi_control_0".equals(tag)) {
          return new ActivityMultiControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_multi_control_choose_device_0".equals(tag)) {
          return new ActivityMultiControlChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control_choose_device is invalid. Received: " + tag);
      }
      // Case 147 expects the longest of the three multi-control tags. It differs from case 146's
      // tag only by the "_choose_switch" part before "_0", so each of the two views binds only
      // through its own id.
      case  147: {
        if ("layout/activity_multi_control_choose_device_choose_switch_0".equals(tag)) {
          return new ActivityMultiControlChooseDeviceChooseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control_choose_device_choose_switch is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_new_light_0".equals(tag)) {
          return new ActivityNewLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_light is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_night_version_0".equals(tag)) {
          return new ActivityNightVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_night_version is invalid. Received: " + tag);
      }
      // This is the last case of this helper: (150 - 1) / 50 = 2, while 151 gives 3.
      case  150: {
        if ("layout/activity_one_hour_cloud_storage_0".equals(tag)) {
          return new ActivityOneHourCloudStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_hour_cloud_storage is invalid. Received: " + tag);
      }
    }
    // Only an id without a case reaches this line. Routing sends this method ids 101 to 150, and
    // each of those has a case.
    return null;
  }


  // Picks the generated binding for layout IDs 151 to 200, checking the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the same internal id that the other helpers call internalId.
    // getDataBinder sends this method ids 151 to 200.
    switch(localizedLayoutId) {
        // (151 - 1) / 50 = 3 exactly, which makes this the first id of the fourth block.
        case 151: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/activity_qr_code_question_0".equals(tag)) {
            return new ActivityQrCodeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_question is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/activity_record_lock_0".equals(tag)) {
            return new ActivityRecordLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_lock is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/activity_sentinel_cat_eye_0".equals(tag)) {
            return new ActivitySentinelCatEyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentinel_cat_eye is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/activity_setting_tuya_switch_function_0".equals(tag)) {
            return new ActivitySettingTuyaSwitchFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_tuya_switch_function is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/activity_tuya_normal_switch_0".equals(tag)) {
            return new ActivityTuyaNormalSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuya_normal_switch is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/activity_ty_gateway_layout_0".equals(tag)) {
            return new ActivityTyGatewayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ty_gateway_layout is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/activity_volume_setting_0".equals(tag)) {
            return new ActivityVolumeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_setting is invalid. Received: " + tag);
        }
        case 159: {
          // Traces ids 158 to 161. R.layout.activity_volume_setting1 reads 159 from the table, and
          // (159 - 1) / 50 = 3 selects this helper. Only "layout/activity_volume_setting1_0"
          // passes the test below. The slide layouts at 160 and 161 expect tags with "slide_" in
          // them.
          if ("layout/activity_volume_setting1_0".equals(tag)) {
            return new ActivityVolumeSetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_setting1 is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/activity_volume_slide_setting_0".equals(tag)) {
            return new ActivityVolumeSlideSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_slide_setting is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/activity_volume_slide_setting1_0".equals(tag)) {
            return new ActivityVolumeSlideSetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_slide_setting1 is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/activity_wifi_tips_0".equals(tag)) {
            return new ActivityWifiTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_tips is invalid. Received: " + tag);
        }
        // Case 163 is the first whose tag does not begin with "layout/activit". All earlier cases
        // belong to names with that prefix, since ids follow name order up to 297.
        case 163: {
          if ("layout/capsule_infomation_item_0".equals(tag)) {
            return new CapsuleInfomationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capsule_infomation_item is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/choose_bind_device_0".equals(tag)) {
            return new ChooseBindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_bind_device is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/chose_bed_device_activity_0".equals(tag)) {
            return new ChoseBedDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chose_bed_device_activity is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/cycle_view_layout_0".equals(tag)) {
            return new CycleViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cycle_view_layout is invalid. Received: " + tag);
        }
        // Case 167 is the first of the "device_" tags. The mapper draws no distinction between
        // name prefixes; this case differs from its neighbours only in the string it expects and
        // the class it builds.
        case 167: {
          if ("layout/device_ac_alarm_list_activity_0".equals(tag)) {
            return new DeviceAcAlarmListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ac_alarm_list_activity is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/device_ac_feature_alarm_activity_0".equals(tag)) {
            return new DeviceAcFeatureAlarmActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ac_feature_alarm_activity is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/device_acp_battery_recycle_item_0".equals(tag)) {
            return new DeviceAcpBatteryRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_acp_battery_recycle_item is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/device_acp_daily_electricity_recycle_item_0".equals(tag)) {
            return new DeviceAcpDailyElectricityRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_acp_daily_electricity_recycle_item is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/device_activity_ac_conditing_0".equals(tag)) {
            return new DeviceActivityAcConditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_ac_conditing is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/device_activity_ac_feature_detail_0".equals(tag)) {
            return new DeviceActivityAcFeatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_ac_feature_detail is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/device_activity_air_infra_0".equals(tag)) {
            return new DeviceActivityAirInfraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_air_infra is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/device_activity_air_infra_battery_0".equals(tag)) {
            return new DeviceActivityAirInfraBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_air_infra_battery is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/device_activity_air_infra_daily_battery_0".equals(tag)) {
            return new DeviceActivityAirInfraDailyBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_air_infra_daily_battery is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/device_activity_floor_heating_0".equals(tag)) {
            return new DeviceActivityFloorHeatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_floor_heating is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/device_activity_infrared_ac_alarm_0".equals(tag)) {
            return new DeviceActivityInfraredAcAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_infrared_ac_alarm is invalid. Received: " + tag);
        }
        case 178: {
          // Cases 178 and 179 use the same prefix-pair rule. The "_edit" tag fails case 178's
          // comparison because that case expects "_0" directly after "diy".
          if ("layout/device_activity_infrared_diy_0".equals(tag)) {
            return new DeviceActivityInfraredDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_infrared_diy is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/device_activity_infrared_diy_edit_0".equals(tag)) {
            return new DeviceActivityInfraredDiyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_infrared_diy_edit is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/device_activity_ipc_video_view_0".equals(tag)) {
            return new DeviceActivityIpcVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_ipc_video_view is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/device_activity_kitchen_0".equals(tag)) {
            return new DeviceActivityKitchenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_kitchen is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/device_activity_kitchen_set_0".equals(tag)) {
            return new DeviceActivityKitchenSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_kitchen_set is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/device_activity_temppanel_0".equals(tag)) {
            return new DeviceActivityTemppanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_temppanel is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/device_ap_scan_add_0".equals(tag)) {
            return new DeviceApScanAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ap_scan_add is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/device_bed_add_timer_fragment_0".equals(tag)) {
            return new DeviceBedAddTimerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_bed_add_timer_fragment is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/device_bed_timer_list_activity_0".equals(tag)) {
            return new DeviceBedTimerListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_bed_timer_list_activity is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/device_behavior_use_state_0".equals(tag)) {
            return new DeviceBehaviorUseStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_behavior_use_state is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/device_bluetooth_scan_add_0".equals(tag)) {
            return new DeviceBluetoothScanAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_bluetooth_scan_add is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/device_fall_detection_rec_recycle_item_0".equals(tag)) {
            return new DeviceFallDetectionRecRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fall_detection_rec_recycle_item is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/device_fmty_light_disturb_0".equals(tag)) {
            return new DeviceFmtyLightDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_light_disturb is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/device_fmty_light_gradient_0".equals(tag)) {
            return new DeviceFmtyLightGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_light_gradient is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/device_fmty_light_memory_0".equals(tag)) {
            return new DeviceFmtyLightMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_light_memory is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/device_fmty_new_rgb_more_0".equals(tag)) {
            return new DeviceFmtyNewRgbMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_new_rgb_more is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/device_fragment_ac_feature_tuya_0".equals(tag)) {
            return new DeviceFragmentAcFeatureTuyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_ac_feature_tuya is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/device_fragment_add_type_0".equals(tag)) {
            return new DeviceFragmentAddTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_type is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/device_fragment_clean_clock_glp_0".equals(tag)) {
            return new DeviceFragmentCleanClockGlpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_clean_clock_glp is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/device_fragment_general_setting_radar_0".equals(tag)) {
            return new DeviceFragmentGeneralSettingRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_general_setting_radar is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/device_fragment_glp_clock_list_0".equals(tag)) {
            return new DeviceFragmentGlpClockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_glp_clock_list is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/device_fragment_infrared_tuya_0".equals(tag)) {
            return new DeviceFragmentInfraredTuyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_infrared_tuya is invalid. Received: " + tag);
        }
        // This is the last case here. Id 201 moves to internalGetViewDataBinding4, since (201 - 1)
        // / 50 = 4.
        case 200: {
          if ("layout/device_fragment_ip_camera_main_0".equals(tag)) {
            return new DeviceFragmentIpCameraMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_ip_camera_main is invalid. Received: " + tag);
        }
    }
    // Reached only by an id with no case. Routing sends this method only ids 151 to 200, and each
    // of those has a case.
    return null;
  }

  /**
   * Maps layout ids 201-250 to their generated binding implementations, checking each
   * view tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id from 201 ((201 - 1) / 50 = 4) to 250 (249 / 50, truncated to 4) arrives here. Ids
    // from 219 on have matching LAYOUT_ constants, so each such constant's value can be checked
    // against its case label.
    switch(internalId) {
      case 201: {
        if ("layout/device_fragment_ipc_alarm_setting_0".equals(tag)) {
          return new DeviceFragmentIpcAlarmSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_alarm_setting is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/device_fragment_ipc_album_0".equals(tag)) {
          return new DeviceFragmentIpcAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_album is invalid. Received: " + tag);
      }
      case 203: {
        // Cases 202 and 203 pair a base album layout with its video extension. The test accepts
        // only the "_video" tag, and case 202 rejects it, because there "_0" must follow "album"
        // directly.
        if ("layout/device_fragment_ipc_album_video_0".equals(tag)) {
          return new DeviceFragmentIpcAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_album_video is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/device_fragment_ipc_play_back_0".equals(tag)) {
          return new DeviceFragmentIpcPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_play_back is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/device_fragment_lamp_clock_0".equals(tag)) {
          return new DeviceFragmentLampClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_lamp_clock is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/device_fragment_lamp_clocklist_0".equals(tag)) {
          return new DeviceFragmentLampClocklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_lamp_clocklist is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/device_fragment_radar_behavior_report_0".equals(tag)) {
          return new DeviceFragmentRadarBehaviorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_radar_behavior_report is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/device_fragment_range_hood_0".equals(tag)) {
          return new DeviceFragmentRangeHoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_range_hood is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/device_fragment_range_hood_set_0".equals(tag)) {
          return new DeviceFragmentRangeHoodSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_range_hood_set is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/device_fragment_setting_ipc_base_0".equals(tag)) {
          return new DeviceFragmentSettingIpcBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_ipc_base is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/device_fragment_setting_ipc_newbase_0".equals(tag)) {
          return new DeviceFragmentSettingIpcNewbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_ipc_newbase is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/device_fragment_setting_ipc_storage_0".equals(tag)) {
          return new DeviceFragmentSettingIpcStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_ipc_storage is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/device_fragment_setting_tuya_0".equals(tag)) {
          return new DeviceFragmentSettingTuyaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_tuya is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/device_fragment_setting_tuyaremote_0".equals(tag)) {
          return new DeviceFragmentSettingTuyaremoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_tuyaremote is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/device_fragment_temppanel_0".equals(tag)) {
          return new DeviceFragmentTemppanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_temppanel is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/device_fragment_tuya_bed_setting_0".equals(tag)) {
          return new DeviceFragmentTuyaBedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_bed_setting is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/device_fragment_tuya_deivce_bed_info_0".equals(tag)) {
          return new DeviceFragmentTuyaDeivceBedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_deivce_bed_info is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/device_fragment_tuya_drying_0".equals(tag)) {
          return new DeviceFragmentTuyaDryingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_drying is invalid. Received: " + tag);
      }
      // Case 219 is the first id that also appears as a LAYOUT_ constant. The constant and this
      // label must agree for the constant's name to describe the binding built here.
      case 219: {
        if ("layout/device_fragment_tuya_glp_clean_0".equals(tag)) {
          return new DeviceFragmentTuyaGlpCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_glp_clean is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/device_fragment_tuya_info_0".equals(tag)) {
          return new DeviceFragmentTuyaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_info is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/device_fragment_tuya_smart_bed_0".equals(tag)) {
          return new DeviceFragmentTuyaSmartBedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_smart_bed is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/device_fragment_tuya_smart_y_bed_0".equals(tag)) {
          return new DeviceFragmentTuyaSmartYBedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_smart_y_bed is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/device_fragment_ty_ac_0".equals(tag)) {
          return new DeviceFragmentTyAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_ac is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/device_fragment_ty_brandlist_0".equals(tag)) {
          return new DeviceFragmentTyBrandlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_brandlist is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/device_fragment_ty_match_airc_0".equals(tag)) {
          return new DeviceFragmentTyMatchAircBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_match_airc is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/device_fragment_ty_search_brandlist_0".equals(tag)) {
          return new DeviceFragmentTySearchBrandlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_search_brandlist is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/device_fragment_tyremote_manaul_studytv_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulStudytvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_studytv is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/device_fragment_tyremote_manaul_studytv_finish_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulStudytvFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_studytv_finish is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/device_fragment_tyremote_manaul_tv_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_tv is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/device_fragment_tyremote_manaul_tv_copy_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulTvCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_tv_copy is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/device_fragment_tyremote_match_tv_diy_0".equals(tag)) {
          return new DeviceFragmentTyremoteMatchTvDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_match_tv_diy is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/device_fragment_tyremote_tv_diy_0".equals(tag)) {
          return new DeviceFragmentTyremoteTvDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_tv_diy is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/device_fragment_tyremote_tvoperator_0".equals(tag)) {
          return new DeviceFragmentTyremoteTvoperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_tvoperator is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/device_fragment_ykinfrared_add_0".equals(tag)) {
          return new DeviceFragmentYkinfraredAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ykinfrared_add is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/device_human_light_radar_alarm_recycle_item_0".equals(tag)) {
          return new DeviceHumanLightRadarAlarmRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_human_light_radar_alarm_recycle_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/device_light_alarm_list_activity_0".equals(tag)) {
          return new DeviceLightAlarmListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_alarm_list_activity is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/device_light_new_alarm_activity_0".equals(tag)) {
          return new DeviceLightNewAlarmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_new_alarm_activity is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/device_lock_scan_0".equals(tag)) {
          return new DeviceLockScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lock_scan is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/device_merge_ipc_direction_view_0".equals(tag)) {
          return new DeviceMergeIpcDirectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_merge_ipc_direction_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/device_merge_ipc_new_direction_view_0".equals(tag)) {
          return new DeviceMergeIpcNewDirectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_merge_ipc_new_direction_view is invalid. Received: " + tag);
      }
      case 241: {
        // Cases 241 to 243 cover three lock-status tags. "door_status" sorts first, then "status",
        // then its "_people" extension. Each test accepts exactly one of the three strings.
        if ("layout/device_new_common_lock_door_status_0".equals(tag)) {
          return new DeviceNewCommonLockDoorStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_new_common_lock_door_status is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/device_new_common_lock_status_0".equals(tag)) {
          return new DeviceNewCommonLockStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_new_common_lock_status is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/device_new_common_lock_status_people_0".equals(tag)) {
          return new DeviceNewCommonLockStatusPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_new_common_lock_status_people is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/device_ql_activity_0".equals(tag)) {
          return new DeviceQlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ql_activity is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/device_ql_blufi_0".equals(tag)) {
          return new DeviceQlBlufiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ql_blufi is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/device_recycle_item_ipc_album_0".equals(tag)) {
          return new DeviceRecycleItemIpcAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_ipc_album is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/device_recycle_item_ipc_menu_0".equals(tag)) {
          return new DeviceRecycleItemIpcMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_ipc_menu is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/device_recycle_item_ipc_time_interval_0".equals(tag)) {
          return new DeviceRecycleItemIpcTimeIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_ipc_time_interval is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/device_recycle_item_lock_user_manager_content_0".equals(tag)) {
          return new DeviceRecycleItemLockUserManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_lock_user_manager_content is invalid. Received: " + tag);
      }
      // This is the last case of this helper. The next id, 251, gives 250 / 50 = 5 and goes to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/device_recycle_item_lock_user_manager_section_0".equals(tag)) {
          return new DeviceRecycleItemLockUserManagerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_lock_user_manager_section is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends this method ids 201 to 250 only, and each of
    // them has a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 251 to 299, the sixth block. It has 49 cases because the
   * table ends at 299. getDataBinder reaches it whenever (id - 1) / 50 = 5, which would also cover
   * 300, the one value in that range with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // First id of the sixth block: (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/device_recycle_item_open_lock_new_type_0".equals(tag)) {
          return new DeviceRecycleItemOpenLockNewTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_open_lock_new_type is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/device_recycle_item_scan_add_0".equals(tag)) {
          return new DeviceRecycleItemScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_scan_add is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/device_scan_add_0".equals(tag)) {
          return new DeviceScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_scan_add is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/device_sensor_body_rec_recycle_item_0".equals(tag)) {
          return new DeviceSensorBodyRecRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sensor_body_rec_recycle_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/device_sensor_body_recycle_item_0".equals(tag)) {
          return new DeviceSensorBodyRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sensor_body_recycle_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/device_time_add_edit_switch_activity_0".equals(tag)) {
          return new DeviceTimeAddEditSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_time_add_edit_switch_activity is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/device_time_list_activity_0".equals(tag)) {
          return new DeviceTimeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_time_list_activity is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/device_tuya_bed_massage_setting_0".equals(tag)) {
          return new DeviceTuyaBedMassageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tuya_bed_massage_setting is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/device_tuya_bed_opt_oht_setting_0".equals(tag)) {
          return new DeviceTuyaBedOptOhtSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tuya_bed_opt_oht_setting is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/device_tuya_bed_opt_ohty_setting_0".equals(tag)) {
          return new DeviceTuyaBedOptOhtySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tuya_bed_opt_ohty_setting is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/device_wl_towel_rack_add_clock_activity_0".equals(tag)) {
          return new DeviceWlTowelRackAddClockActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_wl_towel_rack_add_clock_activity is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/device_wl_towel_rack_clock_list_activity_0".equals(tag)) {
          return new DeviceWlTowelRackClockListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_wl_towel_rack_clock_list_activity is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/device_y_bed_timer_list_activity_0".equals(tag)) {
          return new DeviceYBedTimerListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_y_bed_timer_list_activity is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/device_y_hot_bed_add_timer_fragment_0".equals(tag)) {
          return new DeviceYHotBedAddTimerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_y_hot_bed_add_timer_fragment is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/devices_add_or_edit_scenes_user_list_item_0".equals(tag)) {
          return new DevicesAddOrEditScenesUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_add_or_edit_scenes_user_list_item is invalid. Received: " + tag);
      }
      // A dialog layout is matched exactly like any other. Only the root tag and the id matter, so
      // each data binding layout of this module goes through this same path, whatever it is used
      // for.
      case  266: {
        if ("layout/dialog_four_ota_update_0".equals(tag)) {
          return new DialogFourOtaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_four_ota_update is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/festival_user_manager_content_sub_0".equals(tag)) {
          return new FestivalUserManagerContentSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_user_manager_content_sub is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/festival_user_manager_section_0".equals(tag)) {
          return new FestivalUserManagerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_user_manager_section is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_bed_tips_0".equals(tag)) {
          return new FragmentBedTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bed_tips is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_bind_device_room_0".equals(tag)) {
          return new FragmentBindDeviceRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_device_room is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_cloud_storage_0".equals(tag)) {
          return new FragmentCloudStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_storage is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_device_gate_room_0".equals(tag)) {
          return new FragmentDeviceGateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_gate_room is invalid. Received: " + tag);
      }
      case  273: {
        // Traces case 273: R.layout.fragment_device_list reads 273 from the table, and (273 - 1) /
        // 50 = 5 selects this helper. The test accepts only "layout/fragment_device_list_0", not
        // the record or search fragment tags at 274 and 275.
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new FragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_device_record_0".equals(tag)) {
          return new FragmentDeviceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_record is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_device_search_0".equals(tag)) {
          return new FragmentDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_search is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_four_inch_choose_device_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseDeviceRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_device_room_tab is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_four_inch_choose_scene_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseSceneRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_scene_room_tab is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_four_inch_choose_shortcut_device_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_device is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_four_inch_choose_shortcut_device_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_device_room_tab is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_four_inch_choose_shortcut_scene_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_scene is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_four_inch_choose_shortcut_scene_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutSceneRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_scene_room_tab is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_multi_control_choose_device_room_tab_0".equals(tag)) {
          return new FragmentMultiControlChooseDeviceRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_control_choose_device_room_tab is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_one_relax_0".equals(tag)) {
          return new FragmentOneRelaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_relax is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_room_group_scene_item_0".equals(tag)) {
          return new FragmentRoomGroupSceneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_group_scene_item is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_scenes_panel_link_device_0".equals(tag)) {
          return new FragmentScenesPanelLinkDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes_panel_link_device is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_scenes_panel_link_scene_0".equals(tag)) {
          return new FragmentScenesPanelLinkSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes_panel_link_scene is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/group_activity_main_add_device_0".equals(tag)) {
          return new GroupActivityMainAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_main_add_device is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/group_activity_main_device_0".equals(tag)) {
          return new GroupActivityMainDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_main_device is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/group_device_activity_setting_0".equals(tag)) {
          return new GroupDeviceActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_device_activity_setting is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/group_device_new_light_activity_0".equals(tag)) {
          return new GroupDeviceNewLightActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_device_new_light_activity is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/group_fragment_add_device_0".equals(tag)) {
          return new GroupFragmentAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_fragment_add_device is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/group_rgb_light_activity_0".equals(tag)) {
          return new GroupRgbLightActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_rgb_light_activity is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_edit_function_button2_0".equals(tag)) {
          return new ItemEditFunctionButton2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_function_button2 is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/jp_button_layout_0".equals(tag)) {
          return new JpButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jp_button_layout is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/lock_message_board_0".equals(tag)) {
          return new LockMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_message_board is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/scenes_flat_user_list_item_0".equals(tag)) {
          return new ScenesFlatUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenes_flat_user_list_item is invalid. Received: " + tag);
      }
      // Case 297 ends the run that follows name order. The two cases after it were numbered later
      // and do not follow that order. This does not affect lookups, since the switch matches
      // numbers.
      case  297: {
        if ("layout/temp_panel_clock_activty_0".equals(tag)) {
          return new TempPanelClockActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_panel_clock_activty is invalid. Received: " + tag);
      }
      // Case 298 is routed here because (298 - 1) / 50 = 5. Unlike the cases above, this one names
      // its binding class with the full package instead of an import. The check on
      // "layout/activity_device_main_0" and the construction work the same way.
      case  298: {
        if ("layout/activity_device_main_0".equals(tag)) {
          return new com.jaldezo.module_device.databinding.ActivityDeviceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main is invalid. Received: " + tag);
      }
      // Case 299 is the highest id in the table, and (299 - 1) / 50 = 5 keeps it in this helper.
      // Any id from 301 up would compute an index of 6 or more, and getDataBinder has no case for
      // that.
      case  299: {
        if ("layout/activity_device_user_edit_0".equals(tag)) {
          return new com.jaldezo.module_device.databinding.ActivityDeviceUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_edit is invalid. Received: " + tag);
      }
    }
    // Through getDataBinder, only an id of 300 could reach this line, and the static table assigns
    // no such id. In practice every routed call ends inside a case.
    return null;
  }

  /**
   * Resolves one root view into its binding. The layout resource id is first turned into an
   * internal id. An unknown layout gives 0, and the method returns null without reading the view,
   * which tells a caller that this mapper does not handle the layout. For a known layout the view
   * must carry a tag, and the internal id then picks one of six helpers by blocks of fifty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument gives 0 for a missing key. R.layout.activity_add_device
    // yields 3, R.layout.activity_device_main yields 298, and a layout id that is not in this
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on; 0 goes straight to the final return.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to whichever helper runs, so the comparison and the error
      // message use the same object. view must be non-null here, otherwise getTag throws
      // NullPointerException before any helper runs. For an unknown layout the view is never read.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException, while a present but wrong tag later raises
        // IllegalArgumentException. The second is a subclass of the first, so a handler catching
        // RuntimeException receives both and must check the type to tell them apart.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and
      // id 299 gives 298 / 50 = 5. Integer division truncates, so the blocks start at 1, 51, 101,
      // 151, 201 and 251. An index above 5 matches no case and falls to the return null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Index 5 covers ids 251 to 300. Of those, only 251 to 299 appear in the table, including
        // the two layouts numbered after the name-ordered run.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is absent from the table, or when the computed index has no case.
    // When a helper is called, the method returns that helper's result directly above or lets its
    // exception pass.
    return null;
  }

  /**
   * Overload that receives an array of root views. A null or empty array gives null. For a known
   * layout the first view's tag is required, and its absence throws. No branch here constructs a
   * binding, so the result is null whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The || short-circuits, so views.length is read only when views is non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An unknown layout skips the tag check and
    // returns null without reading any element of the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other entries are never inspected. A null first element would
      // make getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value, the reverse of the helpers' tag checks. The
   * result is the resource value, not the internal id. For example, "layout/activity_add_device_0"
   * gives R.layout.activity_add_device, and passing that value to getDataBinder gives internal id
   * 3 through the SparseIntArray.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers initialization of
    // InnerLayoutIdLookup. It also yields the same 0 that an unknown tag does.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The first
    // call therefore pays for all 299 puts, and later calls only hash the string and probe the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the answer for every tag that is not listed. That includes tags of layouts outside this
    // table and a listed layout name with a suffix other than "_0". A caller can test the result
    // against 0 instead of catching anything.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 13 gives
   * "model", while 27 and 28 give "viewModel" and "viewmodel", two names that differ only in case
   * and are kept apart as separate ids. The value is passed back exactly as stored, including
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four further mappers, for the scene module and for libraries this module uses. A caller
   * that merges mappers can consult them for layouts this one maps to 0. A new list and new mapper
   * instances are made on every call. The capacity of 4 equals the number of adds, so the list
   * never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper of the androidx data binding library. The returned list keeps the
    // order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper generated for the sibling scene module. This class's tables hold only layouts
    // referenced through this module's R class, so layouts from the scene module have to be looked
    // up through that mapper.
    result.add(new com.jaldezo.module_scene.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialized by the JVM the first time sKeys is touched, not when
   * DataBinderMapperImpl loads. Code that never reads binding names never pays for the 30 puts.
   * The JVM runs that initialization once per class loader, so every later reader sees the full
   * table.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 30 equals the number of entries, ids 0 through 29, so the backing
     * arrays never grow while this block runs. A get for an id outside 0..29, or any id not put
     * here, returns null instead of throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Ids 1 and 2 hold the only two names that begin with a capital letter. Capitals (65 to 90)
      // sort before lowercase letters (97 to 122), so these two precede every lowercase name in
      // name order. That is why the lowercase run starts at 3, after "_all" takes 0.
      sKeys.put(/* key */ 1, "RgbLightSettingsvm");
      sKeys.put(/* key */ 2, "TuyaSetVM");
      // Written third, but SparseArray orders its entries by key, so the order of puts has no
      // effect on lookups. 0 maps to "_all".
      sKeys.put(/* key */ 0, "_all");
      // Ids 3 through 29 follow the alphabetical order of lowercase names, from
      // "airConditionViewModel" through "vm". The value stored for each id is exactly the string
      // shown, with its own capitalization, for example "ranghoodSetVM" and "ranghoodVm" at 15 and
      // 16.
      sKeys.put(/* key */ 3, "airConditionViewModel");
      sKeys.put(/* key */ 4, "click");
      sKeys.put(/* key */ 5, "deviceLightVM");
      sKeys.put(/* key */ 6, "deviceTimeListViewModel");
      sKeys.put(/* key */ 7, "doorBell");
      sKeys.put(/* key */ 8, "doorBellPushViewModel");
      sKeys.put(/* key */ 9, "dryingViewModel");
      sKeys.put(/* key */ 10, "item");
      sKeys.put(/* key */ 11, "itemModel");
      sKeys.put(/* key */ 12, "loginMv");
      sKeys.put(/* key */ 13, "model");
      sKeys.put(/* key */ 14, "onCheckedChangeListener");
      sKeys.put(/* key */ 15, "ranghoodSetVM");
      sKeys.put(/* key */ 16, "ranghoodVm");
      // Id 17 and id 1 hold names that differ only in the case of the first letter. The int key
      // decides the lookup, so convertBrIdToString(1) and convertBrIdToString(17) return those two
      // spellings and never confuse them.
      sKeys.put(/* key */ 17, "rgbLightSettingsvm");
      sKeys.put(/* key */ 18, "sceneLightVM");
      sKeys.put(/* key */ 19, "scenes3v1TemppanelViewModel");
      sKeys.put(/* key */ 20, "scenesSimaLightVM");
      sKeys.put(/* key */ 21, "scenesViewModel");
      sKeys.put(/* key */ 22, "settingViewModel");
      // "timevm" (23) and "vm" (29) are separate names with separate ids. A lookup by one never
      // resolves to the other.
      sKeys.put(/* key */ 23, "timevm");
      // Id 24 differs from the name at id 2 only in the case of its first letter. As with ids 1
      // and 17, each id returns exactly its own spelling.
      sKeys.put(/* key */ 24, "tuyaSetVM");
      sKeys.put(/* key */ 25, "view");
      sKeys.put(/* key */ 26, "viewClick");
      // Ids 27 and 28 are another pair that differs only in case. Uppercase 'M' (77) sorts before
      // lowercase 'm' (109), so "viewModel" precedes "viewmodel" in name order and takes the lower
      // id.
      sKeys.put(/* key */ 27, "viewModel");
      sKeys.put(/* key */ 28, "viewmodel");
      // This is the highest id in the table. The 30 capacity given above assumes the keys stay
      // contiguous from 0 to 29.
      sKeys.put(/* key */ 29, "vm");
    }
  }

  /**
   * This table goes from layout key string to layout id, the reverse direction of InnerBrLookup.
   * HashMap.get returns null for an absent key. Any caller that unboxes the Integer result into an
   * int must test for null first, or it will get a NullPointerException.
   *
   * Kept in a nested holder so the tag map is built only when the class is first touched, which
   * happens on the first getLayoutId call. Its capacity matches the 297 internal ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 297 up to a table of 512 buckets. With the default load factor
     * of 0.75 it resizes only after 384 entries, so the 299 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(297);

    static {
      // Each key is the exact tag string that a helper compares against, and each value is the
      // R.layout resource, not the internal id. This first entry's value is the resource that the
      // static table maps to 1. If a key were put twice, only the later value would be kept.
      sKeys.put("layout/activitity_device_force_pwd_0", com.jaldezo.module_device.R.layout.activitity_device_force_pwd);
      sKeys.put("layout/activity_activation_password_0", com.jaldezo.module_device.R.layout.activity_activation_password);
      sKeys.put("layout/activity_add_device_0", com.jaldezo.module_device.R.layout.activity_add_device);
      sKeys.put("layout/activity_add_device_guide_0", com.jaldezo.module_device.R.layout.activity_add_device_guide);
      sKeys.put("layout/activity_add_manually_0", com.jaldezo.module_device.R.layout.activity_add_manually);
      sKeys.put("layout/activity_add_message_board_layout_0", com.jaldezo.module_device.R.layout.activity_add_message_board_layout);
      sKeys.put("layout/activity_advanced_setting_0", com.jaldezo.module_device.R.layout.activity_advanced_setting);
      sKeys.put("layout/activity_air_layout_0", com.jaldezo.module_device.R.layout.activity_air_layout);
      sKeys.put("layout/activity_auto_open_setting_0", com.jaldezo.module_device.R.layout.activity_auto_open_setting);
      sKeys.put("layout/activity_cloud_pay_0", com.jaldezo.module_device.R.layout.activity_cloud_pay);
      sKeys.put("layout/activity_cloud_pay1_0", com.jaldezo.module_device.R.layout.activity_cloud_pay1);
      sKeys.put("layout/activity_configure_ap_0", com.jaldezo.module_device.R.layout.activity_configure_ap);
      sKeys.put("layout/activity_configure_count_down_0", com.jaldezo.module_device.R.layout.activity_configure_count_down);
      sKeys.put("layout/activity_configure_count_down_360_0", com.jaldezo.module_device.R.layout.activity_configure_count_down_360);
      sKeys.put("layout/activity_configure_count_down_bt_0", com.jaldezo.module_device.R.layout.activity_configure_count_down_bt);
      sKeys.put("layout/activity_configure_count_down_qr_code_0", com.jaldezo.module_device.R.layout.activity_configure_count_down_qr_code);
      sKeys.put("layout/activity_configure_fail_0", com.jaldezo.module_device.R.layout.activity_configure_fail);
      sKeys.put("layout/activity_configure_guide_0", com.jaldezo.module_device.R.layout.activity_configure_guide);
      sKeys.put("layout/activity_configure_guide_360_0", com.jaldezo.module_device.R.layout.activity_configure_guide_360);
      sKeys.put("layout/activity_configure_guide_bth_0", com.jaldezo.module_device.R.layout.activity_configure_guide_bth);
      sKeys.put("layout/activity_configure_guide_help_0", com.jaldezo.module_device.R.layout.activity_configure_guide_help);
      sKeys.put("layout/activity_configure_ipc_qr_code_0", com.jaldezo.module_device.R.layout.activity_configure_ipc_qr_code);
      sKeys.put("layout/activity_configure_new_word_0", com.jaldezo.module_device.R.layout.activity_configure_new_word);
      sKeys.put("layout/activity_configure_new_word1_0", com.jaldezo.module_device.R.layout.activity_configure_new_word1);
      sKeys.put("layout/activity_configure_qr_code_0", com.jaldezo.module_device.R.layout.activity_configure_qr_code);
      sKeys.put("layout/activity_dev_notice_setting_0", com.jaldezo.module_device.R.layout.activity_dev_notice_setting);
      sKeys.put("layout/activity_device_360_live_0", com.jaldezo.module_device.R.layout.activity_device_360_live);
      sKeys.put("layout/activity_device_activation_0", com.jaldezo.module_device.R.layout.activity_device_activation);
      sKeys.put("layout/activity_device_active_model_0", com.jaldezo.module_device.R.layout.activity_device_active_model);
      sKeys.put("layout/activity_device_add_or_edit_0", com.jaldezo.module_device.R.layout.activity_device_add_or_edit);
      sKeys.put("layout/activity_device_add_temporary_password_0", com.jaldezo.module_device.R.layout.activity_device_add_temporary_password);
      sKeys.put("layout/activity_device_add_temporary_password1_0", com.jaldezo.module_device.R.layout.activity_device_add_temporary_password1);
      sKeys.put("layout/activity_device_add_user_0", com.jaldezo.module_device.R.layout.activity_device_add_user);
      sKeys.put("layout/activity_device_add_user_type_0", com.jaldezo.module_device.R.layout.activity_device_add_user_type);
      sKeys.put("layout/activity_device_alarm_capture_0", com.jaldezo.module_device.R.layout.activity_device_alarm_capture);
      sKeys.put("layout/activity_device_alarm_capture1_0", com.jaldezo.module_device.R.layout.activity_device_alarm_capture1);
      sKeys.put("layout/activity_device_alarm_image_0", com.jaldezo.module_device.R.layout.activity_device_alarm_image);
      sKeys.put("layout/activity_device_blue_tooth_0", com.jaldezo.module_device.R.layout.activity_device_blue_tooth);
      sKeys.put("layout/activity_device_bluetooth_search_0", com.jaldezo.module_device.R.layout.activity_device_bluetooth_search);
      sKeys.put("layout/activity_device_capsule_info_scent_0", com.jaldezo.module_device.R.layout.activity_device_capsule_info_scent);
      sKeys.put("layout/activity_device_category_0", com.jaldezo.module_device.R.layout.activity_device_category);
      sKeys.put("layout/activity_device_cloud_storage_0", com.jaldezo.module_device.R.layout.activity_device_cloud_storage);
      sKeys.put("layout/activity_device_cloud_storage1_0", com.jaldezo.module_device.R.layout.activity_device_cloud_storage1);
      sKeys.put("layout/activity_device_common_live_0", com.jaldezo.module_device.R.layout.activity_device_common_live);
      sKeys.put("layout/activity_device_doorbell_push_0", com.jaldezo.module_device.R.layout.activity_device_doorbell_push);
      sKeys.put("layout/activity_device_double_model_0", com.jaldezo.module_device.R.layout.activity_device_double_model);
      sKeys.put("layout/activity_device_exit_mixed_scent_0", com.jaldezo.module_device.R.layout.activity_device_exit_mixed_scent);
      sKeys.put("layout/activity_device_exit_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_exit_page_scent);
      sKeys.put("layout/activity_device_festival_message_board_0", com.jaldezo.module_device.R.layout.activity_device_festival_message_board);
      sKeys.put("layout/activity_device_firmware_info_0", com.jaldezo.module_device.R.layout.activity_device_firmware_info);
      sKeys.put("layout/activity_device_firmware_info1_0", com.jaldezo.module_device.R.layout.activity_device_firmware_info1);
      sKeys.put("layout/activity_device_help_0", com.jaldezo.module_device.R.layout.activity_device_help);
      sKeys.put("layout/activity_device_home_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_home_page_scent);
      sKeys.put("layout/activity_device_info_0", com.jaldezo.module_device.R.layout.activity_device_info);
      sKeys.put("layout/activity_device_ls_live_0", com.jaldezo.module_device.R.layout.activity_device_ls_live);
      // The tag of the layout ending in "main1" is entered here in name order, while the tag of
      // the plain main layout is entered at the end. A HashMap lookup does not depend on insertion
      // order, so both tags resolve the same way.
      sKeys.put("layout/activity_device_main1_0", com.jaldezo.module_device.R.layout.activity_device_main1);
      sKeys.put("layout/activity_device_main_message_parent_board_0", com.jaldezo.module_device.R.layout.activity_device_main_message_parent_board);
      sKeys.put("layout/activity_device_main_smart_door_0", com.jaldezo.module_device.R.layout.activity_device_main_smart_door);
      sKeys.put("layout/activity_device_main_smart_door_message_board_0", com.jaldezo.module_device.R.layout.activity_device_main_smart_door_message_board);
      sKeys.put("layout/activity_device_main_smart_door_pl_live_0", com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live);
      sKeys.put("layout/activity_device_operation_0", com.jaldezo.module_device.R.layout.activity_device_operation);
      sKeys.put("layout/activity_device_pl_live_0", com.jaldezo.module_device.R.layout.activity_device_pl_live);
      sKeys.put("layout/activity_device_record_0", com.jaldezo.module_device.R.layout.activity_device_record);
      sKeys.put("layout/activity_device_record_360_0", com.jaldezo.module_device.R.layout.activity_device_record_360);
      sKeys.put("layout/activity_device_safety_door_alarm_phone_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_alarm_phone);
      sKeys.put("layout/activity_device_safety_door_bind_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_bind);
      sKeys.put("layout/activity_device_safety_door_ground_lamp_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_ground_lamp);
      sKeys.put("layout/activity_device_safety_door_param_set_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_param_set);
      sKeys.put("layout/activity_device_safety_door_people_counting_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_people_counting);
      sKeys.put("layout/activity_device_scenes_panel_0", com.jaldezo.module_device.R.layout.activity_device_scenes_panel);
      sKeys.put("layout/activity_device_scenes_panel_link_0", com.jaldezo.module_device.R.layout.activity_device_scenes_panel_link);
      sKeys.put("layout/activity_device_search_0", com.jaldezo.module_device.R.layout.activity_device_search);
      sKeys.put("layout/activity_device_set_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_set_page_scent);
      sKeys.put("layout/activity_device_set_second_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_set_second_page_scent);
      sKeys.put("layout/activity_device_setting_0", com.jaldezo.module_device.R.layout.activity_device_setting);
      sKeys.put("layout/activity_device_setting1_0", com.jaldezo.module_device.R.layout.activity_device_setting1);
      sKeys.put("layout/activity_device_smell_select_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_smell_select_page_scent);
      sKeys.put("layout/activity_device_temporary_details_0", com.jaldezo.module_device.R.layout.activity_device_temporary_details);
      sKeys.put("layout/activity_device_temporary_details1_0", com.jaldezo.module_device.R.layout.activity_device_temporary_details1);
      sKeys.put("layout/activity_device_temporary_password_0", com.jaldezo.module_device.R.layout.activity_device_temporary_password);
      sKeys.put("layout/activity_device_temporary_password1_0", com.jaldezo.module_device.R.layout.activity_device_temporary_password1);
      sKeys.put("layout/activity_device_temporary_password_history_0", com.jaldezo.module_device.R.layout.activity_device_temporary_password_history);
      sKeys.put("layout/activity_device_tempuser_setdatetime_0", com.jaldezo.module_device.R.layout.activity_device_tempuser_setdatetime);
      sKeys.put("layout/activity_device_tencent_live_0", com.jaldezo.module_device.R.layout.activity_device_tencent_live);
      sKeys.put("layout/activity_device_tuya_3v1temppanel_setting_0", com.jaldezo.module_device.R.layout.activity_device_tuya_3v1temppanel_setting);
      sKeys.put("layout/activity_device_tuya_air_fresh_0", com.jaldezo.module_device.R.layout.activity_device_tuya_air_fresh);
      sKeys.put("layout/activity_device_tuya_air_purifier_0", com.jaldezo.module_device.R.layout.activity_device_tuya_air_purifier);
      sKeys.put("layout/activity_device_tuya_alarm_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_alarm_sensor);
      sKeys.put("layout/activity_device_tuya_body_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor);
      sKeys.put("layout/activity_device_tuya_body_sensor_rec_0", com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor_rec);
      sKeys.put("layout/activity_device_tuya_curtain_0", com.jaldezo.module_device.R.layout.activity_device_tuya_curtain);
      sKeys.put("layout/activity_device_tuya_curtain_one_0", com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_one);
      sKeys.put("layout/activity_device_tuya_curtain_two_0", com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_two);
      sKeys.put("layout/activity_device_tuya_dream_curtain_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain);
      sKeys.put("layout/activity_device_tuya_dream_curtain_add_clock_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_add_clock);
      sKeys.put("layout/activity_device_tuya_dream_curtain_clock_list_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_clock_list);
      sKeys.put("layout/activity_device_tuya_dream_curtain_setting_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_setting);
      sKeys.put("layout/activity_device_tuya_environmental_detector_0", com.jaldezo.module_device.R.layout.activity_device_tuya_environmental_detector);
      sKeys.put("layout/activity_device_tuya_fall_alarm_white_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white);
      sKeys.put("layout/activity_device_tuya_fall_alarm_white_choose_device_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white_choose_device);
      sKeys.put("layout/activity_device_tuya_fall_detection_radar_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_radar);
      sKeys.put("layout/activity_device_tuya_fall_detection_rec_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_rec);
      sKeys.put("layout/activity_device_tuya_gas_switch_0", com.jaldezo.module_device.R.layout.activity_device_tuya_gas_switch);
      sKeys.put("layout/activity_device_tuya_lum_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_lum_sensor);
      sKeys.put("layout/activity_device_tuya_mer_jack_0", com.jaldezo.module_device.R.layout.activity_device_tuya_mer_jack);
      sKeys.put("layout/activity_device_tuya_mosquito_air_purifier_0", com.jaldezo.module_device.R.layout.activity_device_tuya_mosquito_air_purifier);
      sKeys.put("layout/activity_device_tuya_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_sensor);
      sKeys.put("layout/activity_device_tuya_temp_humidity_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_temp_humidity_sensor);
      sKeys.put("layout/activity_device_tuya_tempanel_0", com.jaldezo.module_device.R.layout.activity_device_tuya_tempanel);
      sKeys.put("layout/activity_device_tuya_window_shades_0", com.jaldezo.module_device.R.layout.activity_device_tuya_window_shades);
      sKeys.put("layout/activity_device_user_administration_0", com.jaldezo.module_device.R.layout.activity_device_user_administration);
      sKeys.put("layout/activity_device_user_administration1_0", com.jaldezo.module_device.R.layout.activity_device_user_administration1);
      sKeys.put("layout/activity_device_user_board_0", com.jaldezo.module_device.R.layout.activity_device_user_board);
      sKeys.put("layout/activity_device_wja_camera_panel_0", com.jaldezo.module_device.R.layout.activity_device_wja_camera_panel);
      sKeys.put("layout/activity_device_wja_record_list_0", com.jaldezo.module_device.R.layout.activity_device_wja_record_list);
      sKeys.put("layout/activity_device_wl_towel_rack_0", com.jaldezo.module_device.R.layout.activity_device_wl_towel_rack);
      sKeys.put("layout/activity_device_wl_window_0", com.jaldezo.module_device.R.layout.activity_device_wl_window);
      sKeys.put("layout/activity_device_wl_window_setting_0", com.jaldezo.module_device.R.layout.activity_device_wl_window_setting);
      sKeys.put("layout/activity_device_xm_camera_panel_0", com.jaldezo.module_device.R.layout.activity_device_xm_camera_panel);
      sKeys.put("layout/activity_device_xm_image_0", com.jaldezo.module_device.R.layout.activity_device_xm_image);
      sKeys.put("layout/activity_device_xm_one_record_list_0", com.jaldezo.module_device.R.layout.activity_device_xm_one_record_list);
      sKeys.put("layout/activity_device_xm_record_list_0", com.jaldezo.module_device.R.layout.activity_device_xm_record_list);
      sKeys.put("layout/activity_door_bluetooth_scan_add_0", com.jaldezo.module_device.R.layout.activity_door_bluetooth_scan_add);
      sKeys.put("layout/activity_doorbell_reminder_setting_0", com.jaldezo.module_device.R.layout.activity_doorbell_reminder_setting);
      sKeys.put("layout/activity_fmty_new_rgb_light_0", com.jaldezo.module_device.R.layout.activity_fmty_new_rgb_light);
      sKeys.put("layout/activity_four_inch_0", com.jaldezo.module_device.R.layout.activity_four_inch);
      sKeys.put("layout/activity_four_inch_choose_device_0", com.jaldezo.module_device.R.layout.activity_four_inch_choose_device);
      sKeys.put("layout/activity_four_inch_choose_scene_0", com.jaldezo.module_device.R.layout.activity_four_inch_choose_scene);
      sKeys.put("layout/activity_four_inch_choose_shortcut_0", com.jaldezo.module_device.R.layout.activity_four_inch_choose_shortcut);
      sKeys.put("layout/activity_four_inch_device_show_0", com.jaldezo.module_device.R.layout.activity_four_inch_device_show);
      sKeys.put("layout/activity_four_inch_scene_show_0", com.jaldezo.module_device.R.layout.activity_four_inch_scene_show);
      sKeys.put("layout/activity_four_inch_shortcut_show_0", com.jaldezo.module_device.R.layout.activity_four_inch_shortcut_show);
      sKeys.put("layout/activity_four_inch_switch_0", com.jaldezo.module_device.R.layout.activity_four_inch_switch);
      sKeys.put("layout/activity_group_scene_0", com.jaldezo.module_device.R.layout.activity_group_scene);
      sKeys.put("layout/activity_human_light_radar_0", com.jaldezo.module_device.R.layout.activity_human_light_radar);
      sKeys.put("layout/activity_human_light_radar_copy_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_copy);
      sKeys.put("layout/activity_human_light_radar_human_log_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_human_log);
      sKeys.put("layout/activity_human_light_radar_human_setting_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_human_setting);
      sKeys.put("layout/activity_human_light_radar_light_log_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_light_log);
      sKeys.put("layout/activity_human_light_radar_light_setting_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_light_setting);
      sKeys.put("layout/activity_ipc_share_manager_0", com.jaldezo.module_device.R.layout.activity_ipc_share_manager);
      sKeys.put("layout/activity_link_device_choose_switch_0", com.jaldezo.module_device.R.layout.activity_link_device_choose_switch);
      sKeys.put("layout/activity_loitering_detection_0", com.jaldezo.module_device.R.layout.activity_loitering_detection);
      sKeys.put("layout/activity_loitering_detection1_0", com.jaldezo.module_device.R.layout.activity_loitering_detection1);
      sKeys.put("layout/activity_multi_control_0", com.jaldezo.module_device.R.layout.activity_multi_control);
      sKeys.put("layout/activity_multi_control_choose_device_0", com.jaldezo.module_device.R.layout.activity_multi_control_choose_device);
      sKeys.put("layout/activity_multi_control_choose_device_choose_switch_0", com.jaldezo.module_device.R.layout.activity_multi_control_choose_device_choose_switch);
      sKeys.put("layout/activity_new_light_0", com.jaldezo.module_device.R.layout.activity_new_light);
      sKeys.put("layout/activity_night_version_0", com.jaldezo.module_device.R.layout.activity_night_version);
      sKeys.put("layout/activity_one_hour_cloud_storage_0", com.jaldezo.module_device.R.layout.activity_one_hour_cloud_storage);
      sKeys.put("layout/activity_order_list_0", com.jaldezo.module_device.R.layout.activity_order_list);
      sKeys.put("layout/activity_qr_code_question_0", com.jaldezo.module_device.R.layout.activity_qr_code_question);
      sKeys.put("layout/activity_record_lock_0", com.jaldezo.module_device.R.layout.activity_record_lock);
      sKeys.put("layout/activity_sentinel_cat_eye_0", com.jaldezo.module_device.R.layout.activity_sentinel_cat_eye);
      sKeys.put("layout/activity_setting_tuya_switch_function_0", com.jaldezo.module_device.R.layout.activity_setting_tuya_switch_function);
      sKeys.put("layout/activity_tuya_normal_switch_0", com.jaldezo.module_device.R.layout.activity_tuya_normal_switch);
      sKeys.put("layout/activity_ty_gateway_layout_0", com.jaldezo.module_device.R.layout.activity_ty_gateway_layout);
      sKeys.put("layout/activity_volume_setting_0", com.jaldezo.module_device.R.layout.activity_volume_setting);
      sKeys.put("layout/activity_volume_setting1_0", com.jaldezo.module_device.R.layout.activity_volume_setting1);
      sKeys.put("layout/activity_volume_slide_setting_0", com.jaldezo.module_device.R.layout.activity_volume_slide_setting);
      sKeys.put("layout/activity_volume_slide_setting1_0", com.jaldezo.module_device.R.layout.activity_volume_slide_setting1);
      sKeys.put("layout/activity_wifi_tips_0", com.jaldezo.module_device.R.layout.activity_wifi_tips);
      sKeys.put("layout/capsule_infomation_item_0", com.jaldezo.module_device.R.layout.capsule_infomation_item);
      sKeys.put("layout/choose_bind_device_0", com.jaldezo.module_device.R.layout.choose_bind_device);
      sKeys.put("layout/chose_bed_device_activity_0", com.jaldezo.module_device.R.layout.chose_bed_device_activity);
      sKeys.put("layout/cycle_view_layout_0", com.jaldezo.module_device.R.layout.cycle_view_layout);
      sKeys.put("layout/device_ac_alarm_list_activity_0", com.jaldezo.module_device.R.layout.device_ac_alarm_list_activity);
      sKeys.put("layout/device_ac_feature_alarm_activity_0", com.jaldezo.module_device.R.layout.device_ac_feature_alarm_activity);
      sKeys.put("layout/device_acp_battery_recycle_item_0", com.jaldezo.module_device.R.layout.device_acp_battery_recycle_item);
      sKeys.put("layout/device_acp_daily_electricity_recycle_item_0", com.jaldezo.module_device.R.layout.device_acp_daily_electricity_recycle_item);
      sKeys.put("layout/device_activity_ac_conditing_0", com.jaldezo.module_device.R.layout.device_activity_ac_conditing);
      sKeys.put("layout/device_activity_ac_feature_detail_0", com.jaldezo.module_device.R.layout.device_activity_ac_feature_detail);
      sKeys.put("layout/device_activity_air_infra_0", com.jaldezo.module_device.R.layout.device_activity_air_infra);
      sKeys.put("layout/device_activity_air_infra_battery_0", com.jaldezo.module_device.R.layout.device_activity_air_infra_battery);
      sKeys.put("layout/device_activity_air_infra_daily_battery_0", com.jaldezo.module_device.R.layout.device_activity_air_infra_daily_battery);
      sKeys.put("layout/device_activity_floor_heating_0", com.jaldezo.module_device.R.layout.device_activity_floor_heating);
      sKeys.put("layout/device_activity_infrared_ac_alarm_0", com.jaldezo.module_device.R.layout.device_activity_infrared_ac_alarm);
      sKeys.put("layout/device_activity_infrared_diy_0", com.jaldezo.module_device.R.layout.device_activity_infrared_diy);
      sKeys.put("layout/device_activity_infrared_diy_edit_0", com.jaldezo.module_device.R.layout.device_activity_infrared_diy_edit);
      sKeys.put("layout/device_activity_ipc_video_view_0", com.jaldezo.module_device.R.layout.device_activity_ipc_video_view);
      sKeys.put("layout/device_activity_kitchen_0", com.jaldezo.module_device.R.layout.device_activity_kitchen);
      sKeys.put("layout/device_activity_kitchen_set_0", com.jaldezo.module_device.R.layout.device_activity_kitchen_set);
      sKeys.put("layout/device_activity_temppanel_0", com.jaldezo.module_device.R.layout.device_activity_temppanel);
      sKeys.put("layout/device_ap_scan_add_0", com.jaldezo.module_device.R.layout.device_ap_scan_add);
      sKeys.put("layout/device_bed_add_timer_fragment_0", com.jaldezo.module_device.R.layout.device_bed_add_timer_fragment);
      sKeys.put("layout/device_bed_timer_list_activity_0", com.jaldezo.module_device.R.layout.device_bed_timer_list_activity);
      sKeys.put("layout/device_behavior_use_state_0", com.jaldezo.module_device.R.layout.device_behavior_use_state);
      sKeys.put("layout/device_bluetooth_scan_add_0", com.jaldezo.module_device.R.layout.device_bluetooth_scan_add);
      sKeys.put("layout/device_fall_detection_rec_recycle_item_0", com.jaldezo.module_device.R.layout.device_fall_detection_rec_recycle_item);
      sKeys.put("layout/device_fmty_light_disturb_0", com.jaldezo.module_device.R.layout.device_fmty_light_disturb);
      sKeys.put("layout/device_fmty_light_gradient_0", com.jaldezo.module_device.R.layout.device_fmty_light_gradient);
      sKeys.put("layout/device_fmty_light_memory_0", com.jaldezo.module_device.R.layout.device_fmty_light_memory);
      sKeys.put("layout/device_fmty_new_rgb_more_0", com.jaldezo.module_device.R.layout.device_fmty_new_rgb_more);
      sKeys.put("layout/device_fragment_ac_feature_tuya_0", com.jaldezo.module_device.R.layout.device_fragment_ac_feature_tuya);
      sKeys.put("layout/device_fragment_add_type_0", com.jaldezo.module_device.R.layout.device_fragment_add_type);
      sKeys.put("layout/device_fragment_clean_clock_glp_0", com.jaldezo.module_device.R.layout.device_fragment_clean_clock_glp);
      sKeys.put("layout/device_fragment_general_setting_radar_0", com.jaldezo.module_device.R.layout.device_fragment_general_setting_radar);
      sKeys.put("layout/device_fragment_glp_clock_list_0", com.jaldezo.module_device.R.layout.device_fragment_glp_clock_list);
      sKeys.put("layout/device_fragment_infrared_tuya_0", com.jaldezo.module_device.R.layout.device_fragment_infrared_tuya);
      // This entry and the next sit on either side of the fourth and fifth blocks of internal ids
      // (200 and 201). The tag map has no blocks, so both are found by hashing alone.
      sKeys.put("layout/device_fragment_ip_camera_main_0", com.jaldezo.module_device.R.layout.device_fragment_ip_camera_main);
      sKeys.put("layout/device_fragment_ipc_alarm_setting_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_alarm_setting);
      sKeys.put("layout/device_fragment_ipc_album_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_album);
      sKeys.put("layout/device_fragment_ipc_album_video_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_album_video);
      sKeys.put("layout/device_fragment_ipc_play_back_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_play_back);
      sKeys.put("layout/device_fragment_lamp_clock_0", com.jaldezo.module_device.R.layout.device_fragment_lamp_clock);
      sKeys.put("layout/device_fragment_lamp_clocklist_0", com.jaldezo.module_device.R.layout.device_fragment_lamp_clocklist);
      sKeys.put("layout/device_fragment_radar_behavior_report_0", com.jaldezo.module_device.R.layout.device_fragment_radar_behavior_report);
      sKeys.put("layout/device_fragment_range_hood_0", com.jaldezo.module_device.R.layout.device_fragment_range_hood);
      sKeys.put("layout/device_fragment_range_hood_set_0", com.jaldezo.module_device.R.layout.device_fragment_range_hood_set);
      sKeys.put("layout/device_fragment_setting_ipc_base_0", com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_base);
      sKeys.put("layout/device_fragment_setting_ipc_newbase_0", com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_newbase);
      sKeys.put("layout/device_fragment_setting_ipc_storage_0", com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage);
      sKeys.put("layout/device_fragment_setting_tuya_0", com.jaldezo.module_device.R.layout.device_fragment_setting_tuya);
      sKeys.put("layout/device_fragment_setting_tuyaremote_0", com.jaldezo.module_device.R.layout.device_fragment_setting_tuyaremote);
      sKeys.put("layout/device_fragment_temppanel_0", com.jaldezo.module_device.R.layout.device_fragment_temppanel);
      sKeys.put("layout/device_fragment_tuya_bed_setting_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_bed_setting);
      sKeys.put("layout/device_fragment_tuya_deivce_bed_info_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_deivce_bed_info);
      sKeys.put("layout/device_fragment_tuya_drying_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_drying);
      sKeys.put("layout/device_fragment_tuya_glp_clean_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_glp_clean);
      sKeys.put("layout/device_fragment_tuya_info_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_info);
      sKeys.put("layout/device_fragment_tuya_smart_bed_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_bed);
      sKeys.put("layout/device_fragment_tuya_smart_y_bed_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_y_bed);
      sKeys.put("layout/device_fragment_ty_ac_0", com.jaldezo.module_device.R.layout.device_fragment_ty_ac);
      sKeys.put("layout/device_fragment_ty_brandlist_0", com.jaldezo.module_device.R.layout.device_fragment_ty_brandlist);
      sKeys.put("layout/device_fragment_ty_match_airc_0", com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc);
      sKeys.put("layout/device_fragment_ty_search_brandlist_0", com.jaldezo.module_device.R.layout.device_fragment_ty_search_brandlist);
      sKeys.put("layout/device_fragment_tyremote_manaul_studytv_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv);
      sKeys.put("layout/device_fragment_tyremote_manaul_studytv_finish_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv_finish);
      sKeys.put("layout/device_fragment_tyremote_manaul_tv_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv);
      sKeys.put("layout/device_fragment_tyremote_manaul_tv_copy_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv_copy);
      sKeys.put("layout/device_fragment_tyremote_match_tv_diy_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_match_tv_diy);
      sKeys.put("layout/device_fragment_tyremote_tv_diy_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_tv_diy);
      sKeys.put("layout/device_fragment_tyremote_tvoperator_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_tvoperator);
      sKeys.put("layout/device_fragment_ykinfrared_add_0", com.jaldezo.module_device.R.layout.device_fragment_ykinfrared_add);
      sKeys.put("layout/device_human_light_radar_alarm_recycle_item_0", com.jaldezo.module_device.R.layout.device_human_light_radar_alarm_recycle_item);
      sKeys.put("layout/device_light_alarm_list_activity_0", com.jaldezo.module_device.R.layout.device_light_alarm_list_activity);
      sKeys.put("layout/device_light_new_alarm_activity_0", com.jaldezo.module_device.R.layout.device_light_new_alarm_activity);
      sKeys.put("layout/device_lock_scan_0", com.jaldezo.module_device.R.layout.device_lock_scan);
      sKeys.put("layout/device_merge_ipc_direction_view_0", com.jaldezo.module_device.R.layout.device_merge_ipc_direction_view);
      sKeys.put("layout/device_merge_ipc_new_direction_view_0", com.jaldezo.module_device.R.layout.device_merge_ipc_new_direction_view);
      sKeys.put("layout/device_new_common_lock_door_status_0", com.jaldezo.module_device.R.layout.device_new_common_lock_door_status);
      sKeys.put("layout/device_new_common_lock_status_0", com.jaldezo.module_device.R.layout.device_new_common_lock_status);
      sKeys.put("layout/device_new_common_lock_status_people_0", com.jaldezo.module_device.R.layout.device_new_common_lock_status_people);
      sKeys.put("layout/device_ql_activity_0", com.jaldezo.module_device.R.layout.device_ql_activity);
      sKeys.put("layout/device_ql_blufi_0", com.jaldezo.module_device.R.layout.device_ql_blufi);
      sKeys.put("layout/device_recycle_item_ipc_album_0", com.jaldezo.module_device.R.layout.device_recycle_item_ipc_album);
      sKeys.put("layout/device_recycle_item_ipc_menu_0", com.jaldezo.module_device.R.layout.device_recycle_item_ipc_menu);
      sKeys.put("layout/device_recycle_item_ipc_time_interval_0", com.jaldezo.module_device.R.layout.device_recycle_item_ipc_time_interval);
      sKeys.put("layout/device_recycle_item_lock_user_manager_content_0", com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_content);
      sKeys.put("layout/device_recycle_item_lock_user_manager_section_0", com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_section);
      sKeys.put("layout/device_recycle_item_open_lock_new_type_0", com.jaldezo.module_device.R.layout.device_recycle_item_open_lock_new_type);
      sKeys.put("layout/device_recycle_item_scan_add_0", com.jaldezo.module_device.R.layout.device_recycle_item_scan_add);
      sKeys.put("layout/device_scan_add_0", com.jaldezo.module_device.R.layout.device_scan_add);
      sKeys.put("layout/device_sensor_body_rec_recycle_item_0", com.jaldezo.module_device.R.layout.device_sensor_body_rec_recycle_item);
      sKeys.put("layout/device_sensor_body_recycle_item_0", com.jaldezo.module_device.R.layout.device_sensor_body_recycle_item);
      sKeys.put("layout/device_time_add_edit_switch_activity_0", com.jaldezo.module_device.R.layout.device_time_add_edit_switch_activity);
      sKeys.put("layout/device_time_list_activity_0", com.jaldezo.module_device.R.layout.device_time_list_activity);
      sKeys.put("layout/device_tuya_bed_massage_setting_0", com.jaldezo.module_device.R.layout.device_tuya_bed_massage_setting);
      sKeys.put("layout/device_tuya_bed_opt_oht_setting_0", com.jaldezo.module_device.R.layout.device_tuya_bed_opt_oht_setting);
      sKeys.put("layout/device_tuya_bed_opt_ohty_setting_0", com.jaldezo.module_device.R.layout.device_tuya_bed_opt_ohty_setting);
      sKeys.put("layout/device_wl_towel_rack_add_clock_activity_0", com.jaldezo.module_device.R.layout.device_wl_towel_rack_add_clock_activity);
      sKeys.put("layout/device_wl_towel_rack_clock_list_activity_0", com.jaldezo.module_device.R.layout.device_wl_towel_rack_clock_list_activity);
      sKeys.put("layout/device_y_bed_timer_list_activity_0", com.jaldezo.module_device.R.layout.device_y_bed_timer_list_activity);
      sKeys.put("layout/device_y_hot_bed_add_timer_fragment_0", com.jaldezo.module_device.R.layout.device_y_hot_bed_add_timer_fragment);
      sKeys.put("layout/devices_add_or_edit_scenes_user_list_item_0", com.jaldezo.module_device.R.layout.devices_add_or_edit_scenes_user_list_item);
      sKeys.put("layout/dialog_four_ota_update_0", com.jaldezo.module_device.R.layout.dialog_four_ota_update);
      sKeys.put("layout/festival_user_manager_content_sub_0", com.jaldezo.module_device.R.layout.festival_user_manager_content_sub);
      sKeys.put("layout/festival_user_manager_section_0", com.jaldezo.module_device.R.layout.festival_user_manager_section);
      sKeys.put("layout/fragment_bed_tips_0", com.jaldezo.module_device.R.layout.fragment_bed_tips);
      sKeys.put("layout/fragment_bind_device_room_0", com.jaldezo.module_device.R.layout.fragment_bind_device_room);
      sKeys.put("layout/fragment_cloud_storage_0", com.jaldezo.module_device.R.layout.fragment_cloud_storage);
      sKeys.put("layout/fragment_device_gate_room_0", com.jaldezo.module_device.R.layout.fragment_device_gate_room);
      sKeys.put("layout/fragment_device_list_0", com.jaldezo.module_device.R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_record_0", com.jaldezo.module_device.R.layout.fragment_device_record);
      sKeys.put("layout/fragment_device_search_0", com.jaldezo.module_device.R.layout.fragment_device_search);
      sKeys.put("layout/fragment_four_inch_choose_device_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_device_room_tab);
      sKeys.put("layout/fragment_four_inch_choose_scene_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_scene_room_tab);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_device_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_device_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device_room_tab);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_scene_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_scene_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene_room_tab);
      sKeys.put("layout/fragment_multi_control_choose_device_room_tab_0", com.jaldezo.module_device.R.layout.fragment_multi_control_choose_device_room_tab);
      sKeys.put("layout/fragment_one_relax_0", com.jaldezo.module_device.R.layout.fragment_one_relax);
      sKeys.put("layout/fragment_room_group_scene_item_0", com.jaldezo.module_device.R.layout.fragment_room_group_scene_item);
      sKeys.put("layout/fragment_scenes_panel_link_device_0", com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_device);
      sKeys.put("layout/fragment_scenes_panel_link_scene_0", com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_scene);
      sKeys.put("layout/group_activity_main_add_device_0", com.jaldezo.module_device.R.layout.group_activity_main_add_device);
      sKeys.put("layout/group_activity_main_device_0", com.jaldezo.module_device.R.layout.group_activity_main_device);
      sKeys.put("layout/group_device_activity_setting_0", com.jaldezo.module_device.R.layout.group_device_activity_setting);
      sKeys.put("layout/group_device_new_light_activity_0", com.jaldezo.module_device.R.layout.group_device_new_light_activity);
      sKeys.put("layout/group_fragment_add_device_0", com.jaldezo.module_device.R.layout.group_fragment_add_device);
      sKeys.put("layout/group_rgb_light_activity_0", com.jaldezo.module_device.R.layout.group_rgb_light_activity);
      sKeys.put("layout/item_edit_function_button2_0", com.jaldezo.module_device.R.layout.item_edit_function_button2);
      sKeys.put("layout/jp_button_layout_0", com.jaldezo.module_device.R.layout.jp_button_layout);
      sKeys.put("layout/lock_message_board_0", com.jaldezo.module_device.R.layout.lock_message_board);
      sKeys.put("layout/scenes_flat_user_list_item_0", com.jaldezo.module_device.R.layout.scenes_flat_user_list_item);
      // The last entry in name order; its value is the resource that the static table maps to 297.
      sKeys.put("layout/temp_panel_clock_activty_0", com.jaldezo.module_device.R.layout.temp_panel_clock_activty);
      // The last two entries match ids 298 and 299 of the static table. Their position at the end
      // has no effect, because a HashMap lookup does not depend on insertion order.
      sKeys.put("layout/activity_device_main_0", com.jaldezo.module_device.R.layout.activity_device_main);
      sKeys.put("layout/activity_device_user_edit_0", com.jaldezo.module_device.R.layout.activity_device_user_edit);
    }
  }
}
