// Stand-in for JPush (cn.jpush.android, not served by the registry): a plain stand-in, no push service behind it.
package cn.jpush.android.api;

import java.io.Serializable;

/** A message without notification. */
public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
