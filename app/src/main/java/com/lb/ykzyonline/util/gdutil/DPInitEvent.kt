package com.lb.ykzyonline.util.gdutil

/** EventBus event: the short-drama SDK finished starting, successfully or not. */
class DPInitEvent(val isSuccess: Boolean)
