/*
 * Shows one line of text, centred at 20sp, in a view built in code rather than inflated.
 * newInstance is the intended entry point because onCreateView reads the text back from the
 * arguments Bundle.
 */
package com.jaldezo.module_main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 简单示例Fragment，居中显示传入的文本
 */
public class SampleFragment extends Fragment {

    private static final String ARG_TEXT = "arg_text";

    /**
     * The text goes into the arguments rather than a field because the framework restores a
     * recreated fragment's arguments; a null text is stored as-is.
     */
    public static SampleFragment newInstance(@Nullable String text) {
        SampleFragment f = new SampleFragment();
        Bundle b = new Bundle();
        b.putString(ARG_TEXT, text);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The container is not used and the view is returned unattached, leaving the fragment
        // manager to add it.
        TextView tv = new TextView(requireContext());
        // Without arguments, as when the fragment is built by its no-argument constructor, the
        // text falls back to an empty string.
        String text = getArguments() != null ? getArguments().getString(ARG_TEXT) : "";
        tv.setText(text);
        tv.setTextSize(20f);
        tv.setGravity(android.view.Gravity.CENTER);
        return tv;
    }
}
