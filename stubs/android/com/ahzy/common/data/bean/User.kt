// Stand-in for the ahzy common library's signed-in user (mStatus: VIP flag, vipEndTime: VIP end in ms).
package com.ahzy.common.data.bean

import java.io.Serializable

data class User(
    val avatarUrl: String? = null,
    val nickName: String? = null,
    val mStatus: Boolean = false,
    val vipEndTime: Long? = null
) : Serializable
