/*
 * Creates ViewModels from an injected map of class to Provider, using the first entry whose key is
 * modelClass or a subclass of it. When several keys match, map iteration order decides which one
 * is used.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T{
        val creator: Provider<ViewModel> = creators.entries
            .firstOrNull{ modelClass.isAssignableFrom(it.key)}
            ?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try{
            return creator.get() as T
        }catch (e: Exception){
            // Any exception from the provider is rethrown wrapped in a RuntimeException. An
            // unmatched class has already failed above with IllegalArgumentException.
            throw RuntimeException(e)
        }
    }
}
