/*
 * Covers the app's entry flow. The splash chooses between the first-run guide and the home tabs by
 * a stored flag. The guide pages through three screens and then opens the home tabs, or the member
 * page first when a remote switch is on. The home tabs host three fragments that switch by a tab
 * tap, by code or by an event bus message. Pages run in fragment container activities, so each
 * check reads the fragment class name from the started intent.
 */
package com.cydeno.worddocumentmobileediting

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.common.util.ConfigUtil
import com.cydeno.worddocumentmobileediting.data.bean.Template
import com.cydeno.worddocumentmobileediting.data.event.ChangeTabEvent
import com.cydeno.worddocumentmobileediting.module.document.DocumentFragment
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment
import com.cydeno.worddocumentmobileediting.module.home_page.HomePageFragment
import com.cydeno.worddocumentmobileediting.module.mine.MineFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import com.cydeno.worddocumentmobileediting.module.preview.PreviewFragment
import com.cydeno.worddocumentmobileediting.module.splash.GuideFragment
import com.cydeno.worddocumentmobileediting.module.splash.SplashActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtil

/** The start, the first-run guide and the home tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Container intents name their fragment by class name in an extra; a null intent gives null.
     */
    private fun pageOf(intent: Intent?): String? = intent?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /** Runs the splash as the launcher does and gives the page it started. */
    private fun runSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val pb = splash.findViewById<ProgressBar>(R.id.pb)
        // The splash finishes itself once its progress completes, so the bar must stand at 100 by
        // then.
        waitUntil { splash.isFinishing }
        assertEquals(100, pb.progress)
        return pageOf(nextStarted())
    }

    @Test
    fun splashOpensGuideOnFirstRunThenHomeTabs() {
        assertEquals(GuideFragment::class.java.name, runSplash())
        // Writing the flag the guide would set makes the next splash skip the guide. commit()
        // writes synchronously, so the flag is stored before the second run.
        PrefsUtil.getPreferences(app).edit().putBoolean("first_guide", true).commit()
        assertEquals(HomeTabFragment::class.java.name, runSplash())
    }

    private fun dots(guide: GuideFragment): List<Int> =
        listOf(R.id.index_iv_1, R.id.index_iv_2, R.id.index_iv_3).map {
            shadowOf(guide.requireView().findViewById<ImageView>(it).drawable).createdFromResId
        }

    /**
     * Expected dots for a page: the selected drawable at that index and the plain one elsewhere.
     * For example, page 1 gives index_0, index_1, index_0.
     */
    private fun dotsAt(page: Int) = (0..2).map { if (it == page) R.drawable.shape_guide_index_1 else R.drawable.shape_guide_index_0 }

    /** The guide's button on the page shown now. */
    private fun button(guide: GuideFragment): TextView {
        val vp = guide.binding.guideVp
        // Takes the pager child at the current item's index, so it relies on the pager's children
        // staying in page order.
        return vp.getChildAt(vp.currentItem).findViewById(R.id.guide_tv1)
    }

    /** Opens the guide and presses its button through the three pages, checking the dots on the way. */
    private fun runGuide(): GuideFragment {
        GuideFragment.launch(app)
        val guide = openNext<GuideFragment>()
        for (page in 0..2) {
            assertEquals(page, guide.binding.guideVp.currentItem)
            assertEquals(dotsAt(page), dots(guide))
            // The last page's button reads 开始 and earlier ones 下一步. Pressing the last one finishes
            // the guide activity and stores the first-run flag.
            assertEquals(if (page == 2) "开始" else "下一步", button(guide).text.toString())
            button(guide).performClick()
            settle()
        }
        assertTrue(guide.requireActivity().isFinishing)
        assertTrue(PrefsUtil.getPreferences(app).getBoolean("first_guide", false))
        return guide
    }

    @Test
    fun guideStepsThroughPagesToHomeTabsOrMemberPage() {
        runGuide()
        assertEquals(HomeTabFragment::class.java.name, pageOf(nextStarted()))

        // With the remote guide switch set to 1, the guide hands over to the member page instead
        // of the home tabs.
        ConfigUtil.set("guide_switch", 1)
        runGuide()
        val intent = nextStarted()
        assertEquals(MemberFragment::class.java.name, pageOf(intent))
        // The member page's activity is run to its end by hand, and destroying it must start the
        // home tabs next.
        val member = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        settle()
        member.get().finish()
        member.pause().stop().destroy()
        assertEquals(HomeTabFragment::class.java.name, pageOf(nextStarted()))
    }

    @Test
    fun homeTabsHoldTemplatesDocumentsMineAndSwitch() {
        HomeTabFragment.start(app)
        val home = openNext<HomeTabFragment>()
        val vp = home.binding.viewPager
        // The pager's fragment adapter tags each page fragment with the pager id and position, so
        // the three tab fragments can be fetched directly.
        val tabs = (0..2).map { home.childFragmentManager.findFragmentByTag("android:switcher:${vp.id}:$it") }
        assertTrue(tabs[0] is HomePageFragment && tabs[1] is DocumentFragment && tabs[2] is MineFragment)
        val list = tabs[0]!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The home page list fills once loading finishes, and six templates are expected.
        waitUntil { list.adapter!!.itemCount == 6 }
        // Robolectric runs no real layout pass. Measuring and laying out by hand makes the
        // RecyclerView create its child rows before one is clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        val preview = nextStarted()!!
        assertEquals(PreviewFragment::class.java.name, pageOf(preview))
        // The first template must be named 个人简历 and travel in the intent as a serializable extra.
        assertEquals("个人简历", (preview.getSerializableExtra("INTENT_TEMPLATE_TYPE") as Template).name)

        // The tab bar is the root's second child, and its first three children are the tab texts.
        val bar = (home.binding.root as ViewGroup).getChildAt(1) as ViewGroup
        val tabViews = (0..2).map { bar.getChildAt(it) as TextView }
        assertEquals(listOf("首页", "文档", "我的"), tabViews.map { it.text.toString() })
        assertEquals(0, vp.currentItem)
        tabViews[2].performClick()
        settle()
        assertEquals(2, vp.currentItem)
        assertTrue(tabViews[2].isSelected && !tabViews[0].isSelected)
        // Tab 0 is selected in code first, so the switch to tab 1 can only come from the event.
        home.selectTab(0)
        EventBus.getDefault().post(ChangeTabEvent(1))
        settle()
        assertEquals(1, vp.currentItem)
        assertTrue(tabViews[1].isSelected && !tabViews[2].isSelected)
    }
}
