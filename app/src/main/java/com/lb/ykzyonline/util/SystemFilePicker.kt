package com.lb.ykzyonline.util

import android.app.Activity

/** The system file picker of an activity; its caller only creates it so far. */
class SystemFilePicker(val activity: Activity)
