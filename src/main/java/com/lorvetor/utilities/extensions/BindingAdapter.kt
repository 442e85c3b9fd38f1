/*
 * Data binding adapters that let layout XML attributes drive view state: each annotated function
 * receives the bound value and sets text, visibility, colors, images or the enabled flag on its
 * view. Age and elapsed-time labels turn a date of birth or timestamp string into a count with a
 * unit, either through the Utility helpers or through a Joda Period. Images load through GlideApp
 * with a thumbnail, full disk caching and placeholders. The adapters keep no shared state, so each
 * call works only from its arguments and the view, and the data binding runtime calls them again
 * whenever a bound expression changes.
 */
package com.lorvetor.utilities.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.lorvetor.R
import com.lorvetor.models.explore.NearbyFilterItem
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.views.custom.GlideApp
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import com.lorvetor.views.fragments.profile.FollowRequestType
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import timber.log.Timber

/**
 * The value is never read, so true and false both start the platform slide-in-from-left animation
 * on every binding.
 */
@BindingAdapter("animateView")
fun View.animate(value: Boolean) {
    val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
    startAnimation(animation)
}

@BindingAdapter("setError")
fun TextInputLayout.setError(error: String?) {
    // Binding null clears the message and also turns the error display off, so an old error does
    // not linger.
    this.error = error
    isErrorEnabled = error != null
}

@BindingAdapter("setGenderIcon")
fun TextView.setGenderIcon(genderIcon: String?) {
    // equals on a nullable String is Kotlin's null-safe equals, so null is handled like any value
    // other than "0" and gets the female icon.
    if (genderIcon.equals("0")) {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_human_gender_icon, 0, 0, 0)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_human_gender_icon_female, 0, 0, 0)
    }
}

/**
 * Picks the singular or plural year word from a raw age string, e.g. "1" -> "1 Year", "7" -> "7
 * Years", "12" -> "12 Years". "0" falls to the else arm and gives "0 Year". A single non-digit
 * character throws NumberFormatException from toInt.
 */
fun setNumberAge(age: String): String? {
    return when {
        age == "1" -> {
            "$age Year"
        }
        age.length == 1 && age.toInt() > 1 -> {
            "$age Years"
        }
        age.length > 1 -> {
            "$age Years"
        }
        else -> {
            "$age Year"
        }
    }
}

/**
 * Data binding applies this adapter only when both attributes are bound, because requireAll
 * defaults to true. A non-empty dob takes priority; without one, the raw age string is formatted
 * by setNumberAge, and a null age leaves the current text unchanged.
 */
@BindingAdapter("setAgeLabel", "setNumberAge")
fun TextView.setAgeLabel(dob: String?, age: String?) {

    if (dob.isNullOrEmpty()) {
        if (age != null) {
            text = setNumberAge(age)
        }
        return
    }

    val age = Utility.getAge(dob)
    val calculateMonth = Utility.calculateMonth(dob)
    val calculateDays = Utility.calculateDays(dob)

    // The arms check units from largest to smallest, so the first positive count decides the
    // label, e.g. age 0 with calculateMonth 3 shows "3 Months" whatever the day count is.
    when {
        age > 0 -> {
            text = if (age > 1) "$age Years" else "$age Year"
        }
        calculateMonth > 0 -> {
            text = if (calculateMonth > 1) "$calculateMonth Months" else "$calculateMonth Month"
        }
        calculateDays > 0 -> {
            text = if (calculateDays > 1) "$calculateDays Days" else "$calculateDays Day"
        }
        // A day count of zero still gets a label, "0 Day". A negative count matches no arm and
        // leaves the text as it was.
        calculateDays == 0 -> {
            text = "$calculateDays Day"
        }
    }
}

@BindingAdapter("setTextColor")
fun TextView.setTextColor(color: String?) {
    if (color.isNullOrEmpty()) return
    // Only the exact lowercase string "#ffffff" is swapped for "#979797"; other spellings such as
    // "#FFFFFF" pass through unchanged. Color.parseColor throws IllegalArgumentException on a
    // string it cannot read.
    if (color.toString() == "#ffffff") {
        setTextColor(Color.parseColor("#979797"))
    } else {
        setTextColor(Color.parseColor(color))
    }
}

