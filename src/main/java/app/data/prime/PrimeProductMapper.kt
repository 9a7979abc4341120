/*
 * Converts the network-layer prime subscription entities into domain entities through four
 * transformer objects exposed as properties, none of which holds mutable state.
 * profileProductMapper builds a profile by delegating the nested company to profileCompanyMapper
 * and the nested payment method to the injected PaymentMethodMapper. productListMapper applies
 * productMapper to each element of a list.
 */
package app.data.prime

import com.beldemex.docademic.data.network.entities.NetworkPrimeProduct
import com.beldemex.docademic.data.network.entities.NetworkPrimeProfileCompany
import com.beldemex.docademic.data.network.entities.NetworkPrimeProfileProduct
import com.beldemex.docademic.domain.entities.PrimeProduct
import com.beldemex.docademic.domain.entities.PrimeProfileCompany
import com.beldemex.docademic.domain.entities.PrimeProfileProduct
import app.domain.core.ListTransformer
import app.domain.core.Transformer
import app.payment.PaymentMethodMapper
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

class PrimeProductMapper @Inject constructor(
    private val paymentMethodMapper: PaymentMethodMapper,
) {

    val profileCompanyMapper = object : Transformer<NetworkPrimeProfileCompany, PrimeProfileCompany> {
        override fun transform(input: NetworkPrimeProfileCompany): PrimeProfileCompany {
            return PrimeProfileCompany(
                id = input.id,
                alias = input.alias,
                name = input.name
            )
        }
    }

    /**
     * Fields missing from the response become the "no_value" text rather than null, while price
     * and currency are always "no_value" and freeTrial is always false whatever the input holds.
     */
    val profileProductMapper =
        object : Transformer<NetworkPrimeProfileProduct, PrimeProfileProduct> {
            override fun transform(input: NetworkPrimeProfileProduct): PrimeProfileProduct {
                return PrimeProfileProduct(
                    name = input.displayName ?: "no_value",
                    companyAlias = input.meta.description,
                    companyId = input.meta.name ?: "no_value",
                    isActive = input.active,
                    freeTrial = false,
                    domains = input.meta.benefits,
                    info = input.status ?: "no_value",
                    plan = if (!input.currency.isNullOrBlank()) input.currency!!.uppercase(Locale.getDefault())
                    else "no_value",
                    price = "no_value",
                    currency = "no_value",
                    paymentMethod = if (input.paymentMethod != null)
                        paymentMethodMapper.paymentMethodMapper.transform(input.paymentMethod) else null,
                    company = if (input.company != null) profileCompanyMapper.transform(input.company) else null,
                    renewDate = try {
                        // renewDate is read as epoch milliseconds and placed in the device time
                        // zone, so 1000 gives one second after the epoch; a null value stays null.
                        input.renewDate
                            ?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.toLong()), ZoneId.systemDefault()) }
                    } catch (e: Exception) {
                        // A value that toLong cannot parse makes the renew date null instead of
                        // failing the whole profile mapping.
                        null
                    }

                )
            }
        }

    /**
     * Catalogue entries carry no subscription state, so isActive is always false and renewDate is
     * always null.
     */
    val productMapper = object : Transformer<NetworkPrimeProduct, PrimeProduct> {
        override fun transform(input: NetworkPrimeProduct): PrimeProduct {
            return PrimeProduct(
                id = input.id,
                name = input.meta.name,
                nameKey = input.meta.nameKey,
                isActive = false,
                renewDate = null,
                benefits = input.meta.benefits,
                price = input.price,
                currency = input.currency.uppercase(Locale.getDefault()),
                isMonthly = input.monthlyAmount != null,
                oldPrice = input.monthlyAmount,
                planDescription = input.meta.description,
                isFreeTrial = input.hasTrial
            )
        }
    }

    /**
     * Keeps the input order and returns an empty list for an empty input.
     */
    val productListMapper = object : ListTransformer<NetworkPrimeProduct, PrimeProduct> {
        override fun transform(input: List<NetworkPrimeProduct>): List<PrimeProduct> {
            return input.map {
                productMapper.transform(it)
            }.toList()
        }
    }
}
