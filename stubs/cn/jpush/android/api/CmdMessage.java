// Stand-in for JPush (cn.jpush.android, not served by the registry): a plain stand-in, no push service behind it.
package cn.jpush.android.api;

import android.os.Bundle;

/** The answer to a JPush command. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;
}
