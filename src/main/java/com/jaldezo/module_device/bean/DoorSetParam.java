/*
 * The same three public fields as BottomSelectParam: devType, index and type, unset until
 * assigned.
 */
package com.jaldezo.module_device.bean;

public class DoorSetParam {

    public String devType;
    public int index;
    public String type;
}
