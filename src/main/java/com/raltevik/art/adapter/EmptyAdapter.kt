/*
 * Shows one placeholder row per string in hints, each inflated from the shared no-data layout. The
 * row count equals the list size, so an empty list shows nothing.
 */
package com.raltevik.art.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevik.art.R

/**
 * 列表为空时的占位: 每个字符串一行, 空字符串显示默认提示
 */
class EmptyAdapter(private val context: Context, private val hints: List<String>) :
    RecyclerView.Adapter<EmptyAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val hint: TextView = view.findViewById(R.id.tv_nodata_hint)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.base_no_data, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // An empty string keeps the text the layout was inflated with, so the layout's default
        // hint shows.
        if (hints[position].isNotEmpty()) {
            holder.hint.text = hints[position]
        }
    }

    override fun getItemCount() = hints.size
}
