// Stand-in for a token store (no library behind it): the signed-in user's server token in SharedPreferences.
package auth

import android.content.Context

class TokenInfo(val token: String) {
    fun finalToken(): String = token
}

object AuthTokenStore {
    private fun prefs(ctx: Context) = ctx.getSharedPreferences("auth_token", Context.MODE_PRIVATE)

    @JvmStatic
    fun getTokenInfo(ctx: Context): TokenInfo? = prefs(ctx).getString("token", null)?.let { TokenInfo(it) }

    @JvmStatic
    fun saveToken(ctx: Context, token: String) {
        prefs(ctx).edit().putString("token", token).commit()
    }

    @JvmStatic
    fun clear(ctx: Context) {
        prefs(ctx).edit().remove("token").commit()
    }
}
