package com.lb.ykzyonline

import com.lb.provider.ApiFactory

/** Tells the backend that the user left the app (exitType 1) or closed its last screen (2); a failure is dropped. */
suspend fun sendExitEvent(userId: String, exitType: Int) {
    runCatching { ApiFactory.api.sendExitEvent(userId, exitType) }
}
