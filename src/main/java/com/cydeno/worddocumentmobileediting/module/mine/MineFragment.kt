/*
 * The mine tab's page. It binds itself and MineViewModel into the layout and rereads the user on
 * each resume. Its onClick methods serve the layout's rows: login, the member and recycle-bin
 * pages, copying the contact address, mail feedback, the privacy page, the store update and
 * logout. Login uses an activity-result observer, which is added to the lifecycle before any click
 * can use it.
 */
package com.cydeno.worddocumentmobileediting.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.ClipboardUtil
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.cydeno.worddocumentmobileediting.databinding.FragmentMineBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleFragment
import extensions.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The mine tab: the user, the VIP entry and the rows bound by FragmentMineBindingImpl. */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    companion object {
        const val PRIVACY_URL = "https://www.cydeno.com/privacy.html"
    }

    override val viewModel by viewModel<MineViewModel>()

    /**
     * Lazy because requireActivity fails before the fragment is attached. It is first touched in
     * onActivityCreated, where it is added as a lifecycle observer.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(loginObserver)
    }

    override fun onResume() {
        super.onResume()
        // Also runs after returning from the login or member page, so the shown user and VIP time
        // stay current. Inside the home pager it runs each time this tab is shown.
        viewModel.refresh()
    }

    fun onClickLogin(view: View) {
        // A tap from a signed-in user does nothing. After a login, the callback reloads the user.
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.launch(loginObserver, requireContext()) { viewModel.refresh() }
        }
    }

    fun onClickVip(view: View) {
        MemberFragment.start(this)
    }

    fun onClickRecycle(view: View) {
        RecycleFragment.launch(this)
    }

    fun onClickContact(view: View) {
        // With no address set it does nothing; otherwise it copies the address and shows it in a
        // toast.
        val email = viewModel.oEmail.value ?: return
        ClipboardUtil.copy(email, requireContext())
        toast("联系邮箱：$email（已复制）")
    }

    fun onClickFeedback(view: View) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.oEmail.value)))
    }

    fun onClickPrivacyList(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)))
    }

    fun onClickUpdate(view: View) {
        // Opens this package's store page when the remote config names a newer version; otherwise
        // it shows an up-to-date toast.
        if (viewModel.oIsNeedUpdate.value == true) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
        } else {
            toast("已是最新版本")
        }
    }

    fun onClickAccountSetting(view: View) {
        // Signs out, reloads so the page shows the signed-out state, then confirms with a toast.
        AhzyLib.logout(requireContext())
        viewModel.refresh()
        toast("已退出登录")
    }
}
