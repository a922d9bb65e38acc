package de.dralalin.android.app.ui.userplatform

// listener for the state and progress of an asynchronous task
interface IAsyncTaskListener<P> {
    /**
     * These are callbacks for the lifecycle and progress of an asynchronous task.
     */
    fun onTaskStart()
    fun onError()
    fun onTaskProgress(progress: P)
    fun onTaskEnd()
}
