/*
 * Home tab that lists templates. The base class handles the list and the loading; this class
 * supplies the adapter, opens the preview for a clicked template, and binds itself and its view
 * model into the layout.
 */
package com.cydeno.worddocumentmobileediting.module.home_page

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createCommonAdapter
import com.cydeno.worddocumentmobileediting.R
import com.cydeno.worddocumentmobileediting.data.bean.Template
import com.cydeno.worddocumentmobileediting.databinding.FragmentHomePageBinding
import com.cydeno.worddocumentmobileediting.module.base.MYBaseListFragment
import com.cydeno.worddocumentmobileediting.module.preview.PreviewFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home page tab: the server's template catalogue; a template opens its preview. */
class HomePageFragment : MYBaseListFragment<FragmentHomePageBinding, HomePageViewModel, Template>() {

    override val viewModel by viewModel<HomePageViewModel>()

    /**
     * Made once with the fragment, so a recreated view gets the same adapter back from
     * createAdapter.
     */
    private val adapter = createCommonAdapter(27, R.layout.item_template, 20)

    override fun createAdapter(): CommonAdapter<Template> = adapter

    /**
     * Any child click reported for a template row opens that template's preview.
     */
    override fun onItemChildClick(itemView: View, view: View, t: Template, position: Int) {
        PreviewFragment.launch(this, t)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
