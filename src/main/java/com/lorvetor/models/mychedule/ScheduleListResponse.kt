/*
 * Gson reads a schedule-list reply into these nested classes: status fields at the top, and an
 * optional data block that groups Schedule items by date.
 */
package com.lorvetor.models.mychedule

import com.google.gson.annotations.SerializedName

data class ScheduleListResponse(
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String,
    @SerializedName("valid")
    var valid: Boolean
) {
    /**
     * The whole block is nullable in the outer class, so callers must null-check data before
     * reading scheduleDetails.
     */
    data class Data(
        @SerializedName("schedule_details")
        var scheduleDetails: ArrayList<ScheduleDetail>
    ) {
        data class ScheduleDetail(
            @SerializedName("date")
            var date: String,
            @SerializedName("schedule_list")
            var scheduleList: List<Schedule>,

            ) {
        }
    }
}
