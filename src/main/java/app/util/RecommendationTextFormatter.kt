/*
 * Turns a Recommendation into display text. It builds string-resource key names from the service
 * name and the doctor's gender and resolves them through StringResolver. It also exposes date and
 * time formatters bound to the device's primary locale.
 */
package app.util

import android.os.Build
import app.analytics.Gender
import com.google.gson.Gson
import com.beldemex.docademic.domain.entities.Recommendation
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class RecommendationTextFormatter @Inject constructor(
    context: android.content.Context,
    private val stringResolver: StringResolver
) {

    /**
     * From API 24 the configuration holds a locale list, and its first entry is the primary
     * locale.
     */
    private val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        context.resources.configuration.locale
    }

    val onlyTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale)
    val shortDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d", locale)
    val longDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)


    fun buildTitle(recommendation: Recommendation): String {
        val serviceName = recommendation.service.name.lowercase(Locale.getDefault())
        val genderCode = Gson().let {
            when (recommendation.doc.gender) {
                Gender.MALE -> "m"
                Gender.FEMALE -> "f"
            }
        }
        // For a service named Cardio and a female doctor the key is cardio_title_prefix_f, and the
        // doctor's name is appended after a space.
        val formattedString = String.format("%s_title_prefix_%s", serviceName, genderCode)
        return (stringResolver.getString(formattedString) + " ${recommendation.doc.name}")
    }

    fun buildDescription(recommendation: Recommendation): String {
        val serviceName = recommendation.service.name.lowercase(Locale.getDefault())
        val key = String.format("%s_service_description", serviceName)
        return stringResolver.getString(key)
    }
}
