/*
 * Lists the user's documents and drives everything done to them: creating, importing, opening,
 * renaming, recycling and sharing. New files come from the view model's createFile and are then
 * opened in CheckFileFragment with the stored token, a type code and the new id. Imported files
 * come back through onActivityResult, are copied into filesDir, checked for type and size, and
 * then handed to uploadFile. Opening a file passes through checkVipAccess, which may first run
 * login through loginLauncherObserver, so that observer must be added to the lifecycle before any
 * access check runs. The list is reloaded on resume, after each successful change, and 200 ms
 * after the view model's needRefresh turns true.
 */
package com.cydeno.worddocumentmobileediting.module.document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import auth.AuthTokenStore
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createCommonAdapter
import com.ahzy.base.util.ClipboardUtil
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.plugin.ISharePlugin
import com.ahzy.common.util.FreeAccessUtil
import com.ahzy.permission.util.PermissionHelper
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap
import com.cydeno.worddocumentmobileediting.data.event.ChangeTabEvent
import com.cydeno.worddocumentmobileediting.databinding.DeleteDialogLayoutBinding
import com.cydeno.worddocumentmobileediting.databinding.DocumentDialogAddBinding
import com.cydeno.worddocumentmobileediting.databinding.FragmentDocumentBinding
import com.cydeno.worddocumentmobileediting.databinding.PopupLayoutScreenBinding
import com.cydeno.worddocumentmobileediting.databinding.RenameDialogLayoutBinding
import com.cydeno.worddocumentmobileediting.databinding.ShareDialogLayoutBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseListFragment
import com.cydeno.worddocumentmobileediting.module.home_page.check_file.CheckFileFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bindPPDialog
import com.rainy.dialog.bottomDialog
import extensions.toast
import fileutil.UriUtil.getPath
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import statepage.PageConfig
import statusbar.StatusBarUtil
import toastutil.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.FileNameMap
import java.net.URLConnection
import java.util.regex.Pattern

class DocumentFragment : MYBaseListFragment<FragmentDocumentBinding, DocumentViewModel, DocumentInfoWrap>() {

    override val viewModel: DocumentViewModel by viewModel()

    private val adapter: CommonAdapter<DocumentInfoWrap> = createCommonAdapter(27, R.layout.item_document, 20)
    override fun createAdapter(): CommonAdapter<DocumentInfoWrap> = adapter

    companion object {
        /**
         * Builds the fragment through the manager's fragment factory and gives it an empty Bundle
         * as arguments.
         */
        fun newFragment(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                DocumentFragment::class.java.classLoader!!,
                DocumentFragment::class.java.name
            ).apply {
                arguments = Bundle()
            }
        }

