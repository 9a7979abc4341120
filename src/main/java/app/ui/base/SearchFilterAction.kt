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
        // Before the data comes there is nothing to filter: the data is filtered by the query when
        // it comes. The value is set on the main thread.
        val filteredData = (result?.data as List<*>?)?.filter(viewModel.getFilter(query)) ?: return
        withContext(Dispatchers.Main) {
            viewModel.filteredDataSet.value = filteredData
        }
    }
}
