/*
 * Shows a checklist with one row per entry in Constant.WEATHER_DATA and pre-checks the entries
 * found in the caller's "weather" extra. The confirm button returns the checked entries as a
 * single colon-joined string. A single weatherDatas list is shared by the adapter, the row click
 * listener and the confirm button. Row clicks flip isCheck and redraw only that row. The confirm
 * button reads isCheck from the same objects to build the result.
 */
package com.jaldezo.module_scene.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.base.bean.WeatherBeanConditionBean
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.CommonViewModel
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesConditionWeatherLayoutBinding
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class ScenesConditionWeatherActivity :
    BaseActivity<CommonViewModel, ScenesConditionWeatherLayoutBinding>() {
    /**
     * Holds the caller's colon-separated selection; if the extra is missing it is empty, and no
     * row starts checked.
     */
    private var mWeather = ""
    override fun initView(savedInstanceState: Bundle?) {

        intent?.let {
            mWeather = it.getStringExtra("weather") ?: ""
        }
        val weatherDatas = ArrayList<WeatherBeanConditionBean>()
        Constant.WEATHER_DATA.forEach { data ->
            val weatherBean = WeatherBeanConditionBean(mWeather.contains(data), data)
            weatherDatas.add(weatherBean)
        }
        val scenesConditionWeatherLayoutBinding =
            mDatabind as ScenesConditionWeatherLayoutBinding
        scenesConditionWeatherLayoutBinding.toolbar.rightTv.setOnClickListener {
            val stringBuilder = StringBuilder()
            // The result follows the order of WEATHER_DATA, not the order in which rows were
            // clicked.
            weatherDatas.forEach {
                if (it.isCheck) {
                    stringBuilder.append(it.weather)
                    stringBuilder.append(":")
                }
            }
            if (stringBuilder.isNotEmpty()) {
                // Drops the trailing separator: checking "A" and "B" gives "A:B". With nothing
                // checked the result is "", which is still returned with RESULT_OK.
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            val intent = Intent()
            intent.putExtra("weather", stringBuilder.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
        // The adapter is given weatherDatas itself, so a toggle made in the click listener is what
        // convert draws and what the confirm button reads.
        val adapter = ScenesConditionWeatherAdapter(weatherDatas)
        adapter.setOnItemClickListener { adapter, _, position ->
            val weatherBean = weatherDatas[position]
            weatherBean.isCheck = !weatherBean.isCheck
            adapter.notifyItemChanged(position)
        }

        // Adds a divider in color_f2f3f5 with width 0 px and height 12 dp, giving a gap between
        // rows of the vertical list.
        scenesConditionWeatherLayoutBinding.weatherRv.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.color_f2f3f5),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(12f)
            )
        )
        scenesConditionWeatherLayoutBinding.weatherRv.layoutManager = LinearLayoutManager(this)
        scenesConditionWeatherLayoutBinding.weatherRv.adapter = adapter

    }

    override fun layoutId(): Int =
        R.layout.scenes_condition_weather_layout

    class ScenesConditionWeatherAdapter(list: MutableList<WeatherBeanConditionBean>) :
        BaseQuickAdapter<WeatherBeanConditionBean, BaseViewHolder>(
            R.layout.scenes_condition_time_item,
            list
        ) {
        /**
         * Called for each bound row, including after notifyItemChanged, so the check icon always
         * follows the bean's current isCheck.
         */
        override fun convert(holder: BaseViewHolder, item: WeatherBeanConditionBean) {
            holder.setText(R.id.item_text, item.weather)
            // Weather names that have no entry in WEATHER_ICONS fall back to R.drawable.a2.
            val imgRes = Constant.WEATHER_ICONS[item.weather] ?: R.drawable.a2
            Glide.with(context).load(imgRes).into(holder.getView<ImageView>(R.id.img_weather_icon))
            val selectImgRes = if (item.isCheck) R.drawable.gouxuan_c_16 else R.drawable.gouxuan_n_16
            holder.getView<ImageView>(R.id.select_icon).setImageResource(selectImgRes)
        }
    }

    override fun createObserver() {

    }
}
