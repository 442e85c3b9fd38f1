// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version): a
// small working calendar. It shows a month (a row per week) or a single week, Sunday first; a tap
// selects a day; decorators put spans on the day numbers; goToNext/goToPrevious page by month or
// week. The host draws its own title and arrows, so there is no top bar.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MaterialCalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"S", "M", "T", "W", "T", "F", "S"};
    private static final int SELECTION_COLOR = 0xFF5E35B1;
    private static final int TEXT_COLOR = 0xFF212121;
    private static final int LABEL_COLOR = 0xFF757575;

    private final LinearLayout rows;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarMode mode = CalendarMode.MONTHS;
    /** A day of the page shown; the page is its month or its week. */
    private CalendarDay current = CalendarDay.today();
    @Nullable
    private CalendarDay selected;
    @Nullable
    private OnDateSelectedListener dateListener;
    @Nullable
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(LABEL_COLOR);
            label.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(label, new LayoutParams(0, dp(32), 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The first day of the page shown: the 1st of the month, or the Sunday of the week. */
    private CalendarDay pageStart() {
        return mode == CalendarMode.MONTHS ? current.firstOfMonth() : current.startOfWeek();
    }

    /** Shows the page holding day, telling the month listener when the page changes. */
    private void moveTo(CalendarDay day) {
        CalendarDay before = pageStart();
        current = day;
        render();
        CalendarDay after = pageStart();
        if (!after.equals(before) && monthListener != null) {
            monthListener.onMonthChanged(this, after);
        }
    }

    private void render() {
        rows.removeAllViews();
        CalendarDay start = pageStart();
        CalendarDay day = start.startOfWeek();
        do {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                boolean shown = mode == CalendarMode.WEEKS || day.sameMonth(start);
                row.addView(shown ? dayCell(day) : new TextView(getContext()), new LayoutParams(0, dp(48), 1f));
                day = day.plusDays(1);
            }
            rows.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } while (mode == CalendarMode.MONTHS && day.sameMonth(start));
    }

    private TextView dayCell(final CalendarDay day) {
        TextView cell = new TextView(getContext());
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 0, 0, dp(12));
        cell.setContentDescription(day.toString());
        if (day.equals(selected)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(SELECTION_COLOR);
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setTextColor(TEXT_COLOR);
        }
        cell.setOnClickListener(v -> {
            setSelectedDate(day);
            if (dateListener != null) dateListener.onDateSelected(this, day, true);
        });
        return cell;
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(@Nullable OnMonthChangedListener listener) {
        monthListener = listener;
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selected;
    }

    /** Marks the day without moving the page and without calling the date listener. */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selected = date;
        render();
    }

    public void clearSelection() {
        setSelectedDate(null);
    }

    /** The first day of the page shown; never null. */
    @Nullable
    public CalendarDay getCurrentDate() {
        return pageStart();
    }

    /** Shows the page holding the day; null is ignored. */
    public void setCurrentDate(@Nullable CalendarDay date) {
        if (date != null) moveTo(date);
    }

    public void goToNext() {
        moveTo(mode == CalendarMode.MONTHS ? pageStart().plusMonths(1) : pageStart().plusDays(7));
    }

    public void goToPrevious() {
        moveTo(mode == CalendarMode.MONTHS ? pageStart().plusMonths(-1) : pageStart().plusDays(-7));
    }

    public void addDecorator(@NonNull DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    @NonNull
    public CalendarMode getCalendarMode() {
        return mode;
    }

    @NonNull
    public State state() {
        return new State();
    }

    /** The display settings; edit() starts a change that commit() applies. */
    public class State {
        @NonNull
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarMode newMode = mode;

        @NonNull
        public StateBuilder setCalendarDisplayMode(@NonNull CalendarMode calendarMode) {
            newMode = calendarMode;
            return this;
        }

        /**
         * Switching to weeks shows the week of the selected day when it is on the month shown,
         * else the month's first week.
         */
        public void commit() {
            if (newMode == mode) return;
            CalendarDay start = pageStart();
            CalendarDay day = selected != null && (mode == CalendarMode.MONTHS ? selected.sameMonth(start)
                    : !selected.toCalendar().before(start.toCalendar()) && selected.toCalendar().before(start.plusDays(7).toCalendar()))
                    ? selected : start;
            mode = newMode;
            current = start;
            moveTo(day);
        }
    }
}
