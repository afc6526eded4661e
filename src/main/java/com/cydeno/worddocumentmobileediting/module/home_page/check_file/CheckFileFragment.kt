/*
 * Page that shows one file in a WebView. start passes the token, type and fileId as page
 * arguments. onActivityCreated turns them into the editor URL and loads it with JavaScript turned
 * on.
 */
package com.cydeno.worddocumentmobileediting.module.home_page.check_file

import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import com.ahzy.base.util.IntentStarter
import com.cydeno.worddocumentmobileediting.App
import com.cydeno.worddocumentmobileediting.databinding.FragmentCheckFileBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseFragment
import com.cydeno.worddocumentmobileediting.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The editor page: the server's online editor for one file, opened with the user's token. */
class CheckFileFragment : MYBaseFragment<FragmentCheckFileBinding, MYBaseViewModel>() {

    companion object {
        /**
         * All three values travel as string extras and are read back as strings in editorUrl.
         */
        fun start(any: Any, token: String, type: String, fileId: String) {
            IntentStarter.from(any)
                .putExtra("token", token)
                .putExtra("type", type)
                .putExtra("fileId", fileId)
                .startFragment(CheckFileFragment::class.java)
        }
    }

    override val viewModel by viewModel<MYBaseViewModel>()

    /**
     * Appends editor directly to App.serverUrl, so that value must end with a slash. For example,
     * base/ with token t, type w and id 7 gives base/editor?token=t&type=w&fileId=7, with each
     * value URL-encoded.
     */
    fun editorUrl(): String {
        val args = requireArguments()
        return Uri.parse(App.serverUrl + "editor").buildUpon()
            .appendQueryParameter("token", args.getString("token"))
            .appendQueryParameter("type", args.getString("type"))
            .appendQueryParameter("fileId", args.getString("fileId"))
            .build().toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        topBar?.l0("")
        binding.webview.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to a browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(editorUrl())
    }
}
