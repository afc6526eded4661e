/*
 * Base page that builds its own view. onCreateView reads the binding class from the subclass's
 * type arguments and calls that class's static inflate through reflection. onActivityCreated then
 * shows or hides the container's top bar and may switch the window to full screen, as the two open
 * flags decide. Subclasses use binding only after onCreateView has set it. The two helpers at the
 * end run the follow-up at once and do nothing, respectively.
 */
package com.cydeno.worddocumentmobileediting.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.base.widget.TopBar
import java.lang.reflect.ParameterizedType

/**
 * The app's base page: inflates the binding [VB] through its generated static inflate, and offers the container's
 * top bar to the page the container hosts (pages nested in another page get none).
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    abstract val viewModel: VM

    /**
     * Set once in onCreateView; reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: VB
        private set

    val topBar: TopBar?
        get() = if (parentFragment == null) (activity as? FragmentContainerActivity)?.topBar else null

    open fun isTopBarEnabled(): Boolean = true

    open fun shouldShowStatusBar(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Walks up the superclass chain until it meets a parameterized type whose raw class is a
        // MYBaseFragment. For HomePageFragment the first step is already
        // MYBaseListFragment<FragmentHomePageBinding, …>, so argument 0 is the binding class.
        // Subclasses must therefore keep the binding as their first type argument.
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.rawType !is Class<*> ||
            !MYBaseFragment::class.java.isAssignableFrom(type.rawType as Class<*>)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean). Passing false
        // leaves attaching the view to the fragment manager.
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topBar?.visibility = if (isTopBarEnabled()) View.VISIBLE else View.GONE
        // The full-screen flag goes on the whole activity window, not just this page, and nothing
        // here clears it.
        if (!shouldShowStatusBar()) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** No ad service is reached here: the interstitial stand-in shows nothing and the flow goes on at once. */
    fun showInterstitialThen(placement: String, then: () -> Unit) {
        then()
    }

    /** No page here shows a loading dialog, so there is none to close. */
    fun dismissLoadingDialog() {}
}
