// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.utils;

import java.io.File;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Size in bytes, 0 when the path is empty or no file is there. */
    public static long getFileSize(String path) {
        if (path == null || path.isEmpty()) return 0;
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }
}
