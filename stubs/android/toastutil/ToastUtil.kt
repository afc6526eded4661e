// Stand-in for a toast helper (no library behind it): short toasts on the application context.
package toastutil

import android.content.Context
import android.widget.Toast

object ToastUtil {
    private var app: Context? = null

    /** Called once by the app's Application. */
    @JvmStatic
    fun init(context: Context) {
        app = context.applicationContext
    }

    @JvmStatic
    fun show(msg: String) {
        val ctx = app ?: return
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    }
}
