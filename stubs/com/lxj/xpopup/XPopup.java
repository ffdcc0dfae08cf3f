// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by the registry): the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Entry point: XPopup.Builder(context).option(...)...asCustom(popup).show(). */
public class XPopup {
    private XPopup() { }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }

        public Builder dismissOnBackPressed(boolean value) { info.dismissOnBackPressed = value; return this; }

        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }

        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }

        public Builder hasStatusBarShadow(boolean value) { info.hasStatusBarShadow = value; return this; }

        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }

        public Builder autoFocusEditText(boolean value) { info.autoFocusEditText = value; return this; }

        public Builder moveUpToKeyboard(boolean value) { info.moveUpToKeyboard = value; return this; }

        public Builder enableDrag(boolean value) { info.enableDrag = value; return this; }

        public Builder isCenterHorizontal(boolean value) { info.isCenterHorizontal = value; return this; }

        public Builder autoDismiss(boolean value) { info.autoDismiss = value; return this; }

        public Builder popupAnimation(PopupAnimation value) { info.popupAnimation = value; return this; }

        public Builder atView(View value) { info.atView = value; return this; }

        public Builder offsetX(int value) { info.offsetX = value; return this; }

        public Builder offsetY(int value) { info.offsetY = value; return this; }

        public Builder borderRadius(float value) { info.borderRadius = value; return this; }

        public Builder setPopupCallback(XPopupCallback value) { info.xPopupCallback = value; return this; }

        /** Gives the popup these options; show() it to put it on the screen. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return asLoading(title, 0, LoadingPopupView.Style.Spinner);
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style style) {
            LoadingPopupView popup = new LoadingPopupView(context, bindLayoutId).setTitle(title).setStyle(style);
            asCustom(popup);
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context, title, data, listener);
            asCustom(popup);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context, srcView, currentPosition, urls, listener, loader);
            asCustom(popup);
            return popup;
        }
    }
}
