/*
 * Builds a settings row with an optional left icon, a title, a value text, a right-hand arrow and
 * a divider line. It inflates tuya_common_more_seting into itself and styles it from SettingView
 * XML attributes. Everything is read once in the three-argument constructor, which the shorter
 * constructors reach with null attrs and a 0 style. Callers then adjust the exposed child views
 * through the getters.
 */
package com.jaldezo.model_base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.model_base.R;

public class TuyaMoreSettingView extends RelativeLayout {
    private View view;
    private TextView title;
    private TextView value;
    private ImageView ivRight;
    private ImageView ivLeft;
    private ConstraintLayout content;
    private View viewline;

    public TuyaMoreSettingView(Context context) {
        this(context, null);
    }

    public TuyaMoreSettingView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public TuyaMoreSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With a non-null root, inflate returns that root, so view refers to this RelativeLayout,
        // which now holds the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.tuya_common_more_seting, this);
        title = view.findViewById(R.id.setting_title);
        value = view.findViewById(R.id.setting_value);
        ivRight = view.findViewById(R.id.setting_ivright);
        ivLeft = view.findViewById(R.id.setting_ivleft);
        content = view.findViewById(R.id.setting_content);
        viewline = view.findViewById(R.id.setting_viewline);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        String titlestr = typedArray.getString(R.styleable.SettingView_settingTitleText);
        // Falling back to the current text colour keeps the layout's colour when the attribute is
        // absent; the same applies to the value colour.
        int titlecolor = typedArray.getColor(R.styleable.SettingView_settingTitleColor, title.getCurrentTextColor());
        title.setText(titlestr);
        title.setTextColor(titlecolor);

        String valuestr = typedArray.getString(R.styleable.SettingView_settingValueText);
        int valuecolor = typedArray.getColor(R.styleable.SettingView_settingValueColor, value.getCurrentTextColor());
        value.setText(valuestr);
        value.setTextColor(valuecolor);

        // The arrow, the divider and the value text are each hidden unless their boolean attribute
        // is true.
        boolean visibility = typedArray.getBoolean(R.styleable.SettingView_settingNextStepVisibility, false);

        if(visibility){
            ivRight.setVisibility(VISIBLE);
        }else{
            ivRight.setVisibility(GONE);
        }
        boolean viewLineVisibility = typedArray.getBoolean(R.styleable.SettingView_settingViewLineVisibility, false);

        if(viewLineVisibility){
            viewline.setVisibility(VISIBLE);
        }else{
            viewline.setVisibility(GONE);
        }

        // The value text is also hidden by default. A row that sets settingValueText without
        // settingNextTextVisibility=true therefore shows no value.
        boolean nextVisibility = typedArray.getBoolean(R.styleable.SettingView_settingNextTextVisibility, false);
        if(nextVisibility){
            value.setVisibility(VISIBLE);
        }else{
            value.setVisibility(GONE);
        }

        Drawable drawable = typedArray.getDrawable(R.styleable.SettingView_settingImage);

        // Without a settingImage attribute, the left icon keeps the image from the layout.
        if (drawable != null) {
            ivLeft.setImageDrawable(drawable);
        }

        // Recycled only after the last attribute read.
        typedArray.recycle();

    }

    public ConstraintLayout getContent() {
        return content;
    }

    public View getView() {
        return view;
    }

    public TextView getTitle() {
        return title;
    }
    public View getViewline() {
        return viewline;
    }
    public TextView getValue() {
        return value;
    }
    /**
     * Replaces only the field; the view displayed in the row stays the same.
     */
    public void setValue(TextView value) {
        this.value = value;
    }
    public ImageView getivRight() {
        return ivRight;
    }
    /**
     * Returns the left icon view; despite its name it sets nothing.
     */
    public ImageView setivLeft() {
        return ivLeft;
    }


}
