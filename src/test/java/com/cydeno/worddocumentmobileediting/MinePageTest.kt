/*
 * Drives the mine tab as a user would, inside the real home screen. Each step taps a control found
 * by its shown text and then checks the effect: sign-in state, the page or intent started next,
 * the clipboard or a toast. The steps share one session and must run in this order: sign in first,
 * then open pages, copy and mail, check for updates twice, and sign out last, since signing out
 * undoes the first step.
 */
package com.cydeno.worddocumentmobileediting

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.ConfigUtil
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment
import com.cydeno.worddocumentmobileediting.module.mine.MineFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** What each control of the mine tab does (the texts it shows are checked in DataBindingTest). */
@RunWith(RobolectricTestRunner::class)
class MinePageTest : AppTest() {

    /**
     * Depth-first search that returns the first view, in child order, that matches the predicate,
     * or null when none does.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Taps the control showing [text]: the click lands on the nearest clickable view around it, as a touch would. */
    private fun tap(mine: MineFragment, text: String) {
        var view: View = find(mine.requireView()) { it is TextView && it.text.toString() == text }!!
        // Climbs parent by parent to the first view that has a click listener, since the text
        // itself is often not the clickable view.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    @Test
    fun mineControlsSignInOpenPagesCopyMailAndSignOut() {
        HomeTabFragment.start(app)
        val home = openNext<HomeTabFragment>()
        // Tab 2 is the mine tab. Its fragment is then taken from the home fragment's child
        // fragments.
        home.selectTab(2)
        settle()
        val mine = home.childFragmentManager.fragments.single { it is MineFragment } as MineFragment

        tap(mine, "点击登录")
        // Sign-in worked only if a user is now stored, and the header must then show that user's
        // name instead of the prompt.
        val user = AhzyLib.getUser(app)!!
        assertTrue(texts(mine.requireView()).contains(user.nickName))

        (find(mine.requireView()) { it is Button } as Button).performClick()
        assertEquals(MemberFragment::class.java.name, nextStarted()!!.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        tap(mine, app.getString(R.string.recycle))
        assertTrue(openNext<RecycleFragment>().isResumed)

        tap(mine, app.getString(R.string.contact_us))
        // The contact row copies the mail address to the clipboard and confirms with a toast that
        // contains it.
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("feedback@cydeno.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("feedback@cydeno.com"))

        tap(mine, app.getString(R.string.feedback))
        nextStarted()!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(Uri.parse("mailto:feedback@cydeno.com"), it.data)
        }
        tap(mine, app.getString(R.string.policy))
        assertEquals(Uri.parse(MineFragment.PRIVACY_URL), nextStarted()!!.data)

        tap(mine, app.getString(R.string.update))
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        // With no newer version known, the update row only shows a toast and starts nothing.
        assertNull(nextStarted())
        // A newer version named by the remote config is picked up when the page resumes: the row now opens the store.
        ConfigUtil.set("latest_version_code", 99)
        // Selecting tab 0 and then tab 2 again pauses and resumes the mine fragment.
        home.selectTab(0)
        settle()
        home.selectTab(2)
        settle()
        assertTrue(texts(mine.requireView()).contains("应用有更新"))
        tap(mine, app.getString(R.string.update))
        nextStarted()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The store link is built from the app's own package name.
            assertEquals(Uri.parse("market://details?id=" + app.packageName), it.data)
        }

        tap(mine, app.getString(R.string.account))
        // The account row signs out, and the header goes back to the sign-in prompt.
        assertFalse(AhzyLib.isLoggedIn(app))
        assertTrue(texts(mine.requireView()).contains("点击登录"))
    }
}
