/*
 * State of the mine tab. refresh copies the signed-in user and the VIP end time into live data,
 * and compares the remote latest_version_code with this install's version code.
 */
package com.cydeno.worddocumentmobileediting.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.ConfigUtil
import com.cydeno.worddocumentmobileediting.module.base.MYBaseViewModel

class MineViewModel(app: Application) : MYBaseViewModel(app) {

    val oEmail = MutableLiveData("feedback@cydeno.com")
    val oIsNeedUpdate = MutableLiveData(false)
    val oUser = MutableLiveData<User?>()
    val mUserTime = MutableLiveData<Long>()

    /**
     * Read once at construction; the version name and version code both come from this snapshot.
     */
    private val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

    fun getAppVersion(): String? = packageInfo.versionName

    /** Rereads the signed-in user and whether the remote config names a newer version than this one. */
    fun refresh() {
        val user = AhzyLib.getUser(getApp())
        oUser.value = user
        // The value is 0 when no one is signed in or the user has no VIP end time.
        mUserTime.value = user?.vipEndTime ?: 0L
        @Suppress("DEPRECATION")
        oIsNeedUpdate.value = (ConfigUtil.getInt("latest_version_code") ?: 0) > packageInfo.versionCode
    }
}
