/*
 * Shows a centred popup, built on XPopup, with a tip message, an optional note and OK and cancel
 * buttons whose labels can be changed. The constructors only store the texts and listeners.
 * onCreate later binds them to the views of the pop_ligth_tips layout. Tapping confirm calls the
 * OK listener and then dismisses the popup. Tapping cancel calls the cancel listener, if one was
 * given, and then dismisses.
 */
package com.jaldezo.model_base.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.model_base.R;

public class TipsLightPopupView extends CenterPopupView {
    Context mContext;
    String tips;
    String note;
    String cancel;
    String ok;

    /**
     * Must be non-null when the popup is shown, because the confirm handler calls it without a
     * check.
     */
    OnOKClickListener monclick;
    /**
     * May be null; only the seven-argument constructor sets it, and the cancel handler checks it
     * before calling.
     */
    OnCancelClickListener monCancelclick;

    public TipsLightPopupView(Context context, String itips, OnOKClickListener onclick) {
        super(context);
        this.mContext = context;
        this.tips = itips;
        this.monclick = onclick;
    }

    public TipsLightPopupView(Context context, String itips, String inote, OnOKClickListener onclick) {
        super(context);
        this.tips = itips;
        this.note = inote;
        this.monclick = onclick;
    }

    public TipsLightPopupView(Context context, String itips, String inote, String cancel, String ok, OnOKClickListener onclick, OnCancelClickListener monCancelclick) {
        super(context);
        this.tips = itips;
        this.note = inote;
        this.cancel = cancel;
        this.ok = ok;
        this.monclick = onclick;
        this.monCancelclick = monCancelclick;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ligth_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_tips = findViewById(R.id.tv_tips);
        TextView tv_note = findViewById(R.id.tv_note);

        // Each text is applied only when non-empty, so a null or "" argument keeps the text the
        // layout already shows.
        if (!TextUtils.isEmpty(tips)){
            tv_tips.setText(tips);
        }

        // The note view becomes visible only here, so a popup built without a note keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(note)){
            tv_note.setText(note);
            tv_note.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(cancel)){
            tv_cancel.setText(cancel);
        }

        if (!TextUtils.isEmpty(ok)){
            tv_confirm.setText(ok);
        }


        // The listener runs before dismiss, so it is called while the popup is still attached.
        tv_confirm.setOnClickListener(v -> {
            monclick.onOKClick();
            dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            if (monCancelclick != null) {
                monCancelclick.onCancelClick();
            }
            dismiss();
        });
    }


    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    /**
     * Returns 0 instead of the superclass value, unlike the size overrides above it, which all
     * defer to super.
     */
    @Override
    protected int getPopupWidth() {
        return 0;
    }


    public interface OnOKClickListener {
        void onOKClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}
