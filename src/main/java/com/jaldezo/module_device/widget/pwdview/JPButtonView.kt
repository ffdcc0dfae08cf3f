/*
 * Wraps a data-bound button layout in a RelativeLayout that can only be built from code. The
 * binding is inflated and attached during construction, so callers can read it right away but
 * cannot replace it.
 */
package com.jaldezo.module_device.widget.pwdview

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.JpButtonLayoutBinding

class JPButtonView(context: Context) :
    RelativeLayout(context) {
    lateinit var binding: JpButtonLayoutBinding
        private set

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.jp_button_layout,
            this,
            true
        )
    }
}
