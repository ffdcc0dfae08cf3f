/*
 * Shows a dialog that lets the user pick one value for a door setting chosen by type, and reports
 * the pick through OnSaveListener. The four-argument constructor stores the listener and calls
 * init. init maps the current value to a row index in position, builds one row per option in the
 * ll container, and shows the check icon on the row at that index. Each row's click listener moves
 * the icon and rewrites position, so position is the state shared by the rows and the finish
 * button. Finish turns the label of the row at position back into a number, passes it to onSave
 * and dismisses.
 */
package com.jaldezo.module_device.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldezo.module_device.R;

public class DialogAutoOpen extends Dialog {
    /**
     * Used by View.inflate when init builds each option row.
     */
    private Context context;
    /**
     * Index of the selected row among the children of the ll container. It starts at 0; init sets
     * it from the current value, row clicks overwrite it, and the finish button reads it.
     */
    public int position = 0;
    /**
     * Receives the numeric value of the chosen row when finish is tapped. Only the four-argument
     * constructor sets it, and finish calls it without a null check, so it must be set before
     * then.
     */
    public OnSaveListener listener;

    public interface OnSaveListener {
        void onSave(int position);
    }

    /**
     * Does not call init, so the dialog gets no content view, no rows and no listener here.
     */
    public DialogAutoOpen(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 作用：选择一项设置值的弹窗
     *
     * @param context        上下文
     * @param type           类型 0：开门角度    1：关门速度  2：关门等待时间   3：开门方向   4：关门静止值   5：开关防夹   6：开门速度   7：人体感应设置（距离）
     * @param current        当前值
     * @param onSaveListener 实现接口回调当前选择了谁
     */
    public DialogAutoOpen(@NonNull Context context, int type, int current, OnSaveListener onSaveListener) {
        super(context);
        this.context = context;
        listener = onSaveListener;
        init(type, current);
    }

    /**
     * Builds the whole dialog for one type. Type 0 adds to the existing value of position instead
     * of resetting it, so that branch relies on position still being 0 when init runs.
     */
    public void init(int type, int current) {
        setContentView(R.layout.device_auto_open_set_pop);
        LinearLayout linearLayout = findViewById(R.id.ll);
        TextView titleTv = findViewById(R.id.title);
        // Closes without calling onSave.
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAutoOpen.this.dismiss();
            }
        });
        // Reads the label of the selected row rather than a stored value, so each label format
        // built below must match the parsing here. A type outside 0 to 7 matches no case and only
        // dismisses.
        findViewById(R.id.finish_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0: //开门角度
                        // Splitting "100度" on 度 leaves "100", which parses to 100.
                        String[] strings = ((TextView) (linearLayout.getChildAt(position).findViewById(R.id.name))).getText().toString().split("度");
                        listener.onSave(Integer.parseInt(strings[0]));
                        break;
                    case 1: //关门速度
                    case 6: //开门速度
                        TextView name = linearLayout.getChildAt(position).findViewById(R.id.name);
                        // Speed labels are saved as 12, 8 and 4, the same values init maps back
                        // to the rows.
                        if ("高".equals(name.getText())) {
                            listener.onSave(12);
                        } else if ("中".equals(name.getText())) {
                            listener.onSave(8);
                        } else {
                            listener.onSave(4);
                        }
                        break;
                    case 2: //关门等待时间
                        // "10秒" parses to 10, one more than that row's index.
                        String[] strings1 = ((TextView) linearLayout.getChildAt(position).findViewById(R.id.name)).getText().toString().split("秒");
                        listener.onSave(Integer.parseInt(strings1[0]));
                        break;
                    case 3: //开门方向
                        TextView name2 = linearLayout.getChildAt(position).findViewById(R.id.name);

                        // 左开 saves 0 and the other row, 右开, saves 1, the same as their row
                        // indices.
                        if ("左开".equals(name2.getText().toString())) {
                            listener.onSave(0);
                        } else {
                            listener.onSave(1);
                        }

                        break;
                    case 4: //关门静止值
                        // "3挡" parses to 3, one more than that row's index.
                        String[] strings2 = ((TextView) linearLayout.getChildAt(position).findViewById(R.id.name)).getText().toString().split("挡");
                        listener.onSave(Integer.parseInt(strings2[0]));
                        break;
                    case 5: //开关防夹
                        TextView name3 = linearLayout.getChildAt(position).findViewById(R.id.name);

                        // 关闭 saves 0 and the other row, 开启, saves 1, the same as their row
                        // indices.
                        if ("关闭".equals(name3.getText().toString())) {
                            listener.onSave(0);
                        } else {
                            listener.onSave(1);
                        }
                        break;
                    case 7: //人体感应设置   ================  距离
                        // "4米" parses to 4, two more than that row's index.
                        String[] strings4 = ((TextView) (linearLayout.getChildAt(position).findViewById(R.id.name))).getText().toString().split("米");
                        listener.onSave(Integer.parseInt(strings4[0]));
                        break;
                }
                // Runs after every case, so the dialog closes even when type matched nothing.
                DialogAutoOpen.this.dismiss();
            }
        });

        // Rounds current up to the next step of 10 counted from 90, one row per step. For example,
        // current 100 gives position 1 (100度), and 95 also gives 1. Anything below 90 leaves
        // position at 0 (90度).
        if (type == 0) {
            int currentIndex = 90;
            if (current >= 90) {
                while (currentIndex < current) {
                    currentIndex += 10;
                    position++;
                }
            }
            titleTv.setText("开门角度");
            // num starts at 80 and grows by 10 before each use, so the three rows read 90度, 100度
            // and 110度.
            int num = 80;
            for (int i = 0; i < 3; i++) {
                num += 10;
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                name.setText(num + "度");
                linearLayout.addView(inflate);
                // Only the row at position is made visible here; the other rows keep the icon
                // visibility from the item layout.
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                // Hides the icon on the row at the old position before position is overwritten,
                // then shows it on the clicked row. Doing these steps in the other order would
                // hide the icon that was just shown.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }

        } else if (type == 1) {
            titleTv.setText("关门速度");
            // Any current value other than 12, 8 or 4 selects "低".
            position = 2;
            switch (current) {
                case 12:
                    position = 0;
                    break;
                case 8:
                    position = 1;
                    break;
                case 4:
                    position = 2;
                    break;
            }


            // Row order 高, 中, 低 matches indices 0, 1, 2 from the switch above and the values 12,
            // 8, 4 that finish reads back.
            for (int i = 0; i < 3; i++) {
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                switch (i) {
                    case 0: //12
                        name.setText("高");
                        break;
                    case 1: //8
                        name.setText("中");
                        break;
                    case 2: //4
                        name.setText("低");
                        break;
                }
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                // Same selection handling as the type 0 rows: unmark the old position, mark the
                // clicked row, then store its index.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }
        } else if (type == 6) {
            // Same value-to-row mapping and labels as type 1; only the title differs.
            titleTv.setText("开门速度");
            position = 2;
            switch (current) {
                case 12:
                    position = 0;
                    break;
                case 8:
                    position = 1;
                    break;
                case 4:
                    position = 2;
                    break;
            }

            for (int i = 0; i < 3; i++) {
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                switch (i) {
                    case 0: //12
                        name.setText("高");
                        break;
                    case 1: //8
                        name.setText("中");
                        break;
                    case 2: //4
                        name.setText("低");
                        break;
                }
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }
        } else if (type == 2) {
            titleTv.setText("关门等待时间");
            // With current 0, the dialog preselects row 4, labelled 5秒.
            position = 4;

            // Otherwise the loop sets position to current - 1, so current 10 gives position 9, the
            // 10秒 row. A negative current runs no steps and leaves position at 0.
            if (current != 0) {
                position = 0;
                for (int i = 0; i < current - 1; i++) {
                    position++;
                }

            }


            int num = 0;
            // Thirty rows labelled 1秒 to 30秒, so row i holds i + 1 seconds.
            for (int i = 0; i < 30; i++) {
                num++;
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                name.setText(num + "秒");
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }


        } else if (type == 3) {
            titleTv.setText("开门方向");
            // position ends equal to current, so 0 selects 左开 and 1 selects 右开.
            position = 0;
            if (current != 0) {
                position = current;
            }

            // Row order 左开, 右开 matches the 0 and 1 that finish saves.
            for (int i = 0; i < 2; i++) {
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                switch (i) {
                    case 0: //0
                        name.setText("左开");
                        break;
                    case 1: //1
                        name.setText("右开");
                        break;
                }
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }


        } else if (type == 4) {
            titleTv.setText("关门静止值");
            // With current 0, the dialog preselects row 3, labelled 4挡. Otherwise position becomes
            // current - 1, so current 2 selects 2挡.
            position = 3;

            if (current != 0) {
                position = 0;
                for (int i = 0; i < current - 1; i++) {
                    position++;
                }

            }


            int num = 0;
            // Six rows, 1挡 to 6挡, so row i holds gear i + 1.
            for (int i = 0; i < 6; i++) {
                num++;
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                name.setText(num + "挡");
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }


        } else if (type == 5) {
            titleTv.setText("开关防夹");
            // As for type 3, position equals current, so 0 selects 关闭 and 1 selects 开启.
            position = 0;
            if (current != 0) {
                position = current;
            }

            // Row order 关闭, 开启 matches the 0 and 1 that finish saves.
            for (int i = 0; i < 2; i++) {
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                switch (i) {
                    case 0: //0
                        name.setText("关闭");
                        break;
                    case 1: //1
                        name.setText("开启");
                        break;
                }
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }
        } else if (type == 7) {
            titleTv.setText("人体感应设置");
            // Any current outside 2 to 5 keeps row 2, labelled 4米. Inside that range, position is
            // current - 2, so 3 selects row 1, 3米.
            position = 2;

            switch (current) {
                case 5:
                    position = 3;
                    break;
                case 4:
                    position = 2;
                    break;
                case 3:
                    position = 1;
                    break;
                case 2:
                    position = 0;
                    break;
            }


            // Four rows, 2米 to 5米, so row i holds i + 2 metres, which finish reads back from the
            // label.
            for (int i = 0; i < 4; i++) {
                View inflate = View.inflate(context, R.layout.device_auto_open_set_pop_item, null);
                TextView name = inflate.findViewById(R.id.name);
                ImageView ic = inflate.findViewById(R.id.ic);
                switch (i) {
                    case 0: //2
                        name.setText("2米");
                        break;
                    case 1: //3
                        name.setText("3米");
                        break;
                    case 2: //4
                        name.setText("4米");
                        break;
                    case 3: //5
                        name.setText("5米");
                        break;
                }
                linearLayout.addView(inflate);
                if (i == position) {
                    ic.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取之前选中的View并取消选中
                        View inflate = linearLayout.getChildAt(position).findViewById(R.id.ic);
                        inflate.setVisibility(View.GONE);

                        //选中当前View
                        ImageView ic = v.findViewById(R.id.ic);
                        ic.setVisibility(View.VISIBLE);

                        //记录当前选中项
                        for (int i = 0; i < linearLayout.getChildCount(); i++) {
                            if (v.equals(linearLayout.getChildAt(i))) {
                                position = i;
                            }
                        }
                    }
                });
            }
        }
    }
}
