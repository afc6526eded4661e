/*
 * View model of the documents list and its file actions. loadList fetches the signed-in user's
 * documents for the current fileType filter and wraps each one. The create, rename, recycle and
 * upload calls each run one request through execute and report an int to the caller's callback,
 * where -1 means failure. A successful create also sets needRefresh.
 */
package com.cydeno.worddocumentmobileediting.module.document

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyLib
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap
import com.cydeno.worddocumentmobileediting.data.net.MainApi
import com.cydeno.worddocumentmobileediting.module.base.MYBaseListViewModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DocumentViewModel(app: Application, private val mainApi: MainApi) : MYBaseListViewModel(app) {

    /** The list filter: "" for all, else w, s, p or f. */
    val fileType = MutableLiveData<String>()
    /**
     * Set to true when createFile gets a valid id.
     */
    val needRefresh = MutableLiveData<Boolean>()

    fun initData() {
        fileType.value = ""
    }

    override suspend fun loadList(): List<DocumentInfoWrap> {
        // Signed-out users get an empty list without a network call.
        if (!AhzyLib.isLoggedIn(getApp())) return listOf()
        // A filter that was never set, for example before initData runs, is sent the same way as
        // the empty filter.
        return mainApi.getDocumentList(fileType.value ?: "").data.map { DocumentInfoWrap(it) }
    }

    /** Gives the new file's id, or -1. */
    fun createFile(type: String, result: (Int) -> Unit) {
        execute { mainApi.createFile(type) }
            .onSuccess {
                // Any code other than 200, a null response or a null id gives -1. For example,
                // code 200 with id 57 gives 57.
                val id = if (it?.code == 200) it.data.id ?: -1 else -1
                if (id != -1) needRefresh.value = true
                result(id)
            }
            .onError { result(-1) }
    }

    /** Gives the server's code (200 on success), or -1. */
    fun renameFile(id: Int, name: String, result: (Int) -> Unit) {
        // Passes the server's code through unchanged, so callers compare it with 200 themselves. A
        // null response counts as -1.
        execute { mainApi.renameFile(id, name) }
            .onSuccess { result(it?.code ?: -1) }
            .onError { result(-1) }
    }

    /** Gives 200, or -1 when the file was not moved to the recycle bin. */
    fun recycleFile(id: Int, result: (Int) -> Unit) {
        // Every code other than 200 is folded into -1.
        execute { mainApi.recycleFile(id) }
            .onSuccess { result(if (it?.code == 200) 200 else -1) }
            .onError { result(-1) }
    }

    /** Gives the uploaded file's id, or -1. */
    fun uploadFile(file: File, type: String, result: (Int) -> Unit) {
        // The file goes as a multipart part named file, carrying its own name and a generic binary
        // type. The type travels as a separate plain-text part.
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
        )
        execute { mainApi.uploadFile(part, RequestBody.create(MediaType.parse("text/plain"), type)) }
            .onSuccess { result(if (it?.code == 200) it.data.id ?: -1 else -1) }
            .onError { result(-1) }
    }
}