@BindingAdapter("setSniff")
fun TextView.setSniff(value: Int?) {
    // Only exactly 1 takes the singular word; any other count takes the plural, e.g. 0 -> "0
    // Sniffs", 5 -> "5 Sniffs".
    text = if (value == null || value != 1) "$value Sniffs"
    else "$value Sniff"
}

@BindingAdapter("setWolf")
fun TextView.setWolf(value: Int?) {
    // Uses the same rule as setSniff: 1 -> "1 Woof", 3 -> "3 Woofs".
    text = if (value == null || value != 1) "$value Woofs"
    else "$value Woof"
}

@BindingAdapter("setDrawableColorFilter")
fun ImageView.setDrawableColorFilter(color: String?) {
    // Null or empty keeps whatever filter the view already has. Otherwise the parsed color tints
    // the drawable through setColorFilter.
    if (color.isNullOrEmpty()) return
    setColorFilter(Color.parseColor(color))
}

@BindingAdapter("setPetAge", "setPetAgeNew")
fun TextView.setPetAge(dob: String?, petAge: String?) {

    // A non-empty petAge wins, and dob is not consulted at all. It is always shown with the plural
    // word "Years".
    if (!petAge.isNullOrEmpty()) {
        text = "$petAge Years"
        return
    }

    if (dob.isNullOrEmpty()) return

    val age = Utility.getAge(dob)
    val calculateMonth = Utility.calculateMonth(dob)
    val calculateDays = Utility.calculateDays(dob)

    // Unlike setAgeLabel, the last arm catches every remaining day count, so zero and negative
    // counts also get a label. Only exactly 1 takes the singular, e.g. 0 -> "0 Days".
    when {
        age > 0 -> {
            text = if (age > 1) "$age Years" else "$age Year"
        }
        calculateMonth > 0 -> {
            text = if (calculateMonth > 1) "$calculateMonth Months" else "$calculateMonth Month"
        }
        else -> text = if (calculateDays == 1) "$calculateDays Day" else "$calculateDays Days"
    }
}

@BindingAdapter("setTitleMessage", "name")
fun TextView.setTitleMessage(type: String, name: String) {
    // type is compared with the ScheduleType values. name is inserted only into the dog sitting
    // and walk strings; any other type gets the generic add-to-schedule title.
    text =
            if (type == ScheduleType.DOG_SITTING.value) {
                context.getString(R.string.select_time_for_dog_sitting, name)
            } else if (type == ScheduleType.WALK.value) {
                context.getString(R.string.select_time_for_day_meet, name)
            } else {
                context.getString(R.string.add_to_my_schedule)
            }
}

@BindingAdapter("setDateNewFormat")
fun TextView.setDateNewFormat(date: String?) {
    // Null or empty keeps the previous text; otherwise all formatting is done by
    // Utility.convertToSimpleDateFormat.
    if (date.isNullOrEmpty()) return

    text = Utility.convertToSimpleDateFormat(date)
}

@BindingAdapter("setGender")
fun TextView.setGender(type: String?) {
    // Only "0" maps to "Male". Null and every other code show "Female".
    text =
            if (type == "0") {
                "Male"
            } else {
                "Female"
            }
}

/**
 * Both attributes must be bound for this adapter to apply. The view is visible only while phone is
 * null or empty.
 */
@BindingAdapter("setPhone", "signInType")
fun View.setChangePassVisibility(phone: String?, type: String?) {
    if (type.isNullOrEmpty()) {
        visibility = if (phone.isNullOrEmpty())
            View.VISIBLE
        else
            View.GONE
    } else {
        visibility = if (phone.isNullOrEmpty())
            View.VISIBLE
        else
            View.GONE
    }
}

@BindingAdapter("setGif")
fun AppCompatImageView.setImage(res: Int) {
    // The Int is loaded as a resource id and decoded as an animated GIF. The request is tied to
    // this view through GlideApp.with(this).
    GlideApp.with(this).asGif().load(res).into(this)
}

/**
 * This adapter and hideShowScheduleItem are exact opposites: this one hides the view for
 * ScheduleType.SELF, the other shows its view only for SELF.
 */
