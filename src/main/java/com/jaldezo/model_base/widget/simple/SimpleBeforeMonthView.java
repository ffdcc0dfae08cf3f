package com.jaldezo.model_base.widget.simple;

import android.content.Context;

/**
 * The month cells of a picker of past dates (a record search, a start already passed): drawn like {@link SimpleMonthView};
 * the picker's intercept listener blocks the days after today instead of those before it.
 */
public class SimpleBeforeMonthView extends SimpleMonthView {

    public SimpleBeforeMonthView(Context context) {
        super(context);
    }
}
