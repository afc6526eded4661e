/*
 * Shared view model for list pages: its items are replaced wholesale on each refresh.
 */
package com.cydeno.worddocumentmobileediting.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import logging.DebugLog

/**
 * A list page's view model: [refresh] loads the whole list again through [loadList] into [items].
 */
abstract class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {

    val items = MutableLiveData<List<Any?>>()

    abstract suspend fun loadList(): List<Any?>

    fun refresh() {
        // A failed load is only logged. Items keep their last value, so the page goes on showing
        // the old list.
        execute { loadList() }
            .onSuccess { items.value = it }
            .onError { DebugLog.d("loadList failed: $it") }
    }
}
