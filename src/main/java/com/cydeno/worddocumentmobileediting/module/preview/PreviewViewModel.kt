/*
 * View model of the preview page. It reads the template from the page's arguments and asks the
 * server for a file made from a template, reporting that file's id.
 */
package com.cydeno.worddocumentmobileediting.module.preview

import android.app.Application
import android.os.Bundle
import com.cydeno.worddocumentmobileediting.data.bean.Template
import com.cydeno.worddocumentmobileediting.data.net.MainApi
import com.cydeno.worddocumentmobileediting.module.base.MYBaseViewModel

/** The template preview's state; [arguments] are the page's, holding the template. */
class PreviewViewModel(
    app: Application,
    private val mainApi: MainApi,
    private val arguments: Bundle?
) : MYBaseViewModel(app) {

    interface Listener

    private var listener: Listener? = null

    fun bindListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Null when there are no arguments or when the value under the key is not a Template.
     */
    fun currentTemplate(): Template? = arguments?.getSerializable("INTENT_TEMPLATE_TYPE") as? Template

    /** Gives the id of the user's new file made from the template, or -1. */
    fun fetchFileId(templateId: String, result: (Int) -> Unit) {
        // Only code 200 with data present gives an id; anything else, or a failure, gives -1.
        execute { mainApi.fetchFileId(templateId) }
            .onSuccess { result(if (it?.code == 200) it.data ?: -1 else -1) }
            .onError { result(-1) }
    }
}
