/*
 * Resolves a country, plus a national number when there is one, from a code or phone string. It
 * loads the country list through GetCountriesUseCase and first tries an exact match on a country's
 * code. If that fails, it parses the input as an international number with libphonenumber and
 * matches the parsed calling code against each country's dialCode. A parse failure becomes
 * PhoneParseException, and no match becomes CountryNotFoundByCodeException.
 */
package app.domain.login

import app.domain.core.AsyncUseCase
import app.domain.core.Result
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.beldemex.docademic.commons.exception.CountryNotFoundByCodeException
import com.beldemex.docademic.commons.exception.PhoneParseException
import com.beldemex.docademic.domain.entities.Country
import javax.inject.Inject
import logging.Logger

/**
 * Returns country with code.
 */
class FindCountryByCodeUseCase @Inject constructor(
    private val fetchCountriesUseCase: GetCountriesUseCase,
) : AsyncUseCase<String, Pair<Country, String>>() {

    override suspend fun execute(params: String): Pair<Country, String> {
        return when (val countriesResult = fetchCountriesUseCase.executeNow(Unit)) {
            is Result.Success -> {
                // A country's own code (an address carries it, e.g. "MX") names it; no national number.
                countriesResult.data.find { c -> c.code == params }?.let { return Pair(it, "") }
                // A plus is added only if none appears anywhere, because parsing with an empty
                // default region needs the international form; e.g. "525512345678" becomes
                // "+525512345678", which parses to calling code 52 and national number 5512345678.
                val countryCallingCode = params.run { if (!contains('+')) "+$params" else params }

                try {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val phoneNumber = phoneNumberUtil.parse(countryCallingCode, "")
                    val countryCode = phoneNumber.countryCode
                    Logger.debug(params)
                    Logger.debug(countryCode.toString())
                    val country = countriesResult.data.find { c ->
                        c.dialCode == countryCode.toString()
                    } ?: throw CountryNotFoundByCodeException(params)
                    Logger.debug(country.toString())
                    Logger.debug(Pair(country, phoneNumber.nationalNumber.toString()).toString())
                    Pair(country, phoneNumber.nationalNumber.toString())
                } catch (e: NumberParseException) {
                    throw PhoneParseException(params, e)
                }
            }
            is Result.Error -> throw countriesResult.exception
            is Result.Loading -> throw CountryNotFoundByCodeException(params)
        }
    }
}
