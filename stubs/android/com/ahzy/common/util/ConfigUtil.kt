// Stand-in for the ahzy common library's remote config: an in-memory map that only tests fill.
package com.ahzy.common.util

import java.util.concurrent.ConcurrentHashMap

object ConfigUtil {
    private val values = ConcurrentHashMap<String, Int>()

    /** The value of [key], or null when it is unset. */
    @JvmStatic
    fun getInt(key: String): Int? = values[key]

    /** For tests: sets [key] (null removes it). */
    @JvmStatic
    fun set(key: String, value: Int?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
