// Stand-in for the ahzy common library's entry point: local user, VIP state and system sharing.
package com.ahzy.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import auth.AuthTokenStore
import com.ahzy.common.data.bean.User
import com.ahzy.common.plugin.ISharePlugin
import java.util.UUID
import kotlin.random.Random

object AhzyLib {
    private fun prefs(ctx: Context): SharedPreferences = ctx.getSharedPreferences("ahzy_user", Context.MODE_PRIVATE)

    @JvmStatic
    fun getUser(ctx: Context): User? {
        val p = prefs(ctx)
        val nickName = p.getString("nick_name", null) ?: return null
        return User(
            p.getString("avatar_url", null), nickName, p.getBoolean("m_status", false),
            if (p.contains("vip_end_time")) p.getLong("vip_end_time", 0) else null
        )
    }

    @JvmStatic
    fun isLoggedIn(ctx: Context): Boolean = getUser(ctx) != null

    /** A signed-in user whose VIP flag is set and whose VIP end time is still ahead. */
    @JvmStatic
    fun isVip(ctx: Context): Boolean {
        val user = getUser(ctx) ?: return false
        return user.mStatus && (user.vipEndTime ?: 0) > System.currentTimeMillis()
    }

    /** Sign-in stand-in: a local user (not VIP) with a fresh random token. */
    @JvmStatic
    fun signIn(ctx: Context): User {
        val user = User(null, "用户" + Random.nextInt(1000, 10000), false, null)
        prefs(ctx).edit().clear().putString("nick_name", user.nickName).commit()
        AuthTokenStore.saveToken(ctx, UUID.randomUUID().toString())
        return user
    }

    @JvmStatic
    fun logout(ctx: Context) {
        prefs(ctx).edit().clear().commit()
        AuthTokenStore.clear(ctx)
    }

    /**
     * The only way to make the signed-in user VIP: called by tests alone (the billing stand-in always answers
     * unpaid).
     */
    @JvmStatic
    fun setVip(ctx: Context, vipEndTime: Long) {
        check(isLoggedIn(ctx)) { "no signed-in user" }
        prefs(ctx).edit().putBoolean("m_status", true).putLong("vip_end_time", vipEndTime).commit()
    }

    /** Hands the text (title and url) to the system share chooser; the chooser title names [platform]. */
    @JvmStatic
    fun share(
        activity: Activity, url: String, title: String, content: String, imageUrl: String?,
        platform: ISharePlugin.SharePlatform
    ) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$url")
        val name = if (platform == ISharePlugin.SharePlatform.Qq) "QQ" else "微信"
        activity.startActivity(Intent.createChooser(send, "分享到$name"))
    }
}