        fun start(any: Any) {
            IntentStarter.from(any).startFragment(DocumentFragment::class.java)
        }
    }

    /**
     * The view model's callback gets -1 on failure; any other value is used as the new file id.
     * Opening it needs a stored token, and the `!!` throws if none is stored.
     */
    fun createSpreadsheet() {
        viewModel.createFile("s") {
            if (it != -1) {
                val info = AuthTokenStore.getTokenInfo(requireContext())!!
                CheckFileFragment.start(this, info.finalToken(), "s", it.toString())
            }
        }
    }

    /**
     * Same flow as createSpreadsheet, with type code "p", the code getType gives PowerPoint MIME
     * types.
     */
    fun createPresentation() {
        viewModel.createFile("p") {
            if (it != -1) {
                val info = AuthTokenStore.getTokenInfo(requireContext())!!
                CheckFileFragment.start(this, info.finalToken(), "p", it.toString())
            }
        }
    }

    /**
     * Same flow with type code "w", the code getType gives Word MIME types.
     */
    fun createDocument() {
        viewModel.createFile("w") {
            if (it != -1) {
                val info = AuthTokenStore.getTokenInfo(requireContext())!!
                CheckFileFragment.start(this, info.finalToken(), "w", it.toString())
            }
        }
    }

    override fun getToolbarBuilder(): PageConfig.Builder {
        return super.getToolbarBuilder().apply { setEmptyLayout(R.layout.empty_layout) }
    }


    /**
     * Lazy because requireActivity() only works once the fragment is attached; it is first touched
     * when onActivityCreated adds it to the lifecycle.
     */
    val loginLauncherObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry
        )
    }

    val vipLauncherObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry
        )
    }


    /**
     * Ties the picker started in requestStoragePermission to the branch handled in
     * onActivityResult.
     */
    private val requestCode = 42

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Each create button starts the interstitial with an empty continuation and calls the create
     * method straight after, so creation does not wait for the ad to finish.
     */
    fun showAddDialog() {
        bindDialog<DocumentDialogAddBinding> {
            layoutId = R.layout.document_dialog_add
            widthScale = 1f
            gravity = Gravity.BOTTOM
            dimAmount = 0.7f
            outsideCancelable = true
            action = { binding, dialog ->

                binding.dialogCancel.setOnClickListener {
                    dialog?.dismiss()
                }

                binding.documentDialogWAdd.setOnClickListener {
                    showInterstitialThen("home_create_file_inter") { }
                    createDocument()
                }
                binding.documentDialogPAdd.setOnClickListener {
                    showInterstitialThen("home_create_file_inter") { }
                    createPresentation()
                }
                binding.documentDialogXAdd.setOnClickListener {
                    showInterstitialThen("home_create_file_inter") { }
                    createSpreadsheet()
                }
            }
        }.show(this)
    }

    fun reload() {
        loadData()
    }

    /**
     * The new type is stored in fileType before refresh is called.
     */
    fun filterByType(type: String) {
        viewModel.fileType.value = type
        viewModel.refresh()
    }

    /**
     * Cancelling clears the item's select flag. Confirming sends the id to recycleFile and closes
     * the dialog at once, without waiting; the callback's -1 means failure, and any other value
     * refreshes the list.
     */
    private fun showDeleteDialog(t: DocumentInfoWrap) {
        bindDialog<DeleteDialogLayoutBinding> {
            layoutId = R.layout.delete_dialog_layout
            outsideCancelable = true
            widthScale = 0.8f
            dimAmount = 0.7f
            action = { binding, dialog ->
                binding.dialogClose.setOnClickListener {
                    dialog?.cancel()
                    t.select.set(false)
                }
                binding.dialogNotarize.setOnClickListener {
                    viewModel.recycleFile(t.document.id!!) {

                        ToastUtil.show(
                            if (it == -1) "放入回收站失败" else "放入回收站成功"
                        )
                        if (it != -1) {
                            viewModel.refresh()
                        }
                    }
                    dialog?.cancel()
                }
            }
        }.show(this)
    }

    /**
     * A name is accepted only if sanitizeName leaves it unchanged and it is not empty. For
     * example, "report 1" becomes "report1" and is rejected, while "report1" is sent to
     * renameFile. Only a callback value of 200 counts as success. Every other path clears the
     * item's select flag, and the dialog always closes after the click.
     */
    private fun showRenameDialog(t: DocumentInfoWrap) {
        bindDialog<RenameDialogLayoutBinding> {
            layoutId = R.layout.rename_dialog_layout
            outsideCancelable = true
            dimAmount = 0.7f
            action = { binding, dialog ->
                binding.dialogClose.setOnClickListener {
                    t.select.set(false)
                    dialog?.cancel()
                }
                binding.dialogNotarize.setOnClickListener {
                    val newName = binding.simulatorNameEt.text.toString()
                    if (newName == sanitizeName(newName) && newName.length > 0) {
                        viewModel.renameFile(t.document.id!!, newName) {
                            if (it == 200) {
                                this@bindDialog.toast("重命名成功")
                                viewModel.refresh()
                            } else {
                                t.select.set(false)
                                this@bindDialog.toast("重命名失败")
                            }
                        }
                    } else {
                        t.select.set(false)
                        this@bindDialog.toast("不能输入非法字符！")
                    }
                    dialog?.cancel()
                }
            }
        }.show(this)
    }

    /**
     * Both buttons share the same url with a fixed title and text, differing only in the platform,
     * and close the dialog afterwards.
     */
    fun showShareDialog(url: String) {

        bottomDialog<ShareDialogLayoutBinding> {
            layoutId = R.layout.share_dialog_layout
            outsideCancelable = true
            widthScale = 1f
            dimAmount = 0.7f
            action = { binding, dialog ->
                //qq
                binding.shareQq.setOnClickListener {
                    AhzyLib.share(
                        requireActivity(), url, "文件分享", "分享你的文件", null, ISharePlugin.SharePlatform.Qq
                    )
                    dialog?.cancel()
                }

                //微信
                binding.shareWechat.setOnClickListener {
                    AhzyLib.share(
                        requireActivity(), url, "文件分享", "分享你的文件", null, ISharePlugin.SharePlatform.WeChat
                    )
                    dialog?.cancel()
                }
            }
        }.show(this)
    }

    /**
     * The more button opens a popup with three actions: open the url with ACTION_VIEW, delete, or
     * rename. Each action closes the popup. Clicks on any child view not listed below go through
     * checkVipAccess: access opens the document, otherwise MemberFragment is started.
     */
    override fun onItemChildClick(
        itemView: View,
        view: View,
        t: DocumentInfoWrap,
        position: Int
    ) {
        when (view.id) {
            R.id.document_id_more -> {

                bindPPDialog<PopupLayoutScreenBinding> {
                    setLayout(requireContext(), R.layout.popup_layout_screen)
                    action = { binding, bPopup ->
                        binding.documentIdDown.setOnClickListener {
                            t.document.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                            bPopup?.dismiss()
                        }
                        binding.documentIdDelete.setOnClickListener {
                            showDeleteDialog(t)
                            bPopup?.dismiss()
                        }
                        binding.documentIdRename.setOnClickListener {
                            showRenameDialog(t)
                            bPopup?.dismiss()
                        }
                    }
                }.showAsDropDown(view.findViewById(R.id.document_id_more))
            }

            R.id.document_id_share -> {
                // The link is copied and shared only when the url is non-null.
                t.document.url?.let { url ->
                    ClipboardUtil.copy(url, requireContext())
                    toast("已复制文件下载链接")
                    showShareDialog(url)
                }
            }
            R.id.document_id_copy -> {

            }
            else -> {
                checkVipAccess(this) { isVip -> if (isVip) openDocument(t) else MemberFragment.start(this) }
            }
        }
    }

    /**
     * Clears the selection flag first. It needs a stored token and a non-null type and id, because
     * each `!!` throws on null.
     */
    fun openDocument(t: DocumentInfoWrap) {
        t.select.set(false)
        CheckFileFragment.start(
            this,
            AuthTokenStore.getTokenInfo(requireContext())!!.finalToken(),
            t.document.type!!,
            t.document.id!!.toString()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The binding gets the view model and this page before lifecycleOwner is set, and initData
        // runs between them.
        binding.viewModel = viewModel
        binding.page = this
        viewModel.initData()
        binding.lifecycleOwner = this
        topBar?.l0("")
        StatusBarUtil.setLightMode(activity)

        // Must be registered here so the lazy login launcher is tied to the lifecycle before
        // checkVipAccess can launch login.
        lifecycle.addObserver(loginLauncherObserver)

        // Each true value from needRefresh reloads the list after a 200 ms delay, on the view
        // model's coroutine scope, while this page's view lives.
        viewModel.needRefresh.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.launch {
                    delay(200)
                    viewModel.refresh()
                }
            }
        }
    }

    /**
     * Only results for this page's request code with RESULT_OK are handled. The picked file is
     * copied into filesDir under the name getPath returns, and a name whose canonical path lies
     * outside filesDir is refused before any copy. A successful copy is then checked: type "e"
     * stops with a toast, and so does a size above 104,857,600 bytes (100 × 1024 × 1024).
     * Otherwise the copy is uploaded with its type code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            val fileName: String = getPath(requireContext(), uri)
            val contentResolver = requireContext().contentResolver
            val inputStream: InputStream? = contentResolver.openInputStream(uri!!)
            val outputFile = File(requireContext().filesDir, fileName)
            if (!isInsideDir(requireContext().filesDir, outputFile)) {
                inputStream?.close()
                toast("文件打开失败!")
                return
            }
            // 将选中的文件复制到应用私有目录
            runCatching {
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(4096)
                    // read returns -1 at the end of the stream, and the `<= 0` test stops the loop
                    // there, closing both streams.
                    while (true) {
                        val bytesRead = inputStream!!.read(buffer)
                        if (bytesRead <= 0) {
                            inputStream.close()
                            outputStream.close()
                            break
                        }
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }.onSuccess {
                // 获取文件的MIME类型
                val mimeType = getMimeType(outputFile)
                // A null MIME type becomes "", which getType maps to "e", so unknown extensions
                // end here.
                val type = getType(mimeType ?: "")!!
                if (type == "e") {
                    toast("文件打开失败!")
                    return
                }
                if (outputFile.length() > 1024 * 1024 * 100) {
                    toast("文件不可大于100M!")
                    return
                }

                viewModel.uploadFile(
                    outputFile,
                    getType(getMimeType(outputFile)!!)!!
                ) {
                    // On success, posts ChangeTabEvent(1) and reloads the list. A -1 result only
                    // shows the failure toast.
                    if (it != -1) {
                        EventBus.getDefault().post(ChangeTabEvent(1))
                        viewModel.refresh()
                    } else {
                        toast("文件打开失败!")
                    }
                }
            }.onFailure {
                // A failed copy closes the streams, drops the partial file and tells the user.
                inputStream?.close()
                outputFile.delete()
                dismissLoadingDialog()
                toast("文件打开失败!")
            }
        }
    }

    fun sanitizeName(str: String?): String? {
        // 使用Java的Pattern和Matcher类来处理正则表达式替换
        val pattern = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]")
        val matcher = pattern.matcher(str)
        val sanitized = matcher.replaceAll("")

        // 去除首尾的空白字符
        return sanitized.trim { it <= ' ' }
    }

    fun getStoragePermissions(): Array<String> {
        return storagePermissions
    }

    /**
     * Not logged in: login is launched, and its callback grants access if the user is VIP or free
     * access is on. Logged in: free access grants access at once, and otherwise the VIP state
     * decides. The callback receives the result and does not navigate by itself.
     */
    fun checkVipAccess(any: Any, callBack: (Boolean) -> Unit) {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.launch(loginLauncherObserver, requireContext()) {
                if (!AhzyLib.isVip(requireContext()) && !FreeAccessUtil.isFreeAccess()) {
                    callBack(false)
                } else {

                    callBack(true)
                }
            }
        } else if (FreeAccessUtil.isFreeAccess()) {
            callBack(true)
        } else {
            if (!AhzyLib.isVip(requireContext())) {
                callBack(false)
            } else {
                callBack(true)
            }
        }
    }

    /**
     * Same decision as checkVipAccess, but a denial also starts MemberFragment with the given
     * object before calling back false.
     */
    fun checkVipAccessAndRecord(any: Any, callBack: (Boolean) -> Unit) {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.launch(loginLauncherObserver, requireContext()) {
                if (!AhzyLib.isVip(requireContext()) && !FreeAccessUtil.isFreeAccess()) {
                    MemberFragment.start(any)
                    callBack(false)
                } else {
                    callBack(true)
                }
            }
        } else if (FreeAccessUtil.isFreeAccess()) {
            callBack(true)
        } else {
            if (!AhzyLib.isVip(requireContext())) {
                MemberFragment.start(any)
                callBack(false)
            } else {
                callBack(true)
            }
        }
    }

    fun requestStoragePermission() {
        PermissionHelper.request(
            this,
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            "存储权限授权提示\n为了能够将您进入系统文档管理页上传文档，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。",
            "未获得权限,无法使用该功能",
            { },
            { false }
        ) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, getRequestCode())
        }
    }

    /**
     * The answer depends only on the file name's extension in URLConnection's name map, not on the
     * content, and is null when the map knows the extension.
     */
    fun getMimeType(file: File): String? {
        val fileNameMap: FileNameMap = URLConnection.getFileNameMap()
        return fileNameMap.getContentTypeFor(file.name)
    }

    /**
     * Maps a MIME type to the code used for creating, opening and uploading: "w" for Word, "p" for
     * PowerPoint and slideshow, "s" for Excel, "f" for PDF, and "e" for anything else, including
     * "".
     */
    fun getType(mimeType: String): String? {
        return when (mimeType) {
            "application/msword" -> "w"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "w"
            "application/vnd.ms-powerpoint" -> "p"
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> "p"
            "application/x-excel" -> "s"
            "application/vnd.ms-excel" -> "s"
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> "s"
            "application/pdf" -> "f"
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow" -> "p"
            else -> {
                "e"
            }
        }
    }

    private fun getRequestCode(): Int {
        return requestCode
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The added separator
     * keeps a sibling such as "/x/filesOther/a" from matching base "/x/files".
     */
    private fun isInsideDir(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    override fun autoLoad(): Boolean {
        return false
    }

    /**
     * Refreshes the list on every resume, so edits made in CheckFileFragment show up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

}
