package com.lorvetor.models.mychedule

import com.google.gson.annotations.SerializedName

/**
 * Reply of adding or editing a schedule: the saved schedule under data.schedule_details.
 */
data class ScheduleResponse(
    @SerializedName("code") var code: Int,
    @SerializedName("data") var data: Data?,
    @SerializedName("message") var message: String,
    @SerializedName("valid") var valid: Boolean
) {
    data class Data(
        @SerializedName("schedule_details") var scheduleDetails: Schedule?
    )
}
