// Stand-in for the maker's helper library (not served by any registry): a RecyclerView adapter over a list
// that inflates one row layout and hands each row to a binder.
package com.common.xlib.tool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class FastAdapter<T>(private val list: List<T>, @LayoutRes private val layoutId: Int,
                     private val binder: (FastAdapter.ViewHolder, T, Int) -> Unit) : RecyclerView.Adapter<FastAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = binder(holder, list[position], position)

    override fun getItemCount(): Int = list.size
}
