/*
 * Serializable holder of five public strings: cameraId, productID, sim, bVersion and fVersion,
 * each null until assigned.
 */
package com.jaldezo.module_device.bean;

import java.io.Serializable;

public class LockInfoParam implements Serializable {


    //cameraId=****&productID=****&sim=***&bVersion=***&fVersion=****
    public String cameraId;
    public String productID;
    public String sim;
    public String bVersion;
    public String fVersion;
}
