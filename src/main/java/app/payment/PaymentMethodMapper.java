/*
 * Exposes a mapper for a single payment method and a list mapper that runs that same mapper over
 * each element, keeping input order. The list mapper reads the paymentMethodMapper field at call
 * time, so both always convert one item the same way.
 */
package app.payment;

import com.beldemex.docademic.data.network.entities.NetworkPaymentMethod;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import app.domain.core.ListTransformer;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodMapper {
    public final Transformer<NetworkPaymentMethod, PaymentMethod> paymentMethodMapper = new NetworkPaymentMethodMapper();
    public final ListTransformer<NetworkPaymentMethod, PaymentMethod> paymentMethodListMapper = new ListTransformer<NetworkPaymentMethod, PaymentMethod>() {
        @Override
        public List<PaymentMethod> transform(List<? extends NetworkPaymentMethod> list) {
            Intrinsics.checkNotNullParameter(list, "input");
            // The capacity is set to the input size because every List is a Collection. An empty
            // input gives an empty list, and a null list throws.
            ArrayList<PaymentMethod> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NetworkPaymentMethod networkPaymentMethod : list) {
                arrayList.add(PaymentMethodMapper.this.paymentMethodMapper.transform(networkPaymentMethod));
            }
            return arrayList;
        }
    };
}
