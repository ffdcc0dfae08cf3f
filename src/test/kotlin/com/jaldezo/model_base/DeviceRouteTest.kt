package com.jaldezo.model_base

import com.jaldezo.model_base.util.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping a device opens the panel that its type names; a type with no panel opens nothing. */
@RunWith(RobolectricTestRunner::class)
class DeviceRouteTest {

    @Test
    fun deviceTypeChoosesItsPanel() {
        assertEquals("/device/main", DeviceUtils.getDevPath("WlWiFiLock"))
        assertEquals("/device/mainSmartDoor", DeviceUtils.getDevPath("X50Pro_Door"))
        assertEquals("/device/tyNormalSwitch", DeviceUtils.getDevPath("TYSwitch_2_zb"))
        assertEquals("/device/SMART_Y_BED", DeviceUtils.getDevPath("TYSmartBedY_zb"))
        assertEquals("", DeviceUtils.getDevPath("SomethingUnknown"))
    }
}
