/*
 * Decorates exactly one calendar day with a MultiDotSpan that holds one color for each recognized
 * schedule type in the given list, in list order.
 */
package com.lorvetor.views.fragments.my_schedule

import android.graphics.Color
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CurrentDayDecorator(currentDay: CalendarDay, val scheduleType : List<String?>) : DayViewDecorator {
    /**
     * Declared var, so the decorated day can be reassigned after construction; shouldDecorate
     * matches it by equality.
     */
    var myDay: CalendarDay = currentDay

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == myDay
    }

    override fun decorate(view: DayViewFacade) {
        val colors = arrayListOf<Int>()
        // Types other than SELF, WALK and DOG_SITTING, nulls included, add no color, so [SELF,
        // null, WALK] yields two colors.
        for (type in scheduleType) {
            if (type == ScheduleType.SELF.value) {
                colors.add(Color.parseColor("#FA5151"))
            } else if (type == ScheduleType.WALK.value) {
                colors.add(Color.parseColor("#CC9749"))
            } else if (type == ScheduleType.DOG_SITTING.value) {
                colors.add(Color.parseColor("#0EC274"))
            }
        }
        // An empty color list still adds the span.
        view.addSpan(MultiDotSpan(7f,colors))
    }
}
