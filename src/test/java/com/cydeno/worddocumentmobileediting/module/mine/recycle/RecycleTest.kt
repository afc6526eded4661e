/*
 * Drives the recycle-bin screen end to end under Robolectric against the test server. Documents
 * are created and recycled over HTTP, the fragment is opened, and taps on its buttons and rows are
 * checked against both the view model's selection and what the server then lists. recycled must
 * run before any call, since it signs in and stores the token that every request sends. Each UI
 * step goes through click, which idles the main looper so posted work has run before the next
 * assertion. The last test checks the two modify-time comparators on their own, without the
 * screen.
 */
package com.cydeno.worddocumentmobileediting.module.mine.recycle

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import auth.AuthTokenStore
import com.ahzy.common.AhzyLib
import com.cydeno.worddocumentmobileediting.AppTest
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.data.bean.DeleteDocument
import com.cydeno.worddocumentmobileediting.data.bean.Document
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap
import com.rainy.dialog.BindDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RecycleTest : AppTest() {

    /**
     * Set only by recycled, so using call before recycled throws, as the lateinit field is still
     * unset.
     */
    private lateinit var token: String

    /**
     * Returns the parsed JSON body. With a form, the connection writes it as the request body,
     * which makes HttpURLConnection send a POST; without one it stays a GET.
     */
    private fun call(path: String, form: String? = null): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("token", token)
        if (form != null) c.apply { doOutput = true }.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /**
     * Collects the name of every object in the response's data array as a set, so order and
     * duplicates are ignored.
     */
    private fun names(path: String): Set<String> =
        call(path).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") }.toSet() }

    /** Signs in and puts [n] new files in the recycle bin, recycled in the order [order] gives. */
    private fun recycled(n: Int, order: List<Int>): List<String> {
        AhzyLib.signIn(app)
        token = AuthTokenStore.getTokenInfo(app)!!.finalToken()
        // Names come back in creation order, so n[i] is the i-th file created, not the i-th
        // recycled.
        val docs = (1..n).map { call("document/create", "type=w").getJSONObject("data") }
        order.forEach { call("document/recycle", "id=" + docs[it].getInt("id")) }
        return docs.map { it.getString("name") }
    }

    /**
     * Launches the screen, takes the fragment it opens and waits until the list shows exactly rows
     * children.
     */
    private fun open(rows: Int): Pair<RecycleFragment, RecyclerView> {
        RecycleFragment.launch(app)
        val page = openNext<RecycleFragment>()
        val rv = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.childCount == rows }
        return page to rv
    }

    /**
     * Idling the main looper runs what the click posted, such as list updates and toasts, before
     * the caller asserts.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Matches the first TextView in the page's tree whose text equals the label exactly; first
     * throws when no view has it.
     */
    private fun click(page: RecycleFragment, text: String) =
        click(views(page.requireView()).first { it is TextView && it.text.toString() == text })

    /**
     * Lists the view and all its descendants depth first, the view itself first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun pick(rv: RecyclerView, name: String) = click(rows(rv).first { texts(it).contains(name) })

    private fun wrap(page: RecycleFragment, name: String) = page.viewModel.documents.first { it.document.name == name }

    /**
     * single fails when no dialog or more than one is shown, so each test closes a dialog before
     * it opens the next.
     */
    private fun dialog(page: RecycleFragment): BindDialog<*> =
        page.childFragmentManager.fragments.filterIsInstance<BindDialog<*>>().single()

    private fun closeDialog(page: RecycleFragment) {
        click(dialog(page).requireView().findViewById(R.id.cancel))
        settle()
    }

    @Test
    fun recycleBin() {
        // An empty bin gives no items and an adapter with no rows.
        val (out, empty) = open(0)
        assertEquals(emptyList<Any>(), out.viewModel.items.value)
        assertEquals(0, empty.adapter!!.itemCount)

        // Files are recycled in the order 1, 3, 0, 4, 2 and listed in exactly the reverse, 2, 4,
        // 0, 3, 1, so the last one recycled comes first.
        val n = recycled(5, listOf(1, 3, 0, 4, 2))
        val (page, rv) = open(5)
        assertEquals(listOf(2, 4, 0, 3, 1).map { n[it] }, texts(rv))
        val selected = { page.viewModel.documents.filter { it.select.get() }.map { it.document.name } }
        val checks = { rows(rv).map { it.findViewById<View>(R.id.iv_checkbox).visibility }.toSet() }

        // Before 管理 is tapped, a tap on a row selects nothing and the checkboxes stay hidden.
        pick(rv, n[2])
        assertEquals(emptyList<String>(), selected())
        assertEquals(setOf(View.GONE), checks())
        click(page, "管理")
        assertEquals(setOf(View.VISIBLE), checks())
        pick(rv, n[2])
        assertEquals(listOf(n[2]), selected())
        // 完成 leaves manage mode, and entering it again starts with nothing selected.
        click(page, "完成")
        click(page, "管理")
        assertEquals(emptyList<String>(), selected())
        // 全选 toggles: the first tap selects all five, the second clears them.
        click(page, "全选")
        assertEquals(5, selected().size)
        click(page, "全选")
        assertEquals(emptyList<String>(), selected())
        // With nothing selected, both actions only show a toast and open no dialog.
        click(page, "恢复")
        assertEquals("请选择你要恢复的文件", ShadowToast.getTextOfLatestToast())
        click(page, "彻底删除")
        assertEquals("请选择你要删除的文件", ShadowToast.getTextOfLatestToast())
        assertTrue(page.childFragmentManager.fragments.none { it is BindDialog<*> })

        // Restoring one file names it in the dialog, takes its row out, puts it in the document
        // list and leaves manage mode, which hides the checkboxes.
        pick(rv, n[2])
        click(page, "恢复")
        assertTrue(texts(dialog(page).requireView()).contains(n[2] + "文件已恢复"))
        waitUntil { rv.childCount == 4 }
        assertEquals(setOf(n[2]), names("document/list"))
        assertEquals(setOf(View.GONE), checks())
        closeDialog(page)

        // Restoring two files shows a shared message instead of a name, and the list falls from 4
        // rows to 2.
        click(page, "管理")
        pick(rv, n[4])
        pick(rv, n[0])
        click(page, "恢复")
        assertTrue(texts(dialog(page).requireView()).contains("选中的文件已恢复"))
        waitUntil { rv.childCount == 2 }
        assertEquals(setOf(n[2], n[4], n[0]), names("document/list"))
        closeDialog(page)

        click(page, "管理")
        click(page, "全选")
        click(page, "彻底删除")
        // Until the dialog is confirmed, the server still holds both files. Confirming empties the
        // bin without touching the documents already restored.
        assertEquals(setOf(n[3], n[1]), names("recycle/list"))
        click(dialog(page).requireView().findViewById(R.id.dialog_notarize))
        waitUntil { rv.childCount == 0 }
        assertEquals(emptySet<String>(), names("recycle/list"))
        assertEquals(setOf(n[2], n[4], n[0]), names("document/list"))
    }

    @Test
    fun fileGoneOnServerFailsForThatItemOnly() {
        // n[0] is removed from the bin on the server after it was selected, so its restore fails
        // while n[1] still succeeds.
        val n = recycled(3, listOf(0, 1, 2))
        val (page, rv) = open(3)
        click(page, "管理")
        pick(rv, n[0])
        pick(rv, n[1])
        val gone = wrap(page, n[0])
        call("recycle/remove", "id=" + gone.document.id)
        click(page, "恢复")
        // The failed file ends deselected and a failure toast is shown. Only n[1] reaches the
        // document list, and one row is left.
        waitUntil { !gone.select.get() && rv.childCount == 1 }
        assertTrue(ShadowToast.showedToast("恢复失败"))
        assertEquals(setOf(n[1]), names("document/list"))
        closeDialog(page)

        // Deleting a file that is already gone on the server fails the same way: a toast, and the
        // item ends deselected.
        click(page, "管理")
        pick(rv, n[2])
        val goneToo = wrap(page, n[2])
        call("recycle/remove", "id=" + goneToo.document.id)
        click(page, "彻底删除")
        click(dialog(page).requireView().findViewById(R.id.dialog_notarize))
        waitUntil { !goneToo.select.get() }
        assertTrue(ShadowToast.showedToast("删除失败"))
    }

    @Test
    fun comparatorsOrderByModifyTimeWithNullsFirst() {
        // Both comparators sort by modify time ascending and put a null time first, so 3, null, 1
        // becomes null, 1, 3.
        val docs = listOf(3L, null, 1L).map { DocumentInfoWrap(Document(modifyTime = it)) }
        assertEquals(listOf(null, 1L, 3L), docs.sortedWith(DocumentModifyTimeComparator()).map { it.document.modifyTime })
        val deleted = listOf(3L, null, 1L).map { t -> DeleteDocument().apply { modifyTime = t } }
        assertEquals(listOf(null, 1L, 3L), deleted.sortedWith(DeleteModifyTimeComparator()).map { it.modifyTime })
    }
}
