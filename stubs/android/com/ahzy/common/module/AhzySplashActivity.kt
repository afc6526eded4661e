// Stand-in for the ahzy common library's splash screen: no ad is shown; the progress runs, then home opens.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    abstract fun getLayoutId(): Int
    abstract fun getAdUnitId(): String
    abstract fun getAdConfigs(): List<AdConfig>
    abstract fun getPlacementId(): String
    abstract fun navigateToHome()

    private val progress = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())

    /** 0..100 in steps of 10, one every 150 ms; at 100 home opens and the splash finishes. */
    private val step = object : Runnable {
        override fun run() {
            val next = ((progress.value ?: 0) + 10).coerceAtMost(100)
            progress.value = next
            if (next < 100) {
                handler.postDelayed(this, 150)
            } else {
                navigateToHome()
                finish()
            }
        }
    }

    fun getProgressLiveData(): LiveData<Int> = progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        handler.postDelayed(step, 150)
    }

    override fun onDestroy() {
        handler.removeCallbacks(step)
        super.onDestroy()
    }
}
