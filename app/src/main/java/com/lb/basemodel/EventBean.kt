package com.lb.basemodel

/** An EventBus event handled by BaseActivity/BaseFragment.handleEvent. */
data class EventBean<T>(val code: Int, val data: T? = null)

/** An EventBus event with a code and its payload. */
data class EventMessage<T>(val code: Int, val data: T? = null)
