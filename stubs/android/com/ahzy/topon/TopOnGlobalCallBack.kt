// Stand-in for the ahzy TopOn ad library: only the ad kinds are named (no ad is ever shown).
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }
}
