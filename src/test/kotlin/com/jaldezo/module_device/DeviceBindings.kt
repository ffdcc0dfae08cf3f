package com.jaldezo.module_device

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Test host for module_device while only part of it is in the build: its own mapper (DataBinderMapperImpl) names all
 * 297 bindings of the module and joins the app mapper once they all compile. Until then this host binds the module's
 * layouts that are in the build by the rule that mapper follows: a root tagged "layout/<name>_0" inflated from
 * R.layout.<name> gets databinding.<Name>BindingImpl.
 */
object DeviceBindings {
    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper")
        field.isAccessible = true
        (field.get(null) as MergedDataBinderMapper).addMapper(ByTag)
    }

    private object ByTag : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
            val tag = view.tag as? String ?: return null
            val name = view.resources.getResourceEntryName(layoutId)
            if (tag != "layout/${name}_0") return null
            val cls = "com.jaldezo.module_device.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            return try {
                Class.forName(cls).getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(component, view) as ViewDataBinding
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(id: Int): String? = null
    }
}
