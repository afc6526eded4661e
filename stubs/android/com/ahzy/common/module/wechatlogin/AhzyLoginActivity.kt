// Stand-in for the ahzy common library's WeChat sign-in: the WeChat round trip is not rebuilt; launch signs a
// local user in (AhzyLib.signIn) and calls back. The activity itself is never started.
package com.ahzy.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ahzy.common.AhzyLib

class AhzyLoginActivity : AppCompatActivity() {

    /** Holds an activity-result launcher for the sign-in page, registered when its owner is created. */
    class LoginResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : LifecycleEventObserver {
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                launcher = registry.register("ahzy_login_result", owner, ActivityResultContracts.StartActivityForResult()) {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(observer: LoginResultLauncherLifecycleObserver, context: Context, callback: () -> Unit) {
            AhzyLib.signIn(context)
            callback()
        }
    }
}
