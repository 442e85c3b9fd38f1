package com.lorvetor.views.fragments.profile.follow_requests

interface ProfileOptionsCallback {

    fun onClickFollowRequests()
    fun onClickUnFollowUser()
    /**
     * reason is empty from the plain Report button.
     */
    fun onClickReportUser(reason: String = "")
    fun onClickBlockUnBlockUser(should_block: Boolean)

}
