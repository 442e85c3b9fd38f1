/*
 * Holds the activity's latest location and location-permission state as LiveData, each value
 * wrapped in Event.
 */
package com.lorvetor.viewmodels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.lorvetor.utilities.common.BaseViewModel
import com.lorvetor.utilities.common.Event

class BaseActivityViewModel: BaseViewModel()
{
    var mCurrentLocation = MutableLiveData<Event<Location?>>()
    var hasLocationPermission = MutableLiveData<Event<Boolean>>()
}
