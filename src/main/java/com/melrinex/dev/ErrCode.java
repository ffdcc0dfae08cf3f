/*
 * Defines integer error codes: zero means no error, and failures run from -1 to -13, with -100 set
 * apart for unknown errors. SxysApi and SxysManager use none of them directly. They pass through
 * the codes their tasks report, or use a message id.
 */
package com.melrinex.dev;

public class ErrCode {
    public static final Integer ERROR_NO = 0;
    public static final Integer ERROR_CONTEXT_IS_NULL = -1;
    public static final Integer ERROR_IS_NOT_OUR_CLIENT = -2;
    public static final Integer ERROR_DEVICEID_IS_EMPTY = -3;


    public static final Integer ERROR_LOGIN_DATA = -4;
    public static final Integer ERROR_LOGIN_POST = -5;


    public static final Integer ERROR_DOWNLOAD_POST = -6;
    public static final Integer ERROR_DOWNLOAD_DATA = -7;
    public static final Integer ERROR_WRITE_DATA = -8;

    public static final Integer ERROR_LIVE_POST = -9;
    public static final Integer ERROR_LIVE_DATA = -10;


    public static final Integer ERROR_WRITE_FILE = -11;
    public static final Integer ERROR_RETREIVE_FILE = -12;

    public static final Integer ERROR_KEY_IS_EMPTY = -13;

    public static final Integer ERROR_UNKNOWN = -100;

}
