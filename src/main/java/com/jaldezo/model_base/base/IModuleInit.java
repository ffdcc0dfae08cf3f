package com.jaldezo.model_base.base;

import android.app.Application;

/**
 * 开放给各个模块创建及初始化的接口
 */
public interface IModuleInit {

    /**
     * 需要最优先初始化的模块使用此方法，此接口优于onInitLow
     *
     * @return 是否初始化成功
     */
    boolean onInitAhead(Application application);

    /**
     * 低优先级的初始化
     *
     * @return 是否初始化成功
     */
    boolean onInitLow(Application application);
}
