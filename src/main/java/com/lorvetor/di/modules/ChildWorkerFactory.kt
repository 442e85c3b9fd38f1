/*
 * Contract for building a single kind of worker from WorkManager's inputs.
 */
package com.lorvetor.di.modules

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
