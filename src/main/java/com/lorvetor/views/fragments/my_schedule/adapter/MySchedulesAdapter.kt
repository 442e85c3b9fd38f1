/*
 * Binds Schedule rows for a ListAdapter. Rows are diffed by schedule id plus recurring id, so each
 * occurrence of a repeating schedule is its own row. Each holder keeps the adapter so it can reach
 * the click listener, the current list and the distance helper. setLatLng stores the point that
 * distanceTo measures from but does not redraw anything, so distances change only as rows are
 * rebound. Options taps go to ItemViewHolderOptionsClick, and location taps hand the row's
 * schedule to the listener.
 */
package com.lorvetor.views.fragments.my_schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.MyScheduleListItemBinding
import com.lorvetor.models.mychedule.RepeatEventEntity
import com.lorvetor.models.mychedule.Schedule
import com.lorvetor.models.profiles.profile.PetLocation
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisibleOrGone
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import java.util.Locale

/**
 * The day's schedules. Each row shows the other pet (or the pet itself for its own entries), the
 * title, time, place with its distance, message and repeat days.
 */
class MySchedulesAdapter : ListAdapter<Schedule, MySchedulesAdapter.ItemViewHolder>(ScheduleDiff) {

    var listener: ScheduleItemClickListener? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var permanentLocation: PetLocation? = null

    fun setOnItemClickListener(clickListener: ScheduleItemClickListener) {
        listener = clickListener
    }

    /**
     * The place distances are measured from latitude and longitude, or from the pet's permanent
     * location while no position has been stored (both 0.0).
     */
    fun setLatLng(latitude: Double, longitude: Double, permanentLocation: PetLocation?) {
        this.latitude = latitude
        this.longitude = longitude
        this.permanentLocation = permanentLocation
    }

    /**
     * Because the holder keeps the adapter rather than the row's data, a click handler looks up
     * the schedule at tap time through currentList. A row that moved after a diff therefore
     * reports its current item.
     */
    class ItemViewHolder(val adapter: MySchedulesAdapter, val binding: MyScheduleListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgOptions.setSafeOnClickListener(ItemViewHolderOptionsClick(this))
            binding.layScheduleLocation.setSafeOnClickListener {
                // Taps that arrive while the row has no adapter position, for example while it is
                // being removed, are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listener?.onScheduleLocationTextClick(adapter.currentList[adapterPosition])
                }
            }
        }

        fun bind(schedule: Schedule) {
            binding.apply {
                scheduleData = schedule
                val user = schedule.requestedUserData
                loadImage(imgPetProfile, user.profilePictureBasePath)
                tvPetName.text = user.petName
                tvPetBreed.text = schedule.petBreed
                // A null breed and an empty breed both hide the line.
                tvPetBreed.makeVisibleOrGone(!schedule.petBreed.isNullOrEmpty())
                tvVaccination.text = schedule.title
                tvScheduleTime.text = Utility.convertToSimpleDateFormat(schedule.scheduledAt)

                // Requests show their kind; the pet's own entries don't.
                layScheduleType.makeGoneOrVisible(schedule.scheduleType == ScheduleType.SELF.value)
                // For type "2" or "3" exactly one label shows. Any other code that isn't SELF
                // shows the group with neither label.
                tvScheduleWalkBuddy.makeVisibleOrGone(schedule.scheduleType == ScheduleType.WALK.value)
                tvDogSitText.makeVisibleOrGone(schedule.scheduleType == ScheduleType.DOG_SITTING.value)

                // A null or empty location hides the whole place row, including its distance and
                // the tap target that reports the location.
                layScheduleLocation.makeGoneOrVisible(schedule.location.isNullOrEmpty())
                tvScheduleLocation.text = schedule.location
                tvScheduleDistance.text = adapter.distanceTo(schedule)
                // The distance line hides by itself when distanceTo returns "", while the place
                // text stays visible.
                tvScheduleDistance.makeGoneOrVisible(tvScheduleDistance.text.isNullOrEmpty())

                tvMessage.makeGoneOrVisible(schedule.message.isNullOrEmpty())
                tvMessage.text = "\"${schedule.message}\""

                // Each recurring day gets its first letter in title case, so "monday" becomes
                // "Monday", and every day is marked selected. A new adapter is built on every
                // bind. A null or empty list hides both the chips and their label.
                val days = schedule.scheduleRecurring.orEmpty()
                cc.adapter = MyScheduleRepeatEventAdapter(
                    days.map { RepeatEventEntity(it.replaceFirstChar { c -> c.titlecase(Locale.ROOT) }, true) },
                    null
                )
                cc.makeGoneOrVisible(days.isEmpty())
                tvEvent.makeGoneOrVisible(days.isEmpty())
                // Applies the scheduleData binding now instead of on the next frame, so a recycled
                // row doesn't briefly show the previous schedule.
                executePendingBindings()
            }
        }
    }

    /**
     * "" when the schedule has no coordinates (empty or "0.0") or there is nothing to measure from.
     */
    private fun distanceTo(schedule: Schedule): String {
        // Some worked cases. A schedule latitude of "0.0" or "abc" parses to 0.0 and returns "".
        // With a stored position of (0.0, 0.0) and a permanent location of ("51.5", "-0.1"), the
        // distance is measured from the permanent location. With neither available, the result is
        // "".
        val lat = schedule.latitude.orEmpty()
        val lng = schedule.longitude.orEmpty()
        if ((lat.toDoubleOrNull() ?: 0.0) == 0.0 || (lng.toDoubleOrNull() ?: 0.0) == 0.0) return ""
        var fromLat = latitude
        var fromLng = longitude
        if (fromLat == 0.0 && fromLng == 0.0) {
            fromLat = permanentLocation?.latitude?.toDoubleOrNull() ?: 0.0
            fromLng = permanentLocation?.longitude?.toDoubleOrNull() ?: 0.0
        }
        if (fromLat == 0.0 && fromLng == 0.0) return ""
        // The schedule's coordinates are passed on as the original strings; only the origin is
        // held as Double.
        return Utility.getDistFromLatLng(fromLat, fromLng, lat, lng)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<MyScheduleListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.my_schedule_list_item, parent, false
        )
        return ItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object ScheduleDiff : DiffUtil.ItemCallback<Schedule>() {
        // An occurrence of a repeating schedule is told apart by its date.
        override fun areItemsTheSame(oldItem: Schedule, newItem: Schedule): Boolean =
            oldItem.scheduleId == newItem.scheduleId && oldItem.scheduleRecurringId == newItem.scheduleRecurringId

        /**
         * Uses Schedule's equals, so a row is rebound only when that method reports a difference.
         */
        override fun areContentsTheSame(oldItem: Schedule, newItem: Schedule): Boolean = oldItem == newItem
    }
}
