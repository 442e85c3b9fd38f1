package com.lorvetor.utilities.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base class of the app's view models. BaseActivity and BaseFragment observe loader once
 * initBaseViewModel is called: true shows the progress dialog, false hides it.
 */
open class BaseViewModel : ViewModel() {
    val loader = MutableLiveData<Boolean>()
}
