/*
 * Extends AhzyVipViewModel with the API and a view reference set through bindView; ViewModelAction
 * declares no methods.
 */
package com.cydeno.worddocumentmobileediting.module.mine.member

import android.app.Application

import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.cydeno.worddocumentmobileediting.data.net.MainApi

class MemberViewModel(
    app: Application,
    val mainApi: MainApi,
) : AhzyVipViewModel(app) {

   private var viewAction: ViewModelAction? = null

    fun bindView(viewAction: ViewModelAction) {
        this.viewAction = viewAction
    }

    interface ViewModelAction {

    }

}
