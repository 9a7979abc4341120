/*
 * Forwards app analytics calls to Firebase Analytics. For sign-up, login, prime cancel, some
 * service requests and three screen views, it also tracks an Adjust event. Each log method builds
 * a Bundle of parameters, most of them tagged content_type "ui event" plus a ui_action, and logs
 * it under a Firebase event name. The init block gets the Firebase instance first, then launches
 * two coroutines on the injected dispatcher. One applies the stored analytics-enabled preference
 * once; the other collects the preference flow and reapplies each emitted value, so collection
 * follows the user's setting.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.beldemex.docademic.domain.entities.Address
import com.beldemex.docademic.domain.entities.DocService
import com.beldemex.docademic.domain.entities.LoginMethod
import com.beldemex.docademic.domain.entities.MedicationOrderIntent
import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct
import com.beldemex.docademic.domain.entities.MedicationProvider
import com.beldemex.docademic.domain.entities.Partner
import com.beldemex.docademic.domain.entities.PrimeProduct
import app.preferences.PreferenceStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import javax.inject.Inject

/**
 * Analytics listener implementation to provide firebase analytics events
 */
class FirebaseAnalyticsTracker @Inject constructor(
    applicationContext: Context,
    private val preferenceStorage: PreferenceStorage,
    private val dispatcher: CoroutineDispatcher
) : AnalyticsListener {

    /**
     * Assigned in init before either coroutine is launched, so setAnalyticsEnabled always finds it
     * set.
     */
    private var firebaseAnalytics: FirebaseAnalytics

    /**
     * Turns Firebase collection on or off for the app. It is called from init with both the stored
     * value and each value from the flow.
     */
    fun setAnalyticsEnabled(enabled: Boolean) {
        Logger.verbose("Setting Analytics enabled: $enabled")
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        // The one-off read and the flow collection run in separate coroutines, and nothing orders
        // their calls. Whichever applies last decides the setting.
        CoroutineScope(dispatcher).launch {
            setAnalyticsEnabled(preferenceStorage.getAnalyticsEnabled())
        }
        Logger.verbose("Analytics initialized")

        CoroutineScope(dispatcher).launch {
            preferenceStorage.getAnalyticsEnabledFlow().collect { enabled ->
                setAnalyticsEnabled(enabled!!)
            }
        }
    }

    /**
     * itemId becomes the Firebase event name itself, and action goes into ui_action. logReset
     * reuses this method.
     */
    override fun logKeyValue(itemId: String, action: String) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("ui_action", action)
        firebaseAnalytics.logEvent(itemId, bund)
        Logger.verbose("Event recorded for $itemId, $action")
    }

    /**
     * Sets the partner_name user property rather than logging an event, so the value is attached
     * to this user's later events.
     */
    override fun logValue(partnerName: String) {
        firebaseAnalytics.setUserProperty("partner_name", partnerName)
    }

    override fun logService(docService: DocService) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("service_name", docService.name)
        bund.putString("ui_action", "Transaction Success")
        // The substring checks run in order, so a name containing both "Doctors" and
        // "Psychologists" tracks only the doctors Adjust event. Any other service name sends only
        // the Firebase event.
        when {
            docService.name.contains("Doctors") -> Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_DOCTORS"))
            docService.name.contains("Psychologists") -> Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PSYCHOLOGISTS"))
            else -> {}
        }
        firebaseAnalytics.logEvent("home_assist_request", bund)
        Logger.verbose("Assist Request Event recorded for $docService")
    }

    override fun logPartner(partner: Partner) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("partner_name", partner.name)
        bund.putString("ui_action", "Transaction Success")

        firebaseAnalytics.logEvent("partners_list_selection", bund)

        Logger.verbose("Partner Selection Event recorded for $partner")
    }

    override fun logSignUp(loginMethod: LoginMethod, isPartner: Boolean) {
        val bund = Bundle()
        bund.putString("item_id", "sign_up_success")
        bund.putString("content_type", "ui event")
        // loginMethodName maps the enum to "email" or "phone".
        bund.putString("login_method", loginMethodName(loginMethod))
        bund.putBoolean("is_partner", isPartner)
        bund.putString("ui_action", "Transaction Success")

        firebaseAnalytics.logEvent("sign_up", bund)
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_SIGN_UP"))
        Logger.verbose("SignUp Success Event recorded for $loginMethod, $isPartner")
    }

    /**
     * Sends the same parameters as logTag but under the event name no_services_social_view.
     */
    override fun logMessage(socialName: String) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("social_name", socialName)
        bund.putString("ui_action", "Link to another app")

        firebaseAnalytics.logEvent("no_services_social_view", bund)

        Logger.verbose("No Services Social View Event recorded for $socialName")
    }

    /**
     * Logs meds_payment with success taken from status. Unlike most methods here, it writes no
     * verbose log line.
     */
    override fun logFlag(status: Boolean) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putBoolean("success", status)
        bund.putString("ui_action", "Clicked")

        firebaseAnalytics.logEvent("meds_payment", bund)
    }

    /**
     * Sends the provider's name as pharmaName and its address as branchName.
     */
    override fun logMedicationProvider(provider: MedicationProvider) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("pharmaName", provider.name)
        bund.putString("branchName", provider.address)
        bund.putString("ui_action", "Clicked")

        firebaseAnalytics.logEvent("meds_pharmacy", bund)

        Logger.verbose("Meds Coverage Event recorded for $provider")
    }

    /**
     * Logs call_started with the given method and a ui_action, but without content_type.
     */
    override fun logTitle(method: String) {
        val bund = Bundle()
        bund.putString("method", method)
        bund.putString("ui_action", "Clicked")
        firebaseAnalytics.logEvent("call_started", bund)
    }

    /**
     * Logs meds_coverage with the address id and the int results count.
     */
    override fun logAddress(
        address: Address,
        results: Int
    ) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("addressId", address.id)
        bund.putInt("results", results)
        bund.putString("ui_action", "Clicked")

        firebaseAnalytics.logEvent("meds_coverage", bund)

        Logger.verbose("Meds Coverage Event recorded for $address and $results")
    }

    override fun logAmount(value: Float, comment: Boolean) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        // The rating is stored as a float, so 4.5 stays 4.5. with_comment records the comment flag
        // passed in.
        bund.putFloat("rating", value)
        bund.putBoolean("with_comment", comment)
        bund.putString("ui_action", "Clicked")

        firebaseAnalytics.logEvent("rate_send_rating", bund)

        Logger.verbose("Rating Event recorded for $value, withComment:$comment")
    }

    /**
     * Firebase user properties are strings, so the count is stored as text; for example, 3 becomes
     * "3".
     */
    override fun logEmotionsVisits(iteration: Int) {
        firebaseAnalytics.setUserProperty("emotions_visits", iteration.toString())
    }

    override fun logHealthVisits(iteration: Int) {
        firebaseAnalytics.setUserProperty("health_visits", iteration.toString())
    }

    override fun logLogin(loginMethod: LoginMethod, isPartner: Boolean) {
        val bund = Bundle()
        bund.putString("item_id", "sign_in_success")
        bund.putString("content_type", "ui event")
        bund.putString("login_method", loginMethodName(loginMethod))
        bund.putBoolean("is_partner", isPartner)
        bund.putString("ui_action", "Transaction Success")
        firebaseAnalytics.logEvent("login", bund)
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_SIGN_IN"))
        Logger.verbose("SignIn Success Event recorded for $loginMethod, $isPartner")
    }

    /**
     * Logs the event prime_cancel_success with ui_action "Transaction Success" through
     * logKeyValue, then the Adjust prime cancel event.
     */
    override fun logReset() {
        logKeyValue("prime_cancel_success", "Transaction Success")
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PRIME_CANCEL"))
    }

    override fun logScreenView(documentName: String) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("document_name", documentName)
        bund.putString("ui_action", "View document in browser")

        firebaseAnalytics.logEvent("legal_document_view", bund)

        Logger.verbose("Legal Document View Event recorded for $documentName")
    }

    override fun logTwoValues(screenName: String, screenClass: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", screenClass)
        // Uses Firebase's standard screen_view event with its screen_name and screen_class
        // parameters.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        Logger.verbose("Screen View recorded: $screenName")
        // Only these three screen names also reach Adjust. Every other screen is logged to
        // Firebase alone.
        when (screenName) {
            "prime_product_list_screen" -> {
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_PRIME_LIST_SCREEN"))
            }
            "sign_in_screen" -> {
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_SIGN_IN_SCREEN"))
            }
            "sign_up_screen" -> {
                Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_SIGN_UP_SCREEN"))
            }
        }
    }

    override fun logTriple(eventName: String, paramName: String, third: Boolean) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        // The caller chooses both the event name and the boolean's key. For example,
        // ("stream_start", "audio", true) logs stream_start with audio=true.
        bund.putBoolean(paramName, third)
        bund.putString("ui_action", "Clicked")

        firebaseAnalytics.logEvent(eventName, bund)

        Logger.verbose("Stream Event recorded for $eventName, $paramName, $third")
    }

    /**
     * Logs prime_product_list_subscribe with the product's id and name.
     */
    override fun logProduct(primeProduct: PrimeProduct) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("product_id", primeProduct.id)
        bund.putString("product_name", primeProduct.name)
        bund.putString("ui_action", "Clicked")

        firebaseAnalytics.logEvent("prime_product_list_subscribe", bund)

        Logger.verbose("Prime Product Selection Event recorded for $primeProduct")
    }

    /**
     * Logs menu_social_view with the social network name and a ui_action marking a link to another
     * app.
     */
    override fun logTag(socialName: String) {
        val bund = Bundle()
        bund.putString("content_type", "ui event")
        bund.putString("social_name", socialName)
        bund.putString("ui_action", "Link to another app")
        firebaseAnalytics.logEvent("menu_social_view", bund)
        Logger.verbose("Social View Event recorded for $socialName")
    }

    /**
     * Builds a Firebase purchase event. Each checkout product becomes a Bundle with item_id and
     * item_name, and the array goes under items. currency and value come from the checkout, which
     * must be non-null, because every access asserts it.
     */
    override fun logOrderIntent(order: MedicationOrderIntent) {
        //purchase item list building
        val list = order.checkout!!.products.map {
            val product = Bundle()
            product.putString("item_id", it.id)
            product.putString("item_name", it.name)
            product
        }.toTypedArray()

        val purchase = Bundle()
        purchase.putString("currency", order.checkout!!.currency)
        // total is sent as a Double. For example, total 250.0 with currency "MXN" logs value=250.0
        // and currency=MXN.
        purchase.putDouble("value", order.checkout!!.total)
        purchase.putParcelableArray("items", list)

        firebaseAnalytics.logEvent("purchase", purchase)
    }

    /**
     * The when has no else branch, so adding a LoginMethod constant needs a mapping here before
     * the code compiles.
     */
    private fun loginMethodName(loginMethod: LoginMethod): String {
        return when (loginMethod) {
            LoginMethod.WITH_EMAIL -> "email"
            LoginMethod.WITH_PHONE -> "phone"
        }
    }
}
