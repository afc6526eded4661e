// Stand-in for the ahzy base library's back-press hook of pages hosted by FragmentContainerActivity.
package com.ahzy.base.arch

interface OnBackListener {
    /** [fromBar]: the top bar's back button (else the system back); true = consumed. */
    fun onBack(fromBar: Boolean): Boolean
}
