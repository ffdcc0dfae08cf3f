// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main and module_mine call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/** The devices to share. */
public class ShareIdBean {
    private List<String> devIds = new ArrayList<>();

    public List<String> getDevIds() { return devIds; }

    public void setDevIds(List<String> devIds) { this.devIds = devIds; }
}
