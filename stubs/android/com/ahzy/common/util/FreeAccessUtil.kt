// Stand-in for the ahzy common library's free-access switch (remote config "free_access" == 1).
package com.ahzy.common.util

object FreeAccessUtil {
    @JvmStatic
    fun isFreeAccess(): Boolean = ConfigUtil.getInt("free_access") == 1
}
