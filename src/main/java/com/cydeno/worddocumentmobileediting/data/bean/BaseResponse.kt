package com.cydeno.worddocumentmobileediting.data.bean

/** The server's answer: code 200 means success. */
class BaseResponse<T>(val code: Int, val msg: String? = null, val data: T)
