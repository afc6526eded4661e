/*
 * Base list page that runs after the base class has inflated the layout. It finds the
 * RecyclerView, gives it a vertical layout manager and the subclass's adapter, and puts the
 * optional empty view beside it. It then observes the view model's items, feeding each new list to
 * the adapter and swapping between the list and the empty view. It starts the first load unless
 * autoLoad returns false.
 */
package com.cydeno.worddocumentmobileediting.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemChildClickListener
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.cydeno.worddocumentmobileediting.R
import statepage.PageConfig

/**
 * A page whose layout holds a `recyclerView`: shows the view model's items through [createAdapter], and the page
 * config's empty layout (if it names one) in the list's place while there are none.
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel, T> : MYBaseFragment<VB, VM>(),
    OnItemChildClickListener<T> {

    abstract fun createAdapter(): CommonAdapter<T>

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    open fun isRefreshEnabled(): Boolean = true

    open fun autoLoad(): Boolean = true

    /**
     * Only the built config's emptyLayout is read here; a value of 0 means no empty view.
     */
    open fun getToolbarBuilder(): PageConfig.Builder = PageConfig.Builder()

    override fun onItemChildClick(itemView: View, view: View, t: T, position: Int) {}

    fun loadData() {
        viewModel.refresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout must hold a view with this id; the lines below use it without a null check.
        val list = binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = createAdapter()
        list.adapter = adapter
        val emptyLayout = getToolbarBuilder().build().emptyLayout
        val parent = list.parent as ViewGroup
        // Inflated against the list's parent to get fitting layout params, but not attached yet.
        val empty = if (emptyLayout == 0) null else LayoutInflater.from(requireContext()).inflate(emptyLayout, parent, false)
        // Inserted right after the list with the same layout params, so it takes the list's spot
        // when the list is hidden.
        empty?.let { parent.addView(it, parent.indexOfChild(list) + 1, list.layoutParams) }
        // Observed with the view's lifecycle, so each recreated view gets its own observer and the
        // old one is dropped.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it as List<T>)
            empty?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // The list is hidden on empty only when an empty view exists; otherwise it stays
            // visible with no rows.
            if (empty != null) list.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // A subclass that returns false from autoLoad must call loadData itself.
        if (autoLoad()) loadData()
    }
}
