package com.lb.ykzyonline.down

import android.content.Context
import com.lb.ykzyonline.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** After a paid order, moves the user's unfinished downloads to their VIP address. */
object DownloadVIPManager {
    /**
     * Each unfinished non-VIP task with a VIP address gets isVip and url = urlVip, keeping its
     * progress; a running one is also told through DownloadUpgradeEvent.
     */
    suspend fun upgradeAllToVip(ctx: Context) = withContext(Dispatchers.IO) {
        val dao = (ctx.applicationContext as? MyApplication ?: MyApplication.instance).db.taskDao()
        for (task in dao.getUnfinished()) {
            if (task.isVip || task.urlVip.isBlank()) continue
            dao.setVip(task.id)
            if (task.status == DownloadWorker.STATUS_DOWNLOADING) DownloadUpgradeEvent.post(task.id)
        }
    }
}
