/*
 * Shows the membership purchase page on top of AhzyVipFragment, supplying the views, item layout,
 * grid spacing and accent colour the base class uses to list goods and take payment. On creation
 * it binds itself to MemberViewModel and sets the pay channel to Alipay whenever the selected good
 * changes. Back presses open a retention dialog instead of leaving; its cancel buttons finish the
 * activity, and a page opened from the guide then starts the home tabs in onDestroy.
 */
package com.cydeno.worddocumentmobileediting.module.mine.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ahzy.base.util.IntentStarter
import com.ahzy.base.util.LogUtil
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.databinding.DialogVipBinding
import com.cydeno.worddocumentmobileediting.databinding.FragmentMemberBinding
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment
import com.rainy.dialog.bindDialog

import utils.DensityUtil
import utils.StatusBarUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>(), MemberViewModel.ViewModelAction {

    companion object {
        /**
         * 是否有产生会员标志
         */
        var memberFlag: Boolean = false

        fun log(any: Any) {
            LogUtil.of(any).log(MemberFragment::class.java)
        }

        /** Set when the guide opens this page: leaving it then opens the home tabs. */
        private var fromGuide = false

        fun setFromGuide(flag: Boolean) {
            fromGuide = flag
        }

        fun start(any: Any) {
            IntentStarter.from(any).startFragment(MemberFragment::class.java)
        }
    }

    override val mViewModel: MemberViewModel by viewModel()

    override fun useImmersiveTopBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.bindView(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mTopBar?.l0("")
        StatusBarUtil.doStatusBarWithInput(activity)
        StatusBarUtil.doStatusBarAndNavigationBarWithLight(activity)


        // Each emission of the selected good sets the channel back to Alipay, so choosing another
        // good discards any channel picked before.
        mViewModel.selectGood.observe(viewLifecycleOwner) {
            mViewModel.payChannel.value = PayChannel.ALIPAY
        }
    }

    override fun onDestroy() {
        // Acts only when the activity is really finishing, not on a configuration change; the flag
        // is cleared first so the home tabs start just once.
        if (fromGuide && requireActivity().isFinishing) {
            fromGuide = false
            HomeTabFragment.start(requireActivity())
        }
        super.onDestroy()
    }

    fun onBackClick(view: View) {
        goBack()
    }
    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        val space = DensityUtil.dp2px(requireContext(),15)

        // The decoration assumes three columns, with a 15dp gap converted to pixels for the screen
        // density.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(3,space,false))
    }

    override fun itemLayoutId(): Int = R.layout.item_good

    override fun itemVariableId(): Int = 27

    override fun goodRecyclerView(): RecyclerView = mViewBinding.priceRecyclerView

    override fun protocolTextView(): TextView = mViewBinding.protocol

    override fun reCheckVipTextView(): TextView = mViewBinding.reCheckVip

    override fun accentColor(): Int = Color.parseColor("#FF74521D")

    /**
     * 返回事件
     */
    override fun onBack(fromBar: Boolean): Boolean {
        // Returning true marks the back event handled, so the page stays open while the retention
        // dialog shows.
        showVipDialog()
        return true
    }

    /**
     * 会员挽留弹窗
     */
    fun showVipDialog() {
        bindDialog<DialogVipBinding> {
            layoutId = R.layout.dialog_vip
            widthScale = 0.8f
            dimAmount = 0.8f
            // Neither back nor an outside tap closes the dialog, so the user leaves it only
            // through its buttons.
            setCancelable(false)
            outsideCancelable = false
            action = { dialogVipBinding, dialog ->
                dialogVipBinding.lifecycleOwner = this@MemberFragment
                mViewModel.goodList?.forEach {
                    // The last good whose memberType is "0" wins; if goodList is null or nothing
                    // matches, goodInfo stays unset and the pay button passes that unset value.
                    if (it.goodInfo.memberType.equals("0")) {
                        dialogVipBinding.goodInfo = it.goodInfo
                    }
                }
                dialogVipBinding.cancel.setOnClickListener {
                    dialog?.dismiss()
                    // Finishing the host activity here is what lets onDestroy start the home tabs
                    // for a page opened from the guide.
                    this@bindDialog.requireActivity().finish()
                }
                dialogVipBinding.noPay.setOnClickListener {
                    dialog?.dismiss()
                    this@bindDialog.requireActivity().finish()
                }
                dialogVipBinding.payBtn.setOnClickListener {
                    // Pays for the good shown in the dialog and leaves the dialog open.
                    pay(dialogVipBinding.goodInfo)
                }
            }
        }.show(this)
    }
}
