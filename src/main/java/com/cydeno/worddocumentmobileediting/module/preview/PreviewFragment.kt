/*
 * Shows a template preview screen whose edit button depends on login and VIP or free-access
 * status. The companion launcher passes a Template as an extra, and the view model is created from
 * the fragment arguments. When the activity is created, the fragment binds itself as listener and
 * binding page, then runs checkLoginAndVip. Its result decides what the edit button does: either
 * request storage permission, fetch a file id and open CheckFileFragment, or open MemberFragment.
 */
package com.cydeno.worddocumentmobileediting.module.preview

import android.Manifest
import android.os.Bundle
import auth.AuthTokenStore
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.FreeAccessUtil
import com.ahzy.permission.util.PermissionHelper
import com.cydeno.worddocumentmobileediting.data.bean.Template
import com.cydeno.worddocumentmobileediting.databinding.FragmentPreviewBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseFragment
import com.cydeno.worddocumentmobileediting.module.home_page.check_file.CheckFileFragment
import com.cydeno.worddocumentmobileediting.module.mine.member.MemberFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.ActivityHelper

class PreviewFragment :
    MYBaseFragment<FragmentPreviewBinding, PreviewViewModel>(),
    PreviewViewModel.Listener {
    companion object {
        /**
         * The template is put into the extras under "INTENT_TEMPLATE_TYPE"; the view model
         * receives these extras through the fragment arguments.
         */
        fun launch(any: Any, template: Template) {
            IntentStarter.from(any)
                .putExtra("INTENT_TEMPLATE_TYPE", template)
                .startFragment(PreviewFragment::class.java)
        }
    }


    override val viewModel by viewModel<PreviewViewModel> { parametersOf(arguments) }
    /**
     * Lazy, so requireActivity runs only on first use, once the fragment is attached to its
     * activity.
     */
    private val _loginResult by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry,
        )
    }


    fun getLoginObserver() = _loginResult

    override fun isTopBarEnabled() = false


    /** Reports through [callBack] whether the user may edit; asks for login first when not logged in. */
    fun checkLoginAndVip(any: Any, callBack: (Boolean) -> Unit) {
        // Each path calls callBack exactly once. When the user is logged out, the VIP and
        // free-access check runs only after the login activity reports back.
        if (!AhzyLib.isLoggedIn(requireContext())) {
            AhzyLoginActivity.launch(
                getLoginObserver(),
                requireContext(),
            ){
                if (!AhzyLib.isVip(requireContext()) && !FreeAccessUtil.isFreeAccess()) {
                    callBack(false)
                    return@launch
                }
                callBack(true)
            }
          }else if (FreeAccessUtil.isFreeAccess()) callBack(true) else {
            if (!AhzyLib.isVip(requireContext())) {
                callBack(false)
                return
            }
            callBack(true)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.bindListener(this)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.l0("")
        ActivityHelper.setup(activity)
        // The click listeners are set only inside this callback, so a login still pending leaves
        // both buttons without listeners.
        checkLoginAndVip(this) {
            if (it) {
                binding.vipTv2.setOnClickListener {
                    PermissionHelper.request(
                        this, listOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        "存储权限授权提示\n" + "为了能够正常进入文档编辑功能，需要访问您的存储权限，您如果拒绝开启，将无法使用该功能。",
                        "未获得权限,无法使用该功能",
                        {},
                        { false }
                    ) {
                        viewModel.fetchFileId(
                            viewModel.currentTemplate()?.id!!.toString()
                        ) {
                            // A file id of -1 opens nothing; any other id opens the checker with
                            // the stored token and the template type.
                            if (it != -1) CheckFileFragment.start(this, AuthTokenStore.getTokenInfo(requireContext())!!.finalToken(), viewModel.currentTemplate()?.type!!, it.toString())
                        }
                    }
                }
                binding.documentBack.setOnClickListener { activity?.finish() }
            } else {
                binding.vipTv2.setOnClickListener {
                    MemberFragment.start(this)
                }
                binding.documentBack.setOnClickListener { activity?.finish() }
            }
        }
    }
}
