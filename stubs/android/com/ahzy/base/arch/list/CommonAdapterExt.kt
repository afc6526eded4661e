// Stand-in for the ahzy base library's adapter factory for list pages.
package com.ahzy.base.arch.list

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemChildClickListener

fun <T> OnItemChildClickListener<T>.createCommonAdapter(
    itemVariableId: Int,
    layoutId: Int,
    listenerVariableId: Int,
    times: Map<Int, Any> = emptyMap()
): CommonAdapter<T> = CommonAdapter(this, itemVariableId, layoutId, listenerVariableId, times)
