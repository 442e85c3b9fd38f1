/*
 * Collects stateless helpers that the app's screens call directly, with no state shared between
 * calls. Date helpers parse "yyyy-MM-dd" or time strings with SimpleDateFormat and Joda-Time.
 * Location helpers wrap Geocoder, the Places client and Location distance. View helpers render
 * marker bitmaps, calendar dots, dialogs and clickable spans. Share helpers build email, share and
 * Firebase dynamic-link requests. Asynchronous results (place lookups, short links) come back
 * through a callback or a returned Task rather than a return value.
 */
package com.lorvetor.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.lorvetor.R
import com.lorvetor.models.mychedule.Schedule
import com.lorvetor.models.mychedule.ScheduleListResponse
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.utilities.customdialogs.CustomDialog
import com.lorvetor.utilities.customdialogs.DialogListenerInterface
import com.lorvetor.views.fragments.my_schedule.CurrentDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

object Utility {



    /**
     * Returns true only if the whole pattern parses with lenient mode off, so impossible values
     * such as month 13 or day 32 throw ParseException and yield false instead of rolling over into
     * a later date.
     */
    public fun isDateValid(date: String?): Boolean {
        try {
            val df = SimpleDateFormat("yyyy-MM-dd")
            df.isLenient = false
            df.parse(date)
            return true
        } catch (e: ParseException) {
            return false
        }
    }

    /**
     * Splits dob on "-" into year, month and day, so it needs a non-null string with at least
     * three numeric parts or it throws. It measures up to today as years, months and days and
     * keeps only the years: someone born 3 years, 2 months and 5 days ago gets 3.
     */
    public fun getAge(dob: String?):Int {
        return Period(
            LocalDate(dob!!.split("-")[0].toInt(),
                dob.split("-")[1].toInt(),
                dob.split("-")[2].toInt()), LocalDate(), PeriodType.yearMonthDay()).years
    }

    /**
     * Uses the same year-month-day period as getAge but returns only the leftover months. In the 3
     * years, 2 months, 5 days example it returns 2, not 38 total months.
     */
    public fun calculateMonth(dob: String):Int {
        return Period(
            LocalDate(dob.split("-")[0].toInt(),
                dob.split("-")[1].toInt(),
                dob.split("-")[2].toInt()), LocalDate(), PeriodType.yearMonthDay()).months
    }

    /**
     * Any parse failure leaves strDate null and the method returns false. The parsed value is
     * midnight of that day and is compared with the current instant, so today's date is never
     * "after" now. Only tomorrow or later gives true.
     */
    public fun checkFutureDate(date: String): Boolean {
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        var strDate: Date? = null
        try {
            strDate = sdf.parse(date)
        } catch (ex: Exception) {
        }
        var currentDate: Date = Date()
        return strDate?.after(currentDate) ?: false
    }

    /**
     * Returns the leftover days of the year-month-day period, 5 in the 3 years, 2 months, 5 days
     * example. It is not the total day count.
     */
    public fun calculateDays(dob: String?):Int {
        return Period(
            LocalDate(dob!!.split("-")[0].toInt(),
                dob.split("-")[1].toInt(),
                dob.split("-")[2].toInt()), LocalDate(), PeriodType.yearMonthDay()).days
    }

