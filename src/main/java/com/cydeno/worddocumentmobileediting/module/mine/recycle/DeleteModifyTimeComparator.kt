/*
 * Orders DeleteDocument records by modifyTime, ascending; compareValues puts null before non-null
 * if the field is nullable.
 */
package com.cydeno.worddocumentmobileediting.module.mine.recycle

import com.cydeno.worddocumentmobileediting.data.bean.DeleteDocument

import kotlin.comparisons.compareValues

class DeleteModifyTimeComparator : Comparator<DeleteDocument> {
    override fun compare(a: DeleteDocument, b: DeleteDocument): Int =
        compareValues(a.modifyTime, b.modifyTime)
}
