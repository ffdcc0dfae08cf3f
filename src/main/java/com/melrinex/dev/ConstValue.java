/*
 * Holds the version string getVersion returns and the client identifiers checkClient accepts.
 */
package com.melrinex.dev;

public class ConstValue {
    public static final String SXYS_API_VERSION_STR = "1.3.4";

    /**
     * Matched exactly and case-sensitively by SxysApi.checkClient.
     */
    public static final String[] Clients = { "wangli"};
}
