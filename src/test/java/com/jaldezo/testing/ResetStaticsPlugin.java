package com.jaldezo.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import sz.wl.module_mqtt.MqttSdk;
import sz.wl.module_mqtt.interceptor.MqttInterceptorCenter;
import sz.wl.module_mqtt.msg.MqttDispatchCenter;
import sz.wl.module_mqtt.msg.MqttSubscriptionPool;
import sz.wl.module_mqtt.msg.PageCommonManager;
import sz.wl.module_mqtt.msg.PageLockManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

/**
 * Statics outlive a test while each test gets a new Application: before each test, ARouter is reset (so that the new
 * Application's init loads the routes again) the host's MMKV store is emptied, the
 * MVVM base's activity stack is cleared, the MQTT module's singletons start afresh and EventBus's default bus is new
 * (the last test's activities stay subscribed to the old one).
 */
public class ResetStaticsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Boolean.TRUE.equals(ReflectionHelpers.getStaticField(ARouter.class, "hasInit"))) {
            ARouter.getInstance().destroy();
            LogisticsCenter.suspend();
        }
        ShadowMMKV.reset();
        KtxActivityManger.INSTANCE.getMActivityList().clear();
        // the MQTT module's singletons would keep a client bound to the last test's service
        try {
            MqttSdk.getInstance().stop();
        } catch (RuntimeException staleService) {
            // the last test's service is gone
        }
        ReflectionHelpers.setStaticField(MqttSdk.class, "mqttConnected", false);
        ReflectionHelpers.<List<?>>getStaticField(MqttSdk.class, "subscriptionRegistry").clear();
        ReflectionHelpers.setStaticField(MqttDispatchCenter.class, "INSTANCE", null);
        renew(MqttSdk.getInstance());
        renew(MqttSubscriptionPool.getInstance());
        renew(MqttInterceptorCenter.getInstance());
        renew(PageCommonManager.instance);
        renew(PageLockManager.instance);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Gives a singleton the state of a newly constructed instance, as a new process would. */
    private static void renew(Object singleton) {
        Object fresh = ReflectionHelpers.callConstructor(singleton.getClass());
        for (Field f : singleton.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            try {
                f.set(singleton, f.get(fresh));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
