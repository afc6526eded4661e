package com.cydeno.worddocumentmobileediting.data.bean

import java.io.Serializable

/** A template of the server's catalogue; handed to the preview page as an extra. */
data class Template(
    val id: Int? = null,
    val type: String? = null,
    val name: String? = null
) : Serializable
