// Stand-in for UpdateAppUtils (update/model/listener/extension packages, not served by the registry): the members this app calls.
package update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.OnBtnClickListener;
import listener.OnInitUiListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Shows the update dialog on the activity on top (the custom layout; its views named tv_update_title,
 * tv_update_content, btn_update_sure and btn_update_cancel get the texts and clicks) and, on "update", downloads
 * the apk to apkSavePath/apkSaveName.apk reporting progress. A forced update has no cancel.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Activity topActivity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private CharSequence title;
    private CharSequence content;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();
    private OnInitUiListener initUiListener;
    private UpdateDownloadListener downloadListener;
    private OnBtnClickListener updateBtnListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    /** The activity the dialog goes on; the app's current one when not told. */
    public static void setActivity(Activity activity) {
        topActivity = activity;
    }

    public UpdateAppUtils apkUrl(String url) { apkUrl = url; return this; }

    public UpdateAppUtils updateTitle(CharSequence title) { this.title = title; return this; }

    public UpdateAppUtils updateContent(CharSequence content) { this.content = content; return this; }

    public UpdateAppUtils updateConfig(UpdateConfig config) { updateConfig = config; return this; }

    public UpdateAppUtils uiConfig(UiConfig config) { uiConfig = config; return this; }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener l) { initUiListener = l; return this; }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener l) { downloadListener = l; return this; }

    public UpdateAppUtils setUpdateBtnClickListener(OnBtnClickListener l) { updateBtnListener = l; return this; }

    /**
     * The library shows its update screen in an activity of its own, while this stub opens a plain
     * Dialog on the top activity. Of the two configs it reads only the UI type, custom layout,
     * force, always-show-download-dialog, save path and save name.
     */
    public void update() {
        Activity activity = topActivity != null ? topActivity : currentActivity();
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        Integer layout = uiConfig.getCustomLayoutId();
        View view;
        if ("CUSTOM".equals(uiConfig.getUiType()) && layout != null && layout != 0) {
            view = LayoutInflater.from(activity).inflate(layout, null);
        } else {
            TextView plain = new TextView(activity);
            plain.setPadding(48, 48, 48, 48);
            plain.setText(title + "\n\n" + content);
            view = plain;
        }
        setText(view, "tv_update_title", title);
        setText(view, "tv_update_content", content);
        View sure = find(view, "btn_update_sure");
        View cancel = find(view, "btn_update_cancel");
        if (cancel != null) {
            cancel.setVisibility(updateConfig.getForce() ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        (sure != null ? sure : view).setOnClickListener(v -> {
            if (updateBtnListener != null && updateBtnListener.onClick()) return;
            if (!updateConfig.getAlwaysShowDownLoadDialog() && !updateConfig.getForce()) dialog.dismiss();
            download(activity);
        });
        dialog.setCancelable(!updateConfig.getForce());
        dialog.setContentView(view);
        if (initUiListener != null) initUiListener.onInit(view, updateConfig, uiConfig);
        dialog.show();
    }

    private static View find(View root, String name) {
        Context c = root.getContext();
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static void setText(View root, String name, CharSequence text) {
        View v = find(root, name);
        if (v instanceof TextView && text != null) ((TextView) v).setText(text);
    }

    /**
     * The library can install the downloaded apk and show a download notification or check its
     * MD5. This stub only saves the file, so onFinish is the last thing that happens.
     */
    private void download(Context context) {
        final String url = apkUrl;
        final File dir = updateConfig.getApkSavePath().isEmpty() ? context.getExternalCacheDir() : new File(updateConfig.getApkSavePath());
        final String name = (updateConfig.getApkSaveName().isEmpty() ? "update" : updateConfig.getApkSaveName()) + ".apk";
        final UpdateDownloadListener l = downloadListener;
        if (l != null) l.onStart();
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                long total = conn.getContentLengthLong();
                if (dir != null) dir.mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buf = new byte[16 * 1024];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent && l != null) {
                            lastPercent = percent;
                            final int p = percent;
                            main.post(() -> l.onDownload(p));
                        }
                    }
                }
                if (l != null) main.post(l::onFinish);
            } catch (Exception e) {
                if (l != null) main.post(() -> l.onError(e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "apk-download").start();
    }

    /**
     * The library gets its context from its own init call. Here the top activity is found by
     * reflection on ActivityThread: it takes the first record that is not paused, and gives null
     * when none is found or reflection fails.
     */
    private static Activity currentActivity() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            java.lang.reflect.Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object record : ((java.util.Map<?, ?>) f.get(thread)).values()) {
                java.lang.reflect.Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    java.lang.reflect.Field a = record.getClass().getDeclaredField("activity");
                    a.setAccessible(true);
                    return (Activity) a.get(record);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no activity found
        }
        return null;
    }
}
