/*
 * Groups the transformers that turn network medication and order objects into domain entities,
 * wired so that larger mappers reuse smaller ones. orderDetailMapper builds an order from
 * storeMapper, addressMapper, productMapper and a PaymentMethodMapper; providerMapper delegates
 * its medication list to medicationListMapper, which applies medicationMapper to each element. The
 * anonymous mappers read these sibling fields only when transform runs, so fields declared later
 * are already set by then.
 */
package app.data.medication;

import com.beldemex.docademic.data.network.entities.NetworkMedication;
import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderAddress;
import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderDetail;
import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderProduct;
import com.beldemex.docademic.data.network.entities.NetworkMedicationOrderStore;
import com.beldemex.docademic.data.network.entities.NetworkMedicationProvider;
import com.beldemex.docademic.data.network.entities.NetworkProviderOrder;
import com.beldemex.docademic.domain.entities.Medication;
import com.beldemex.docademic.domain.entities.MedicationOrderAddress;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;
import com.beldemex.docademic.domain.entities.MedicationOrderProduct;
import com.beldemex.docademic.domain.entities.MedicationOrderStore;
import com.beldemex.docademic.domain.entities.MedicationProvider;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import app.domain.core.Transformer;

import app.payment.PaymentMethodMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MedicationMappers {

    /**
     * This mapper refers to storeMapper, addressMapper and productMapper, which are declared below
     * it; that works because they are read inside transform, after every field of the instance has
     * been assigned.
     */
    public final Transformer<NetworkMedicationOrderDetail, MedicationOrderDetail> orderDetailMapper = new Transformer() {
        @Override
        public Object transform(Object obj) {
            NetworkMedicationOrderDetail input = (NetworkMedicationOrderDetail) obj;
            Intrinsics.checkNotNullParameter(input, "input");

            NetworkProviderOrder provider = input.getProviderOrder();
            // A missing provider order leaves providerOrderId null rather than failing.
            String providerOrderId = provider != null ? provider.getId() : null;
            String orderId = input.getId();
            MedicationOrderStore store = storeMapper.transform(input.getStore());
            String notes = input.getCurrency();
            double total = input.getTotal();
            MedicationOrderAddress address = addressMapper.transform(input.getAddress());
            // A new PaymentMethodMapper is created on every call, and only its paymentMethodMapper
            // field is used.
            PaymentMethod paymentMethod = new PaymentMethodMapper().paymentMethodMapper.transform(input.getPaymentMethod());

            // Products keep their input order; the products must not be null, since they are iterated.
            ArrayList<MedicationOrderProduct> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input.getProducts(), 10));
            for (NetworkMedicationOrderProduct netProduct : input.getProducts()) {
                products.add(productMapper.transform(netProduct));
            }

            // MedicationOrderDetail takes orderId last, after the products, although it was read
            // second.
            return new MedicationOrderDetail(providerOrderId, store, notes, total, address, paymentMethod, products, orderId);
        }
    };

    public final Transformer<NetworkMedicationOrderAddress, MedicationOrderAddress> addressMapper = new MedicationOrderAddressMapper();
    public final Transformer<NetworkMedicationOrderStore, MedicationOrderStore> storeMapper = new MedicationOrderStoreMapper();
    public final Transformer<NetworkMedicationOrderProduct, MedicationOrderProduct> productMapper = new MedicationOrderProductMapper();

    /**
     * Copies the provider's ten scalar fields in order and passes its medication list, converted
     * through medicationListMapper, as the last constructor argument.
     */
    public final Transformer<NetworkMedicationProvider, MedicationProvider> providerMapper = new Transformer() {
        @Override
        public Object transform(Object obj) {
            NetworkMedicationProvider input = (NetworkMedicationProvider) obj;
            Intrinsics.checkNotNullParameter(input, "input");

            return new MedicationProvider(
                    input.getId(),
                    input.getName(),
                    input.getDescription(),
                    input.getImage(),
                    input.getAddress(),
                    input.getDeliveryTime(),
                    input.getCurrency(),
                    input.getSubtotal(),
                    input.getShippingCost(),
                    input.getTotal(),
                    MedicationMappers.this.medicationListMapper.transform(input.getMedications())
            );
        }
    };

    public final Transformer<List<NetworkMedication>, List<Medication>> medicationListMapper = new Transformer() {
        @Override
        public Object transform(Object obj) {
            List<NetworkMedication> input = (List<NetworkMedication>) obj;
            Intrinsics.checkNotNullParameter(input, "input");

            // Sized to the input and filled in input order; an empty list gives an empty result
            // and a null list fails the check above.
            ArrayList<Medication> output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
            for (NetworkMedication item : input) {
                output.add((Medication) MedicationMappers.this.medicationMapper.transform(item));
            }
            return output;
        }
    };

    /**
     * Declared last yet used by medicationListMapper, which works for the same reason as the order
     * mapper: it is read only when transform runs.
     */
    public final Transformer<NetworkMedication, Medication> medicationMapper = new MedicationMapper();
}
