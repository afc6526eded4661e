/*
 * View helpers taking a view and optional values: a throttled click listener, show or hide with an
 * optional animation, and an image loaded from a local uri with fallbacks.
 */
package com.cydeno.worddocumentmobileediting.data.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

private const val THROTTLE_MS = 500L

/** Sets [listener] on [view], letting through one click per [time] ms (500 when null). */
fun throttleClick(view: View, listener: View.OnClickListener?, time: Long?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    // last lives in this listener's closure, so each view has its own window, and setting a new
    // listener starts it afresh.
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With time 300, clicks at 1000 and 1200 ms give one call and a click at 1300 passes;
        // elapsedRealtime keeps counting through wall-clock changes.
        if (now - last >= (time ?: THROTTLE_MS)) {
            last = now
            listener.onClick(it)
        }
    }
}

/** Shows or hides [view] (hidden means gone, or invisible when asked), running the given animation if any. */
fun isShow(view: View, show: Boolean, invisible: Boolean?, showAnimation: Animation?, hideAnimation: Animation?) {
    view.visibility = if (show) View.VISIBLE else if (invisible == true) View.INVISIBLE else View.GONE
    (if (show) showAnimation else hideAnimation)?.let { view.startAnimation(it) }
}

/** Shows the image at [url] (a local uri), [placeholder] while there is none, [error] when it can't be read. */
fun bindSrcToImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeholder)
        return
    }
    // A failing setImageURI is caught, and error falls back to placeholder when it is null.
    runCatching { view.setImageURI(Uri.parse(url)) }.onFailure { view.setImageDrawable(error ?: placeholder) }
}
