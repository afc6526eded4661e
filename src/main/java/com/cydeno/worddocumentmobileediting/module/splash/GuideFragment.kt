/*
 * Runs a three-page onboarding pager whose dot indicators and `currentPage` field are updated by a
 * page-change listener. Each page's button reads `currentPage` when clicked: on the first two
 * pages it moves the pager forward, and on the last it chooses the next screen, saves the
 * "first_guide" flag and finishes the host activity. `SplashActivity` reads that flag on later
 * runs to skip this screen. All of this is wired in `onActivityCreated`, after the binding exists.
 */
package com.cydeno.worddocumentmobileediting.module.splash

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.ConfigUtil
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.databinding.FragmentGuideBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseFragment
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.PrefsUtil
import statusbar.StatusBarUtil

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    override val viewModel by viewModel<GuideViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding variables and lifecycle owner are set before the pager is built, so layout
        // expressions and LiveData bindings are live when the first page is shown.
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        StatusBarUtil.setTransparent(activity)
        StatusBarUtil.setLightMode(activity)
        initViewPager()
    }

    override fun shouldShowStatusBar(): Boolean = false

    /**
     * Starts at 0 because the pager opens on page 0 and `onPageSelected` is not relied on to
     * report that first page.
     */
    private var currentPage: Int = 0

    private fun initViewPager() {

        binding.guideVp.apply {
            // With exactly three pages, this limit keeps every page instantiated once created.
            // Lowering it would let ViewPager destroy pages, and this adapter does not override
            // `destroyItem`.
            offscreenPageLimit = 3
            adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    return 3
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view == `object`
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // All three pages share one layout; only the background image, and the label
                    // on the last page, differ by position.
                    val v = layoutInflater.inflate(R.layout.guide_page1, container, false)
                    val tv1 = v.findViewById<TextView>(R.id.guide_tv1)
                    val iv = v.findViewById<ImageView>(R.id.guide_page_iv)
                    when (position) {
                        0 -> {
                            iv.setImageResource(R.mipmap.guide_page1_bg)
                        }
                        1 -> {
                            iv.setImageResource(R.mipmap.guide_page2_bg)
                        }
                        2 -> {
                            iv.setImageResource(R.mipmap.guide_page3_bg)
                            tv1.text = "开始"
                        }
                    }

                    // The handler checks `currentPage`, not the `position` captured at inflation.
                    // For example, tapping on page 1 sets `currentItem` to 2, the listener then
                    // sets `currentPage` to 2, and the next tap takes the finishing branch.
                    tv1.setOnClickListener {
                        if (currentPage == 2) {
                            // A null value, or any value other than 1, sends the user to the home
                            // tabs instead of the member screen.
                            val memberSwitch = ConfigUtil.getInt("guide_switch")
                            if (memberSwitch != null && memberSwitch == 1) {
                                //开启
                                MemberFragment.setFromGuide(true)
                                MemberFragment.start(this@GuideFragment)
                            } else {
                                //关闭
                                HomeTabFragment.start(this@GuideFragment)
                            }
                            // `commit` writes synchronously, so the flag is stored before the
                            // activity finishes. The next launch's `navigateToHome` depends on
                            // this key being true.
                            PrefsUtil.getPreferences(requireContext()).edit().putBoolean("first_guide", true).commit()
                            activity?.finish()
                        } else if (currentPage == 0 || currentPage == 1) {
                            binding.guideVp.currentItem = currentPage + 1
                        }
                    }
                    container.addView(v)
                    return v
                }
            }
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled( position: Int,positionOffset: Float,positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // This is the only place that updates `currentPage`, and the button logic
                    // above depends on it. Exactly one of the three indicator views gets the
                    // selected shape.
                    setCurrentPage(position)
                    when (position) {
                        0 -> {
                            binding.indexIv1.setImageResource(R.drawable.shape_guide_index_1)
                            binding.indexIv2.setImageResource(R.drawable.shape_guide_index_0)
                            binding.indexIv3.setImageResource(R.drawable.shape_guide_index_0)
                        }
                        1 -> {
                            binding.indexIv1.setImageResource(R.drawable.shape_guide_index_0)
                            binding.indexIv2.setImageResource(R.drawable.shape_guide_index_1)
                            binding.indexIv3.setImageResource(R.drawable.shape_guide_index_0)
                        }
                        2 -> {
                            binding.indexIv1.setImageResource(R.drawable.shape_guide_index_0)
                            binding.indexIv2.setImageResource(R.drawable.shape_guide_index_0)
                            binding.indexIv3.setImageResource(R.drawable.shape_guide_index_1)
                        }
                    }
                }
            })
        }

    }

    fun getCurrentPage(): Int{
        return currentPage
    }

    fun setCurrentPage(page: Int){
        currentPage = page
    }

    companion object Launcher {
        /**
         * `src` is handed to `IntentStarter` as the starting context; `SplashActivity` passes
         * itself.
         */
        fun launch(src: Any) {
            IntentStarter.from(src).startFragment(GuideFragment::class.java)
        }
    }

}
