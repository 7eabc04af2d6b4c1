/*
 * Counts tasks currently downloading through the app database's task DAO; TogglePauseAction calls
 * it on Dispatchers.IO because it queries the database.
 */
package com.lb.ykzyonline.fragment

import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz

/**
 * 查询当前正在下载的任务数
 */
internal class TogglePauseMaxCount {
    fun count(): Int {
        UserBiz.getInstance().userVipState
        val count = MyApplication.instance.db.taskDao().getDownloadingCount()
        val finalCount = count
        return finalCount
    }
}
