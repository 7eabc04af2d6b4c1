package com.lb.data

/** The unlocked episodes of a drama. */
data class UnlockBean(val episodes: List<Int> = emptyList())
