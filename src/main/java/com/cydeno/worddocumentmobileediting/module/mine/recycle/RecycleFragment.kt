/*
 * Shows the recycle bin as a single, non-paged list of DocumentInfoWrap items and lets the user
 * select, restore or permanently delete documents. Each item keeps its own select flag, which a
 * child click changes only while viewModel.editMode is true. restoreSelected and
 * confirmPermanentDelete both collect the selected items from viewModel.documents and make one
 * view-model call per item. A success code turns edit mode off and refreshes the list, while a
 * failure clears that item's selection. The binding receives both the fragment and the view model
 * before the first refresh.
 */
package com.cydeno.worddocumentmobileediting.module.mine.recycle

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createCommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.IntentStarter
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap
import com.cydeno.worddocumentmobileediting.databinding.DialogPermanentDeleteBinding
import com.cydeno.worddocumentmobileediting.databinding.DialogRestoreBinding
import com.cydeno.worddocumentmobileediting.databinding.FragmentRecycleBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseListFragment
import com.rainy.dialog.bindDialog
import extensions.notBoolean
import extensions.showToast
import extensions.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecycleFragment : MYBaseListFragment<FragmentRecycleBinding, RecycleViewModel, DocumentInfoWrap>() {

    companion object {
        /**
         * The caller is taken as Any and passed unchanged to IntentStarter.from.
         */
        fun launch(fragment: Any) {
            IntentStarter.from(fragment).startFragment(RecycleFragment::class.java)
        }
    }

    /**
     * Koin's viewModel delegate resolves this lazily and scopes it to the fragment.
     */
    override val viewModel by viewModel<RecycleViewModel>()

    fun reload() {

        loadData()
    }

    private val adapter by lazy {
        // The adapter is lazy, so viewModel is resolved on first use. editMode is passed in as
        // binding variable 14.
        createCommonAdapter(
            27,
            R.layout.item_delete_document,
            20,
            times = mapOf(14 to viewModel.editMode)
        )
    }

    override fun onItemChildClick(target: View, view: View, item: DocumentInfoWrap, position: Int) {
        // Child clicks change selection only in edit mode.
        if (viewModel.editMode.get()) {
            item.select.notBoolean()
        }
    }

    /**
     * 永久删除个人回收站中的文件
     */
    fun confirmPermanentDelete() {

        // The filter runs once, before the dialog opens, so the confirm button acts on the items
        // that were selected at this moment.
        val list = viewModel.documents.filter { it.select.get() }
        if (list.isEmpty()) {
            showToast("请选择你要删除的文件")
            return
        }

        // 确认删除
        bindDialog<DialogPermanentDeleteBinding> {
            layoutId = R.layout.dialog_permanent_delete
            widthScale = 0.7f
            action = { v, d ->
                v.dialogClose.setOnClickListener {
                    d?.dismiss()
                }
                v.dialogNotarize.setOnClickListener {
                    // 执行删除
                    list.forEach {
                        // Each selected item gets its own delete call, and id!! throws if an id is
                        // null. Every success sets edit mode to false and refreshes, so deleting
                        // three items can refresh up to three times, plus the refresh below.
                        viewModel.deleteDocument(id = it.document.id!!) { code ->
                            when (code) {
                                200 -> {
                                    showToast("删除成功")
                                    viewModel.editMode.set(false)
                                    viewModel.refresh()
                                }
                                else -> {
                                    it.select.set(false)
                                    showToast("删除失败")
                                }
                            }

                        }
                    }

                    // This refresh runs once after all delete calls have been issued. It does not
                    // depend on what codes the callbacks receive.
                    viewModel.refresh()
                    d?.dismiss()
                }
            }
        }.show(this)
    }

    /**
     * 批量恢复选中文件
     */
    fun restoreSelected() {

        val list = viewModel.documents.filter { it.select.get() }
        // 未选择任何文件
        if (list.isEmpty()) {
            showToast("请选择你要恢复的文件")
            return
        }

        // The list is non-empty here, so this branch means exactly one item. For a single item
        // named a.docx, the title becomes a.docx followed by the restored text.
        val title = if (list.size <= 1) {
            "${list[0].document.name}文件已恢复"
        } else {
            "选中的文件已恢复"
        }

        // The dialog below opens without waiting for these callbacks, and its title comes only
        // from the selection count. A failure clears that item's selection and shows a toast.
        list.forEach {
            viewModel.restoreDocument(it.document.id!!) { code ->
                when (code) {
                    200 -> {
                        viewModel.editMode.set(false)
                        viewModel.refresh()
                    }
                    else -> {
                        it.select.set(false)
                        requireContext().toast("恢复失败")
                    }
                }
            }
        }

        bindDialog<DialogRestoreBinding> {
            layoutId = R.layout.dialog_restore
            widthScale = 0.7f
            action = { v, d ->
                v.titles = title
                v.cancel.setOnClickListener {
                    d?.dismiss()
                }
            }
        }.show(this@RecycleFragment)
    }

    /**
     * Entering edit mode clears every selection so earlier picks don't carry over. Leaving it
     * keeps the select values as they are, and selectAllNext is not reset.
     */
    fun toggleEditMode(view: View) {
        viewModel.editMode.notBoolean()
        if (viewModel.editMode.get()) {
            viewModel.documents.forEach {
                it.select.set(false)
            }
        }
    }

    override fun createAdapter(): CommonAdapter<DocumentInfoWrap> {
        return adapter
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun isRefreshEnabled(): Boolean = false

    /**
     * 全选/取消全选
     */
    fun toggleSelectAll(view: View) {
        // True means this tap selects every document and flips it to false. A null value throws
        // here.
        if (viewModel.selectAllNext.value!!) {
            // 全选
            viewModel.documents.forEach {
                it.select.set(true)
            }

            viewModel.selectAllNext.value = false
        } else {
            // 取消全选
            viewModel.documents.forEach {
                it.select.set(false)
            }

            viewModel.selectAllNext.value = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lifecycleOwner is set so that LiveData bound in the layout follows this fragment's
        // lifecycle.
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.l0("")

        // Paging and pull-to-refresh are off, so this is the initial load; refresh reloads later.
        viewModel.refresh()
    }
}
