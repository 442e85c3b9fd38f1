/*
 * Forwards a click on a row's options view to the adapter's listener along with the holder's
 * current adapter position, and does nothing when no listener is set.
 */
package com.lorvetor.views.fragments.my_schedule.adapter

import android.view.View

internal class ItemViewHolderOptionsClick(private val holder: MySchedulesAdapter.ItemViewHolder) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.adapter.listener?.onOptionsClick(it, holder.adapterPosition)
    }
}
