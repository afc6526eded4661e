// Stand-in for a debug logger (no library behind it).
package logging

import android.util.Log

object DebugLog {
    @JvmStatic
    fun d(msg: String) {
        Log.d("DebugLog", msg)
    }
}
