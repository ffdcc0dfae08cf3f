// Stand-in for JVerification (cn.jiguang.verifysdk, not served by the registry): a plain stand-in, no one-tap login behind it.
package cn.jiguang.verifysdk.api;

/** There is no one-tap login page here, so there is nothing to dismiss. */
public final class JVerificationInterface {
    private JVerificationInterface() { }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) { }
}
