/*
 * Wraps every server reply; data hands back the body unchecked, so read it only on replies that
 * carry one.
 */
package com.cydeno.worddocumentmobileediting.data.bean

import com.squareup.moshi.Json

/** The server's answer: code 200 means success. Its data may be null (rename, recycle, restore, remove, errors). */
class BaseResponse<T>(val code: Int, val msg: String? = null, @Json(name = "data") val body: T? = null) {
    @Suppress("UNCHECKED_CAST")
    val data: T get() = body as T
}
