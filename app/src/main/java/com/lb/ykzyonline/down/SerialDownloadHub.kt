/*
 * Keeps at most two downloads running at once, or three for VIP users, by pairing a database task
 * queue with WorkManager workers. Every public entry point runs on a background IO scope: starting
 * marks a task waiting, and pausing or finishing frees a slot, and each then calls the
 * slot-filling loop. The set of running ids is guarded by a mutex and must agree with the
 * database, so resumePipeline resets the database, WorkManager and the set together before
 * refilling.
 */
package com.lb.ykzyonline.down

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.event.TrialHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 单例调度中心：
 * 1. 把上次是 running 的一律标 paused，防止幽灵任务抢占名额
 * 2. 名额按vip等级（2或3）重新填满
 * 3. 手动点“开始”也进同一条路
 */

object SerialDownloadHub {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, which would block every
     * later request.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // 内存名额追踪，只记录当前正在跑的任务id，防止并发抢
    private val runningIds = LinkedHashSet<Int>()
    /**
     * Mutex is not reentrant, so markFinished releases it before calling launchUpToN, which takes
     * it again.
     */
    private val mutex = Mutex()

    /* ---------------- 对外入口 ---------------- */
    fun requestStart(id: Int) = scope.launch {
        val dao = MyApplication.instance.db.taskDao()
        // 把这条标成 waiting，由 launchUpToN 统一分配
        dao.markWaiting(id)
        launchUpToN()
    }


    /**
     * 暂停所有残留任务，并依据当前vip等级重新填满名额
     */
    fun resumePipeline() = scope.launch {
        val dao = MyApplication.instance.db.taskDao()
        // 1. 把所有“幽灵running”一律打回paused
        dao.pauseAllRunning()
        // 2. 取消wm里所有下载任务
        WorkManager.getInstance(MyApplication.instance)
            .cancelAllWorkByTag("download_tag_all")
            .result
            .await()
        // 3. 清空内存名额，准备重新填满
        mutex.withLock { runningIds.clear() }
        // 4. 依据最新vip等级重新发车
        launchUpToN()
    }

    /* ---------------- 核心调度 ---------------- */
    private suspend fun launchUpToN() = mutex.withLock {
        val dao = MyApplication.instance.db.taskDao()
        // The limit is re-read on each pass, so a VIP change applies at the next fill; with 2
        // running and VIP now true, one more task starts.
        while (runningIds.size < maxConcurrent()) {
            // Stops early when nothing is waiting, leaving slots free.
            val next = dao.nextWaiting() ?: break
            runningIds += next.id
            // Marked running before the next pass, so nextWaiting does not hand back the same task.
            dao.updateStatusAndStartTrialIfNeeded(next.id, 1) { id ->
                TrialHelper.markWritten(id)
            }
            enqueueWorker(next)
        }
    }

    private fun maxConcurrent(): Int = if (UserBiz.getInstance().getUserVipState()) 3 else 2

    /**
     * 入队：以任务id作唯一名，方便以后单条停
     */
    private fun enqueueWorker(task: DownloadTask) {
        // start_byte passes the bytes already downloaded, so the worker can resume instead of
        // restarting.
        val data = workDataOf(
            "id" to task.id,
            "url" to task.url,
            "name" to task.name,
            "local" to task.localPath,
            "logo" to task.logo,
            "start_byte" to task.currentBytes
        )
        val req = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(data)
            .addTag("download_${task.id}") // 单条识别用
            .addTag("download_tag_all")    // 全体一次性全停用
            .build()

        // REPLACE cancels any earlier worker with this name, so a task never has two workers.
        WorkManager.getInstance(MyApplication.instance)
            .enqueueUniqueWork(
                "download_${task.id}",
                ExistingWorkPolicy.REPLACE,
                req
            )
    }

    /** Pauses a task: it leaves the queue, its worker is cancelled and its place goes to the next waiting task. */
    fun requestPause(id: Int) = scope.launch {
        MyApplication.instance.db.taskDao().pause(id)
        // Awaiting cancellation before freeing the slot keeps the next task from starting while
        // this worker is still running.
        WorkManager.getInstance(MyApplication.instance).cancelUniqueWork("download_$id").result.await()
        markFinished(id)
    }

    /**
     * 某个任务结束后，把名额还回来并重新填满
     */
    fun markFinished(id: Int) = scope.launch {
        // Removing an id not in the set does nothing, so a repeated call only triggers another
        // fill.
        mutex.withLock { runningIds.remove(id) }
        launchUpToN()
    }
}
