// Stand-in for the ahzy base library's page top bar (built in code): a back button and a title.
package com.ahzy.base.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class TopBar(context: Context) : LinearLayout(context) {
    private val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
    private val back = TextView(context).apply { text = "返回"; setPadding(pad, pad, pad, pad) }
    private val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 17f }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = pad * 4 })
    }

    /** Sets the title. */
    fun l0(title: String) {
        this.title.text = title
    }

    fun setOnBackClick(l: () -> Unit) {
        back.setOnClickListener { l() }
    }
}
