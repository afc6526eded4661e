// Stand-in for a density helper (no library behind it).
package utils

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
