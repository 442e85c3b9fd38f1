package com.lorvetor.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.views.fragments.profile.FollowRequestType
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * The same as view.makeGone(), for callers that pass the view.
 */
@JvmName("makeGoneOf")
fun makeGone(view: View) = view.makeGone()

@JvmName("makeVisibleOf")
fun makeVisible(view: View) = view.makeVisible()

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * True hides the view (GONE), false shows it. For example, an empty-list message gets
 * makeGoneOrVisible(list.isNotEmpty()).
 */
fun View.makeGoneOrVisible(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * False keeps the view's space in the layout (INVISIBLE).
 */
fun View.makeVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * False removes the view from the layout (GONE), unlike the binding adapter of the same name in
 * extensions, which leaves it INVISIBLE.
 */
fun View.makeVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Ignores a click that comes within a second of the last one handled, so a double tap does not
 * open a screen or send a request twice.
 */
infix fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < SAFE_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        onSafeClick(view)
    }
}

private const val SAFE_CLICK_INTERVAL = 1000L

/**
 * Calls the listener each time the list is scrolled down to its last row.
 */
fun RecyclerView.onScrolledToEnd(listener: RecyclerScrollListener) {
    onScrolledToEnd { listener.onScrollToEnd() }
}

fun RecyclerView.onScrolledToEnd(onEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only scrolls towards the end count, so laying out a short list does not page. A
            // reversed list (the chat's) ends at its top.
            val toEnd = if ((recyclerView.layoutManager as? LinearLayoutManager)?.reverseLayout == true) -1 else 1
            if (dy * toEnd > 0 && !recyclerView.canScrollVertically(toEnd)) onEnd()
        }
    })
}

/**
 * Calls the listener each time the scroll view reaches the bottom of its child.
 */
fun NestedScrollView.onScrolledToEnd(listener: RecyclerScrollListener) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
        val child = v.getChildAt(v.childCount - 1) ?: return@OnScrollChangeListener
        if (scrollY > oldScrollY && scrollY >= child.measuredHeight - v.measuredHeight) {
            listener.onScrollToEnd()
        }
    })
}

/**
 * Hands the text on only once typing has paused for half a second, so a search runs once per
 * word rather than once per key.
 */
fun EditText.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            pending?.let { handler.removeCallbacks(it) }
            val text = s?.toString() ?: ""
            pending = Runnable { afterTextChanged(text) }.also { handler.postDelayed(it, TEXT_CHANGE_DELAY) }
        }
    })
}

private const val TEXT_CHANGE_DELAY = 500L

/**
 * Calls back after every edit with the field's text.
 */
fun EditText.afterTextChangedEdit(afterTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s)
        }
    })
}

/**
 * Calls back while the text changes, with the whole new text.
 */
fun EditText.textWatcher(onTextChanged: (CharSequence?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(s)
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

fun hideSoftKeyboard(activity: Activity, view: View) {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/**
 * Shows the day as e.g. "07 July 2021". CalendarDay months run from 1 to 12.
 */
fun TextView.convertToSpecificDateFormat(date: CalendarDay) {
    text = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date.toCalendar().time)
}

/**
 * Shows the month as e.g. "July 2021".
 */
fun TextView.convertToSpecificDateFormatMonth(date: CalendarDay) {
    text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date.toCalendar().time)
}

private fun CalendarDay.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, month - 1, day)
}

/**
 * The follow button of a profile: "Following", "Requested" or "Follow".
 */
fun TextView.setTextFollowStatus(status: String?) {
    text = context.getString(
        when (status) {
            FollowRequestType.SUPPORTING.name -> R.string.follwing
            FollowRequestType.REQUESTED.name -> R.string.requested
            else -> R.string.follow
        }
    )
}

/**
 * The button on a row of the followers list: a follower not followed yet gets "Follow Back".
 */
fun TextView.setTextFollowStatusList(status: String?) {
    text = context.getString(
        when (status) {
            FollowRequestType.SUPPORTING.name -> R.string.follwing
            FollowRequestType.REQUESTED.name -> R.string.requested
            else -> R.string.follow_back
        }
    )
}

/**
 * Marks the given day in bold. Decorators stay until removeDecorators is called.
 */
fun MaterialCalendarView.addDecoratorToCalendarView(context: Context, date: CalendarDay) {
    addDecorator(object : DayViewDecorator {
        override fun shouldDecorate(day: CalendarDay): Boolean = day == date

        override fun decorate(view: DayViewFacade) {
            view.addSpan(StyleSpan(Typeface.BOLD))
        }
    })
}
