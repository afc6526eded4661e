/*
 * Home screen that holds the three tabs in a ViewPager. onActivityCreated binds the page and sets
 * up an adapter that builds each tab's fragment the first time it is needed. It keeps
 * binding.position in step with the shown tab. It also registers on the default EventBus, so a
 * ChangeTabEvent posted from anywhere switches tabs through selectTab. The registration is undone
 * in onDestroyView, so each created view is registered once.
 */
package com.cydeno.worddocumentmobileediting.module.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.util.IntentStarter
import com.cydeno.worddocumentmobileediting.data.event.ChangeTabEvent
import com.cydeno.worddocumentmobileediting.databinding.FragmentTabHomeBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseFragment
import com.cydeno.worddocumentmobileediting.module.base.MYBaseViewModel
import com.cydeno.worddocumentmobileediting.module.document.DocumentFragment
import com.cydeno.worddocumentmobileediting.module.home_page.HomePageFragment
import com.cydeno.worddocumentmobileediting.module.mine.MineFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home tabs: 0 home page (templates), 1 documents, 2 mine. */
class HomeTabFragment : MYBaseFragment<FragmentTabHomeBinding, MYBaseViewModel>() {

    companion object {
        /**
         * Starts this page in a container activity through IntentStarter, from the given caller.
         */
        fun start(any: Any) {
            IntentStarter.from(any).startFragment(HomeTabFragment::class.java)
        }
    }

    override val viewModel by viewModel<MYBaseViewModel>()

    /**
     * The tabs are nested pages, so their own topBar is null as well; with this the screen shows
     * no container bar at all.
     */
    override fun isTopBarEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        // Tab 0 is shown first; the listener below keeps this value current.
        binding.position = 0
        binding.lifecycleOwner = this
        // A limit of 2 keeps all three tabs alive once they are made, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 3

            // Called only when a tab has no fragment yet; after that the pager reuses the fragment
            // held in childFragmentManager.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> HomePageFragment()
                1 -> DocumentFragment.newFragment(childFragmentManager)
                else -> MineFragment()
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.position = position
            }
        })
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
    }

    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTab(event: ChangeTabEvent) {
        selectTab(event.index)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
