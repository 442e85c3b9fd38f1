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
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Place suggestions for a search field. filter.filter(text) asks the Places client for the
 * predictions of that text on the filter's worker thread and shows them; a tap on one hands it
 * to onPlaceClick. Places must be initialized before this is built.
 */
class PlacesResultAdapter(
    context: Context,
    private val onPlaceClick: (AutocompletePrediction) -> Unit
) : RecyclerView.Adapter<PlacesResultAdapter.PredictionHolder>(), Filterable {

    private val placesClient: PlacesClient = Places.createClient(context)
    private var predictions: List<AutocompletePrediction> = emptyList()

    private val placesFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Blank text clears the list without asking.
            val found = if (constraint.isNullOrBlank()) emptyList() else findPredictions(constraint.toString())
            results.values = found
            results.count = found.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            predictions = results?.values as? List<AutocompletePrediction> ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * A failed request shows no suggestions rather than an error.
     */
    private fun findPredictions(query: String): List<AutocompletePrediction> = try {
        val request = FindAutocompletePredictionsRequest.builder().setQuery(query).build()
        Tasks.await(placesClient.findAutocompletePredictions(request), 30, TimeUnit.SECONDS)
            .autocompletePredictions
    } catch (e: Exception) {
        Timber.e(e)
        emptyList()
    }

    override fun getFilter(): Filter = placesFilter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return PredictionHolder(view)
    }

    override fun onBindViewHolder(holder: PredictionHolder, position: Int) {
        holder.text.text = predictions[position].getFullText(StyleSpan(Typeface.BOLD))
        holder.itemView.setOnClickListener {
            val at = holder.adapterPosition
            if (at != RecyclerView.NO_POSITION) onPlaceClick(predictions[at])
        }
    }

    override fun getItemCount(): Int = predictions.size

    class PredictionHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
