/*
 * Splash screen built on `AhzySplashActivity`. It supplies the ad identifiers and layout, mirrors
 * the base class's progress LiveData into a progress bar, and routes to the guide or the home tabs
 * when the splash flow ends.
 */
package com.cydeno.worddocumentmobileediting.module.splash

import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment
import prefs.PrefsUtil
import statusbar.StatusBarUtil

class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null;

    override fun getAdUnitId(): String {
        return "YOUR_AD_UNIT_ID"
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return listOf(
            AhzySplashActivity.AdConfig(arrayOf("YOUR_INTERSTITIAL_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.AdConfig(arrayOf(""), TopOnGlobalCallBack.AdType.REWARD)
        )
    }

    override fun getPlacementId(): String {
        return "YOUR_PLACEMENT_ID"
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTransparent(this)
        // `progressBar` stays null until this lookup. The safe call in the observer keeps progress
        // updates harmless if the layout has no view with this id.
        progressBar = findViewById(R.id.pb)

        // Observing with the activity as owner stops updates once the activity is destroyed.
        getProgressLiveData().observe(this) {
            progressBar?.progress = it
        }
    }


    /**
     * When the splash flow completes, the first run (no "first_guide" flag saved yet) opens the guide; later runs open
     * the home tabs.
     */
    override fun navigateToHome() {
        // Uses the same preferences and key that `GuideFragment` commits on its last page, so both
        // places must change together.
        if (PrefsUtil.getPreferences(this).getBoolean("first_guide", false)) {
            HomeTabFragment.start(this)
        } else {
            GuideFragment.launch(this)
        }
    }

}
