/*
 * Holds one reading, made of a format string, a save-time string and a boxed float value, and
 * rounds that value to two decimals only when it is read.
 */
package com.jaldezo.model_base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class NewTemperatureHumidityBean implements Serializable {
    private String format;
    private String saveTime;
    private Float attribValue;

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
     * Requires attribValue to be set, since a null Float throws NullPointerException here.
     * Rounding is HALF_UP at scale 2 through BigDecimal, so 0.125f, which is exact in binary,
     * comes back as 0.13.
     */
    public Float getAttribValue() {
        return new BigDecimal(attribValue.floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void setAttribValue(Float attribValue) {
        this.attribValue = attribValue;
    }

    @Override
    public String toString() {
        // Prints the raw stored value, not the rounded one that getAttribValue returns.
        return "NewTemperatureHumidityBean{" +
                "format='" + format + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", attribValue=" + attribValue +
                '}';
    }
}
