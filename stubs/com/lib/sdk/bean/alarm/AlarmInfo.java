// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.lib.sdk.bean.alarm;

/** One alarm of a camera, with its picture address. */
public class AlarmInfo {
    private String id;
    private String event;
    private String startTime;
    private String pic;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getEvent() { return event; }

    public void setEvent(String event) { this.event = event; }

    public String getStartTime() { return startTime; }

    public void setStartTime(String startTime) { this.startTime = startTime; }

    public String getPic() { return pic; }

    public void setPic(String pic) { this.pic = pic; }
}
