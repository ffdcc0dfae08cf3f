/*
 * Shows one of two virtual-door hint pages, chosen by the integer that getInstance stores in the
 * arguments. onCreate reads that integer into position, and onViewCreated then sets a Lottie
 * animation asset and title and content strings for page 0 (door open) or page 1 (alarm mode).
 */
package com.jaldezo.module_mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.jaldezo.module_mine.R

class VirtualFragment: Fragment() {
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was made without arguments. A Bundle with no such key
        // gives 0, which shows the door-open page.
        position = arguments?.getInt(typeValue)!!
    }

    companion object {
        fun getInstance(pos: Int): VirtualFragment {
            val fragment = VirtualFragment()
            val args = Bundle()
            args.putInt(typeValue, pos)
            fragment.arguments = args
            return fragment
        }

        const val typeValue = "typeValue"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_virtual, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any position other than 0 or 1 matches no branch and leaves the layout's own animation
        // and text.
        when (position) {
            //虚拟门
            0 -> {
                // The animation is loaded by file name from the app assets.
                requireView().findViewById<LottieAnimationView>(R.id.anim_view).setAnimation(
                    "door_open.json"
                )
                requireView().findViewById<TextView>(R.id.virtual_title)
                    .setText(getString(R.string.virtual_hint_open_title))
                requireView().findViewById<TextView>(R.id.virtual_content)
                    .setText(getString(R.string.virtual_hint_open_content))
            }
            //虚拟门-警报模式
            1 -> {
                requireView().findViewById<LottieAnimationView>(R.id.anim_view).setAnimation(
                    "door_alarm.json"
                )
                requireView().findViewById<TextView>(R.id.virtual_title)
                    .setText(getString(R.string.virtual_hint_alarm_title))
                requireView().findViewById<TextView>(R.id.virtual_content)
                    .setText(getString(R.string.virtual_hint_alarm_content))


            }
        }
    }
}
