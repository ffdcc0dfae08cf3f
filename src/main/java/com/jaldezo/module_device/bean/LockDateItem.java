package com.jaldezo.module_device.bean;

/**
 * A date (AddLockUserOrderBean.date) or time span (AddLockUserOrderBean.time) of the add-user
 * command. Nothing in the tree reads or sets its fields, so it carries none.
 */
public class LockDateItem {
}
