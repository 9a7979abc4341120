package com.beldemex.docademic.domain.entities

import com.beldemex.docademic.data.network.entities.AddressLocation

/**
 * A saved delivery address of the patient, as the address screens show it.
 */
data class Address(
    val id: String,
    val formattedAddress: String,
    val label: String,
    val interior: String?,
    val instructions: String?,
    val location: AddressLocation,
    val country: Country,
    val postalCode: String,
    val phone: String,
    val place: String
)
