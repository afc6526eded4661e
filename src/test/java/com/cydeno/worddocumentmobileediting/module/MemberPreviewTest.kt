/*
 * Tests the member purchase page and the template preview page against the test server. The member
 * page test walks through the price grid, the pay channel choice, a purchase that fails and the
 * retain dialog shown on leaving. The preview tests cover sign-in on open and the non-VIP route to
 * the member page. They also cover a VIP edit that makes a server document from the template and
 * opens the editor with its token, type and id. Server state is read back with plain HTTP calls
 * that carry the user's token.
 */
package com.cydeno.worddocumentmobileediting.module

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.AuthTokenStore
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.PayChannel
import com.cydeno.worddocumentmobileediting.AppTest
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.data.bean.Template
import com.cydeno.worddocumentmobileediting.module.home_page.check_file.CheckFileFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import com.cydeno.worddocumentmobileediting.module.preview.PreviewFragment
import com.rainy.dialog.BindDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MemberPreviewTest : AppTest() {

    /**
     * Clicks and then runs the main looper until it is idle, so posted work and dialog
     * transactions finish before the checks.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The view and all its descendants, in depth-first pre-order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The first TextView showing exactly the given text; throws if there is none.
     */
    private fun text(root: View, t: String) = views(root).first { it is TextView && it.text.toString() == t }

    /**
     * Exactly one BindDialog must be among the page's child fragments; single() throws if there
     * are none or several.
     */
    private fun dialog(page: Fragment): BindDialog<*> =
        page.childFragmentManager.fragments.filterIsInstance<BindDialog<*>>().single()

    /**
     * A plain GET against the test server, parsed as JSON. The token header is added only when a
     * token is given.
     */
    private fun get(path: String, token: String? = null): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        if (token != null) c.setRequestProperty("token", token)
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The first template of the server's catalogue. */
    private fun template(): Template = get("template/list").getJSONArray("data").getJSONObject(0)
        .let { Template(it.getInt("id"), it.getString("type"), it.getString("name")) }

    private fun pageOf(intent: Intent?) = intent?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /** A VIP user with storage permission opens the preview of [template] and taps the edit button. */
    private fun vipEdits(template: Template): String {
        AhzyLib.signIn(app)
        // VIP until one day from now (86,400,000 ms).
        AhzyLib.setVip(app, System.currentTimeMillis() + 86_400_000)
        // Both storage permissions are granted up front, so the edit runs with them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PreviewFragment.launch(app, template)
        val page = openNext<PreviewFragment>()
        assertTrue(texts(page.requireView()).contains(template.name))
        click(page.requireView().findViewById(R.id.vip_tv2))
        // Returns the token the app holds after sign-in, to compare with what the editor receives.
        return AuthTokenStore.getTokenInfo(app)!!.finalToken()
    }

    @Test
    fun memberPage() {
        MemberFragment.start(app)
        val page = openNext<MemberFragment>()
        val root = page.requireView()
        val grid = root.findViewById<RecyclerView>(R.id.priceRecyclerView)
        // All three price cells in a grid of span count 3 must sit in one row, so their tops must
        // be equal.
        waitUntil { grid.childCount == 3 }
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, (0..2).map { grid.getChildAt(it).top }.toSet().size)
        assertEquals(listOf("月度会员", "¥18.0", "年度会员", "¥68.0", "永久会员", "¥98.0"), texts(grid))

        click(text(root, "微信"))
        assertEquals(PayChannel.WEPAY, page.mViewModel.payChannel.value)
        assertTrue(text(root, "微信").isSelected)
        // Picking the second price also resets the channel to Alipay, so choosing a good overrides
        // an earlier channel choice.
        click(grid.getChildAt(1))
        assertEquals("年度会员", page.mViewModel.selectGood.value!!.goodInfo.name)
        assertEquals(PayChannel.ALIPAY, page.mViewModel.payChannel.value)
        assertTrue(text(root, "支付宝").isSelected && !text(root, "微信").isSelected)

        // Buying without a real payment ends with a payment-not-completed toast and no VIP.
        click(text(root, "立即开通"))
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(app))

        // Back does not leave the member page. It opens a retain dialog that cannot be dismissed
        // and offers the lifetime price.
        page.requireActivity().onBackPressed()
        settle()
        val retain = dialog(page)
        assertFalse(retain.isCancelable)
        assertTrue(texts(retain.requireView()).contains("永久会员 ¥98.0"))
        assertFalse(page.requireActivity().isFinishing)
        // Only the dialog's cancel control closes the page.
        click(retain.requireView().findViewById(R.id.cancel))
        assertTrue(page.requireActivity().isFinishing)

        MemberFragment.start(app)
        val again = openNext<MemberFragment>()
        // The 返回 control takes the same path as back: a dialog first, and then its no_pay control
        // finishes the activity.
        click(text(again.requireView(), "返回"))
        settle()
        assertFalse(again.requireActivity().isFinishing)
        click(dialog(again).requireView().findViewById(R.id.no_pay))
        assertTrue(again.requireActivity().isFinishing)
    }

    @Test
    fun previewSignedOutSignsInThenNonVipEditOpensMemberPage() {
        // Opening the preview while signed out signs the user in. Without VIP, the edit button
        // leads to the member page.
        PreviewFragment.launch(app, template())
        val page = openNext<PreviewFragment>()
        assertTrue(AhzyLib.isLoggedIn(app))
        click(page.requireView().findViewById(R.id.vip_tv2))
        assertEquals(MemberFragment::class.java.name, pageOf(nextStarted()))
        click(page.requireView().findViewById(R.id.document_back))
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun previewVipEditMakesFileFromTemplateAndOpensEditor() {
        val template = template()
        val token = vipEdits(template)
        var started: Intent? = null
        // The editor starts only after the server has made the document, so the test waits for the
        // intent and keeps it.
        waitUntil { nextStarted()?.also { started = it } != null }
        val editor = started!!
        assertEquals(CheckFileFragment::class.java.name, pageOf(editor))
        assertEquals(token, editor.getStringExtra("token"))
        assertEquals(template.type, editor.getStringExtra("type"))
        // The new document is the user's first on the server, and its name starts with the
        // template's name.
        val doc = get("document/list", token).getJSONArray("data").getJSONObject(0)
        assertEquals(doc.getInt("id").toString(), editor.getStringExtra("fileId"))
        assertTrue(doc.getString("name").startsWith(template.name!!))
        // Opening the editor intent must give a CheckFileFragment page.
        page<CheckFileFragment>(open(editor))
    }

    @Test
    fun previewTemplateUnknownToServerOpensNothing() {
        // Id 999 is not in the server's catalogue, so editing makes no document and starts
        // nothing.
        val token = vipEdits(Template(999, "w", "无此模板"))
        settle()
        assertNull(nextStarted())
        assertEquals(0, get("document/list", token).getJSONArray("data").length())
    }
}
