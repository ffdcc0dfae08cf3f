/*
 * Models one media file named uid_yyyy-MM-dd_HH_mm_ss plus an extension inside the album folder.
 * The path constructor parses date, time and timestamp from that name, and the uid/date/time
 * constructor builds an .mp4 path. Both then call hasCache. While the finished file is missing,
 * hasCache derives a sibling .cache path and records its length as size, which getScale compares
 * with maxSize. isExist may rewrite path to a .mkv, .mov or .avi sibling, so path can change after
 * construction.
 */
package com.renvovio.api.vo;

import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 1、通过uid、时间构建名称
 * 2、得到完整的录像名称与路径
 * 3、得到缓存文件路径
 * 4、录像文件可以是.mp4 .mkv .mov .avi，通过判断后缀名得到
 */
public class MediaVo implements Serializable {
    private String TAG = "MediaVo>>";
    public static final String MKV = ".mkv";
    public static final String MP4 = ".mp4";
    public static final String MOV = ".mov";
    public static final String AVI = ".avi";
    public static final String PNG = ".png";
    public static final String AAC = ".aac";
    public static final String H264 = ".h264";
    public static final String CACHE = ".cache";

    private String path = "";
    private long size = 0;
    /**
     * With this default, getScale gives a very small ratio until setMaxSize is called.
     */
    private long maxSize = Integer.MAX_VALUE;
    private String uid = "";
    private String date = "";
    private String time = "";
    private String cache = "";
    /**
     * Milliseconds since the epoch, parsed in the default time zone; 0 when the name has no
     * parsable date-time.
     */
    private long timestamp;//文件名里的时间


    /**
     * uid stays empty here; it is not parsed from the path.
     */
    public MediaVo(String path) {
        this.path = path;
        date = parseDate(path);
        time = parseTime(path);
        timestamp = parseTimestamp(path);
        hasCache();
    }

    /**
     * date and time go into the name verbatim; unlike nameFormat, no colons or spaces are
     * replaced.
     */
    public MediaVo(String uid, String date, String time) {
        this.uid = uid;
        this.date = date;
        this.time = time;
        path = folder() + uid + "_" + date + "_" + time + MP4;
        hasCache();

    }

    /**
     * Takes the first two-digit triple that is followed by a dot, turning a name ending
     * 08_15_30.mp4 into "08:15:30"; returns empty when nothing matches.
     */
    private static String parseTime(String path) {
        String temp = "";
        Pattern p = Pattern.compile("[0-9]{2}_[0-9]{2}_[0-9]{2}\\.");
        Matcher mc = p.matcher(path);
        while (mc.find()) {
            temp = mc.group();
            temp = temp.replaceAll("\\.", "");
            temp = temp.replaceAll("_", ":");
            break;
        }
        return temp;
    }

    /**
     * Returns the first yyyy-MM-dd-shaped run in the path, or empty.
     */
    private static String parseDate(String path) {
        String temp = "";
        Pattern p = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
        Matcher mc = p.matcher(path);
        while (mc.find()) {
            temp = mc.group();
            break;
        }
        return temp;
    }


    /**
     * The replacement covers the whole string, so a time "08:15:30" becomes "08_15_30"; any colon
     * or space in uid or suffix changes too.
     */
    public static String nameFormat(String uid, String date, String time, String suffix) {
        String temp = new String(uid + "_" + date + "_" + time + suffix);
        temp = temp.replaceAll(":", "_");
        temp = temp.replaceAll(" ", "_");
        return temp;
    }


    /**
     * Returns null for an empty path, a missing or non-regular file, a name that fails the
     * pattern, or a non-media extension. The pattern needs a 20-character alphanumeric uid and a 3
     * to 5 character extension; its unescaped dot matches any character.
     */
    public static MediaVo create(String path) {
        if (TextUtils.isEmpty(path))
            return null;
        File file = new File(path);
        if (!file.exists() || !file.isFile()) //文件是否存在
            return null;
        String regex = "^[A-Za-z0-9]{20}_[0-9]{4}-[0-9]{2}-[0-9]{2}_[0-9]{2}_[0-9]{2}_[0-9]{2}.[A-Za-z0-9]{3,5}$";
        String fileName = file.getName();
        if (fileName.matches(regex)) {
            if (isMediaFile(file))
                return new MediaVo(path);
        }
        return null;
    }

