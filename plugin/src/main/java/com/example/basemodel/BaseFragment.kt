/*
 * Spreads setup over the fragment lifecycle: the ViewModel in onCreate, a new binding in each
 * onCreateView, and initView then doListener once the view exists, so both can use vm and binding.
 */
package com.example.basemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/** The plugin's pages: a ViewModel of the first type argument, a data binding, then initView and doListener. */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    /**
     * Reassigned each time the view is made; reading it before the first onCreateView throws.
     */
    lateinit var binding: B
    @JvmField
    var vm: VM? = null

    @Suppress("UNCHECKED_CAST")
    open fun getViewModel(): VM? {
        val types = javaClass.genericSuperclass as? ParameterizedType ?: return null
        // ViewModelProvider(this) scopes the ViewModel to this fragment, not its activity; the
        // result is null when the direct superclass has no type arguments.
        return ViewModelProvider(this).get(types.actualTypeArguments[0] as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doListener()
    }

    abstract fun initView()
    abstract fun doListener()
}
