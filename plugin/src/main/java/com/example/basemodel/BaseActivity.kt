/*
 * Sets up each screen in onCreate in a fixed order: the ViewModel, then the binding, made
 * lifecycle-aware and set as content, and only then doInit and doListener, so both can use vm and
 * binding.
 */
package com.example.basemodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.download.plugin.base.PluginBaseActivity
import java.lang.reflect.ParameterizedType

/** The plugin's screens: a ViewModel of the first type argument, a data binding, then doInit and doListener. */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : PluginBaseActivity() {
    lateinit var binding: B
    @JvmField
    var vm: VM? = null

    @Suppress("UNCHECKED_CAST")
    open fun getViewModel(): VM? {
        // Null, leaving vm null, when the direct superclass has no type arguments, as for a
        // subclass of a subclass.
        val types = javaClass.genericSuperclass as? ParameterizedType ?: return null
        return ViewModelProvider(this).get(types.actualTypeArguments[0] as Class<VM>)
    }

    abstract fun getViewBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
        binding = getViewBinding()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        doInit()
        doListener()
    }

    abstract fun doInit()

    abstract fun doListener()
}
