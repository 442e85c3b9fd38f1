/*
 * Fills the mention suggestion list with plain text rows, one name per row. Row views are reused,
 * and a holder stored in each view's tag keeps the name TextView between uses.
 */
package com.lorvetor.views.fragments.createpost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvetor.R
import com.lorvetor.utilities.mentionwidget.SocialArrayAdapter
import com.lorvetor.views.fragments.createpost.GetMentions

class PersonAdapter(context: Context, getMentions: GetMentions, profileId: String) :
    SocialArrayAdapter<String?>(
        context,
        R.layout.item_person,
        com.lorvetor.R.id.textViewName,
        getMentions,
        profileId
    ) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View
        // A fresh row is inflated and tagged only when no reusable view is given. Otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_person, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        // A null item leaves the row's previous text in place.
        getItem(position)?.let {
            holder.textView.text = it
        }

        return view
    }

    private class ViewHolder(view: View) {
        val textView: TextView = view.findViewById(com.lorvetor.R.id.textViewName)
    }
}
