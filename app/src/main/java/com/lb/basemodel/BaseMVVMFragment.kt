/*
 * Fragment version of the same pattern, spread across the lifecycle. The ViewModel is resolved in
 * onCreate and the binding is inflated in onCreateView. initView and doListener run from
 * onViewCreated, after vm and binding both exist.
 */
package com.lb.basemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMVVMFragment<VM : ViewModel, B : ViewDataBinding> : BaseFragment() {

    lateinit var binding: B
    @JvmField
    var vm: VM? = null

    private fun init() {
        vm = getViewModel()
    }

    // Resolves the ViewModel class from the first type argument of the subclass
    open fun getViewModel(): VM? {
        val types = javaClass.genericSuperclass
        if (types != null && types is ParameterizedType) {
            val modelClass: Type = types.actualTypeArguments[0]
            // Passing the fragment makes it the ViewModelStoreOwner, so the instance belongs to
            // this fragment rather than to its activity.
            val provider = ViewModelProvider(this)
            return provider.get(modelClass as Class<VM>)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The container is passed so the subclass can inflate with the parent's layout params without
     * attaching.
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater, container)
        // LiveData bound in the layout is observed with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        doListener()
    }

    abstract fun initView()
    abstract fun doListener()
}
