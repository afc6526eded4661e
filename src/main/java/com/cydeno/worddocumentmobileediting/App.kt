/*
 * Starts the app: onCreate sets up the toast helper and LitePal's local database, then starts Koin
 * with appModule. appModule offers one Moshi and one MainApi for the whole process. The API's
 * OkHttp client looks up the stored token on every request, so signing in or out takes effect on
 * the next call without rebuilding anything. Koin builds each page's view model from the
 * application and, where it takes one, the shared MainApi.
 */
package com.cydeno.worddocumentmobileediting

import android.app.Application
import android.os.Bundle
import auth.AuthTokenStore
import com.cydeno.worddocumentmobileediting.data.net.MainApi
import com.cydeno.worddocumentmobileediting.module.base.MYBaseViewModel
import com.cydeno.worddocumentmobileediting.module.document.DocumentViewModel
import com.cydeno.worddocumentmobileediting.module.home_page.HomePageViewModel
import com.cydeno.worddocumentmobileediting.module.mine.MineViewModel
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberViewModel
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleViewModel
import com.cydeno.worddocumentmobileediting.module.preview.PreviewViewModel
import com.cydeno.worddocumentmobileediting.module.splash.GuideViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import toastutil.ToastUtil

class App : Application() {

    companion object {
        /** The document server's address: the setting `server.url`, this machine by default. */
        val serverUrl: String
            get() = System.getProperty("server.url", "http://127.0.0.1:8090/")
    }

    private val appModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = AuthTokenStore.getTokenInfo(androidContext())?.finalToken()
                // When there is no stored token info, the call goes out with no token header.
                val request = chain.request().newBuilder()
                if (token != null) request.header("token", token)
                chain.proceed(request.build())
            }.build()
            // serverUrl is read only here, when Koin first builds MainApi, so a later change to
            // server.url does not apply. Retrofit needs the base URL to end with '/'. get<Moshi>()
            // reuses the single above.
            Retrofit.Builder().baseUrl(serverUrl).client(client)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .build().create(MainApi::class.java)
        }
        viewModel { MYBaseViewModel(androidApplication()) }
        viewModel { GuideViewModel(androidApplication(), get()) }
        viewModel { HomePageViewModel(androidApplication(), get()) }
        viewModel { DocumentViewModel(androidApplication(), get()) }
        viewModel { MineViewModel(androidApplication()) }
        viewModel { RecycleViewModel(androidApplication(), get()) }
        viewModel { MemberViewModel(androidApplication(), get()) }
        // The Bundle comes from the parameters the caller passes at injection time and may be
        // null.
        viewModel { (arguments: Bundle?) -> PreviewViewModel(androidApplication(), get(), arguments) }
    }

    override fun onCreate() {
        super.onCreate()
        ToastUtil.init(this)
        LitePal.initialize(this)
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}
