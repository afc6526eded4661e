/*
 * Exercises the documents list page and the editor page against the test document server, through
 * both HTTP and the UI. Each test signs in, sets up server state with raw requests under the
 * user's token, opens the page and waits for rows built from server answers. It then acts on rows,
 * popups and dialogs, and compares the page, started intents, toasts and clipboard with what the
 * server holds afterwards. The last test calls the page's name, type and file-check rules
 * directly, including the picker-result path with bad files.
 */
package com.cydeno.worddocumentmobileediting.module.document

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import auth.AuthTokenStore
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.ConfigUtil
import com.cydeno.worddocumentmobileediting.AppTest
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.data.bean.Document
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap
import com.cydeno.worddocumentmobileediting.data.event.ChangeTabEvent
import com.cydeno.worddocumentmobileediting.module.home_page.check_file.CheckFileFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import com.rainy.dialog.BindDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL

/** The documents page and the editor page on the document-server stand-in, then the rules they use. */
@RunWith(RobolectricTestRunner::class)
class DocumentPageTest : AppTest() {

    /**
     * Collects the tab indexes posted on the event bus while registered, so a test can see which
     * tab switches an action asked for.
     */
    class TabEvents {
        val got = mutableListOf<Int>()

        @Subscribe
        fun on(event: ChangeTabEvent) {
            got += event.index
        }
    }

    /**
     * The current user's token; throws if no one is signed in.
     */
    private fun token() = AuthTokenStore.getTokenInfo(app)!!.finalToken()

    /**
     * Sends a request with the token header, plus a form body when one is given. Full URLs are
     * used as they are, and other paths go to the server's base URL. Responses of 400 and above
     * are read from the error stream, so the server's message comes back instead of an exception.
     */
    private fun http(method: String, path: String, form: String? = null, token: String = token()): String {
        val c = URL(if (path.startsWith("http")) path else server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", token)
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).use { String(it.readBytes()) }
    }

    /** The signed-in user's documents (or recycle bin) on the server. */
    private fun docs(path: String = "document/list"): List<JSONObject> =
        JSONObject(http("GET", path)).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Creates a document of the given type for the token's owner and returns the created record
     * from data.
     */
    private fun create(type: String, token: String = token()): JSONObject =
        JSONObject(http("POST", "document/create", "type=$type", token)).getJSONObject("data")

    private fun openDocs(): DocumentFragment {
        DocumentFragment.start(app)
        return openNext()
    }

    /**
     * The rows the RecyclerView currently has as child views.
     */
    private fun rows(p: DocumentFragment) = p.binding.recyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** The names the list shows (each row: type badge, name, time). */
    private fun names(p: DocumentFragment) = rows(p).map { texts(it)[1] }

    /**
     * Every view in the tree, itself first.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()

    /** Clicks the one clickable text [text] of the page. */
    private fun click(p: DocumentFragment, text: String) {
        // single() fails the test if the text is missing or if more than one clickable view shows
        // it.
        all(p.requireView()).single { it is TextView && it.text.toString() == text && it.hasOnClickListeners() }.performClick()
        settle()
    }

    private fun dialog(p: DocumentFragment): View {
        // Settles first so a dialog that was just requested is attached. The last BindDialog is
        // taken as the newest when several exist.
        settle()
        return p.childFragmentManager.fragments.filterIsInstance<BindDialog<*>>().last().requireView()
    }

    /** Item [i]'s more control, then [choice] in its popup. */
    private fun more(p: DocumentFragment, i: Int, choice: Int) {
        rows(p)[i].findViewById<View>(R.id.document_id_more).performClick()
        // The popup is taken from Robolectric's record of the latest popup window shown.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(choice).performClick()
        settle()
    }

    /** The next intent the app starts (waiting for server answers). */
    private fun started(): Intent {
        var intent: Intent? = null
        waitUntil { nextStarted().also { intent = it } != null }
        return intent!!
    }

