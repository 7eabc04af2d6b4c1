package com.lb.ykzyonline.backup

import android.content.Context
import androidx.work.WorkerParameters

/** BackupScanner.startPeriodic's worker: runs AutoScanWorker's scan of the chosen albums. */
class ScanWorker(ctx: Context, params: WorkerParameters) : AutoScanWorker(ctx, params)
