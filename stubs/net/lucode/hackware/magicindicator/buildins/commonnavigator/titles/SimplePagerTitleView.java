// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator, not served by the registry): the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A text title: dark when picked, grey otherwise. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * This stub starts the picked and plain colours as fixed dark and grey; in MagicIndicator both
     * start at 0 until their setters give them colours.
     */
    protected int mSelectedColor = 0xFF333333;
    protected int mNormalColor = 0xFF999999;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { }
}
