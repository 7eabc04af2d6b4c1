package com.lb.ykzyonline.backup

import android.content.Context
import androidx.work.WorkerParameters

// Stands in for the missing ScanWorker: BackupScanner.startPeriodic's worker, running AutoScanWorker's scan of the chosen albums.
class ScanWorker(ctx: Context, params: WorkerParameters) : AutoScanWorker(ctx, params)
