/*
 * Holds the `MainApi` injected by the constructor for the guide screen, which obtains this model
 * through Koin.
 */
package com.cydeno.worddocumentmobileediting.module.splash

import android.app.Application
import com.cydeno.worddocumentmobileediting.data.net.MainApi
import com.cydeno.worddocumentmobileediting.module.base.MYBaseViewModel

class GuideViewModel(
    app: Application,
    mainApi: MainApi
) : MYBaseViewModel(app) {

    val api: MainApi = mainApi

}
