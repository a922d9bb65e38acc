/*
 * A data-binding adapter that sets fixed size and then assigns the adapter given through the
 * setAdapter attribute.
 */
package de.dralalin.android.app.ui

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("setAdapter")
fun RecyclerView.bindRecyclerViewAdapter(adapter: RecyclerView.Adapter<*>) {
    this.setHasFixedSize(true)
    this.adapter = adapter
}
