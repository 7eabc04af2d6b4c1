/*
 * The fragment counterpart of BaseMVVMActivity: onCreateView picks the ViewModel class from the
 * first type argument and builds the binding, then onViewCreated calls initView and doListener, in
 * that order.
 */
package com.callenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VM : ViewModel, B : ViewBinding> : BaseFragment() {
    lateinit var binding: B
    @JvmField
    var vm: VM? = null

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    abstract fun doListener()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = javaClass.genericSuperclass
        // ViewModelProvider(this) scopes the model to this fragment, not its activity.
        if (type is ParameterizedType) vm = ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
        binding = getViewBinding(inflater, container)
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doListener()
    }
}
