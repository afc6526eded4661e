/*
 * Backs the recycle-bin screen. loadList fetches deleted documents from the server through
 * mainApi, keeps them in documents, logs them as JSON and returns them newest first. When the user
 * is not logged in, the fetch is skipped and the list is empty. restoreDocument and deleteDocument
 * each run one mainApi call inside execute. Each passes the response code to the caller's callback
 * on success, or -1 on error.
 */
package com.cydeno.worddocumentmobileediting.module.mine.recycle

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.ahzy.common.AhzyLib
import com.cydeno.worddocumentmobileediting.data.bean.DeleteDocument
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap
import com.cydeno.worddocumentmobileediting.data.net.MainApi
import com.cydeno.worddocumentmobileediting.module.base.MYBaseListViewModel
import com.squareup.moshi.Moshi

import logging.DebugLog

import org.koin.java.KoinJavaComponent
import org.litepal.LitePal

class RecycleViewModel(
    app: Application,
    private val mainApi: MainApi
) : MYBaseListViewModel(app) {

    /**编辑模式：可勾选文件*/
    var editMode = ObservableBoolean(false)
    var selectAllNext = MutableLiveData(true)
    /**存放列表数据*/
    var documents: List<DocumentInfoWrap> = emptyList()

    override suspend fun loadList(): List<DocumentInfoWrap> {
        //取出缓存中已被删除的文件并按修改时间排序（排序结果未被使用）
        LitePal.findAll(DeleteDocument::class.java).sortedWith(DeleteModifyTimeComparator())
        // documents keeps the server's order; only the returned copy is sorted.
        documents = loadRecycleList()
        DebugLog.d("列表==${KoinJavaComponent.get(Moshi::class.java).adapter(List::class.java).toJson(documents)}")

        // An ascending sort then reversed gives newest first: times 3, 1, 2 sort to 1, 2, 3, then
        // become 3, 2, 1.
        return documents.sortedWith(DocumentModifyTimeComparator()).reversed()

    }

    /**
     * 加载回收站文档
     */
    private suspend fun loadRecycleList(): List<DocumentInfoWrap> {
        // When not logged in, the server is not called and loadList returns an empty list.
        if (!AhzyLib.isLoggedIn(getApp())) return listOf()
        val data = mainApi.getRecycleList("").data
        return data.map { DocumentInfoWrap(it!!) }
    }

    /**恢复已删除文档*/
    fun restoreDocument(id: Int, result: (code: Int?) -> Unit) {
        execute {
            mainApi.getRecycleRestore(id)
        }
        .onSuccess {
            result(it?.code!!)
        }.onError {
            // Any failure raised inside execute reaches the caller as -1.
            result(-1)
        }
    }


    /**删除文件操作
     * -->id：为要删除的文件id
     * -->result: 根据返回的code判断删除成功还是失败
     */
    fun deleteDocument(id: Int, result: (code: Int?) -> Unit) {
        execute {
            mainApi.removeFile(id)
        }.onSuccess {
            result(it?.code!!)
        }.onError {
            result(-1)
        }
    }

}
