/*
 * Array adapter for mention suggestions. Its filter asks the server for users matching the typed
 * text and shows their names as the adapter's items. The public add, remove and clear overrides
 * keep a copy in tempItems alongside the displayed items, while filter results replace only the
 * displayed items. performFiltering blocks on the network call and hands the full suggestion
 * objects to getMentions. publishResults then swaps in the returned names.
 */
package com.lorvetor.utilities.mentionwidget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.lorvetor.models.createrpost.response.UserSuggestionResponse
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.views.fragments.createpost.GetMentions
import kotlinx.coroutines.runBlocking

abstract class SocialArrayAdapter<T> :
    ArrayAdapter<T> {
    /**
     * Mirrors items added through the public mutators, and filter publishing bypasses these
     * overrides so this list stays unchanged.
     */
    private val tempItems = ArrayList<T>()
    val getMentions: GetMentions
    val profileId: String

    constructor(
        context: Context,
        @LayoutRes resource: Int,
        @IdRes textViewResourceId: Int,
        getMentions: GetMentions,
        profileId: String
    ) : super(context, resource, textViewResourceId) {
        this.getMentions = getMentions
        this.profileId = profileId
    }

    override fun add(item: T) {
        super.add(item)
        tempItems.add(item)
    }

    override fun addAll(collection: Collection<T>) {
        super.addAll(collection)
        tempItems.addAll(collection)
    }

    override fun addAll(vararg items: T) {
        super.addAll(*items)
        tempItems.addAll(items)
    }

    override fun remove(`object`: T) {
        super.remove(`object`)
        tempItems.remove(`object`)
    }

    override fun clear() {
        super.clear()
        tempItems.clear()
    }

    override fun getFilter(): Filter {
        // A new filter is created on every call, so no filter state carries over between calls.
        return SocialFilter()
    }

    private inner class SocialFilter : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return convertToString(resultValue as T)
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // For empty text nothing is fetched and the results carry no values, so publishResults
            // leaves the shown items alone. The refresh is posted to the main looper because
            // filtering runs on a worker thread.
            if (TextUtils.isEmpty(constraint)) {
                Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                return filterResults
            } else {
                var list = ArrayList<String>()

                // Waits for the server reply on the filter's worker thread, with every '@'
                // stripped first, so '@ann' becomes 'ann'. The context must be a BaseActivity.
                runBlocking {
                    // Fetch suggested users matching the typed mention
                    val userSuggestions = ( context as BaseActivity)?.retrofitService
                        ?.getSuggestedUser(constraint.toString().replace("@",""),profileId)
                        ?.blockingGet() as UserSuggestionResponse
                    // A reply that is not valid leaves list empty, giving a count of 0, which
                    // publishResults ignores, so the previous suggestions stay shown.
                    if (userSuggestions.valid) {
                        list?.addAll(userSuggestions.data.userSuggestions.map { it.userName.toString() })
                        getMentions.onReceivedMentions(userSuggestions.data.userSuggestions)
                    }
                }

                val map = HashMap<String, String>()

                filterResults.values = list
                filterResults.count = list.size
                return filterResults
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.values is List<*>) {
                // The values are user name strings, and they are added as items of type T.
                val filterList = results.values as List<T>
                if (results.count > 0) {
                    // Replace the shown items without touching tempItems
                    super@SocialArrayAdapter.clear()
                    for (ic in filterList) {
                        super@SocialArrayAdapter.add(ic)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Defines a display string for an item.
     *
     * @param obj the item to convert
     * @return a CharSequence representation of this object
     */
    fun convertToString(obj: T?): CharSequence {
        return obj.toString()
    }

    private fun gethashTags(){

    }


}
