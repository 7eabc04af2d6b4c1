package com.example.download.plugin.util

import java.util.Locale
import kotlin.random.Random

/** The file count and capacity (GB) shown on a share's detail line. */
object RandomDisplay {
    fun fileCount(): Int = Random.nextInt(1, 21)

    fun capacity(): String = String.format(Locale.ROOT, "%.1f", Random.nextDouble(0.5, 50.0))
}
