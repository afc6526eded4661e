// Stand-in for the ahzy common library's app switches: the VIP entry is never hidden.
package com.ahzy.common.util

object AppSwitchUtil {
    fun isVipHidden(): Boolean = false
}
