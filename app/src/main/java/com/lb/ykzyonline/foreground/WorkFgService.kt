package com.lb.ykzyonline.foreground

import android.annotation.SuppressLint
import androidx.work.impl.foreground.SystemForegroundService

// 仅为Work的SystemForegroundService取个别名，真正实现的是父类，不做任何修改。
@SuppressLint("RestrictedApi")
class WorkFgService : SystemForegroundService()