@BindingAdapter("showHideScheduleItem")
fun View.showHideScheduleItem(type: String?) {
    if (type == ScheduleType.SELF.value) {
        makeGone()
    } else {
        makeVisible()
    }
}

@BindingAdapter("hideShowScheduleItem")
fun View.hideShowScheduleItem(type: String?) {
    if (type != ScheduleType.SELF.value) {
        makeGone()
    } else {
        makeVisible()
    }
}

@BindingAdapter("showHideView")
fun View.showHideView(res: Int) {
    // Zero means GONE, so the view takes no layout space. Any other value shows it, negatives
    // included.
    visibility = if (res == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("hideShowView")
fun View.hideShowView(res: Int) {
    // This is the inverse of showHideView: only zero shows the view.
    visibility = if (res == 0) View.VISIBLE else View.GONE
}

@BindingAdapter("makeVisibleOrGone")
fun View.makeVisibleOrGone(value: Boolean) {
    // A false value uses GONE, not INVISIBLE, so the view is removed from the layout rather than
    // just hidden.
    visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("makeVisibleOrGone")
fun View.makeVisibleAndGone(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("visibility")
fun View.visibility(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("setTextFromData")
fun TextView.setTextFromData(res: Int) {
    // toString makes the Int display as a number. TextView.setText(Int) would instead look it up
    // as a string resource id.
    text = res.toString()
}

@BindingAdapter("setPublicPrivateText")
fun TextView.setPublicPrivateText(value: String?) {
    if (value.isNullOrEmpty()) return
    // "1" gives the anyone-can-see text; any other non-empty value gives the followers-only text.
    text =
            if (value == "1") {
                context.getString(R.string.anyone_can_see_posts)
            } else {
                context.getString(R.string.only_followers_can_see_posts)
            }
}

/**
 * A null view is skipped. Glide first shows a thumbnail at 20% of full size, stores both the
 * source and transformed images on disk (DiskCacheStrategy.ALL), and shows the placeholder while
 * loading.
 */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView?, imageUrl: String?) {
    view?.let {
        GlideApp.with(view.context)
                .load(imageUrl)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_image)
                .into(it)
    }
}

@BindingAdapter("loadOwnerImage")
fun ImageView.loadOwnerImage(imageUrl: String?) {
    imageUrl?.let {
        // A non-null URL uses the owner placeholder for both loading and errors. A null URL loads
        // that placeholder drawable directly, so the view still replaces whatever image it held
        // before.
        GlideApp.with(context).load(imageUrl).thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_add_owner_place_holder).error(R.drawable.ic_add_owner_place_holder)
                .into(this)
    } ?:
    GlideApp.with(context).load(R.drawable.ic_add_owner_place_holder).into(this)
}

@BindingAdapter("adminCircle")
fun CircleImageView.circle(admin: Boolean) {
    // Only the false case acts, setting the border width to 0. A true value leaves the width as
    // the layout or an earlier call set it.
    if (!admin) {
        borderWidth = 0
    }
}

@BindingAdapter("loadImageExplore")
fun loadImageExplore(view: ImageView?, imageUrl: String?) {
    view?.let {
        // Uses the same Glide request as loadImage, registered under a separate attribute name.
        GlideApp.with(view.context)
                .load(imageUrl)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_image)
                .into(it)
    }
}

@BindingAdapter("setSelectedPos")
fun SegmentedButtonGroup.setSelectedPos(position: Boolean?) {
    // true selects the segment at index 1 and false the one at index 0, with the selection
    // animated.
    if (position!!) {
        setPosition(1, true)
    } else {
        setPosition(0, true)
    }
}

@BindingAdapter("setSelPosPublicPrivate")
fun SegmentedButtonGroup.setSelPosPublicPrivate(position: String?) {
    // The mapping is reversed: "1" selects index 0, while null and any other value select index 1.
    if (position == "1") {
        setPosition(0, true)
    } else {
        setPosition(1, true)
    }
}

@BindingAdapter("likeUnlike")
fun likeUnlike(view: ImageView?, likeStatus: Int?) {
    // Only an explicit 0 shows the plain paws icon. Null and any non-zero status show the selected
    // icon.
    if (likeStatus == null || likeStatus != 0) view?.setImageResource(R.drawable.ic_paws_selected_icon)
    else view?.setImageResource(R.drawable.ic_paws_icon)
}

@BindingAdapter("likeUnlikeWithAnimation")
fun likeUnlikeWithAnimation(view: ImageView?, likeStatus: Int?) {
    if (likeStatus == null || likeStatus != 0) view?.setImageResource(R.drawable.ic_paws_selected_icon)
    else view?.setImageResource(R.drawable.ic_paws_icon)

    // The 400 ms YoYo rotation plays on every binding, for both like and unlike, after the icon
    // has been set.
    YoYo.with(Techniques.RotateInUpLeft)
            .duration(400)
            .playOn(view)
}

// Shows the time elapsed since the given date as a short label, e.g. "3d"
@BindingAdapter("formatDate")
fun simpleDateFormat(view: TextView?, date: String?) {
    date?.let {
        // An empty string returns early and keeps the old text.
        if (it.isEmpty()) return
        // The pattern carries no zone, so the string is read in the device's default zone.
        // parse(String) may stop before the end of the text, so trailing characters after the
        // seconds are not read.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        var timeAgo: String = date
        try {
            val parsedDate: Long? = sdf.parse(it)?.time

            val timeZone = TimeZone.getDefault()
            // The offset in effect at the parsed instant is used, so daylight time is added only when it applies.
            // In a zone of UTC+5:30 with no DST the shift is 19,800,000 ms.
            val offset = parsedDate?.let { timeZone.getOffset(it) } ?: 0

            // Worked example: a parsed time of 1,000,000,000 ms in a UTC+5:30 zone becomes
            // 1,019,800,000 ms before it is compared with the current time.
            val maxDate = (parsedDate?.plus(offset))

            val currentTime = System.currentTimeMillis()

            if (maxDate != null) {
                val dateAfter: Long = maxDate
                // PeriodType.yearDayTime splits the span into years, days, hours, minutes and
                // seconds only, so 45 days and 3 hours gives "45d".
                val dateDiff = Period(dateAfter, currentTime, PeriodType.yearDayTime())

                // The largest non-zero unit decides the label, e.g. 2 hours 10 minutes -> "2h". A
                // date in the future gives negative fields, matches no arm and shows "just now".
                timeAgo = when {
                    dateDiff.years > 1 -> "${dateDiff.years}" + "y"
                    dateDiff.years == 1 -> "${dateDiff.years}" + "y"
                    dateDiff.months > 1 -> "${dateDiff.months}" + "m"
                    dateDiff.months == 1 -> "${dateDiff.months}" + "m"
                    dateDiff.days > 1 -> "${dateDiff.days}" + "d"
                    dateDiff.days == 1 -> "${dateDiff.days}" + "d"
                    dateDiff.hours > 1 -> "${dateDiff.hours}" + "h"
                    dateDiff.hours == 1 -> "${dateDiff.hours}" + "h"
                    dateDiff.minutes > 1 -> "${dateDiff.minutes}" + "m"
                    dateDiff.minutes == 1 -> "${dateDiff.minutes}" + "m"
                    dateDiff.seconds > 1 -> "${dateDiff.seconds}" + "s"
                    dateDiff.seconds == 1 -> "${dateDiff.seconds}" + "s"
                    else -> "just now"
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a ParseException from a string that does not match the pattern,
            // is printed and leaves the label blank instead of showing the raw string.
            e.printStackTrace()
            timeAgo = ""
        }

        view?.text = timeAgo
    }
}


// Shows the time elapsed since the given date in words, e.g. "3 days"
@BindingAdapter("formatCommentDate")
fun commentDateFormat(view: TextView?, date: String?) {
    // Null or empty returns early without changing the text.
    if (date.isNullOrEmpty()) return
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        var timeAgo: String = date
        try {
            val parsedDate: Long? = sdf.parse(date)?.time

            val timeZone = TimeZone.getDefault()
            val offset = parsedDate?.let { timeZone.getOffset(it) } ?: 0

            val maxDate = (parsedDate?.plus(offset))

            val currentTime = System.currentTimeMillis()

            if (maxDate != null) {
                val dateAfter: Long = maxDate
                val dateDiff = Period(dateAfter, currentTime, PeriodType.yearDayTime())

                // The parsing, offset and Period steps match simpleDateFormat; only the labels
                // differ. Units are spelled out, with the singular for exactly 1, e.g. 1 hour 40
                // minutes -> "1 hour", 3 minutes -> "3 mins".
                timeAgo = when {
                    dateDiff.years > 1 -> "${dateDiff.years}" + " years"
                    dateDiff.years == 1 -> "${dateDiff.years}" + " year"
                    dateDiff.months > 1 -> "${dateDiff.months}" + " months"
                    dateDiff.months == 1 -> "${dateDiff.months}" + " month"
                    dateDiff.days > 1 -> "${dateDiff.days}" + " days"
                    dateDiff.days == 1 -> "${dateDiff.days}" + " day"
                    dateDiff.hours > 1 -> "${dateDiff.hours}" + " hours"
                    dateDiff.hours == 1 -> "${dateDiff.hours}" + " hour"
                    dateDiff.minutes > 1 -> "${dateDiff.minutes}" + " mins"
                    dateDiff.minutes == 1 -> "${dateDiff.minutes}" + " min"
                    dateDiff.seconds > 1 -> "${dateDiff.seconds}" + " secs"
                    dateDiff.seconds == 1 -> "${dateDiff.seconds}" + " sec"
                    else -> "just now"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            timeAgo = ""
        }

        view?.text = timeAgo
}

@BindingAdapter("setSpannable", "setUserLastIndex")
fun setSpan(view: TextView?, string: String, integer: Int) {
    if (string.isNotEmpty()) {
        val spannable: Spannable = SpannableStringBuilder(string)
        Timber.e("Index value: $integer")
        // Bolds from index 0 up to, but not including, integer. With SPAN_INCLUSIVE_EXCLUSIVE,
        // text later inserted at the start also turns bold. integer must lie within the string, or
        // setSpan throws IndexOutOfBoundsException. An empty string leaves the text unchanged.
        spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                integer,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view?.text = spannable
    }
}


@BindingAdapter("followUnFollowStatus")
fun TextView.followUnfollowBg(type: String) {

    val title: String


    // The comparison is against the enum constant's name. SUPPORTING gets the unfollow background
    // with primary-color text and the following label; every other type gets the button selector
    // background, white text and the follow label.
    if (type == FollowRequestType.SUPPORTING.name) {
        setBackgroundResource(R.drawable.bg_unfollow)
        setTextColor(ContextCompat.getColor(context, R.color.appprimarycolor))
        title = context.getString(R.string.follwing)

    } else {
        setBackgroundResource(R.drawable.app_btn_selector)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        title = context.getString(R.string.follow)
    }

    text = title
}

@BindingAdapter("followUnFollowStatusBtn")
fun MaterialButton.followUnfollowBg(type: String) {
    val title: String

    if (type == FollowRequestType.SUPPORTING.name) {
        setBackgroundResource(R.drawable.bg_unfollow)
        setTextColor(ContextCompat.getColor(context, R.color.appprimarycolor))
        title = context.getString(R.string.follwing)

    } else {
        setBackgroundResource(R.drawable.app_btn_selector)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        title = context.getString(R.string.follow)
    }

    text = title
}

@BindingAdapter("edChatInput")
fun View.ed(value: Boolean?) {

    // Null counts as enabled, so only an explicit false disables the view.
    isEnabled = value ?: true
}

@BindingAdapter("commentText")
fun TextView.setCommentText(count: Int?) {
    // A null count keeps the current text. Counts above 1 take the plural; 1 or less takes the
    // singular.
    count?.let {
        text = if (count > 1) "View all $count Woofs" else "View all $count Woof"
    }
}

@BindingAdapter("nearbySelection", "selectionImg", "selectionText")
fun ConstraintLayout.setNearbySelection(item: NearbyFilterItem, img: ImageView, textView: TextView) {
    if (item.selected) {
        setBackgroundResource(R.drawable.item_nearby_selection_bg)
        img.setBackgroundResource(R.drawable.ic_icon_nearby_selection)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
    } else {
        setBackgroundResource(R.drawable.item_nearby_unselection_bg)
        img.setBackgroundResource(R.drawable.ic_icon_nearby_unselected)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.appprimarycolor))
    }
}
