package com.lorvetor.utilities.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvetor.di.annotations.scopes.ApplicationScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds view models from the providers ViewModelModule binds into the map, so their constructor
 * dependencies come from Dagger. A class without its own entry uses the first entry it can be
 * assigned from.
 */
@ApplicationScope
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
