/*
 * Event carrying a type string, a payload of type T and an initially empty list of view model
 * names.
 */
package com.jaldezo.module_device.bean;

import java.util.ArrayList;
import java.util.List;

public class LockEvent<T> {


    public static final String REFRESH_DATA = "refresh_data";

    public String eventType ;
    public T data;

    public List<String> viewModelNames = new ArrayList<>();

}
