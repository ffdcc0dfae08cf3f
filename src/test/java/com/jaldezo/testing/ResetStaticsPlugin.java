package com.jaldezo.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Statics outlive a test while each test gets a new Application: before each test, ARouter is reset (so that the new
 * Application's init loads the routes again) the host's MMKV store is emptied and the
 * MVVM base's activity stack is cleared.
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
    }
}
