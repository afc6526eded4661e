// Stand-in for the ahzy base library's logger: LogUtil.of(value).log(tagClass).
package com.ahzy.base.util

import android.util.Log

class LogUtil private constructor(private val value: Any) {
    fun log(cls: Class<*>) {
        Log.d(cls.simpleName, value.toString())
    }

    companion object {
        @JvmStatic
        fun of(any: Any): LogUtil = LogUtil(any)
    }
}
