package com.cydeno.worddocumentmobileediting.data.bean

/** A file on the document server; type is w (Word), s (Excel), p (PowerPoint) or f (PDF). */
data class Document(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val modifyTime: Long? = null
)
