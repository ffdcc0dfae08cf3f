/*
 * Holds one reading as a format string, a save-time string and a Float value that getAttribValue
 * returns rounded to two decimal places.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class NewTemperatureHumidityBean implements Serializable {
    private String format;
    private String saveTime;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * Widens the Float to double and rounds half-up at scale 2, so 0.125 gives 0.13; the field
     * itself is unchanged, and toString prints it unrounded. attribValue must be set first, since
     * unboxing a null Float throws NullPointerException.
     */
    public Float getAttribValue() {
        BigDecimal bigDecimal = new BigDecimal(attribValue);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.floatValue();

    }

    public void setAttribValue(Float attribValue) {
        this.attribValue = attribValue;
    }

    private Float attribValue;

    @Override
    public String toString() {
        return "NewTemperatureHumidityBean{" +
                "format='" + format + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", attribValue=" + attribValue +
                '}';
    }
}
