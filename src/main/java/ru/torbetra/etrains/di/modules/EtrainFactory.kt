/*
 * ViewModel factory that looks up a Provider in a Dagger-built map keyed by ViewModel class and
 * creates the requested instance from it.
 */
package ru.torbetra.etrains.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class EtrainFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Picks the first entry whose key is the requested class or a subclass of it. If several
        // entries match, map iteration order decides, and if none match the call throws.
        val creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