    /**
     * Asks the Geocoder for at most one match. No match means address[0] throws
     * IndexOutOfBoundsException, and a network or service failure throws IOException. Both are
     * caught, so every failure returns null.
     */
    fun getLocationFromAddress(context: Context?, strAddress: String?): Address? {
        val coder = Geocoder(context)
        var address: List<Address>
        var firstAddress: Address? = null
        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 1)
            if (address == null) {
                return null
            }
            firstAddress = address[0]
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
        return firstAddress
    }

    /**
     * The view must contain a CircleImageView with id user_dp, which receives the bitmap.
     */
    fun getMarkerBitmapFromView(
        view: View,
        bitmap: Bitmap
    ): Bitmap {
        (view.findViewById<View>(R.id.user_dp) as CircleImageView).setImageBitmap(bitmap)
        // The view is not attached to a window, so it has to be measured and laid out by hand.
        // Without this step measuredWidth and measuredHeight would be 0 and createBitmap would
        // fail. UNSPECIFIED lets the view take its natural size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = view.background
        drawable?.draw(canvas)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Turns a 12-hour time such as "02:30 PM" into "14:30:00". If parsing fails, it returns an
     * empty string rather than throwing.
     */
    fun convert24format(input: String): String {
        var output = ""
        try {
            val inFormat = SimpleDateFormat("hh:mm aa")
            val date = inFormat.parse(input)

            val outFormat = SimpleDateFormat("HH:mm:ss")
            output = outFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return output
    }

    /**
     * Turns "14:30:00" into "02:30 PM", the reverse of convert24format. Input that does not parse
     * gives an empty string.
     */
    fun convert12format(input: String): String {
        var output = ""
        try {
            val inFormat = SimpleDateFormat("HH:mm:ss")
            val date = inFormat.parse(input)

            val outFormat = SimpleDateFormat("hh:mm aa")
            output = outFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return output
    }

    /**
     * Reformats an ISO-style timestamp without zone, such as "...T14:30:00", into day, full month
     * name, year and a 12-hour time with AM/PM. Unparseable input returns an empty string.
     */
    fun convertToSimpleDateFormat(date: String): String {
        var output = ""
        try {
            val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val _24time = inFormat.parse(date)
            val dateFormat: SimpleDateFormat =
                SimpleDateFormat("dd MMMM yyyy, hh:mm a")
            output = dateFormat.format(_24time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return output
    }

    /**
     * Pads single digits to two characters: 7 gives "07" and 12 gives "12".
     */
    fun addDigitInFront(value: Int): String {
        return if (value < 10) "0$value" else "$value"
    }


    /**
     * Simply opens the default email app in devices via intent
     */
    fun actionEmail(context: Context, email: String, subject: String? = null, content: String? = null) {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The chooser
        // then lets the user pick one. When no app can take it, the user gets a toast instead of a
        // crash.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject ?: "")
        intent.putExtra(Intent.EXTRA_TEXT, content ?: "")
        try {
            context.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The place arrives after this returns, so it is handed to onPlace: null when the fetch fails.
     */
    public fun getAddressFromPlaceID(
        placesClient: PlacesClient,
        placeId: String,
        onPlace: (FetchPlaceResponse?) -> Unit
    ) {
        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()
        // fetchPlace runs asynchronously. The returned Place holds only the four fields requested
        // above, so reading any other field gives no data.
        request?.let {
            placesClient.fetchPlace(it)
                .addOnSuccessListener {
                    onPlace(it)
                }
                .addOnFailureListener { exception: Exception ->
                    exception.printStackTrace()
                    println(exception.localizedMessage)
                    onPlace(null)
                }
        }
    }

    public fun getDistFromLatLng(
        sourceLatitude: Double?,
        sourceLongitude: Double?,
        destinationLatitude: String,
        destinationLongitude: String
    ): String {
        var gpsOneRaw: Location
        var gpsTwoRaw: Location
        gpsOneRaw = Location("")
        // Both source coordinates must be non-null or this throws.
        gpsOneRaw!!.latitude = sourceLatitude!!
        gpsOneRaw.longitude = sourceLongitude!!

        gpsTwoRaw = Location("")
        // Empty destination strings fall back to latitude and longitude 0.0, so the distance is
        // measured to that point rather than being skipped. Non-numeric text throws
        // NumberFormatException.
        if(destinationLatitude.length > 0 && destinationLongitude.length > 0)
        {
            gpsTwoRaw!!.latitude = destinationLatitude.toDouble()
            gpsTwoRaw.longitude = destinationLongitude.toDouble()
        }else
        {
            gpsTwoRaw!!.latitude = 0.0
            gpsTwoRaw.longitude = 0.0
        }
        // distanceTo returns meters, which are converted to miles. "##.#" keeps at most one
        // decimal and drops a trailing zero: 1609.344 m gives "1 mi" and 2414 m gives "1.5 mi".
        val meter = gpsTwoRaw!!.distanceTo(gpsOneRaw)
        val miles = meter * 0.000621371192
        val decimalFormat = DecimalFormat("##.#")

        // the format of number
        val dl = decimalFormat.format(miles) + " mi"

        return dl
    }
    /**
     * Copies a Schedule field by field into the body that is sent when a schedule is saved or
     * updated. requestedUserData must be non-null for its userId to be read.
     */
    public fun createScheduleRequestBody(
        scheduleDetails: Schedule
    ):ScheduleRequestBody {
        var scheduleRequestBody = ScheduleRequestBody()
        scheduleRequestBody.scheduleId = scheduleDetails.scheduleId
        scheduleRequestBody.title = scheduleDetails.title
        scheduleRequestBody.scheduledAt = scheduleDetails.scheduledAt
        scheduleRequestBody.latitude = scheduleDetails.latitude
        scheduleRequestBody.longitude = scheduleDetails.longitude
        // location must be non-null or this throws. The recurrence list and requested user id are
        // sent as their toString() text; an empty list is left null, which means no repeat.
        scheduleRequestBody.location = scheduleDetails.location!!
        scheduleRequestBody.userId = scheduleDetails.userId
        scheduleRequestBody.scheduleType = scheduleDetails.scheduleType
        scheduleRequestBody.requestedUserId = scheduleDetails.requestedUserData.userId.toString()
        scheduleRequestBody.recurringEventList = scheduleDetails.scheduleRecurring.ifEmpty { null }?.toString()
        scheduleRequestBody.scheduleRecurringId = scheduleDetails.scheduleRecurringId
        scheduleRequestBody.recurringParentType = scheduleDetails.recurringParentType
        return scheduleRequestBody
    }


    /**
     * Adds one decorator per day that has schedules. Each decorator gets that day's distinct
     * schedule types, so two events of the same type draw one dot. It only ever adds, and never
     * removes decorators from earlier calls.
     */
    public fun addDotsToCalendarView(
        calendarView: MaterialCalendarView,
        mList: ArrayList<ScheduleListResponse.Data.ScheduleDetail>
    ) {
        for (data in mList) {
            val sList: MutableList<String?> = ArrayList()
            for (item in data.scheduleList) {
                sList.add(item.scheduleType)
            }

            // data.date is expected as "yyyy-MM-dd". A missing or non-numeric part throws.
            val datesList = data.date.split("-")
            val calendarDay = CalendarDay.from(
                datesList[0].toInt(),
                datesList[1].toInt(),
                datesList[2].toInt()
            )
            calendarView.addDecorator(CurrentDayDecorator(calendarDay, sList.distinct()))
        }
    }

    /**
     * Shares a text message built from the share_app_content string with the app link filled in.
     * Any failure, including having no share target, is swallowed without feedback.
     */
    public fun shareApp(context: Context){
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSub = "Pet Social"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            val shareBody: String =
                context.getString(R.string.share_app_content, "https://links.example/app")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            context.startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Wraps CustomDialog. The caller's callback fires from the positive button when
     * completeProfile is true and from the negative button otherwise. The negative button also
     * calls negativeCallBack if one is given, and both buttons dismiss the dialog. A construction
     * or display error is only logged.
     */
    public fun showFollowRequestAlertMessage(
        context: Context,
        title: String,
        message: String,
        callback: DialogListenerInterface.onPositiveClickListener,
        button1: String? = null, button2: String? = null, completeProfile: Boolean =false,
        isProfileCompleted: Boolean, negativeCallBack: DialogListenerInterface.onNegetiveClickListener?=null,
        signOut: DialogListenerInterface.onSignOutClickListener?=null
    ) {
        try {
            val dialog = CustomDialog(context, completeProfile)
            dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setPositiveButton(button1 ?: "Cancel", object :  DialogListenerInterface.onPositiveClickListener{
                override fun onPositiveClick() {
                    if (completeProfile) {
                        callback.onPositiveClick()
                    }

                    dialog.dismiss()
                }

            })
            dialog.setNegativeButton(button2 ?: "Yes",object : DialogListenerInterface.onNegetiveClickListener{
                override fun onNegetiveClick() {
                    if (!completeProfile) {
                        callback.onPositiveClick()
                    }
                    negativeCallBack?.onNegetiveClick()
                    dialog.dismiss()
                }

            })
            // The sign-out listener forwards to signOut only while the profile is not completed.
            // Whether the button is shown at all is left to CustomDialog through the
            // isProfileCompleted flag.
            dialog.setSignOutButton(isProfileCompleted, object : DialogListenerInterface.onSignOutClickListener{
                override fun onSignOutClick() {
                    if (!isProfileCompleted) {
                        signOut?.onSignOutClick()
                    }
                }

            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fits the camera to every point added to the builder, using the full screen size. Padding is
     * 22% of the screen height, so a 2000-px-tall screen leaves 440 px around the bounds. build()
     * throws if no point was added, and a null map simply skips the animation.
     */
    public fun animateMap(gMap: GoogleMap?, builder: LatLngBounds.Builder, context: Activity) {
        val bounds = builder.build()
        val cu = CameraUpdateFactory.newLatLngBounds(
            bounds, context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels, (context.resources.displayMetrics.heightPixels * 0.22).toInt()
        )
        gMap?.animateCamera(cu)
    }

    /**
     * Starts at zoom 1 and, while the meters-per-pixel value times the screen width is above 2000,
     * divides it by 4 and adds one level. For a width of 1080 px it takes nine divisions, giving
     * 10.
     */
    private fun calculateZoomLevel(context: Activity): Float {
        var z = 1.0f
        val metrics = DisplayMetrics()
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics)
        var mppX = 156542.98f
        while (mppX * metrics.widthPixels.toDouble() > 2000) {
            mppX /= 4.0f
            z++
        }
        return z
    }

    /**
     * Makes the tail of message, from character 82 to the end, a blue clickable span. Tapping it
     * opens an email to email with the device info below as the body and then dismisses the
     * dialog. A non-null message shorter than 82 characters makes setSpan throw.
     */
    fun alertGoToSupport(
        context: Context,
        message: String?,
        email: String,
        textView: TextView?,
        dialog: CustomDialog
    ) {

        val ss = SpannableString(message)
        // Device details are added to the email body so support can see the version, SDK level,
        // brand and model without asking.
        val deviceInfo = "*****\n\n" +
                "Version: 1.4.5" + "\n" +
                "Android version: ${android.os.Build.VERSION.SDK_INT}" + "\n" +
                "Device: ${android.os.Build.BRAND.uppercase(Locale.getDefault())} ${android.os.Build.MODEL}" + "\n\n" +
                "*****"

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                actionEmail(context, email, content = deviceInfo)
                dialog.dismiss()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.blue_text)
            }
        }
        if (message != null) {
            ss.setSpan(clickableSpan,82,message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView?.text = ss
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the tap flash.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Inflates a new loader view on every call and shows it inside the given dialog. A null or
     * empty message leaves the layout's default text. With a null dialog nothing is shown, and any
     * error is swallowed.
     */
    fun showProgressDialog(context: Context, dialog:AlertDialog?, showMessage: String?) {
        try {
            //Initializing the view object
            val view =
                LayoutInflater.from(context).inflate(R.layout.loader_progress_dialog, null)
            //Setting the message to the progress text
            if (showMessage != null && showMessage.isNotEmpty()) {
                val progress = view.findViewById<TextView>(R.id.progressText)
                progress.text = showMessage
            }
            //Setting the view to the progress dialog
            dialog?.setView(view)
            //Requesting the background as transparent
            if(dialog?.window !=null)
            // The transparent inset of 100 px around the window background leaves only the loader
            // content visible.
            dialog?.window!!.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 100))
            //Finally displaying the dialog
            dialog?.setCancelable(false)
            // setCancelable(false) keeps back presses and outside taps from closing the loader, so
            // the caller has to dismiss it.
            dialog?.show()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Builds a short-suffix Firebase dynamic link whose deep link ends with dLink. heading and
     * desc become the social preview title and description. The link is not available on return:
     * callers read it from the Task once it completes.
     */
    public fun createDynamicLink(
        heading: String,
        desc: String,
        dLink: String
    ): Task<ShortDynamicLink> {
        return Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link = Uri.parse("https://web.example/$dLink")
            domainUriPrefix = "https://links.example/"
            // Open links with this app on Android
            androidParameters("com.lorvetor") {
                // minimumVersion 1 lets every installed Android build open the link in the app.
                // Devices without the app go to the store listing instead.
                minimumVersion = 1
                fallbackUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.lorvetor")
            }

            navigationInfoParameters {
                // With forced redirect off, the link goes straight to its target without an
                // intermediate preview page.
                forcedRedirectEnabled = false
            }
            // Open links with the iOS app
            iosParameters("YOUR_IOS_BUNDLE_ID") {
                appStoreId = ""
                minimumVersion = "1"
                fallbackUrl = Uri.parse("")
            }
            socialMetaTagParameters {
                title = heading
                description = desc
                imageUrl = Uri.parse("https://web.example/static/img/pet-icon.png")
            }

        }
    }
}