    /**
     * Upper-case is accepted only for .mp4 and .png; .mkv, .mov and .avi must be lower-case.
     */
    private static boolean isMediaFile(File file) {
        if (file != null) {
            String name = file.getName();
            return name.endsWith(MP4) || name.endsWith(MP4.toUpperCase())
                    || name.endsWith(PNG) || name.endsWith(PNG.toUpperCase())
                    || name.endsWith(MKV) || name.endsWith(MOV) || name.endsWith(AVI);
        }
        return false;
    }

    /**
     * 返回录像文件夹
     */
    public static String folder() {
        // The trailing separator lets callers append a file name directly.
        return PathUtils.getExternalAppCachePath() + File.separator + "IVIEWSSAMPLE" + File.separator + "Album" + File.separator;
    }


    /**
     * 得到录像文件名称
     */
    public static String formatFileName(String uid, String suffix) {
        // Uses the current local time, and this colon-free layout matches the pattern create
        // checks.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
        String date = sdf.format(new Date());
        return new String(uid + "_" + date + suffix);
    }


    /**
     * Uses only the first full date-time match; a ParseException ends the search and returns 0.
     */
    private long parseTimestamp(String path) {
        Pattern pattern = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}_[0-9]{2}_[0-9]{2}_[0-9]{2}");
        Matcher matcher = pattern.matcher(path);
        while (matcher.find()) {
            String temp = matcher.group();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
            try {
                Date date = simpleDateFormat.parse(temp);
                return date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                break;
            }
        }
        return 0;
    }

    public boolean hasCache() {
        // A finished file means there is no cache to report; isExist may also switch path to
        // another extension here.
        if (isExist()) return false;
        if (path != null) {
            // Swaps the video extension for .cache; a path with none of these extensions leaves
            // cache at its previous value.
            if (path.endsWith(MP4)) {
                cache = path.substring(0, path.length() - MP4.length()) + CACHE;
            } else if (path.endsWith(MKV)) {
                cache = path.substring(0, path.length() - MKV.length()) + CACHE;
            } else if (path.endsWith(MOV)) {
                cache = path.substring(0, path.length() - MOV.length()) + CACHE;
            } else if (path.endsWith(AVI)) {
                cache = path.substring(0, path.length() - AVI.length()) + CACHE;
            }
            File file = new File(cache);
            if (file.exists() && file.isFile()) {
                // size tracks the growing cache file, which is what getScale measures.
                this.size = file.length();
                return true;
            }
        }
        return false;
    }

    public String getCache() {
        return cache;
    }

    /**
     * 获得文件当前比例
     */
    public float getScale() {
        // Returns 1 once the finished file exists; otherwise size/maxSize capped at 1, e.g. 50/200
        // gives 0.25; and 0 when maxSize is 0.
        if (isExist()) {
            return 1;
        } else if (maxSize != 0) {
            float temp = (float) size / maxSize;
            temp = temp > 1 ? 1 : temp;
            return temp;
        } else {
            return 0;
        }
    }

    /**
     * Tries path first, then path with ".mp4" replaced by each other video extension, rewriting
     * path on a hit; String.replace changes every ".mp4" occurrence, not only the suffix.
     */
    public boolean isExist() {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return true;
        }
        file = new File(path.replace(MP4, MKV));
        if (file.exists() && file.isFile()) {
            path = path.replace(MP4, MKV);
            return true;
        }
        file = new File(path.replace(MP4, MOV));
        if (file.exists() && file.isFile()) {
            path = path.replace(MP4, MOV);
            return true;
        }
        file = new File(path.replace(MP4, AVI));
        if (file.exists() && file.isFile()) {
            path = path.replace(MP4, AVI);
            return true;
        }
        return false;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public boolean isVideo() {
        // Case-sensitive, so an upper-case .MP4 file that create accepts is not treated as a video
        // here.
        if (path.endsWith(MP4) || path.endsWith(MKV) || path.endsWith(MOV) || path.endsWith(AVI)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isImage() {
        if (path.endsWith(PNG)) {
            return true;
        } else {
            return false;
        }
    }

    public long getTimestamp() {
        return timestamp;
    }
}
