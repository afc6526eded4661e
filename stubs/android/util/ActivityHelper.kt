// Stand-in for a window helper (no library behind it): the window pans (not resizes) for the soft keyboard;
// the status bar is left as it is.
package util

import android.app.Activity
import android.view.WindowManager

object ActivityHelper {
    @JvmStatic
    fun setup(activity: Activity?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
