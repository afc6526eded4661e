// Stand-in for the rainy dialog library: data-binding dialogs (DialogFragment) and a data-binding popup.
package com.rainy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class BindDialog<B : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    /** Fraction of the screen width. */
    var widthScale: Float = 0.8f
    var gravity: Int = Gravity.CENTER
    var dimAmount: Float = 0.5f
    var outsideCancelable: Boolean = true
    var action: ((B, Dialog?) -> Unit)? = null

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, BindDialog::class.java.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system after a configuration change: the builder's settings are gone.
        if (layoutId == 0) {
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        action?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val d = dialog ?: return
        // Dialog.setCanceledOnTouchOutside(true) would make a non-cancelable dialog cancelable again.
        d.setCanceledOnTouchOutside(outsideCancelable && isCancelable)
        d.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
        }
    }
}

fun <B : ViewDataBinding> bindDialog(init: BindDialog<B>.() -> Unit): BindDialog<B> = BindDialog<B>().apply(init)

fun <B : ViewDataBinding> bottomDialog(init: BindDialog<B>.() -> Unit): BindDialog<B> =
    BindDialog<B>().apply {
        gravity = Gravity.BOTTOM
        widthScale = 1f
        init()
    }

class BindPPDialog<B : ViewDataBinding> {
    private var binding: B? = null
    var action: ((B, PopupWindow?) -> Unit)? = null

    fun setLayout(context: Context, layoutId: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    }

    /** Wrap-content, focusable popup below [anchor]; a touch outside dismisses it. */
    fun showAsDropDown(anchor: View) {
        val b = binding ?: return
        val popup = PopupWindow(b.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        action?.invoke(b, popup)
        popup.showAsDropDown(anchor)
    }
}

fun <B : ViewDataBinding> bindPPDialog(init: BindPPDialog<B>.() -> Unit): BindPPDialog<B> = BindPPDialog<B>().apply(init)
