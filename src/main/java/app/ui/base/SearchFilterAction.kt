package app.ui.base

import app.domain.core.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchFilterAction(
    private val result: Result.Success<*>?,
    private val viewModel: SearchableListViewModel<*, Any?>,
    private val query: String
) {
    suspend fun perform() {
        // A null result or null data posts null; the value is set on the main thread.
        val filteredData = (result?.data as List<*>?)?.filter(viewModel.getFilter(query))
        withContext(Dispatchers.Main) {
            viewModel.filteredDataSet.value = filteredData
        }
    }
}
