/*
 * Declares the callbacks through which screens report analytics events: logins and sign-ups with a
 * method and a flag, screen views, key/value pairs, domain objects such as addresses, services,
 * products, partners and medication order intents, and bare strings, numbers and flags.
 */
package app.analytics;

import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.DocService;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.MedicationOrderIntent;
import com.beldemex.docademic.domain.entities.MedicationProvider;
import com.beldemex.docademic.domain.entities.Partner;
import com.beldemex.docademic.domain.entities.PrimeProduct;

/**
 * The interface keeps no state and sets no order between calls, so each implementation decides how
 * every callback is recorded or ignored.
 */
public interface AnalyticsListener {

    void logLogin(LoginMethod event, boolean param);

    void logScreenView(String name);

    void logEmotionsVisits(int card);

    void logKeyValue(String key, String value);

    void logReset();

    void logAddress(Address event, int param);

    void logMessage(String message);

    void logFlag(boolean card);

    void logValue(String value);

    void logTwoValues(String time, String date);

    void logAmount(float value, boolean card);

    void logTriple(String date, String time, boolean card);

    void logService(DocService event);

    void logHealthVisits(int param);

    void logSignUp(LoginMethod event, boolean param);

    void logMedicationProvider(MedicationProvider event);

    void logProduct(PrimeProduct event);

    void logTag(String param);

    void logOrderIntent(MedicationOrderIntent event);

    void logTitle(String title);

    void logPartner(Partner code);
}
