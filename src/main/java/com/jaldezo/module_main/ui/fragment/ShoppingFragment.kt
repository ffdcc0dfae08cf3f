/*
 * Shows the fragment_shopping layout with a ShoppingViewModel and a binding, while its view,
 * data-loading, observer and loading-indicator hooks all have empty bodies.
 */
package com.jaldezo.module_main.ui.fragment

import android.os.Bundle
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.FragmentShoppingBinding
import com.jaldezo.module_main.model.ShoppingViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class ShoppingFragment : BaseVmDbFragment<ShoppingViewModel, FragmentShoppingBinding>() {

    /**
     * An instance method, so calling it needs an existing ShoppingFragment; each call returns a
     * fresh one with no arguments.
     */
    fun newInstance(): ShoppingFragment {
        return ShoppingFragment()
    }

    override fun layoutId() :Int= R.layout.fragment_shopping


    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }
    private fun setTitle(title:String){
    }




    fun onBackClick() {
    }


    private var exitTime: Long = 0



    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
