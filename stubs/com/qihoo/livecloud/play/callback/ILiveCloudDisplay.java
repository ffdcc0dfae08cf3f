// Stand-in for the 360 live cloud player SDK (com.qihoo.livecloud.play.callback.ILiveCloudDisplay): the surface a player draws on.
package com.qihoo.livecloud.play.callback;

public interface ILiveCloudDisplay {
    void render_proc(int what, int arg);
}
