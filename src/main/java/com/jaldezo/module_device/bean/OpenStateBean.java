package com.jaldezo.module_device.bean;

/**
 * A command to a range hood sent through the cloud (api/aigang/protocol/sendMessage): the query's fields and the
 * fan state wanted ("control"). The hood answers on its topic with the same cmd and its control.
 */
public class OpenStateBean extends RangHoodoOpenBean {
    private int control;

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }
}
