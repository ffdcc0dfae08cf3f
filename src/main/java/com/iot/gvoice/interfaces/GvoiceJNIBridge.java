/*
 * Loads the native library when the class is first used and copies a bundled asset into the app's
 * private files directory. It then passes that file's path to initNative. init returns -2 when the
 * copy left no path, and otherwise returns the native result. A zero result also creates the
 * ReportTickUtil singleton, which starts its one-time report.
 */
package com.iot.gvoice.interfaces;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GvoiceJNIBridge {

    /**
     * Asset name, reused as the file name under getFilesDir, so the copy keeps the asset's name.
     */
    private static String dseBinName= "dse_v1_239-119-oneref-e.nn";

    /**
     * Absolute path of the copied file; the catch block sets it to null, and init tests that with
     * TextUtils.isEmpty.
     */
    private static String dseBinSourcePath;

    private static String TAG = GvoiceJNIBridge.class.getName();

    static {
        // Runs during class initialization, so the native methods below are bound before init or
        // any other static call can reach them.
        System.loadLibrary("mygvoice");
    }

    public static int init(Context context) {

        CopyDseSourceToDest(context);
        if(TextUtils.isEmpty(dseBinSourcePath)){
            return  -2;
        }
        int init = initNative(dseBinSourcePath);
        if(init == 0){
            // Only a zero native result leads here; getInstance builds the singleton and starts
            // its report only on the first such call.
            ReportTickUtil.getInstance(context);
        }
        return  init;
    }

    /**
     * 将 assets 中的 dse bin 文件复制到应用的 files 目录
     * @param context
     */
    private static void CopyDseSourceToDest(Context context)  {
        OutputStream myOutput = null;
        InputStream myInput = null;
        try {
            myInput = context.getResources().getAssets()
                    .open(dseBinName);
            // The path is set only after the asset opens. If it cannot be opened or copied,
            // dseBinSourcePath is cleared and init returns -2.
            dseBinSourcePath = context.getFilesDir().getAbsolutePath() + File.separator + dseBinName;
            Log.e(TAG, "dseBinSourcePath: "+dseBinSourcePath);
            File file = new File(dseBinSourcePath);
            // FileOutputStream truncates an existing file, so each init rewrites the copy from the
            // asset rather than appending.
            myOutput = new FileOutputStream(file);
            byte[] buffer = new byte[1024 * 4];
            int length;
            // Copies in 4096-byte chunks until read returns -1; for a 10000-byte asset the reads
            // return 4096, 4096, 1808, then -1.
            while ((length = myInput.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } catch (Exception e) {
            dseBinSourcePath = null;
            Log.e(TAG, "CopyDseSourceToDest e: " + e.toString());
        } finally {
            // Input and output are closed in separate try blocks, so a failure closing the input
            // still lets the output close.
            try {
                if (myInput != null) {
                    myInput.close();
                }
            } catch (Exception e2) {
                Log.e(TAG, "CopyDseSourceToDest e1: " + e2.toString());
            }
            if (myOutput != null) {
                try {
                    myOutput.close();
                } catch (Exception e3) {
                    Log.e(TAG, "CopyDseSourceToDest e2: " + e3.toString());
                }
            }
        }
    }

    public static native int initNative(String dseSourcePath);
    public static native void destory();

    public static native byte[] cancellation(byte[] nearEndSpeech, byte[] farEndRef);

}
