/*
 * Serializable option row holding a parameter number, two int values, item and option names, and a
 * selection flag, all public.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

public class LockSetOptionResultBean implements Serializable {

    /// 选择参数buf数组
    public int paramNumber;
    /// 参数值- 锁上对应的设定值
    public int paramValue;
    public int paramValue2;
    /// 选项名称
    public String itemName;
    /// 设置值名称
    public String optionName;
    public boolean isSelect;

}
