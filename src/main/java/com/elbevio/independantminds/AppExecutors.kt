package com.elbevio.independantminds

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The executors of the whole app: disk work on one thread, and results posted back to the main
 * thread.
 */
@Singleton
class AppExecutors(
    private val diskIO: Executor,
    private val mainThread: Executor
) {

    /**
     * Dagger builds the app's instance through this constructor. The primary constructor lets
     * other executors be passed in directly.
     */
    @Inject
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        MainThreadExecutor()
    )

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    /**
     * Always posts, even when called on the main thread, so the command runs on a later loop pass
     * and never inline.
     */
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