    private fun pageOf(intent: Intent) = intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** A picked document named [name] (sparse when [size] is given) handed back to the page as the picker would. */
    private fun picked(name: String, bytes: ByteArray = "content of $name".toByteArray(), size: Long = -1): Intent {
        val dir = File(app.cacheDir, "picker").apply { mkdirs() }
        val file = File(dir, name)
        // With a size given, setLength makes a file of that length without writing content, so a
        // large file costs no real writes.
        if (size < 0) file.writeBytes(bytes) else RandomAccessFile(file, "rw").use { it.setLength(size) }
        // appendPath encodes the name as one segment, so a name with a slash such as ../x.docx
        // comes back whole from lastPathSegment.
        val uri = Uri.Builder().scheme("file").path(dir.path).appendPath(name).build()
        return Intent().setData(uri)
    }

    @Test
    fun listShowsTheUsersDocumentsAndFiltersByType() {
        AhzyLib.signIn(app)
        val word = create("w").getString("name")
        val sheet = create("s").getString("name")
        // A document owned by another token must not appear in this user's list.
        create("p", token = "someone-else")
        val p = openDocs()
        waitUntil { rows(p).size == 2 }
        assertEquals(listOf(word, sheet), names(p))
        // Each type tab narrows the list. PDF has no documents, so the list hides and the empty
        // text shows, and 全部 brings both documents back.
        click(p, "文档")
        waitUntil { rows(p).size == 1 }
        assertEquals(listOf(word), names(p))
        click(p, "表格")
        waitUntil { names(p) == listOf(sheet) }
        click(p, "PDF")
        waitUntil { p.binding.recyclerView.visibility == View.GONE }
        assertTrue(texts(p.requireView()).contains("暂无文件"))
        click(p, "全部")
        waitUntil { p.binding.recyclerView.visibility == View.VISIBLE && rows(p).size == 2 }
        assertFalse(texts(p.requireView()).contains("暂无文件"))
    }

    @Test
    fun addDialogCreatesOnTheServerAndOpensTheEditor() {
        AhzyLib.signIn(app)
        val p = openDocs()
        // The w control must create a w document and the x control an s one.
        for ((control, type) in listOf(R.id.document_dialog_w_add to "w", R.id.document_dialog_x_add to "s")) {
            click(p, "新建")
            dialog(p).findViewById<View>(control).performClick()
            // Waits until the server holds the new document, then checks that the editor intent
            // carries the token, the type and the server's id.
            waitUntil { docs().any { it.getString("type") == type } }
            val id = docs().single { it.getString("type") == type }.getInt("id")
            val editor = started()
            assertEquals(CheckFileFragment::class.java.name, pageOf(editor))
            assertEquals(token(), editor.getStringExtra("token"))
            assertEquals(type, editor.getStringExtra("type"))
            assertEquals(id.toString(), editor.getStringExtra("fileId"))
        }
        // Each create triggers a list reload, so both documents end up listed.
        waitUntil { rows(p).size == 2 }
        // The reload on a create follows the page's view: a view made again does not add a second observer.
        p.parentFragmentManager.beginTransaction().detach(p).commitNow()
        // Detaching destroys the view, and the observer tied to that view goes with it. Attaching
        // again must leave exactly one active observer.
        assertFalse(p.viewModel.needRefresh.hasObservers())
        p.parentFragmentManager.beginTransaction().attach(p).commitNow()
        assertTrue(p.viewModel.needRefresh.hasActiveObservers())
    }

