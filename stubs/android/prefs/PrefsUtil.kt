// Stand-in for the app's preferences helper (no library behind it): the "app_prefs" SharedPreferences.
package prefs

import android.content.Context
import android.content.SharedPreferences

object PrefsUtil {
    @JvmStatic
    fun getPreferences(ctx: Context): SharedPreferences = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}
