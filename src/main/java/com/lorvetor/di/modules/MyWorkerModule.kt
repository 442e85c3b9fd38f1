/*
 * Fills the map from worker class to ChildWorkerFactory that MyWorkerFactory reads, with one
 * @Binds entry per worker type, each keyed by its worker class through WorkerKey.
 */
package com.lorvetor.di.modules

import com.lorvetor.network.workers.AwsMediaWorker
import com.lorvetor.network.workers.UploadChatMediaWorker
import com.lorvetor.network.workers.UploadPostMediaWorker
import dagger.Binds
import dagger.multibindings.IntoMap

@dagger.Module
abstract class MyWorkerModule {
    @Binds
    @IntoMap
    @WorkerKey(AwsMediaWorker::class)
    internal abstract fun bindMyWorkerFactory(worker: AwsMediaWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(UploadPostMediaWorker::class)
    internal abstract fun bindUploadImagesWorkerFactory(workerPost: UploadPostMediaWorker.Factory): ChildWorkerFactory


    @Binds
    @IntoMap
    @WorkerKey(UploadChatMediaWorker::class)
    internal abstract fun bindUploadChatMediaWorkerFactory(workerPost: UploadChatMediaWorker.Factory): ChildWorkerFactory
}
