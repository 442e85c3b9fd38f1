package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

/**
 * The schedule_type codes the API uses: the pet's own entry, or a walk or dog-sitting request
 * sent to another pet.
 */
enum class ScheduleType(val value: String) {
    SELF("1"),
    WALK("2"),
    DOG_SITTING("3")
}
