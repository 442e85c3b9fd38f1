/*
 * Shows place suggestions for a search field through Filterable. Android's Filter runs
 * performFiltering off the main thread, and here that step only starts a Places autocomplete
 * request and passes its Task on as the result. publishResults, back on the main thread, records
 * that task as the newest and attaches listeners to it. Only the newest task's answer replaces
 * predictions and redraws the list. A tap on a row reads predictions at the holder's current
 * position, so it always matches the list that was last shown.
 */
package com.lorvetor.views.fragments.my_schedule

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import timber.log.Timber

/**
 * Place suggestions for a search field. filter.filter(text) asks the Places client for the
 * predictions of that text and shows them once they come, unless newer text was asked for
 * meanwhile; a tap on one hands it to onPlaceClick. Places must be initialized before this is
 * built.
 */
class PlacesResultAdapter(
    context: Context,
    private val onPlaceClick: (AutocompletePrediction) -> Unit
) : RecyclerView.Adapter<PlacesResultAdapter.PredictionHolder>(), Filterable {

    private val placesClient: PlacesClient = Places.createClient(context)
    private var predictions: List<AutocompletePrediction> = emptyList()
    /**
     * The task of the most recent non-blank query, or null after a blank one. Answers from any
     * other task are dropped by the identity checks in the listeners.
     */
    private var latest: Task<FindAutocompletePredictionsResponse>? = null

    private val placesFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Blank text asks nothing and clears the list.
            if (!constraint.isNullOrBlank()) {
                // This returns a pending Task at once. The predictions arrive later through the
                // Task's listeners, not through FilterResults.
                results.values = placesClient.findAutocompletePredictions(
                    FindAutocompletePredictionsRequest.builder().setQuery(constraint.toString()).build()
                )
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A blank query left values null, so the cast yields null and the list is cleared.
            val task = results?.values as? Task<FindAutocompletePredictionsResponse>
            // This is set before the listeners are added. Suppose "ca" is asked, then "caf", and
            // the "ca" answer comes in last: latest already holds the "caf" task, so the late "ca"
            // answer is ignored.
            latest = task
            if (task == null) {
                show(emptyList())
                return
            }
            // A failed request shows no suggestions rather than an error.
            task.addOnSuccessListener { if (latest === task) show(it.autocompletePredictions) }
                .addOnFailureListener {
                    Timber.e(it)
                    if (latest === task) show(emptyList())
                }
        }
    }

    private fun show(found: List<AutocompletePrediction>) {
        predictions = found
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = placesFilter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return PredictionHolder(view)
    }

    override fun onBindViewHolder(holder: PredictionHolder, position: Int) {
        // getFullText applies the given bold span to the parts of the text that matched the query.
        holder.text.text = predictions[position].getFullText(StyleSpan(Typeface.BOLD))
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped rather than captured at bind time. A tap
            // that lands while the row has no position (NO_POSITION) is ignored.
            val at = holder.adapterPosition
            if (at != RecyclerView.NO_POSITION) onPlaceClick(predictions[at])
        }
    }

    override fun getItemCount(): Int = predictions.size

    class PredictionHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
