/*
 * Returns the seven weekday labels, Sunday first, as fresh unselected entities on each call, so
 * toggling one list leaves other lists untouched.
 */
@file:JvmName("RepeatEventEntityKt")

package com.lorvetor.models.mychedule

fun getRepeatEventDaysList(): List<RepeatEventEntity> {
    return listOf(
        RepeatEventEntity("Sun", false),
        RepeatEventEntity("Mon", false),
        RepeatEventEntity("Tue", false),
        RepeatEventEntity("Wed", false),
        RepeatEventEntity("Thu", false),
        RepeatEventEntity(" Fri ", false),
        RepeatEventEntity("Sat", false)
    )
}
