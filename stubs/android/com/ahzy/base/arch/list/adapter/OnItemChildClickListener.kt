// Stand-in for the ahzy base library's list click callback (item root or a child control of an item).
package com.ahzy.base.arch.list.adapter

import android.view.View

interface OnItemChildClickListener<T> {
    fun onItemChildClick(itemView: View, view: View, t: T, position: Int)
}
