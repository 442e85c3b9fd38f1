/*
 * Shows notifications in a RecyclerView, one row per Notification. Each notification's type string
 * becomes styled text, and the type also decides which extra views the row shows. The list is kept
 * through ListAdapter with DeffCalBack as the item callback, and each row is inflated from the
 * notification_list_item data-binding layout. ItemViewHolder.bind first resets every optional view
 * and then branches on the type; schedule rows also fill a nested list of repeat days, and
 * birthday reminders go through checkBirthdayDate. Taps on a row, its profile image and its accept
 * and reject buttons go, with the row's position, to the listener set by setOnItemClickListener.
 */
package com.lorvetor.views.fragments.notifications

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.BR
import com.lorvetor.R
import com.lorvetor.databinding.NotificationListItemBinding
import com.lorvetor.models.mychedule.RepeatEventEntity
import com.lorvetor.models.notification.Notification
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.firebasenotifications.NotificationType
import com.lorvetor.views.fragments.my_schedule.adapter.MyScheduleRepeatEventAdapter
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import com.lorvetor.views.fragments.profile.FollowRequestType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * currentUserName can be null and is read only when a dog sitting request row is bound, as one
 * argument of the sitting message; changing it affects rows bound afterwards.
 */
class NotificationsListAdapter(var currentUserName: String?) :
    ListAdapter<Notification, NotificationsListAdapter.ItemViewHolder>(DeffCalBack()) {

    /**
     * Stays null until setOnItemClickListener is called, and the click lambdas use ?. so taps
     * before that do nothing.
     */
    private var listener: NotificationClickListener? = null
    fun setOnItemClickListener(clickListener: NotificationClickListener) {
        listener = clickListener
    }

    /**
     * Inner so the click lambdas can read the adapter's current listener and bind can call the
     * adapter's checkBirthdayDate. binderObject is the inflated row binding that all view lookups
     * go through.
     */
    inner class ItemViewHolder(var binderObject: NotificationListItemBinding) :
        RecyclerView.ViewHolder(binderObject.root), View.OnClickListener {

        /**
         * The click handlers are set once per holder, not per bind. adapterPosition is read at tap
         * time, so it gives the row's current position, or RecyclerView.NO_POSITION (-1) while the
         * holder has no position.
         */
        init {
            binderObject.rooLayout.setSafeOnClickListener {
                listener?.onItemClick(it, adapterPosition)
            }

            binderObject.imgPetProfile.setSafeOnClickListener{
                listener?.onProfileClick(it, adapterPosition)
            }
            binderObject.tvAccept.setSafeOnClickListener{
                listener?.onRequestAccept(it, adapterPosition)
            }

            binderObject.tvReject.setSafeOnClickListener{
                listener?.onRequestReject(it, adapterPosition)
            }
        }

        /**
         * Fills one row from a notification. The order matters: every optional view is reset
         * first, then the seen, expiry and message views are set, then the type branch sets the
         * headline text and turns on only the views that type needs.
         */
        fun bind(notification: Notification) {
            binderObject.apply {
                // These resets keep views turned on by an earlier bind of this holder from staying
                // on for a different notification type; tvMessage starts on and is hidden again
                // below when there is no message.
                tvSittingMsg.makeGone()
                tvAccept.makeGone()
                tvReject.makeGone()
                tvExpire.makeGone()
                layScheduleLocation.makeGone()
                layScheduleTime.makeGone()
                imgNotification.makeGone()
                tvMessage.makeVisible()
                cc.makeGone()
                tvEvent.makeGone()

                // An unseen notification shows imgNotification and a seen one hides it.
                if (notification.isSeen) {
                    imgNotification.makeGone()
                }
                else{
                    imgNotification.makeVisible()
                }
                // Covers rows of every type; the schedule branches below repeat this check because
                // they turn the location row back on.
                if (notification.scheduleDetail.location.isNullOrEmpty()) {
                    layScheduleLocation.makeGone()
                }
                // tvExpire follows scheduleDetail.isPast for every type, not only schedule
                // notifications.
                if (notification.scheduleDetail.isPast) {
                    tvExpire.makeVisible()
                }
                else{
                    tvExpire.makeGone()
                }
                if (notification.scheduleDetail.message.isNullOrEmpty()) {
                    tvMessage.makeGone()
                }
                else{
                    // The message is shown inside double quotes, so a message hi appears as "hi".
                    tvMessage.text = "\"${notification.scheduleDetail.message}\""
                }

                val currentNotificationType = notification.notificationType
                // notificationType is a String compared with enum names, so a value matches only
                // if it spells the constant exactly, such as FOLLOW_REQUEST. No else branch
                // exists, so an unmatched type leaves tvNotificationText with whatever text the
                // view already held.
                when (currentNotificationType) {
                    NotificationType.FOLLOW_REQUEST.name -> {
                        // The username goes through Html.escapeHtml before it is put into the
                        // markup, so a name such as <b>x</b> shows as literal characters and is
                        // not parsed as tags; every branch below does the same.
                        tvNotificationText.text = HtmlCompat.fromHtml(
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "sent a" + " <font><b>Follow Request</b></font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        // Only follow requests show both buttons; the taps reach onRequestAccept
                        // and onRequestReject through the handlers set in init.
                        tvAccept.makeVisible()
                        tvReject.makeVisible()
                    }
                    NotificationType.REQUEST_ACCEPTED.name -> {
                        tvNotificationText.text = HtmlCompat.fromHtml(
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "accepted your " + " <font><b>Follow Request</b></font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    NotificationType.FOLLOWING.name -> {
                        tvNotificationText.text = HtmlCompat.fromHtml(
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "started" + " <font><b>Following you</b></font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        // follow_back is matched against FollowRequestType names. Only
                        // NOT_SUPPORTING and REQUESTED show tvAccept, with different labels, and
                        // any other value leaves it hidden from the reset.
                        when (notification.follow_back) {
                            FollowRequestType.NOT_SUPPORTING.name -> {
                                tvAccept.makeVisible()
                                tvAccept.text = tvAccept.context.getString(R.string.follow_back)
                            }
                            FollowRequestType.REQUESTED.name -> {
                                tvAccept.makeVisible()
                                tvAccept.text = tvAccept.context.getString(R.string.requested)
                            }
                            else -> {}
                        }
                    }
                    NotificationType.POST.name -> {
                        tvNotificationText.text = HtmlCompat.fromHtml(
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font> added a new post" + " <font><b> Check now</b></font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    NotificationType.COMMENT_ON_MY_POST.name -> {
                        val text =
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>Woofed <img src=\"ic_comment_icon\"> your post<font> </font>"
                        // The three-argument Html.fromHtml parses in legacy mode and asks the
                        // ImageGetter for each img tag. The getter turns the src text into a
                        // drawable resource id by name in this app's package. getIdentifier
                        // returns 0 for an unknown name, and getDrawable then throws
                        // Resources.NotFoundException.
                        tvNotificationText.text =
                            Html.fromHtml(text, Html.ImageGetter { source ->
                                val id =
                                    tvNotificationText.context.resources.getIdentifier(
                                        source, "drawable",
                                        tvNotificationText.context.packageName
                                    )
                                val d: Drawable =
                                    tvNotificationText.context.resources.getDrawable(id)
                                // A drawable's bounds start empty, so without setBounds the inline
                                // icon would take no space; this sizes it to its intrinsic width
                                // and height.
                                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                d
                            }, null)

                    }
                    NotificationType.SCHEDULE_REQUEST.name -> {
                        // scheduleType is compared with ScheduleType values. A type other than
                        // DOG_SITTING or WALK sets no headline, time or location, but the expiry
                        // check and the repeat-day list below still run.
                        when (notification.scheduleDetail.scheduleType) {
                            ScheduleType.DOG_SITTING.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "sent a" + " <font><b> Sitting request</b></font>",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                                // Fills the dog_sit_notif_msg format string with, in order, the
                                // sender's username, currentUserName and the fixed text "him.".
                                // currentUserName may be null.
                                tvSittingMsg.text =
                                    tvSittingMsg.context.getString(
                                        R.string.dog_sit_notif_msg,
                                        notification.sendBy.username,
                                        currentUserName,
                                        "him."
                                    )
                                tvSittingMsg.makeVisible()

                                // Utility.convertToSimpleDateFormat formats the raw scheduledAt
                                // for display; the same raw string is parsed again below for the
                                // time check.
                                tvScheduleTime.text = Utility.convertToSimpleDateFormat(notification.scheduleDetail.scheduledAt)
                                tvScheduleLocation.text = notification.scheduleDetail.location

                                layScheduleTime.makeVisible()
                                if (notification.scheduleDetail.location.isNullOrEmpty()) {
                                    layScheduleLocation.makeGone()
                                }
                                else{
                                    layScheduleLocation.makeVisible()
                                }
                            }
                            ScheduleType.WALK.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "sent a" + " <font><b> Walk buddy request</b></font>",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                                tvScheduleTime.text = Utility.convertToSimpleDateFormat(notification.scheduleDetail.scheduledAt)
                                tvScheduleLocation.text = notification.scheduleDetail.location

                                if (notification.scheduleDetail.location.isNullOrEmpty()) {
                                    layScheduleLocation.makeGone()
                                }
                                else{
                                    layScheduleLocation.makeVisible()
                                }
                                layScheduleTime.makeVisible()
                            }
                        }
                        // Parses scheduledAt in the device's default time zone. Text after the
                        // seconds field is ignored by parse. A string that does not match the
                        // pattern throws ParseException, which is not caught here and leaves bind.
                        val current = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .parse(notification.scheduleDetail.scheduledAt)

                        // Accept and reject appear only when the scheduled time is now or later; a
                        // request whose time has passed shows neither button.
                        if(!current.before(Date())){
                            tvAccept.makeVisible()
                            tvReject.makeVisible()
                        }
                        // Runs for every schedule request, whatever its scheduleType, and may show
                        // the nested repeat-day list.
                        updateScheduleListData(notification, binderObject)
                    }
                    // The accepted, rejected and cancelled branches only change the headline
                    // wording for sitting or walk. All three always show the time row and show the
                    // location row only when a location is present.
                    NotificationType.SCHEDULE_REQUEST_ACCEPTED.name -> {
                        when (notification.scheduleDetail.scheduleType) {
                            ScheduleType.DOG_SITTING.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "accepted your" + " <font><b> Sitting request</b></font>",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                            ScheduleType.WALK.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "accepted your" + " <font><b> Walk buddy request</b></font>",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                        }

                        tvScheduleTime.text = Utility.convertToSimpleDateFormat(notification.scheduleDetail.scheduledAt)
                        tvScheduleLocation.text = notification.scheduleDetail.location

                        layScheduleTime.makeVisible()
                        if (notification.scheduleDetail.location.isNullOrEmpty()) {
                            layScheduleLocation.makeGone()
                        }
                        else{
                            layScheduleLocation.makeVisible()
                        }

                    }
                    NotificationType.SCHEDULE_REQUEST_REJECTED.name -> {
                        when (notification.scheduleDetail.scheduleType) {
                            ScheduleType.DOG_SITTING.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "rejected your" + " <font><b> Sitting request</b></font>",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                            ScheduleType.WALK.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "rejected your" + " <font><b> Walk buddy request</b></font>",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                        }
                        tvScheduleTime.text = Utility.convertToSimpleDateFormat(notification.scheduleDetail.scheduledAt)
                        tvScheduleLocation.text = notification.scheduleDetail.location

                        layScheduleTime.makeVisible()
                        if (notification.scheduleDetail.location.isNullOrEmpty()) {
                            layScheduleLocation.makeGone()
                        }
                        else{
                            layScheduleLocation.makeVisible()
                        }
                    }
                    NotificationType.SCHEDULE_REQUEST_CANCELLED.name -> {
                        when (notification.scheduleDetail.scheduleType) {
                            ScheduleType.DOG_SITTING.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "cancelled a" + " <font><b> Sitting request</b></font> with you",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                            ScheduleType.WALK.value -> {
                                tvNotificationText.text = HtmlCompat.fromHtml(
                                    "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "cancelled a" + " <font><b> Walk buddy request</b></font> with you",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                        }
                        tvScheduleTime.text = Utility.convertToSimpleDateFormat(notification.scheduleDetail.scheduledAt)
                        tvScheduleLocation.text = notification.scheduleDetail.location

                        layScheduleTime.makeVisible()
                        if (notification.scheduleDetail.location.isNullOrEmpty()) {
                            layScheduleLocation.makeGone()
                        }
                        else{
                            layScheduleLocation.makeVisible()
                        }
                    }
                    // The img tag sits inside the bold font span, so the icon is placed within
                    // that styled run; it is resolved by the same name lookup as the other comment
                    // icons.
                    NotificationType.TAGGED_IN_COMMENT.name -> {
                        val text =
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>mentioned you in a" + " <font><b> Woof <img src=\"ic_comment_icon\"></b> check now</font>"
                        tvNotificationText.text =
                            Html.fromHtml(text, Html.ImageGetter { source ->
                                val id =
                                    tvNotificationText.context.resources.getIdentifier(
                                        source, "drawable",
                                        tvNotificationText.context.packageName
                                    )
                                val d: Drawable =
                                    tvNotificationText.context.resources.getDrawable(id)
                                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                d
                            }, null)
                    }
                    NotificationType.COMMENT.name -> {
                        val text =
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>Woofed <img src=\"ic_comment_icon\"> your post"
                        tvNotificationText.text =
                            Html.fromHtml(text, Html.ImageGetter { source ->
                                val id =
                                    tvNotificationText.context.resources.getIdentifier(
                                        source, "drawable",
                                        tvNotificationText.context.packageName
                                    )
                                val d: Drawable =
                                    tvNotificationText.context.resources.getDrawable(id)
                                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                d
                            }, null)
                    }
                    NotificationType.POST_MENTION.name -> {
                        tvNotificationText.text = HtmlCompat.fromHtml(
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>" + "mentioned you in a" + " <font><b> Post</b></font> check now",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    NotificationType.REPLY_ON_COMMENT.name -> {
                        val text =
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>replied on your" + " <font><b> Woof <img src=\"ic_comment_icon\"></b> check now</font>"
                        tvNotificationText.text =
                            Html.fromHtml(text, Html.ImageGetter { source ->
                                val id =
                                    tvNotificationText.context.resources.getIdentifier(
                                        source, "drawable",
                                        tvNotificationText.context.packageName
                                    )
                                val d: Drawable =
                                    tvNotificationText.context.resources.getDrawable(id)
                                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                d
                            }, null)
                    }
                    NotificationType.LIKE_RECEIVED_ON_POST.name -> {
                        val text =
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>Sniffed <img src=\"ic_paws_selected_icon\"> your post"
                        tvNotificationText.text =
                            Html.fromHtml(text, Html.ImageGetter { source ->
                                val id =
                                    tvNotificationText.context.resources.getIdentifier(
                                        source, "drawable",
                                        tvNotificationText.context.packageName
                                    )
                                // Unlike the other getters, this one uses
                                // ContextCompat.getDrawable, which returns a nullable Drawable.
                                // The ?. call skips setBounds when no drawable comes back, and
                                // null is handed on to Html.
                                val d: Drawable? = ContextCompat.getDrawable(
                                    tvNotificationText.context,
                                    id
                                )
                                d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                d
                            }, null)
                    }
                    NotificationType.LIKE_RECEIVED_ON_COMMENT.name -> {
                        // Two img tags mean the getter runs once per tag, first for the paw icon
                        // and then for the comment icon, each looked up by its own name.
                        val text =
                            "<font><b>" + Html.escapeHtml(notification.sendBy.username) + " </b></font>sniffed <img src=\"ic_paws_selected_icon\"> your <font> Woof <img src=\"ic_comment_icon\"> check now</font>"
                        tvNotificationText.text =
                            Html.fromHtml(text, Html.ImageGetter { source ->
                                val id =
                                    tvNotificationText.context.resources.getIdentifier(
                                        source, "drawable",
                                        tvNotificationText.context.packageName
                                    )
                                val d: Drawable =
                                    tvNotificationText.context.resources.getDrawable(id)
                                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                                d
                            }, null)
                    }
                    NotificationType.BIRTHDAY_REMINDER.name -> {
                        // The birthday text is built from updatedAt, not from scheduleDetail. The
                        // username is escaped here because checkBirthdayDate places it straight
                        // into markup.
                        checkBirthdayDate(
                            binderObject.tvNotificationText,
                            notification.updatedAt,
                            Html.escapeHtml(notification.sendBy.username)
                        )
                    }
                    NotificationType.BIRTHDAY_WISH.name -> {
                    }
                }
            }
        }

        /**
         * Fills the nested cc list only when scheduleRecurringList has entries; when it is null or
         * empty, cc and tvEvent stay hidden from the reset at the top of bind.
         */
        private fun updateScheduleListData(
            notification: Notification,
            binding: NotificationListItemBinding
        ) {
            if (!notification.scheduleDetail.scheduleRecurringList.isNullOrEmpty()) {
                // Each day string is capitalized with Locale.ROOT before it is wrapped, so monday
                // becomes Monday no matter what the device locale is. The !! follows the non-empty
                // check just above.
                binding.cc.adapter =
                    MyScheduleRepeatEventAdapter(
                        toScheduleEventEntity(
                            notification.scheduleDetail.scheduleRecurringList?.map { data -> data.capitalize(Locale.ROOT) }!!),
                        null)
                binding.cc.makeVisible()
                binding.tvEvent.makeVisible()
            }
        }

        /**
         * Builds one RepeatEventEntity per day in input order, each with true as its second
         * argument. mapIndexed is used only for its add side effect and its result is dropped; an
         * empty input gives an empty list.
         */
        private fun toScheduleEventEntity(days: List<String>): List<RepeatEventEntity> {
            val list = arrayListOf<RepeatEventEntity>()
            days.mapIndexed { _, day ->
                list.add(RepeatEventEntity(day, true))
            }
            return list
        }

        /**
         * Required by View.OnClickListener but empty; every tap is handled by the lambdas set in
         * init.
         */
        override fun onClick(v: View?) {
        }
    }

    /**
     * Sets the birthday sentence on text. date must match yyyy-MM-dd'T'HH:mm:ss, or ParseException
     * is thrown to the caller. username is put into markup as given, so callers pass it already
     * escaped.
     */
    @Throws(ParseException::class)
    fun checkBirthdayDate(text: TextView, date: String, username: String) {
        // format, currentDateFormat and birthdayDateFormat all use the default locale, so the
        // month name in birthdayDateFormat comes out in the device language.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val birthdayDateFormat = SimpleDateFormat("MMMM d", Locale.getDefault())

        val currentDate = currentDateFormat.format(Date())
        val birthDate = format.parse(date)
        // Both sides are reduced to year, month and day before comparing. A date on the same month
        // and day in another year therefore is not today and goes to the was on branch.
        val notification_birthDate = currentDateFormat.format(birthDate)
        // MMMM d gives the full month name followed by the day of the month without a leading
        // zero.
        val birthdayDate = birthdayDateFormat.format(birthDate)
        // Logs the formatted birthday at debug level through Timber; the text shown does not
        // depend on it.
        Timber.d(birthdayDate.toString())

        if (notification_birthDate == currentDate) {
            text.text =
                HtmlCompat.fromHtml("Its <font><b>$username </b></font> birthday today", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            text.text =
                HtmlCompat.fromHtml(
                    "<font><b>$username </b></font>'s birthday was on $birthdayDate",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }
    }

    /**
     * Updates only the stored name. Rows already on screen keep their old sitting message until
     * they are bound again.
     */
    fun setPetUserName(petUserName: String?) {
        currentUserName = petUserName
    }

    /**
     * viewType is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binderObject =
            DataBindingUtil.inflate<NotificationListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.notification_list_item, parent, false
            )
        return ItemViewHolder(binderObject)
    }

    /**
     * bind sets the views directly first, then the layout variable is set and the binding runs.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val notification = getItem(position)
        holder.bind(notification)
        // bindingObj is the item layout's data binding variable
        holder.binderObject.setVariable(BR.bindingObj, getItem(position))
        // executePendingBindings applies the layout's binding expressions now rather than on the
        // next frame, so the row has its final content before it is measured and drawn.
        holder.binderObject.executePendingBindings()
    }

    /**
     * The id is the row's position, so it follows the position rather than a particular
     * notification.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for a row at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
