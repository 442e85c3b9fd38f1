/*
 * Declares callbacks for an apply, a reset and a close button action.
 */
package com.lorvetor.views.activities.explorefilters

interface ExploreFilterListener {
    fun onApplyBtnClick()
    fun onResetBtnClick()
    fun onCloseBtnClick()
}
