// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version): one
// day of the calendar. Months run from 1 to 12, as in the 2.x library.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today in the device's time zone. */
    @NonNull
    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    /** Throws IllegalArgumentException for a month outside 1..12 or a day the month lacks. */
    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        if (month < 1 || month > 12) throw new IllegalArgumentException("Invalid month " + month);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        if (day < 1 || day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            throw new IllegalArgumentException("Invalid day " + day + " for " + year + "-" + month);
        }
        return new CalendarDay(year, month, day);
    }

    static CalendarDay from(Calendar c) {
        return new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    /** 1 for January to 12 for December. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    CalendarDay plusDays(int days) {
        Calendar c = toCalendar();
        c.add(Calendar.DAY_OF_MONTH, days);
        return from(c);
    }

    CalendarDay plusMonths(int months) {
        Calendar c = toCalendar();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return from(c);
    }

    CalendarDay firstOfMonth() {
        return new CalendarDay(year, month, 1);
    }

    /** The Sunday on or before this day. */
    CalendarDay startOfWeek() {
        return plusDays(Calendar.SUNDAY - toCalendar().get(Calendar.DAY_OF_WEEK));
    }

    boolean sameMonth(CalendarDay other) {
        return other != null && other.year == year && other.month == month;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay d = (CalendarDay) o;
        return year == d.year && month == d.month && day == d.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
