package com.beldemex.docademic.data.network.entities

import app.network.response.BaseResponse

/**
 * The providers' quotes for a prescription and an address.
 */
class ProvidersResponse : BaseResponse<List<NetworkMedicationProvider>, ProvidersMetaData>()
