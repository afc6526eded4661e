/*
 * View model of the template list: loadList returns the data of the server's template response as
 * it is, and the base refresh handles failures.
 */
package com.cydeno.worddocumentmobileediting.module.home_page

import android.app.Application
import com.cydeno.worddocumentmobileediting.data.bean.Template
import com.cydeno.worddocumentmobileediting.data.net.MainApi
import com.cydeno.worddocumentmobileediting.module.base.MYBaseListViewModel

class HomePageViewModel(app: Application, private val mainApi: MainApi) : MYBaseListViewModel(app) {

    override suspend fun loadList(): List<Template> = mainApi.getTemplateList().data
}
