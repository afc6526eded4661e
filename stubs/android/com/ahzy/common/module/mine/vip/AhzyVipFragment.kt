// Stand-in for the ahzy common library's VIP page: goods grid, protocol text, VIP re-check, and a billing
// stand-in that always answers unpaid (no purchase can make a user VIP here).
package com.ahzy.common.module.mine.vip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.base.arch.OnBackListener
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemChildClickListener
import com.ahzy.base.widget.TopBar
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import java.lang.reflect.ParameterizedType

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment(), OnBackListener {

    abstract val mViewModel: VM
    lateinit var mViewBinding: VB
        private set
    val mTopBar: TopBar? get() = (activity as? FragmentContainerActivity)?.topBar

    /** true: the page draws its own bar, so the container's top bar is hidden. */
    open fun useImmersiveTopBar(): Boolean = true
    abstract fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView)
    abstract fun itemLayoutId(): Int
    abstract fun itemVariableId(): Int
    abstract fun goodRecyclerView(): RecyclerView
    abstract fun protocolTextView(): TextView
    abstract fun reCheckVipTextView(): TextView
    abstract fun accentColor(): Int

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var cls: Class<*> = javaClass
        while (cls.superclass != AhzyVipFragment::class.java) cls = cls.superclass
        val bindingClass = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        mViewBinding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (useImmersiveTopBar()) mTopBar?.visibility = View.GONE
        val rv = goodRecyclerView()
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        initVipGoodRecyclerView(rv)
        val adapter = CommonAdapter(object : OnItemChildClickListener<GoodInfoWrap> {
            override fun onItemChildClick(itemView: View, view: View, t: GoodInfoWrap, position: Int) {
                mViewModel.selectGood.value = t
            }
        }, itemVariableId(), itemLayoutId(), 20)
        rv.adapter = adapter
        adapter.submitList(mViewModel.goodList.orEmpty())
        // The chosen good's cell is drawn selected (state_selected).
        fun mark(v: View) {
            val at = rv.getChildAdapterPosition(v)
            v.isSelected = at != RecyclerView.NO_POSITION && adapter.items[at] == mViewModel.selectGood.value
        }
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = mark(view)
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        mViewModel.selectGood.observe(viewLifecycleOwner) { for (i in 0 until rv.childCount) mark(rv.getChildAt(i)) }

        protocolTextView().apply { text = "《会员服务协议》"; setTextColor(accentColor()) }
        reCheckVipTextView().setOnClickListener {
            val ctx = requireContext()
            Toast.makeText(ctx, if (AhzyLib.isVip(ctx)) "已是会员" else "未开通会员", Toast.LENGTH_SHORT).show()
        }
    }

    /** Billing stand-in: every payment ends unpaid and nothing changes. */
    fun pay(goodInfo: GoodInfo?) {
        Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
    }

    fun goBack() {
        if (!onBack(true)) requireActivity().finish()
    }

    override fun onBack(fromBar: Boolean): Boolean = false

    /** Holds an activity-result launcher for the VIP page, registered when its owner is created. */
    class VipResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : LifecycleEventObserver {
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                launcher = registry.register("ahzy_vip_result", owner, ActivityResultContracts.StartActivityForResult()) {}
            }
        }
    }
}
