/*
 * Event with a type string, REFRESH_DATA as one type value, and an initially empty list of view
 * model names.
 */
package com.jaldezo.module_device.bean;

import java.util.ArrayList;
import java.util.List;

public class LockReset {


    public static final String REFRESH_DATA = "refresh_data";

    public String eventType ;

    public List<String> viewModelNames = new ArrayList<>();

}
