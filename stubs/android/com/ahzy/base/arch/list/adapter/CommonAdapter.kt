// Stand-in for the ahzy base library's data-binding list adapter.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds each item at [itemVariableId], every [times] entry (variable id -> value), and at [listenerVariableId]
 * a click listener (also set on the item root) that forwards (item view, clicked view, item, position) to [owner].
 */
open class CommonAdapter<T>(
    private val owner: OnItemChildClickListener<T>,
    private val itemVariableId: Int,
    private val layoutId: Int,
    private val listenerVariableId: Int,
    private val times: Map<Int, Any> = emptyMap()
) : RecyclerView.Adapter<CommonAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val data = ArrayList<T>()
    val items: List<T> get() = data

    fun submitList(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        binding.setVariable(itemVariableId, data[position])
        times.forEach { (id, value) -> binding.setVariable(id, value) }
        val listener = View.OnClickListener { v ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) owner.onItemChildClick(holder.itemView, v, data[at], at)
        }
        binding.setVariable(listenerVariableId, listener)
        holder.itemView.setOnClickListener(listener)
        binding.executePendingBindings()
    }
}
