/*
 * Base view model with two ways to run coroutines in viewModelScope: launch for work with no
 * result, and execute, which returns a Task whose chained handlers receive the block's result or
 * error. Both are cancelled when the view model is cleared, because that scope ends with it.
 */
package com.cydeno.worddocumentmobileediting.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's base view model; pages with no state of their own use it as it is.
 */
open class MYBaseViewModel(app: Application) : AndroidViewModel(app) {

    fun getApp(): Application = getApplication()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /**
     * Runs [block] on the main thread after the caller has attached its handlers: its result goes to onSuccess, any
     * failure to onError.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> = Task(viewModelScope, block)

    /**
     * The coroutine starts in init. Handlers set by the chained calls are seen only because the
     * Main dispatcher queues the start instead of running it inline.
     */
    class Task<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
        private var success: (suspend CoroutineScope.(T?) -> Unit)? = null
        private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        init {
            scope.launch(Dispatchers.Main) {
                val result = try {
                    block()
                } catch (e: Throwable) {
                    // Cancellation is rethrown, so clearing the view model ends the coroutine
                    // quietly instead of reaching onError.
                    if (e is CancellationException) throw e
                    // With no error handler set, the failure is dropped.
                    error?.invoke(this, e)
                    return@launch
                }
                // The result is handed over as T?, so handlers must allow for null.
                success?.invoke(this, result)
            }
        }

        // Each call replaces the earlier handler; only the last one set runs.
        fun onSuccess(handler: suspend CoroutineScope.(T?) -> Unit): Task<T> = apply { success = handler }

        fun onError(handler: suspend CoroutineScope.(Throwable) -> Unit): Task<T> = apply { error = handler }
    }
}
