package app.usecase.meds

import app.data.medication.MedicationRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.data.network.entities.FetchMedicationProvidersParams
import com.beldemex.docademic.domain.entities.ListedMedicationProvider
import javax.inject.Inject

class FetchMedicationProviderListUseCase
@Inject constructor(
    private val medsRepository: MedicationRepository
) : AsyncUseCase<FetchMedicationProvidersParams, Pair<List<ListedMedicationProvider>, String?>>() {

    override suspend fun execute(
        params: FetchMedicationProvidersParams
    ): Pair<List<ListedMedicationProvider>, String?> {
        // The next cursor and the shared currency both come from the second value of this
        // response.
        val (medProviders, extraParam) = medsRepository.getProviders(
            params.prescriptionId, params.addressId
        )

        // Every provider is wrapped with a null field and 0.0 for both numeric fields, and all
        // share one currency.
        val providerList = medProviders.map { listedProvider ->
            ListedMedicationProvider(
                listedProvider, null, 0.0,
                0.0, extraParam.currency
            )
        }

        return Pair(providerList, extraParam.nextCursor)
    }
}
