/*
 * A LitePal table row holding a single nullable modifyTime.
 */
package com.cydeno.worddocumentmobileediting.data.bean

import org.litepal.crud.LitePalSupport

/** A deleted file kept in the local database. */
class DeleteDocument : LitePalSupport() {
    var modifyTime: Long? = null
}
