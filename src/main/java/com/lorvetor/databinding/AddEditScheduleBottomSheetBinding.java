/*
 * Holds the view references and the bindable values for the schedule add/edit bottom sheet layout,
 * and supplies static inflate and bind factories that produce it. A subclass passes every view to
 * the constructor, which stores each one in a final public field. The subclass also implements the
 * three abstract setters, which write the protected listener, type and name fields that the
 * getters read back. Callers reach views directly through the fields and change bound values only
 * through the setters.
 */
package com.lorvetor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.lorvetor.R;
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddScheduleListener;

public abstract class AddEditScheduleBottomSheetBinding extends ViewDataBinding {

    /**
     * Each view field is non-null by annotation and assigned once in the constructor, so a
     * reference read after construction stays valid for the life of this binding.
     */
    @NonNull
    public final CardView amPmLayout;
    @NonNull
    public final TextView amPmTxt;
    @NonNull
    public final RelativeLayout btnContainer;
    @NonNull
    public final SegmentedButtonGroup btnGrpRepeatEvent;
    @NonNull
    public final ImageView clearSearch;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RelativeLayout containerRepeatE;
    @NonNull
    public final CardView dateLayout;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final AppCompatEditText edtScheduleTitle;
    @NonNull
    public final EditText edtSearchPlace;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final CardView hoursLayout;
    @NonNull
    public final TextView hoursTxt;
    @NonNull
    public final RelativeLayout layLocations;
    @NonNull
    public final TextView messageTxt;
    @NonNull
    public final CardView minutesLayout;
    @NonNull
    public final TextView minutesTxt;
    @NonNull
    public final CardView monthLayout;
    @NonNull
    public final TextView monthTxt;
    @NonNull
    public final TextView nextDay;
    @NonNull
    public final SegmentedButton offRepeat;
    @NonNull
    public final SegmentedButton onRepeat;
    @NonNull
    public final RecyclerView placesRecycler;
    @NonNull
    public final CardView placesRecyclerLayout;
    @NonNull
    public final TextView repeatEvent;
    @NonNull
    public final CoordinatorLayout rooLayout;
    @NonNull
    public final RecyclerView rvRepeat;
    @NonNull
    public final CardView selectBreedBtn;
    @NonNull
    public final TextView selectDateTxt;
    @NonNull
    public final TextView selectLocationTxt;
    @NonNull
    public final TextView selectTimeTxt;
    @NonNull
    public final Button signupBtn;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final TextView titleTxtview;
    @NonNull
    public final TextView tvDogSitWalkMessage;
    @NonNull
    public final TextView txtAMhint;
    @NonNull
    public final View viewTop;
    @NonNull
    public final CardView yearLayout;
    @NonNull
    public final TextView yearTxt;

    /**
     * Parameters are matched by position, not by name. A subclass's super call must list the views
     * in this same order, because two same-typed parameters, such as adjacent TextViews, could be
     * swapped with no compile error and bind the wrong view.
     */
    protected AddEditScheduleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView amPmLayout
        , TextView amPmTxt
        , RelativeLayout btnContainer
        , SegmentedButtonGroup btnGrpRepeatEvent
        , ImageView clearSearch
        , ConstraintLayout container
        , RelativeLayout containerRepeatE
        , CardView dateLayout
        , TextView dateTxt
        , AppCompatEditText edtScheduleTitle
        , EditText edtSearchPlace
        , EditText etMessage
        , CardView hoursLayout
        , TextView hoursTxt
        , RelativeLayout layLocations
        , TextView messageTxt
        , CardView minutesLayout
        , TextView minutesTxt
        , CardView monthLayout
        , TextView monthTxt
        , TextView nextDay
        , SegmentedButton offRepeat
        , SegmentedButton onRepeat
        , RecyclerView placesRecycler
        , CardView placesRecyclerLayout
        , TextView repeatEvent
        , CoordinatorLayout rooLayout
        , RecyclerView rvRepeat
        , CardView selectBreedBtn
        , TextView selectDateTxt
        , TextView selectLocationTxt
        , TextView selectTimeTxt
        , Button signupBtn
        , TextView titleTxt
        , TextView titleTxtview
        , TextView tvDogSitWalkMessage
        , TextView txtAMhint
        , View viewTop
        , CardView yearLayout
        , TextView yearTxt
    ) {
        // The local field count tells the base class how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.amPmLayout = amPmLayout;
        this.amPmTxt = amPmTxt;
        this.btnContainer = btnContainer;
        this.btnGrpRepeatEvent = btnGrpRepeatEvent;
        this.clearSearch = clearSearch;
        this.container = container;
        this.containerRepeatE = containerRepeatE;
        this.dateLayout = dateLayout;
        this.dateTxt = dateTxt;
        this.edtScheduleTitle = edtScheduleTitle;
        this.edtSearchPlace = edtSearchPlace;
        this.etMessage = etMessage;
        this.hoursLayout = hoursLayout;
        this.hoursTxt = hoursTxt;
        this.layLocations = layLocations;
        this.messageTxt = messageTxt;
        this.minutesLayout = minutesLayout;
        this.minutesTxt = minutesTxt;
        this.monthLayout = monthLayout;
        this.monthTxt = monthTxt;
        this.nextDay = nextDay;
        this.offRepeat = offRepeat;
        this.onRepeat = onRepeat;
        this.placesRecycler = placesRecycler;
        this.placesRecyclerLayout = placesRecyclerLayout;
        this.repeatEvent = repeatEvent;
        this.rooLayout = rooLayout;
        this.rvRepeat = rvRepeat;
        this.selectBreedBtn = selectBreedBtn;
        this.selectDateTxt = selectDateTxt;
        this.selectLocationTxt = selectLocationTxt;
        this.selectTimeTxt = selectTimeTxt;
        this.signupBtn = signupBtn;
        this.titleTxt = titleTxt;
        this.titleTxtview = titleTxtview;
        this.tvDogSitWalkMessage = tvDogSitWalkMessage;
        this.txtAMhint = txtAMhint;
        this.viewTop = viewTop;
        this.yearLayout = yearLayout;
        this.yearTxt = yearTxt;
    }

    //variable
    public abstract void setListener(@Nullable AddScheduleListener listener);

    @Nullable
    public AddScheduleListener getListener() {
        // Returns null until an implementation stores a listener, or after a null one is stored.
        return mListener;
    }

    @Bindable
    @Nullable
    protected AddScheduleListener mListener;
    //variable
    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }

    @Bindable
    @Nullable
    protected String mType;
    //variable
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @Bindable
    @Nullable
    protected String mName;
    @NonNull
    public static AddEditScheduleBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null, to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddEditScheduleBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // inflateInternal inflates the bottom sheet layout and returns its binding. With
        // attachToRoot true, the sheet is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<AddEditScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.add_edit_schedule_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static AddEditScheduleBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddEditScheduleBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // No parent is passed, so nothing is attached and the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AddEditScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.add_edit_schedule_bottom_sheet, null, false, component);
    }

    public static AddEditScheduleBottomSheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddEditScheduleBottomSheetBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // bind looks up the binding for the view using this layout's id, and the cast holds only
        // when that binding belongs to this layout.
        return (AddEditScheduleBottomSheetBinding)bind(component, view, R.layout.add_edit_schedule_bottom_sheet);
    }

}
