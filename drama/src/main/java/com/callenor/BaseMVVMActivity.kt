/*
 * A base activity for screens with a ViewModel and a view binding. onCreate picks the ViewModel
 * class from the subclass's first type argument, builds the binding, sets it as content, styles
 * the status bar and registers with EventBus, then calls doInit and doListener, in that order, so
 * both can use vm and binding. onDestroy unregisters from EventBus.
 */
package com.callenor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.up.constant.EventBean
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VM : ViewModel, B : ViewBinding> : AppCompatActivity() {
    val TAG by lazy { javaClass.simpleName }
    lateinit var binding: B
    @JvmField
    var vm: VM? = null

    open fun isStatusBarDarkFont(): Boolean = true

    abstract fun getViewBinding(): B

    abstract fun doInit()

    abstract fun doListener()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass
        // genericSuperclass is parameterized only for a class extending BaseMVVMActivity directly
        // with concrete types; a deeper subclass leaves vm null.
        if (type is ParameterizedType) vm = ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
        binding = getViewBinding()
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).init()
        // EventBus throws when an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        doInit()
        doListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** Every subclass has a subscriber method, which EventBus.register requires. */
    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any?>) {
    }
}
