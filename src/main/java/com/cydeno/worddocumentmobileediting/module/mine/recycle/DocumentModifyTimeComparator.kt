/*
 * Orders wrapped documents by the inner document's modifyTime, ascending; RecycleViewModel
 * reverses the sorted result to list newest first.
 */
package com.cydeno.worddocumentmobileediting.module.mine.recycle

import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap

import kotlin.comparisons.compareValues

class DocumentModifyTimeComparator : Comparator<DocumentInfoWrap> {
    override fun compare(a: DocumentInfoWrap, b: DocumentInfoWrap): Int =
        compareValues(a.document.modifyTime, b.document.modifyTime)
}
