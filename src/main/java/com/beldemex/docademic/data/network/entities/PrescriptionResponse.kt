package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse
import com.beldemex.docademic.domain.entities.PrescriptionItem

/**
 * The medications of a prescription.
 */
class PrescriptionResponse : BaseResponse<List<PrescriptionItem>, PrescriptionMetaData>()
