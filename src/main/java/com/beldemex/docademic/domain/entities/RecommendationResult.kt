package com.beldemex.docademic.domain.entities

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.beldemex.docademic.commons.exception.UseCaseException

/**
 * The paged recommendations as the list shows them, with the errors of the network fetches that
 * fill it.
 */
data class RecommendationResult(
    val data: LiveData<PagedList<Recommendation>>,
    val networkErrors: LiveData<UseCaseException>
)
