package com.jaldezo.start

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stand-in for the phone's position in the start command: AMap's location client takes its fix from the phone's radios
 * and AMap's server (which names the province, city and district), and the start command's host has neither. The
 * client runs as it is; the host keeps the listener of each started client, and a "location:" step hands them a fix.
 */
@Implements(AMapLocationClient::class)
class ShadowAMapLocationClient {
    @RealObject
    private lateinit var real: AMapLocationClient
    private var listener: AMapLocationListener? = null

    @Implementation
    protected fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
        reflector(Client::class.java, real).setLocationListener(listener)
    }

    @Implementation
    protected fun startLocation() {
        started.add(this)
        reflector(Client::class.java, real).startLocation()
    }

    @Implementation
    protected fun stopLocation() {
        started.remove(this)
        reflector(Client::class.java, real).stopLocation()
    }

    @ForType(AMapLocationClient::class)
    private interface Client {
        @Direct fun setLocationListener(listener: AMapLocationListener?)
        @Direct fun startLocation()
        @Direct fun stopLocation()
    }

    companion object {
        private val started = mutableListOf<ShadowAMapLocationClient>()

        /** Hands the fix to the listener of each started client; false when no client is locating. */
        fun fix(province: String, city: String, district: String, address: String): Boolean {
            val locating = started.toList()
            val location = AMapLocation("lbs").apply {
                errorCode = AMapLocation.LOCATION_SUCCESS
                this.province = province; this.city = city; this.district = district; this.address = address
            }
            locating.forEach { it.listener?.onLocationChanged(location) }
            return locating.isNotEmpty()
        }
    }
}
