/*
 * Sets up an activity whose ViewModel is found from the subclass's generic type arguments and
 * whose data binding comes from the subclass. Both are created in onCreate before doInit and
 * doListener run, so those hooks can use vm and binding.
 */
package com.lb.basemodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMVVMActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B
    @JvmField
    var vm: VM? = null

    // Resolves the ViewModel class from the first type argument of the subclass
    open fun getViewModel(): VM? {
        val types = javaClass.genericSuperclass
        if (types != null && types is ParameterizedType) {
            // Only the direct superclass is read, so index 0 must be a concrete ViewModel class
            // for the cast below to succeed.
            val modelClass: Type = types.actualTypeArguments[0]
            val provider = ViewModelProvider(this)
            return provider.get(modelClass as Class<VM>)
        }
        return null
    }

    abstract fun getViewBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
        // Runs after vm is assigned, so a subclass can hand vm to the binding while creating it.
        binding = getViewBinding()
        binding.lifecycleOwner = this
        setContentView(binding.getRoot())
        doInit()
        doListener()
    }

    abstract fun doInit()

    abstract fun doListener()
}
