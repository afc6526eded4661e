// Stand-in for the ahzy base library's IntentStarter: opens a fragment page inside FragmentContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentContainerActivity
import java.io.Serializable

class IntentStarter private constructor(private val context: Context) {
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): IntentStarter = apply {
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass.name}")
        }
    }

    fun startFragment(cls: Class<out Fragment>) {
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .putExtras(extras)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /** [any] is a Fragment (its activity starts the page), an Activity or another Context. */
        @JvmStatic
        fun from(any: Any): IntentStarter = IntentStarter(
            when (any) {
                is Fragment -> any.requireActivity()
                is Context -> any
                else -> throw IllegalArgumentException("cannot start a page from ${any.javaClass.name}")
            }
        )
    }
}
