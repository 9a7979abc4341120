/*
 * Converts a network payment method into a domain PaymentMethod. The id and last digits are kept
 * as given and the brand name is capitalized. A null input throws before any field is read.
 */
package app.payment;

import com.beldemex.docademic.data.network.entities.NetworkPaymentMethod;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class NetworkPaymentMethodMapper implements Transformer<NetworkPaymentMethod, PaymentMethod> {

    @Override
    public PaymentMethod transform(NetworkPaymentMethod networkPaymentMethod) {
        Intrinsics.checkNotNullParameter(networkPaymentMethod, "input");
        String id = networkPaymentMethod.getId();
        String lastDigits = networkPaymentMethod.getLastDigits();
        String brand = networkPaymentMethod.getBrand();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Brand is capitalized using the device locale
        String capitalizedBrand = StringsKt.capitalize(brand, locale);
        return new PaymentMethod(id, lastDigits, capitalizedBrand);
    }
}
