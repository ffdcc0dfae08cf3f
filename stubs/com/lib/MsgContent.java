// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.lib;

/** The content of an SDK message. */
public class MsgContent {
    public int sender;
    public int arg1;
    public int arg2;
    public int arg3;
    public String str;
    public byte[] pData;
    public int seq;
}
