/*
 * Fills the mine page's membership text from the user: a sign-in prompt when signed out, the end
 * date for a member, an offer otherwise.
 */
package com.cydeno.worddocumentmobileediting.data.adapter

import android.widget.TextView
import com.ahzy.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The mine page's membership line: the VIP end date ([time]) for a VIP user. */
fun bindUser(view: TextView, user: User?, time: Long) {
    view.text = when {
        user == null -> "登录后查看会员权益"
        user.mStatus -> "会员到期：" + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
        else -> "开通会员，解锁全部功能"
    }
}