    @Test
    fun importPicksAFileAndUploadsIt() {
        AhzyLib.signIn(app)
        val events = TabEvents().also { EventBus.getDefault().register(it) }
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val p = openDocs()
            click(p, "导入")
            // The import control starts the system picker for a result, and the test answers it
            // with a picked file through the shadow activity.
            val pick = shadowOf(p.requireActivity()).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
            assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE))
            // The upload must hand back these exact bytes from the document's url.
            val bytes = byteArrayOf(0x50, 0x4b, 3, 4, 0, -1, 10, 13)
            shadowOf(p.requireActivity()).receiveResult(pick, Activity.RESULT_OK, picked("report.docx", bytes))
            waitUntil { rows(p).size == 1 }
            val doc = docs().single()
            assertEquals("report.docx", doc.getString("name"))
            assertEquals("w", doc.getString("type"))
            val c = URL(doc.getString("url")).openConnection()
            assertTrue(bytes.contentEquals(c.getInputStream().use { it.readBytes() }))
            // A successful import posts exactly one tab switch, to index 1.
            assertEquals(listOf(1), events.got)
            assertEquals(listOf("report.docx"), names(p))
        } finally {
            // Unregistering in finally keeps this subscriber from getting events in later tests
            // even when an assertion fails.
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun renameAcceptsOnlyCleanNames() {
        AhzyLib.signIn(app)
        create("w")
        val p = openDocs()
        waitUntil { rows(p).size == 1 }
        more(p, 0, R.id.document_id_rename)
        dialog(p).apply {
            // A name of only letters and digits is accepted and saved on the server.
            findViewById<EditText>(R.id.simulator_name_et).setText("报告1")
            findViewById<View>(R.id.dialog_notarize).performClick()
        }
        waitUntil { names(p) == listOf("报告1") }
        assertEquals("报告1", docs().single().getString("name"))
        assertEquals("重命名成功", toast())
        more(p, 0, R.id.document_id_rename)
        dialog(p).apply {
            // A space makes the page reject the name with a toast, and the server keeps the old
            // name.
            findViewById<EditText>(R.id.simulator_name_et).setText("报告 1")
            findViewById<View>(R.id.dialog_notarize).performClick()
        }
        settle()
        assertEquals("不能输入非法字符！", toast())
        assertEquals("报告1", docs().single().getString("name"))
    }

    @Test
    fun deleteMovesToTheRecycleBin() {
        AhzyLib.signIn(app)
        val id = create("p").getInt("id")
        val p = openDocs()
        waitUntil { rows(p).size == 1 }
        // Delete asks for confirmation. Afterwards the document leaves the list and shows up in
        // the recycle list with the same id.
        more(p, 0, R.id.document_id_delete)
        dialog(p).findViewById<View>(R.id.dialog_notarize).performClick()
        waitUntil { p.binding.recyclerView.visibility == View.GONE }
        assertEquals("放入回收站成功", toast())
        assertTrue(docs().isEmpty())
        assertEquals(id, docs("recycle/list").single().getInt("id"))
        assertTrue(texts(p.requireView()).contains("暂无文件"))
    }

    @Test
    fun downloadViewsTheUrlAndShareCopiesAndSends() {
        AhzyLib.signIn(app)
        val url = create("w").getString("url")
        val p = openDocs()
        waitUntil { rows(p).size == 1 }
        // Download opens the document's url in a view intent.
        more(p, 0, R.id.document_id_down)
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(url, it.dataString)
        }
        // Share first copies the url, then opens a dialog whose share_qq control sends the link
        // through a chooser.
        rows(p)[0].findViewById<View>(R.id.document_id_share).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(url, clip.getItemAt(0).text.toString())
        assertEquals("已复制文件下载链接", toast())
        dialog(p).findViewById<View>(R.id.share_qq).performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(url))
        // A document with no link is neither copied, shared nor viewed.
        ShadowToast.reset()
        val noLink = DocumentInfoWrap(Document(1))
        // The page's item handler is called directly with a linkless document. It must show no
        // toast, and its popup's download must start no intent.
        rows(p)[0].let { p.onItemChildClick(it, it.findViewById(R.id.document_id_share), noLink, 0) }
        assertEquals(null, toast())
        rows(p)[0].let { p.onItemChildClick(it, it.findViewById(R.id.document_id_more), noLink, 0) }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.document_id_down).performClick()
        settle()
        assertEquals(null, nextStarted())
    }

    @Test
    fun openingNeedsSignInAndAccess() {
        AhzyLib.signIn(app)
        val doc = create("s")
        val p = openDocs()
        waitUntil { rows(p).size == 1 }
        // After sign-out, tapping a row signs in again. Without VIP or free access, it leads to
        // the member page.
        AhzyLib.logout(app)
        rows(p)[0].performClick()
        assertTrue(AhzyLib.isLoggedIn(app))
        assertEquals(MemberFragment::class.java.name, pageOf(started()))
        // The free_access config opens the editor for a non-VIP user. After clearing it, VIP opens
        // the editor too, with the token, the type and the id.
        ConfigUtil.set("free_access", 1)
        rows(p)[0].performClick()
        assertEquals(CheckFileFragment::class.java.name, pageOf(started()))
        ConfigUtil.set("free_access", null)
        AhzyLib.setVip(app, System.currentTimeMillis() + 86_400_000)
        rows(p)[0].performClick()
        started().let {
            assertEquals(CheckFileFragment::class.java.name, pageOf(it))
            assertEquals(token(), it.getStringExtra("token"))
            assertEquals("s", it.getStringExtra("type"))
            assertEquals(doc.getInt("id").toString(), it.getStringExtra("fileId"))
        }
    }

    @Test
    fun editorPageLoadsTheServersEditorForTheFile() {
        AhzyLib.signIn(app)
        val doc = create("p")
        CheckFileFragment.start(app, token(), "p", doc.getInt("id").toString())
        val page = openNext<CheckFileFragment>()
        // Robolectric's WebView shadow records the last loaded url. It must point at the server's
        // editor with the token and the file id in the query.
        val url = shadowOf(page.binding.webview).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "editor?"))
        val query = Uri.parse(url)
        assertEquals(token(), query.getQueryParameter("token"))
        assertEquals(doc.getInt("id").toString(), query.getQueryParameter("fileId"))
        // Fetching that url with an empty token header still returns a page naming the document,
        // so the query parameters are enough to load it.
        assertTrue(http("GET", url, token = "").contains(doc.getString("name")))
    }

    @Test
    fun rules() {
        AhzyLib.signIn(app)
        val p = openDocs()
        // sanitizeName keeps letters and digits, Chinese included, and drops spaces, punctuation
        // and slashes.
        assertEquals("报告1", p.sanitizeName("报告 1"))
        assertEquals("报告1", p.sanitizeName("报告1"))
        assertEquals("abC12中文", p.sanitizeName(" a-b_C.1/2!中文 "))
        // Maps extension to MIME type to document type: docx and doc give w, xlsx gives s, pptx
        // gives p and pdf gives f, while any other extension or none gives e. A null MIME type is
        // passed as empty.
        for ((name, type) in listOf("a.docx" to "w", "a.doc" to "w", "a.xlsx" to "s", "a.pptx" to "p", "a.pdf" to "f",
            "a.txt" to "e", "a.zip" to "e", "noext" to "e")) {
            assertEquals(name, type, p.getType(p.getMimeType(File(name)) ?: ""))
        }
        // The host's MIME table lacks .ppsx; its MIME type is the slideshow one.
        assertEquals("p", p.getType("application/vnd.openxmlformats-officedocument.presentationml.slideshow"))

        // Three bad picks: a text file, a name that climbs out of its folder, and a sparse file
        // one byte over 100 MiB (104,857,601 bytes). Each one is rejected with a toast, and the
        // size case has its own text.
        for (intent in listOf(picked("notes.txt"), picked("../x.docx"), picked("big.pdf", size = 100L * 1024 * 1024 + 1))) {
            ShadowToast.reset()
            p.onActivityResult(42, Activity.RESULT_OK, intent)
            settle()
            val name = intent.data!!.lastPathSegment!!
            assertEquals(name, if (name == "big.pdf") "文件不可大于100M!" else "文件打开失败!", toast())
        }
        // The climbing name must not have written x.docx beside filesDir.
        assertFalse(File(app.filesDir.parentFile, "x.docx").exists())
        // Removes the sparse file and any copy of it in filesDir, so it does not stay on disk.
        File(app.filesDir, "big.pdf").delete()
        File(app.cacheDir, "picker/big.pdf").delete()
        // None of the rejected picks reached the server.
        assertTrue(docs().isEmpty())
    }
}
