/*
 * LiveData that hands each set value to at most one observer, and only once.
 */
package com.lorvetor.utilities.liveevent

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>: MutableLiveData<T>() {
    /**
     * Set by setValue and cleared by the first wrapper that forwards the value, so other observers
     * and later re-subscriptions see false and skip it.
     */
    private val pending = AtomicBoolean(false)

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)){
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
    Use this to call if you don't need to use a nullable generic type
     */
    @MainThread
    fun call(){
        // Fires the event with a null payload, for events that carry no data.
        setValue(null)
    }
}
