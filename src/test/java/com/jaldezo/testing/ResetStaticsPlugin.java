package com.jaldezo.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Statics outlive a test while each test gets a new Application: before each test, ARouter is reset (so that the new
 * Application's init loads the routes again) and the host's MMKV store is emptied.
 */
public class ResetStaticsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Boolean.TRUE.equals(ReflectionHelpers.getStaticField(ARouter.class, "hasInit"))) {
            ARouter.getInstance().destroy();
            LogisticsCenter.suspend();
        }
        ShadowMMKV.reset();
    }
}
