// Stand-in for the Tuya (Thing) camera SDK (vendor repository only, not served): the members module_device calls; a camera here never streams.
package com.thingclips.smart.camera.ipccamerasdk.bean;

import java.util.ArrayList;
import java.util.List;

/** The days of a month that have recordings on the camera's SD card ("01", "15", ...). */
public class MonthDays {
    private List<String> DataDays = new ArrayList<>();

    public List<String> getDataDays() {
        return DataDays;
    }

    public void setDataDays(List<String> dataDays) {
        DataDays = dataDays;
    }
}
