/*
 * Full-screen code scanner built on the HMS Scan Kit RemoteView, which decodes QR, Data Matrix and
 * several one-dimensional barcode formats anywhere on screen, plus an album path that decodes a
 * picked image. Every decoded string, from camera or album, goes through onScanResultCallback,
 * which branches on the "path_Flag" intent extra. "blueTooth" and "JoinFamily" return to the
 * caller at once; any other flag goes to doDefaultAction behind a 3-second throttle.
 * doDefaultAction routes by content to a web view, a login call on ScanQrCodeViewModel, or back to
 * the caller with result code 100, 15 or RESULT_OK. The view model's back LiveData then posts a
 * refresh event and unwinds to the main activity. All six lifecycle callbacks are forwarded to
 * RemoteView.
 */
package com.jaldezo.model_base.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.jaldezo.model_base.R;
import com.jaldezo.model_base.bean.EventBean;
import com.jaldezo.model_base.model.ScanQrCodeViewModel;
import com.jaldezo.model_base.util.KLog;
import com.jaldezo.model_base.util.MMKVUtils;
import com.jaldezo.model_base.util.OnPermissionResult;
import com.jaldezo.model_base.util.SoulPermissionExtKt;
import com.jaldezo.model_base.util.ThreadUtils;
import com.jaldezo.model_base.util.Utils;
import com.jaldezo.model_base.widget.NotificationMsgPopup;
import com.jaldezo.model_base.widget.scan_code.BGAQRCodeUtil;
import com.jaldezo.model_base.widget.scan_code.ScanBoxView;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class ScanQrCodeActivity extends AppCompatActivity {

    /**
     * Request code for the manual-entry screen; when that screen returns RESULT_OK, this activity
     * finishes with 101 as its own result code.
     */
    public static final int CHOOSE_HAND_REQUEST_CODE = 101;
    private RemoteView remoteView;
    private ScanBoxView scanBoxView;
    private static final int OPEN_ALBUM = 505;
    /**
     * Routing key for onScanResultCallback, read from "path_Flag"; onCreate replaces null with an
     * empty string so the switch cannot throw.
     */
    public String flag = "";
    /**
     * Time of the last default-branch scan. It starts at 0, so the first scan always passes the
     * 3000 ms throttle.
     */
    private Long lastTimeMill = 0L;
    private ScanQrCodeViewModel viewModel;

    private TextView mTvScanTips;
    private LinearLayout mLlWeak;
    private ImageView mIvFlashLamp;
    private TextView mTvWeakTips;
    private TextView showT;
    /**
     * Value 1 hides the manual-entry and album controls.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent and lays content under it; initViews pushes the top
        // controls down by the status bar height to make up for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_scan_qr_code);
        viewModel = new ViewModelProvider(this).get(ScanQrCodeViewModel.class);
        // Runs after setContentView because it adds RemoteView into the rim1 frame, and before
        // remoteView.onCreate so that call has a view to act on.
        initScanView();
        initViews();
        initObserver();
        if (null != remoteView) {
            remoteView.onCreate(savedInstanceState);
        }
        flag = getIntent().getStringExtra("path_Flag");

        if (flag == null) {
            flag = "";
        }
    }


    private void initObserver() {
        // Any emitted value, true or false, posts REFRESH_DEVICE and finishes the activities above
        // the main-module activity, which stays. The class is looked up by name; if the lookup
        // fails, the exception is only printed and the scanner stays open.
        viewModel.getBack().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                try {
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESH_DEVICE));
                    ActivityUtils.finishToActivity((Class<? extends Activity>) Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity"), false, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != remoteView) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != remoteView) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != remoteView) {
            remoteView.onStop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != remoteView) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != remoteView) {
            remoteView.onPause();
        }
    }

    private void controlFlashLamp() {
        if (null == remoteView) {
            return;
        }
        // Reads the state before switching: with the light off, isFlashLampOn is true, so the open
        // icon and the close label are shown and switchLight then turns it on.
        boolean isFlashLampOn = !remoteView.getLightStatus();
        mIvFlashLamp.setImageDrawable(AppCompatResources.getDrawable(this,
                isFlashLampOn ? R.drawable.ic_light_open : R.drawable.ic_light_close));
        mTvWeakTips.setText(getString(isFlashLampOn ? R.string.close_flash : R.string.open_flash));
        remoteView.switchLight();
    }

    private NotificationMsgPopup notificationPop;

    private void choosePicture() {
        Permission permission = SoulPermission.getInstance().checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without the storage permission, an explanation popup slides in from the top. It is
        // passed to requestPermission, and both outcomes dismiss it.
        if (permission == null || !permission.isGranted()) {
            notificationPop = (NotificationMsgPopup) new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(new NotificationMsgPopup(this, "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。"))
                    .show();
        }
        SoulPermissionExtKt.requestPermission(SoulPermission.getInstance(), Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE), notificationPop, new OnPermissionResult() {
            @Override
            public void OnPermissionDenied() {
                if (notificationPop != null) {
                    notificationPop.dismiss();
                }
            }

            @Override
            public void OnPermissionGranted() {
                // A picked image comes back through onActivityResult under OPEN_ALBUM.
                Intent innerIntent = new Intent();
                innerIntent.setType("image/*");

                innerIntent.setAction(Intent.ACTION_PICK);
                startActivityForResult(innerIntent, OPEN_ALBUM);
                if (notificationPop != null) {
                    notificationPop.dismiss();
                }
            }
        });
    }

    private void initViews() {

        scanBoxView = (ScanBoxView) findViewById(R.id.scan_box_view);
        mTvScanTips = (TextView) findViewById(R.id.scan_hint_tv);

        ImageView ivBack = findViewById(R.id.iv_back);
        // The back button, title and album button each get the status bar height added to their
        // top margin so they sit below the transparent bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        params1.setMargins(params1.leftMargin, params1.topMargin + statusBarHeight, params1.rightMargin, params1.bottomMargin);
        ivBack.setLayoutParams(params1);
        ivBack.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.tv_title);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) title.getLayoutParams();
        params2.setMargins(params2.leftMargin, params2.topMargin + statusBarHeight, params2.rightMargin, params2.bottomMargin);
        title.setLayoutParams(params2);

        TextView albumLayout = findViewById(R.id.albumLayout);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) albumLayout.getLayoutParams();
        params3.setMargins(params3.leftMargin, params3.topMargin + statusBarHeight, params3.rightMargin, params3.bottomMargin);
        albumLayout.setLayoutParams(params3);
        albumLayout.setOnClickListener(view -> {
            choosePicture();
        });
        // The manual-entry route opens for a result under CHOOSE_HAND_REQUEST_CODE.
        findViewById(R.id.manually).setOnClickListener(view -> ARouter.getInstance().build("/device/deviceDevicesManually").navigation(ScanQrCodeActivity.this, CHOOSE_HAND_REQUEST_CODE));
        mLlWeak = (LinearLayout) findViewById(R.id.ll_weak_light);
        mIvFlashLamp = (ImageView) this.findViewById(R.id.iv_flash_lamp);
        mTvWeakTips = (TextView) findViewById(R.id.tv_weak_light_tips);
        mLlWeak.setOnClickListener(v -> {
            controlFlashLamp();
        });
        type = getIntent().getIntExtra("type", 0);
        showT = findViewById(R.id.manually);

        // INVISIBLE rather than GONE keeps the space the two controls take in the layout.
        if (type == 1) {
            showT.setVisibility(View.INVISIBLE);
            albumLayout.setVisibility(View.INVISIBLE);
        }
    }


    private void initScanView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The bounding box covers the whole display in pixels, so a code anywhere in the preview
        // is decoded.
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = screenWidth;
        rect.top = 0;
        rect.bottom = screenHeight;

        RemoteView.Builder builder = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.UPCCODE_A_SCAN_TYPE,
                        HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE);
        remoteView = builder.build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first result is used, and only when it has a non-empty value; its
                // corner points are handed to ScanBoxView before the text is routed.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Point[] points = result[0].getCornerPoints();
                    scanBoxView.showDot(points);
                    onScanResultCallback(result[0].getOriginalValue());
                }
            }
        });
        FrameLayout frameLayout = findViewById(R.id.rim1);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        frameLayout.addView(remoteView, params);
    }

    private void onScanResultCallback(String text) {
        KLog.e("onScanResultCallback", text);

        KLog.e("onScanResultCallback", "flag==" + flag);
        switch (flag) {
            case "blueTooth":
                // Example: "123456789012" passes; "1234567890123" fails on length and "12AB" fails
                // to parse as a long. Either failure shows a toast and leaves the scanner open.
                if (text.length() > 12) {
                    Utils.showShort("非遥感卡");
                    return;
                } else {
                    try {
                        Long.parseLong(text);
                    } catch (Exception e) {
                        Utils.showShort("非遥感卡");
                        return;
                    }
                }
                Intent data = getIntent();
                data.putExtra("codedContent", text);
                setResult(RESULT_OK, data);
                finish();
                break;
            case "JoinFamily":
                // Example: "home[12345]" becomes "12345". It goes back with result code 100 and no
                // content check.
                String newText = text.replace("home", "").replace("[", "").replace("]", "");
                data = getIntent();
                data.putExtra("codedContent", newText);
                setResult(100, data);
                finish();
                break;
            default:
                // The camera keeps calling back while a code is in view; within 3 s of the last
                // handled default scan, further hits are dropped. The clock is reset after
                // doDefaultAction returns.
                if (Long.valueOf(System.currentTimeMillis()) - lastTimeMill > 3000) {
                    doDefaultAction(text);
                    lastTimeMill = System.currentTimeMillis();
                }
                break;
        }


    }

    private void doDefaultAction(String text) {
        KLog.e("TEXT==" + text);
        // Non-"family" codes need role 0 or 2; a text containing "family" is accepted for any
        // role.
        int role = MMKVUtils.getInstance().getLoginInfo().getRole();

        if (!text.contains("family") && role != 0 && role != 2) {
            Utils.showShort(getString(R.string.tv_no_permission));
            return;
        }
        VibrateUtils.vibrate(150);
        // The checks run in order on substrings, so a text containing both "http" and "family"
        // opens the web view. That branch and the login branch leave the scanner open.
        if (text.contains("http")) {
            ARouter.getInstance().build("/main/web_view").withString("url", text).navigation();
        } else if (text.contains("WLZKM1")) {
            // Example: "WLZKM1abc" passes "abc" to scanLoginInch. substring(6) always drops the
            // first six characters, wherever the marker sits. The view model's back LiveData is
            // what closes the screen afterwards.
            if (text.length() <= 6) {
                Utils.showShort("二维码无效");
                return;
            }
            String aisenUrl = text.substring(6);
            viewModel.scanLoginInch(aisenUrl);
        } else if (text.contains("family")) {
            String newText = text.replace("home", "").replace("[", "").replace("]", "");
            Intent data = getIntent();
            data.putExtra("codedContent", newText);
            setResult(100, data);
            finish();
        } else if (text.contains("integratedStove")) {
            KLog.e("TEXT==" + text);
            Intent data = getIntent();
            data.putExtra("codedContent", text);
            data.putExtra("condedType", 1);
            setResult(15, data);
            finish();
        } else {
            Intent data = getIntent();
            data.putExtra("codedContent", text);
            setResult(RESULT_OK, data);
            finish();
        }
        // Runs after every branch that does not return early, including those that already called
        // finish.
        scanBoxView.showDot(null);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OPEN_ALBUM:
                    if (data != null) {
                        // The picked image is decoded on a worker thread and the result is handled
                        // on the UI thread. It goes through onScanResultCallback, so the same flag
                        // routing and default-branch throttle apply.
                        ThreadUtils.doOnThread(() -> {
                            String resultS = BGAQRCodeUtil.analyzeQrCode(this, data);
                            ThreadUtils.doOnUIThread(() -> {
                                if (!TextUtils.isEmpty(resultS)) {
                                    onScanResultCallback(resultS);
                                } else {
                                    Utils.showShort("二维码识别失败");
                                }
                            });
                        });
                    }
                    break;
                case CHOOSE_HAND_REQUEST_CODE:
                    // Finishes with result code 101 and no data.
                    setResult(CHOOSE_HAND_REQUEST_CODE);
                    finish();
                    break;
            }
        }
    }
}
