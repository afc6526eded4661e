/*
 * Pairs a Document with a per-item selection flag that bound views can observe.
 */
package com.cydeno.worddocumentmobileediting.data.bean

import androidx.databinding.ObservableBoolean

/** A listed document with its selection state, which is not data (left out of JSON). */
class DocumentInfoWrap(val document: Document) {
    @Transient
    val select = ObservableBoolean(false)
}
