// Stand-in for the ahzy base library's paging mode of list pages.
package com.ahzy.base.arch.list.loadmore

enum class LoadMoreType { NONE, AUTO }
