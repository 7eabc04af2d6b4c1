package com.up.action

/** An EventBus message: its type (EventConstant) and payload. */
data class EventMessage<T>(val type: Int, val data: T)
