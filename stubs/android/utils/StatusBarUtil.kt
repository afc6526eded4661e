// Stand-in for a window helper (no library behind it): soft input resizing, light status and navigation bars.
package utils

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {
    /** The window resizes when the soft keyboard shows. */
    @JvmStatic
    fun doStatusBarWithInput(activity: Activity?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** Dark icons on the status and navigation bars. */
    @JvmStatic
    fun doStatusBarAndNavigationBarWithLight(activity: Activity?) {
        val window = activity?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }
}
