// Stand-in for the ahzy common library's VIP goods (a good, its list wrapper, the pay channels).
package com.ahzy.common.data.bean

import java.io.Serializable

data class GoodInfo(
    val id: Long? = null,
    val name: String? = null,
    val realPrice: Double? = null,
    val originalPrice: Double? = null,
    val memberType: String? = null
) : Serializable

data class GoodInfoWrap(val goodInfo: GoodInfo) : Serializable

enum class PayChannel { ALIPAY, WEPAY }
