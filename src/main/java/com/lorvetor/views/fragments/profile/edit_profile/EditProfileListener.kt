/*
 * Declares the callbacks the edit-profile screen raises for back navigation, photo, breed, gender,
 * the year, month and day pickers, and saving, on top of HideKeypadOutsideClickListener's.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import com.lorvetor.utilities.HideKeypadOutsideClickListener

interface EditProfileListener : HideKeypadOutsideClickListener {

    fun onBackPressed()
    fun onClickPic()
    fun onClickBreed()
    fun onSelectGender(gender :String)
    fun onClickYear()
    fun onClickMonth()
    fun onClickDay()
    fun onSavingProfile()
}
