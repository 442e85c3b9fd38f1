// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version): what
// one page of the calendar shows.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    /** The whole month, a row per week. */
    MONTHS,
    /** One week, a single row. */
    WEEKS
}
