package com.lb.ykzyonline.util

import java.util.Locale
import kotlin.random.Random

/** Random figures for the share card's summary line. */
object RandomDisplay {
    /** 1 to 20. */
    fun fileCount(): Int = Random.nextInt(1, 21)

    /** GB with one decimal, 0.5 to 9.9. */
    fun capacity(): String = String.format(Locale.US, "%.1f", Random.nextInt(5, 100) / 10.0)
}
