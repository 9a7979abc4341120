package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend stand-in's address, payment method, medication and subscription endpoints: the
 * patient's delivery addresses, stored cards (with the Stripe customer's ephemeral key),
 * prescriptions with their pharmacy quotes and orders, and the Prime plans and subscription.
 *
 * State is in memory: per patient in {@code Account.data} (key "commerce"), and per backend the
 * prescriptions and the payment intents. The catalogue a real
 * backend keeps is seeded below: medications, pharmacies (their place, delivery radius, shipping
 * and prices), Prime plans per region and the plan offers.
 *
 * There is no card network and no Stripe here, so two things the real backend learns from Stripe
 * come from elsewhere:
 * - A card token names its card: Stripe's test tokens ({@code tok_visa}, {@code tok_mastercard},
 *   {@code tok_amex}, ...) or {@code tok_<brand>_<last 4 digits>}, e.g. {@code tok_visa_1881}.
 * - A payment intent (order payment, subscription) stays unpaid ({@code requires_confirmation})
 *   until its confirmation is reported by {@code POST /stub/payment_intents/{id}/confirm} (body
 *   optional: {@code {"fail": true}} declines it), the call the Stripe stand-in or a test makes in
 *   place of Stripe's own confirmation; then the order is paid or the subscription starts.
 * - The card Stripe's payment method screen offers is the customer's default card, which the
 *   Stripe stand-in reads with {@code GET /stub/customers/{customerId}/default_payment_method}.
 *
 * Prescriptions are written by the doctor's side, which the app never calls: a test or a tester
 * creates one with {@code POST /stub/patients/{patientId}/prescriptions} and the body
 * {@code {"items": [{"medicationId": "med-paracetamol-500", "quantity": 2}, ...]}}.
 *
 * Order status: 0 = waiting for its payment, 1 = paid (the pharmacy has taken it). A quote covers
 * what is left of the prescription (paid orders count as ordered) from the pharmacies that deliver
 * to the address; shipping grows with the distance.
 *
 * Plans: the Mexican plans (mxn) when the request's location lies in Mexico, else the US plans
 * (usd); a known offerId replaces the monthly plan with the offer's. A plan's trial is offered
 * only to a patient who never had a subscription.
 */
final class CommerceApi {
    private static final String STATE = "commerce";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    /** A patient's own commerce state. */
    static final class State {
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, Card> cards = new LinkedHashMap<>();
        String defaultCardId;
        String customerId;
        Subscription subscription;
        boolean hadSubscription;
    }

    static final class Card {
        String id;
        String brand;
        String lastDigits;

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("lastDigits", lastDigits);
            json.addProperty("brand", brand);
            return json;
        }
    }

    static final class Medication {
        final String id;
        final String name;
        final String description;

        Medication(String id, String name, String description) {
            this.id = id;
            this.name = name;
            this.description = description;
        }
    }

    static final class Pharmacy {
        final String id;
        final String name;
        final String description;
        final String address;
        final String phone;
        final double lat;
        final double lng;
        final double radiusKm;
        final double baseShipping;
        final double shippingPerKm;
        final String deliveryTime;
        /** medication id -> {price, stock} */
        final Map<String, double[]> prices = new LinkedHashMap<>();

        Pharmacy(String id, String name, String description, String address, String phone, double lat, double lng,
                 double radiusKm, double baseShipping, double shippingPerKm, String deliveryTime) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.address = address;
            this.phone = phone;
            this.lat = lat;
            this.lng = lng;
            this.radiusKm = radiusKm;
            this.baseShipping = baseShipping;
            this.shippingPerKm = shippingPerKm;
            this.deliveryTime = deliveryTime;
        }

        Pharmacy sells(String medicationId, double price, int stock) {
            prices.put(medicationId, new double[]{price, stock});
            return this;
        }
    }

    static final class Prescription {
        final String id = "rx-" + shortId();
        final String patientId;
        /** medication id -> prescribed quantity, in the doctor's order */
        final Map<String, Integer> prescribed = new LinkedHashMap<>();
        /** medication id -> quantity in paid orders */
        final Map<String, Integer> ordered = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();

        Prescription(String patientId) {
            this.patientId = patientId;
        }

        int remaining(String medicationId) {
            return prescribed.getOrDefault(medicationId, 0) - ordered.getOrDefault(medicationId, 0);
        }
    }

    static final class Order {
        final String id = "ord-" + shortId();
        final OffsetDateTime createdAt = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
        Pharmacy pharmacy;
        JsonObject address;
        /** medication id -> quantity */
        final Map<String, Integer> quantities = new LinkedHashMap<>();
        final Map<String, Double> unitPrices = new HashMap<>();
        double subtotal;
        double shipping;
        double total;
        int status;
        Card card;
        Intent intent;
        String providerOrderId;
    }

    static final class Plan {
        final String id;
        final String region;
        final String offerId;
        final String currency;
        final long amount;
        final String interval;
        final int trialDays;
        final String name;
        final String nameKey;
        final String description;
        final List<String> benefits;

        Plan(String id, String region, String offerId, String currency, long amount, String interval, int trialDays,
             String name, String nameKey, String description, List<String> benefits) {
            this.id = id;
            this.region = region;
            this.offerId = offerId;
            this.currency = currency;
            this.amount = amount;
            this.interval = interval;
            this.trialDays = trialDays;
            this.name = name;
            this.nameKey = nameKey;
            this.description = description;
            this.benefits = benefits;
        }

        JsonObject meta() {
            JsonObject meta = new JsonObject();
            JsonArray list = new JsonArray();
            benefits.forEach(list::add);
            meta.add("benefits", list);
            meta.addProperty("description", description);
            meta.addProperty("name", name);
            meta.addProperty("nameKey", nameKey);
            return meta;
        }
    }

    static final class Subscription {
        final String id = "sub_" + shortId();
        Plan plan;
        Card card;
        String status;
        boolean trial;
        Long renewDate;
        Intent intent;
    }

    /** A payment the app confirms through Stripe; what it pays for runs once it succeeds. */
    static final class Intent {
        final String id = "pi_" + shortId();
        final String clientSecret = id + "_secret_" + shortId();
        final long created = Instant.now().getEpochSecond();
        long amount;
        String currency;
        String description;
        String paymentMethodId;
        String status = "requires_confirmation";
        Runnable onSucceeded;

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("object", "payment_intent");
            json.addProperty("amount", amount);
            // The cancellation fields and last_payment_error are always null here, even once the
            // status is "canceled" or a declined confirmation has set "requires_payment_method".
            // Stripe itself fills canceled_at and cancellation_reason on a canceled intent, and
            // last_payment_error after a failed payment.
            json.add("canceled_at", null);
            json.add("cancellation_reason", null);
            json.addProperty("capture_method", "automatic");
            json.addProperty("client_secret", clientSecret);
            json.addProperty("confirmation_method", "automatic");
            json.addProperty("created", created);
            json.addProperty("currency", currency);
            json.addProperty("description", description);
            json.add("last_payment_error", null);
            json.addProperty("livemode", false);
            json.add("next_action", null);
            json.addProperty("payment_method", paymentMethodId);
            JsonArray types = new JsonArray();
            types.add("card");
            json.add("payment_method_types", types);
            json.add("receipt_email", null);
            json.add("setup_future_usage", null);
            json.add("shipping", null);
            json.add("source", null);
            json.addProperty("status", status);
            return json;
        }
    }

    private static final Map<String, String[]> TEST_TOKENS = new HashMap<>();

    static {
        TEST_TOKENS.put("tok_visa", new String[]{"visa", "4242"});
        TEST_TOKENS.put("tok_visa_debit", new String[]{"visa", "5556"});
        TEST_TOKENS.put("tok_mastercard", new String[]{"mastercard", "4444"});
        TEST_TOKENS.put("tok_mastercard_debit", new String[]{"mastercard", "8210"});
        TEST_TOKENS.put("tok_mastercard_prepaid", new String[]{"mastercard", "5100"});
        TEST_TOKENS.put("tok_amex", new String[]{"amex", "8431"});
        TEST_TOKENS.put("tok_discover", new String[]{"discover", "1117"});
        TEST_TOKENS.put("tok_diners", new String[]{"diners", "0004"});
        TEST_TOKENS.put("tok_jcb", new String[]{"jcb", "0505"});
        TEST_TOKENS.put("tok_unionpay", new String[]{"unionpay", "0005"});
    }

    private static final Set<String> BRANDS =
            new HashSet<>(Arrays.asList("visa", "mastercard", "amex", "discover", "diners", "jcb", "unionpay"));

    private final Backend backend;
    private final Map<String, Medication> medications = new LinkedHashMap<>();
    private final List<Pharmacy> pharmacies = new ArrayList<>();
    private final Map<String, Plan> plans = new LinkedHashMap<>();
    /** offer id -> percent off the monthly plan */
    private final Map<String, Integer> offers = new LinkedHashMap<>();
    private final Map<String, Prescription> prescriptions = new LinkedHashMap<>();
    private final Map<String, Intent> intents = new HashMap<>();
    private int providerOrderNumber = 100000;

    private CommerceApi(Backend backend) {
        this.backend = backend;
        seed();
    }

    static void register(Backend backend) {
        CommerceApi api = new CommerceApi(backend);

        backend.route("GET", "/v1/addresses", api.locked(api::getAddresses));
        backend.route("POST", "/v1/addresses", api.locked(api::createAddress));
        backend.route("PATCH", "/v1/addresses/{addressId}", api.locked(api::updateAddress));
        backend.route("DELETE", "/v1/addresses/{addressId}", api.locked(api::deleteAddress));

        backend.route("GET", "/v1/payment/methods", api.locked(api::getPaymentMethods));
        backend.route("POST", "/v1/payment/methods", api.locked(api::createPaymentMethod));
        backend.route("DELETE", "/v1/payment/methods/{paymentMethodId}", api.locked(api::deletePaymentMethod));
        backend.route("PATCH", "/v1/payment/methods/{paymentMethodId}/default", api.locked(api::setDefaultPaymentMethod));
        backend.route("POST", "/v1/payment/ephemeral_keys", api.locked(api::createEphemeralKey));

        backend.route("GET", "/v1/prescriptions/{prescriptionId}", api.locked(api::getPrescription));
        backend.route("GET", "/v1/prescriptions/{prescriptionId}/orders", api.locked(api::getOrders));
        backend.route("POST", "/v1/prescriptions/{prescriptionId}/orders", api.locked(api::createOrder));
        backend.route("GET", "/v1/prescriptions/{prescriptionId}/orders/{orderId}", api.locked(api::getOrder));
        backend.route("POST", "/v1/prescriptions/{prescriptionId}/orders/{orderId}/payment", api.locked(api::payOrder));
        backend.route("GET", "/v1/prescriptions/{prescriptionId}/quotes/address/{addressId}", api.locked(api::getQuotes));

        backend.route("POST", "/v1/payment/plans", api.locked(api::getPlans));
        backend.route("GET", "/v1/patients/prime", api.locked(api::getPrimeProfile));
        backend.route("POST", "/v2/payment/plans/subscriptions", api.locked(api::subscribe));
        backend.route("PATCH", "/v1/payment/plans/subscriptions", api.locked(api::changeSubscriptionCard));
        backend.route("DELETE", "/v1/payment/plans/subscriptions", api.locked(api::cancelSubscription));

        backend.route("POST", "/stub/patients/{patientId}/prescriptions", api.locked(api::createPrescription));
        backend.route("GET", "/stub/customers/{customerId}/default_payment_method", api.locked(api::getDefaultCard));
        backend.route("GET", "/stub/payment_intents/{intentId}", api.locked(api::getIntent));
        backend.route("POST", "/stub/payment_intents/{intentId}/confirm", api.locked(api::confirmIntent));
    }

    /** One request at a time: the handlers share this area's state. */
    private Backend.Handler locked(Backend.Handler handler) {
        return call -> {
            synchronized (this) {
                return handler.handle(call);
            }
        };
    }

    // ---- Addresses ----

    private Backend.Reply getAddresses(Backend.Call call) {
        return Backend.ok(new ArrayList<>(state(call.patient()).addresses.values()));
    }

    private Backend.Reply createAddress(Backend.Call call) {
        State state = state(call.patient());
        JsonObject location = object(call.body, "location");
        double lat = number(location, "lat");
        double lng = number(location, "lng");
        JsonObject address = new JsonObject();
        address.addProperty("id", "addr-" + shortId());
        address.addProperty("formattedAddress", required(call.body, "formattedAddress"));
        address.addProperty("label", required(call.body, "label"));
        address.addProperty("internalAddress", optional(call.body, "internalAddress"));
        address.addProperty("instructions", optional(call.body, "instructions"));
        JsonObject point = new JsonObject();
        point.addProperty("lat", lat);
        point.addProperty("lng", lng);
        address.add("location", point);
        address.addProperty("countryCode", required(call.body, "countryCode"));
        address.addProperty("phone", required(call.body, "phone"));
        JsonObject postalCode = new JsonObject();
        postalCode.addProperty("code", required(call.body, "postalCode"));
        address.add("postalCode", postalCode);
        address.addProperty("streetNumber", optional(call.body, "streetNumber"));
        JsonElement place = call.body.get("googlePlace");
        address.add("googlePlace", place == null ? null : place.deepCopy());
        state.addresses.put(address.get("id").getAsString(), address);
        return Backend.ok(address);
    }

    private Backend.Reply updateAddress(Backend.Call call) {
        JsonObject address = address(state(call.patient()), call.path.get("addressId"));
        String label = required(call.body, "label");
        String phone = required(call.body, "phone");
        String countryCode = required(call.body, "countryCode");
        address.addProperty("label", label);
        address.addProperty("internalAddress", optional(call.body, "internalAddress"));
        address.addProperty("instructions", optional(call.body, "instructions"));
        address.addProperty("phone", phone);
        address.addProperty("countryCode", countryCode);
        return Backend.ok(address);
    }

    private Backend.Reply deleteAddress(Backend.Call call) {
        State state = state(call.patient());
        address(state, call.path.get("addressId"));
        state.addresses.remove(call.path.get("addressId"));
        return Backend.ok(null);
    }

    private static JsonObject address(State state, String id) {
        JsonObject address = state.addresses.get(id);
        if (address == null) throw new Backend.Refused(404, "address_not_found", "No address " + id);
        return address;
    }

    // ---- Payment methods ----

    private Backend.Reply getPaymentMethods(Backend.Call call) {
        State state = state(call.patient());
        List<JsonObject> list = new ArrayList<>();
        for (Card card : state.cards.values()) {
            JsonObject json = card.json();
            json.addProperty("default", card.id.equals(state.defaultCardId));
            // The default card comes first.
            if (card.id.equals(state.defaultCardId)) list.add(0, json);
            else list.add(json);
        }
        return Backend.ok(list);
    }

    private Backend.Reply createPaymentMethod(Backend.Call call) {
        State state = state(call.patient());
        String token = required(call.body, "token");
        String[] card = TEST_TOKENS.get(token);
        if (card == null) {
            String[] parts = token.split("_");
            if (parts.length == 3 && parts[0].equals("tok") && BRANDS.contains(parts[1]) && parts[2].matches("\\d{4}")) {
                card = new String[]{parts[1], parts[2]};
            }
        }
        if (card == null) throw new Backend.Refused(400, "invalid_card_token", "Unknown card token " + token);
        Card stored = new Card();
        stored.id = "pm_" + shortId();
        stored.brand = card[0];
        stored.lastDigits = card[1];
        state.cards.put(stored.id, stored);
        if (state.defaultCardId == null) state.defaultCardId = stored.id;
        return Backend.ok(null);
    }

    private Backend.Reply deletePaymentMethod(Backend.Call call) {
        State state = state(call.patient());
        Card card = card(state, call.path.get("paymentMethodId"));
        state.cards.remove(card.id);
        if (card.id.equals(state.defaultCardId)) {
            state.defaultCardId = state.cards.isEmpty() ? null : state.cards.keySet().iterator().next();
        }
        return Backend.ok(null);
    }

    private Backend.Reply setDefaultPaymentMethod(Backend.Call call) {
        State state = state(call.patient());
        state.defaultCardId = card(state, call.path.get("paymentMethodId")).id;
        return Backend.ok(null);
    }

    /**
     * The key is issued without any check of the request's API version. Stripe itself refuses to
     * create an ephemeral key unless the request names a Stripe API version explicitly.
     */
    private Backend.Reply createEphemeralKey(Backend.Call call) {
        State state = state(call.patient());
        if (state.customerId == null) state.customerId = "cus_" + shortId();
        long now = Instant.now().getEpochSecond();
        JsonObject key = new JsonObject();
        key.addProperty("id", "ephkey_" + shortId());
        key.addProperty("object", "ephemeral_key");
        JsonArray objects = new JsonArray();
        JsonObject customer = new JsonObject();
        customer.addProperty("id", state.customerId);
        customer.addProperty("type", "customer");
        objects.add(customer);
        key.add("associated_objects", objects);
        key.addProperty("created", now);
        key.addProperty("expires", now + 3600);
        key.addProperty("livemode", false);
        key.addProperty("secret", "ek_test_" + shortId() + shortId());
        return Backend.ok(key);
    }

    /** Stripe's side: the customer's default card (null without one), which Stripe's choice screen offers. */
    private Backend.Reply getDefaultCard(Backend.Call call) {
        for (Backend.Account account : backend.accounts.values()) {
            State state = (State) account.data.get(STATE);
            if (state != null && call.path.get("customerId").equals(state.customerId)) {
                return Backend.ok(state.defaultCardId == null ? null : state.cards.get(state.defaultCardId).json());
            }
        }
        throw new Backend.Refused(404, "customer_not_found", "No customer " + call.path.get("customerId"));
    }

    private static Card card(State state, String id) {
        Card card = id == null ? null : state.cards.get(id);
        if (card == null) throw new Backend.Refused(404, "payment_method_not_found", "No payment method " + id);
        return card;
    }

    // ---- Prescriptions, quotes and orders ----

    private Backend.Reply createPrescription(Backend.Call call) {
        Backend.Account patient = backend.accounts.get(call.path.get("patientId"));
        if (patient == null) throw new Backend.Refused(404, "patient_not_found", "No patient " + call.path.get("patientId"));
        JsonElement items = call.body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new Backend.Refused(400, "invalid_request", "items is required");
        }
        Prescription prescription = new Prescription(patient.id);
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String medicationId = required(item, "medicationId");
            if (!medications.containsKey(medicationId)) {
                throw new Backend.Refused(400, "medication_not_found", "No medication " + medicationId);
            }
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
            if (quantity < 1) throw new Backend.Refused(400, "invalid_request", "quantity must be at least 1");
            prescription.prescribed.merge(medicationId, quantity, Integer::sum);
        }
        prescriptions.put(prescription.id, prescription);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", prescription.id);
        reply.addProperty("patientId", patient.id);
        reply.add("items", backend.gson.toJsonTree(items(prescription)));
        return Backend.ok(reply);
    }

    private Backend.Reply getPrescription(Backend.Call call) {
        Prescription prescription = prescription(call);
        boolean hasMeds = prescription.prescribed.keySet().stream().anyMatch(id -> prescription.remaining(id) > 0);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("hasMeds", hasMeds);
        return Backend.ok(items(prescription), meta);
    }

    private Backend.Reply getOrders(Backend.Call call) {
        Prescription prescription = prescription(call);
        List<JsonObject> list = new ArrayList<>();
        for (Order order : prescription.orders.values()) {
            JsonObject json = new JsonObject();
            json.addProperty("id", order.id);
            json.addProperty("status", order.status);
            JsonArray items = new JsonArray();
            order.quantities.forEach((medicationId, quantity) -> {
                JsonObject item = item(prescription, medicationId);
                item.addProperty("orderedQuantity", quantity);
                items.add(item);
            });
            json.add("items", items);
            json.addProperty("createdAt", ISO.format(order.createdAt));
            json.addProperty("currency", "MXN");
            json.addProperty("total", order.total);
            list.add(json);
        }
        // Newest first.
        Collections.reverse(list);
        return Backend.ok(list);
    }

    private Backend.Reply getQuotes(Backend.Call call) {
        Prescription prescription = prescription(call);
        JsonObject address = address(state(call.patient()), call.path.get("addressId"));
        List<JsonObject> quotes = new ArrayList<>();
        for (Pharmacy pharmacy : pharmacies) {
            JsonObject quote = quote(prescription, pharmacy, address);
            if (quote != null) quotes.add(quote);
        }
        quotes.sort(Comparator.comparingDouble(quote -> quote.get("total").getAsDouble()));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("currency", "MXN");
        meta.put("nextCursor", null);
        return Backend.ok(quotes, meta);
    }

    /** The pharmacy's quote for what is left of the prescription, or null when it cannot serve it. */
    private JsonObject quote(Prescription prescription, Pharmacy pharmacy, JsonObject address) {
        double distance = distanceKm(address, pharmacy);
        if (distance > pharmacy.radiusKm) return null;
        JsonArray list = new JsonArray();
        double subtotal = 0;
        for (String medicationId : prescription.prescribed.keySet()) {
            double[] offer = pharmacy.prices.get(medicationId);
            int remaining = prescription.remaining(medicationId);
            if (offer == null || offer[1] < 1 || remaining < 1) continue;
            int maxAmount = (int) Math.min(remaining, offer[1]);
            Medication medication = medications.get(medicationId);
            JsonObject json = new JsonObject();
            json.addProperty("id", medicationId);
            json.addProperty("name", medication.name);
            json.add("images", new JsonArray());
            json.addProperty("price", offer[0]);
            json.addProperty("currency", "MXN");
            json.addProperty("stock", (int) offer[1]);
            json.addProperty("maxAmount", maxAmount);
            list.add(json);
            subtotal += offer[0] * maxAmount;
        }
        if (list.size() == 0) return null;
        double shipping = shipping(pharmacy, distance);
        JsonObject quote = new JsonObject();
        quote.addProperty("id", pharmacy.id);
        quote.addProperty("name", pharmacy.name);
        quote.addProperty("description", pharmacy.description);
        quote.add("image", null);
        quote.addProperty("address", pharmacy.address);
        quote.addProperty("deliveryTime", pharmacy.deliveryTime);
        quote.addProperty("currency", "MXN");
        quote.addProperty("subtotal", round(subtotal));
        quote.addProperty("shippingCost", shipping);
        quote.addProperty("total", round(subtotal + shipping));
        quote.add("medications", list);
        return quote;
    }

    private Backend.Reply createOrder(Backend.Call call) {
        State state = state(call.patient());
        Prescription prescription = prescription(call);
        String providerId = required(call.body, "providerId");
        Pharmacy pharmacy = pharmacies.stream().filter(p -> p.id.equals(providerId)).findFirst()
                .orElseThrow(() -> new Backend.Refused(404, "provider_not_found", "No provider " + providerId));
        JsonObject address = address(state, required(call.body, "addressId"));
        double distance = distanceKm(address, pharmacy);
        if (distance > pharmacy.radiusKm) {
            throw new Backend.Refused(400, "provider_out_of_range", pharmacy.name + " does not deliver to this address");
        }
        JsonElement products = call.body.get("products");
        if (products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) {
            throw new Backend.Refused(400, "empty_order", "products is required");
        }
        Order order = new Order();
        order.pharmacy = pharmacy;
        order.address = address.deepCopy();
        for (JsonElement element : products.getAsJsonArray()) {
            JsonObject product = element.getAsJsonObject();
            String medicationId = required(product, "id");
            int quantity = product.has("quantity") ? product.get("quantity").getAsInt() : 0;
            if (quantity < 1) continue;
            if (!prescription.prescribed.containsKey(medicationId)) {
                throw new Backend.Refused(400, "not_prescribed", medicationId + " is not on the prescription");
            }
            double[] offer = pharmacy.prices.get(medicationId);
            if (offer == null) throw new Backend.Refused(400, "not_sold", pharmacy.name + " does not sell " + medicationId);
            int total = order.quantities.getOrDefault(medicationId, 0) + quantity;
            if (total > prescription.remaining(medicationId) || total > offer[1]) {
                throw new Backend.Refused(400, "quantity_exceeded", "At most " + (int) Math.min(prescription.remaining(medicationId), offer[1])
                        + " of " + medicationId + " can be ordered");
            }
            order.quantities.put(medicationId, total);
            order.unitPrices.put(medicationId, offer[0]);
        }
        if (order.quantities.isEmpty()) throw new Backend.Refused(400, "empty_order", "No product with a quantity");
        double subtotal = 0;
        for (Map.Entry<String, Integer> entry : order.quantities.entrySet()) {
            subtotal += order.unitPrices.get(entry.getKey()) * entry.getValue();
        }
        order.subtotal = round(subtotal);
        order.shipping = shipping(pharmacy, distance);
        order.total = round(order.subtotal + order.shipping);
        prescription.orders.put(order.id, order);

        JsonObject checkout = new JsonObject();
        JsonArray lines = new JsonArray();
        order.quantities.forEach((medicationId, quantity) -> {
            JsonObject line = new JsonObject();
            line.addProperty("id", medicationId);
            line.addProperty("name", medications.get(medicationId).name);
            line.addProperty("quantity", quantity);
            line.addProperty("price", order.unitPrices.get(medicationId));
            lines.add(line);
        });
        checkout.add("products", lines);
        checkout.addProperty("currency", "MXN");
        checkout.addProperty("subtotal", order.subtotal);
        checkout.addProperty("shipping", order.shipping);
        checkout.addProperty("total", order.total);
        JsonObject intent = new JsonObject();
        intent.addProperty("id", order.id);
        Card preferred = state.defaultCardId == null ? null : state.cards.get(state.defaultCardId);
        intent.add("paymentMethod", preferred == null ? null : preferred.json());
        intent.add("checkout", checkout);
        return Backend.ok(intent);
    }

    private Backend.Reply getOrder(Backend.Call call) {
        State state = state(call.patient());
        Order order = order(prescription(call), call.path.get("orderId"));
        JsonObject json = new JsonObject();
        json.addProperty("id", order.id);
        JsonObject address = new JsonObject();
        address.add("formattedAddress", order.address.get("formattedAddress"));
        address.add("label", order.address.get("label"));
        json.add("address", address);
        json.addProperty("currency", "MXN");
        Card card = order.card;
        if (card == null && state.defaultCardId != null) card = state.cards.get(state.defaultCardId);
        json.add("paymentMethod", card == null ? null : card.json());
        JsonArray products = new JsonArray();
        order.quantities.forEach((medicationId, quantity) -> {
            JsonObject product = new JsonObject();
            product.addProperty("name", medications.get(medicationId).name);
            product.addProperty("price", order.unitPrices.get(medicationId));
            product.addProperty("quantity", quantity);
            products.add(product);
        });
        json.add("products", products);
        if (order.providerOrderId == null) {
            json.add("providerOrder", null);
        } else {
            JsonObject providerOrder = new JsonObject();
            providerOrder.addProperty("id", order.providerOrderId);
            json.add("providerOrder", providerOrder);
        }
        JsonObject store = new JsonObject();
        store.addProperty("address", order.pharmacy.address);
        store.addProperty("id", order.pharmacy.id);
        store.addProperty("name", order.pharmacy.name);
        store.addProperty("phone", order.pharmacy.phone);
        json.add("store", store);
        json.addProperty("total", order.total);
        json.addProperty("status", order.status);
        return Backend.ok(json);
    }

    private Backend.Reply payOrder(Backend.Call call) {
        State state = state(call.patient());
        Prescription prescription = prescription(call);
        Order order = order(prescription, call.path.get("orderId"));
        Card card = card(state, required(call.body, "paymentMethodId"));
        if (order.status != 0) throw new Backend.Refused(409, "order_already_paid", "The order is already paid");
        Intent intent = order.intent;
        if (intent == null || !isOpen(intent)) {
            intent = newIntent(Math.round(order.total * 100), "mxn", "Medication order " + order.id);
            order.intent = intent;
        }
        intent.paymentMethodId = card.id;
        intent.status = "requires_confirmation";
        order.card = card;
        Intent paid = intent;
        intent.onSucceeded = () -> {
            if (order.intent != paid || order.status != 0) return;
            order.status = 1;
            order.providerOrderId = "PO-" + (++providerOrderNumber);
            order.quantities.forEach((medicationId, quantity) -> prescription.ordered.merge(medicationId, quantity, Integer::sum));
        };
        return Backend.ok(intent.json());
    }

    private Prescription prescription(Backend.Call call) {
        Backend.Account patient = call.patient();
        Prescription prescription = prescriptions.get(call.path.get("prescriptionId"));
        if (prescription == null || !prescription.patientId.equals(patient.id)) {
            throw new Backend.Refused(404, "prescription_not_found", "No prescription " + call.path.get("prescriptionId"));
        }
        return prescription;
    }

    private static Order order(Prescription prescription, String id) {
        Order order = prescription.orders.get(id);
        if (order == null) throw new Backend.Refused(404, "order_not_found", "No order " + id);
        return order;
    }

    private List<JsonObject> items(Prescription prescription) {
        List<JsonObject> list = new ArrayList<>();
        for (String medicationId : prescription.prescribed.keySet()) list.add(item(prescription, medicationId));
        return list;
    }

    private JsonObject item(Prescription prescription, String medicationId) {
        Medication medication = medications.get(medicationId);
        JsonObject item = new JsonObject();
        item.addProperty("id", medicationId);
        item.addProperty("name", medication.name);
        item.addProperty("description", medication.description);
        item.addProperty("prescribedQuantity", prescription.prescribed.get(medicationId));
        item.addProperty("orderedQuantity", prescription.ordered.getOrDefault(medicationId, 0));
        return item;
    }

    private static double distanceKm(JsonObject address, Pharmacy pharmacy) {
        JsonObject location = address.getAsJsonObject("location");
        double lat1 = Math.toRadians(location.get("lat").getAsDouble());
        double lat2 = Math.toRadians(pharmacy.lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(pharmacy.lng - location.get("lng").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double shipping(Pharmacy pharmacy, double distanceKm) {
        return round(pharmacy.baseShipping + pharmacy.shippingPerKm * distanceKm);
    }

    // ---- Prime ----

    private Backend.Reply getPlans(Backend.Call call) {
        State state = state(call.patient());
        double lat = number(call.body, "latitude");
        double lng = number(call.body, "longitude");
        String region = lat >= 14.5 && lat <= 32.8 && lng >= -118.5 && lng <= -86.7 ? "MX" : "US";
        // An unknown offer gets the standard plans.
        String offerId = optional(call.body, "offerId");
        String offer = offerId != null && offers.containsKey(offerId) ? offerId : null;
        List<JsonObject> list = new ArrayList<>();
        for (Plan plan : plans.values()) {
            if (!plan.region.equals(region)) continue;
            if (plan.offerId != null && !plan.offerId.equals(offer)) continue;
            // An offer's plan stands in for the standard plan of the same interval.
            if (plan.offerId == null && offer != null && plans.values().stream().anyMatch(other ->
                    offer.equals(other.offerId) && other.region.equals(region) && other.interval.equals(plan.interval))) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", plan.id);
            json.addProperty("amountFormat", format(plan.amount));
            json.addProperty("currency", plan.currency);
            json.addProperty("hasTrial", plan.trialDays > 0 && !state.hadSubscription);
            json.add("meta", plan.meta());
            json.addProperty("monthlyAmountFormat", format(plan.interval.equals("month") ? plan.amount : plan.amount / 12));
            list.add(json);
        }
        return Backend.ok(list);
    }

    private Backend.Reply getPrimeProfile(Backend.Call call) {
        State state = state(call.patient());
        Subscription subscription = state.subscription;
        if (subscription == null) throw new Backend.Refused(404, "no_subscription", "The patient has no subscription");
        JsonObject json = new JsonObject();
        json.addProperty("active", subscription.status.equals("active") || subscription.status.equals("trialing"));
        json.add("company", null);
        json.addProperty("currency", subscription.plan.currency);
        json.addProperty("displayName", subscription.plan.name);
        json.add("meta", subscription.plan.meta());
        json.add("paymentMethod", subscription.card == null ? null : subscription.card.json());
        json.addProperty("renewDate", subscription.renewDate == null ? null : String.valueOf(subscription.renewDate));
        json.addProperty("status", subscription.status);
        return Backend.ok(json);
    }

    private Backend.Reply subscribe(Backend.Call call) {
        Backend.Account patient = call.patient();
        State state = state(patient);
        String productId = required(call.body, "productId");
        Plan plan = plans.get(productId);
        if (plan == null) throw new Backend.Refused(404, "plan_not_found", "No plan " + productId);
        Card card = card(state, required(call.body, "paymentMethodId"));
        Subscription current = state.subscription;
        if (current != null && (current.status.equals("active") || current.status.equals("trialing"))) {
            throw new Backend.Refused(409, "already_subscribed", "The patient already has a subscription");
        }
        if (current != null && current.intent != null && isOpen(current.intent)) current.intent.status = "canceled";
        Subscription subscription = new Subscription();
        subscription.plan = plan;
        subscription.card = card;
        subscription.status = "incomplete";
        subscription.trial = plan.trialDays > 0 && !state.hadSubscription;
        // A trial here gets a payment intent with amount 0, which this stub later confirms like
        // any other. Stripe itself refuses a payment intent below its minimum charge amount, so a
        // zero-amount intent exists only in this stub.
        subscription.intent = newIntent(subscription.trial ? 0 : plan.amount, plan.currency, plan.name + " subscription");
        subscription.intent.paymentMethodId = card.id;
        subscription.intent.onSucceeded = () -> {
            if (state.subscription != subscription || !subscription.status.equals("incomplete")) return;
            subscription.status = subscription.trial ? "trialing" : "active";
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
            OffsetDateTime renew = subscription.trial ? now.plusDays(plan.trialDays)
                    : plan.interval.equals("year") ? now.plusYears(1) : now.plusMonths(1);
            subscription.renewDate = renew.toInstant().toEpochMilli();
            state.hadSubscription = true;
            patient.prime = true;
        };
        state.subscription = subscription;
        return Backend.ok(subscription.intent.json());
    }

    private Backend.Reply changeSubscriptionCard(Backend.Call call) {
        State state = state(call.patient());
        Subscription subscription = liveSubscription(state);
        Card card = card(state, required(call.body, "paymentMethodId"));
        subscription.card = card;
        if (isOpen(subscription.intent)) {
            subscription.intent.paymentMethodId = card.id;
            subscription.intent.status = "requires_confirmation";
        }
        return Backend.ok(subscription.intent.json());
    }

    private Backend.Reply cancelSubscription(Backend.Call call) {
        Backend.Account patient = call.patient();
        State state = state(patient);
        Subscription subscription = liveSubscription(state);
        if (isOpen(subscription.intent)) subscription.intent.status = "canceled";
        subscription.status = "canceled";
        subscription.renewDate = null;
        patient.prime = false;
        return Backend.ok(null);
    }

    private static Subscription liveSubscription(State state) {
        Subscription subscription = state.subscription;
        if (subscription == null || subscription.status.equals("canceled")) {
            throw new Backend.Refused(404, "no_subscription", "The patient has no subscription");
        }
        return subscription;
    }

    private static String format(long amount) {
        return String.format(Locale.US, "$%,.2f", amount / 100.0);
    }

    // ---- Payment intents (the part Stripe plays) ----

    private Intent newIntent(long amount, String currency, String description) {
        Intent intent = new Intent();
        intent.amount = amount;
        intent.currency = currency;
        intent.description = description;
        intents.put(intent.id, intent);
        return intent;
    }

    private static boolean isOpen(Intent intent) {
        return !intent.status.equals("succeeded") && !intent.status.equals("canceled");
    }

    private Backend.Reply getIntent(Backend.Call call) {
        return Backend.ok(intent(call.path.get("intentId")).json());
    }

    private Backend.Reply confirmIntent(Backend.Call call) {
        Intent intent = intent(call.path.get("intentId"));
        if (!isOpen(intent)) throw new Backend.Refused(409, "intent_closed", "The payment intent is " + intent.status);
        JsonElement fail = call.body.get("fail");
        if (fail != null && fail.getAsBoolean()) {
            intent.status = "requires_payment_method";
        } else {
            intent.status = "succeeded";
            if (intent.onSucceeded != null) intent.onSucceeded.run();
        }
        return Backend.ok(intent.json());
    }

    private Intent intent(String id) {
        Intent intent = intents.get(id);
        if (intent == null) throw new Backend.Refused(404, "intent_not_found", "No payment intent " + id);
        return intent;
    }

    // ---- Helpers ----

    private static State state(Backend.Account account) {
        return (State) account.data.computeIfAbsent(STATE, key -> new State());
    }

    private static String required(JsonObject body, String name) {
        String value = optional(body, name);
        if (value == null || value.trim().isEmpty()) {
            throw new Backend.Refused(400, "invalid_request", name + " is required");
        }
        return value;
    }

    private static String optional(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject object(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonObject()) throw new Backend.Refused(400, "invalid_request", name + " is required");
        return value.getAsJsonObject();
    }

    private static double number(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) throw new Backend.Refused(400, "invalid_request", name + " is required");
        return value.getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String shortId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    // ---- Seeded catalogue ----

    private void seed() {
        medication("med-paracetamol-500", "Paracetamol 500 mg", "Tablets, box of 20");
        medication("med-ibuprofen-400", "Ibuprofen 400 mg", "Tablets, box of 10");
        medication("med-amoxicillin-500", "Amoxicillin 500 mg", "Capsules, box of 12");
        medication("med-loratadine-10", "Loratadine 10 mg", "Tablets, box of 10");
        medication("med-omeprazole-20", "Omeprazole 20 mg", "Capsules, box of 14");
        medication("med-salbutamol-100", "Salbutamol inhaler 100 mcg", "Aerosol, 200 doses");

        pharmacies.add(new Pharmacy("ph-centro", "Farmacia Centro", "Open 24 hours", "Av. 5 de Mayo 12, Centro, CDMX",
                "+525555100100", 19.4326, -99.1332, 25, 35, 2, "45-60 min")
                .sells("med-paracetamol-500", 38.5, 120).sells("med-ibuprofen-400", 54, 80)
                .sells("med-amoxicillin-500", 129, 30).sells("med-loratadine-10", 72, 40)
                .sells("med-omeprazole-20", 95, 60).sells("med-salbutamol-100", 189, 10));
        pharmacies.add(new Pharmacy("ph-roma", "Botica Roma", "Neighbourhood pharmacy", "Orizaba 101, Roma Norte, CDMX",
                "+525555200200", 19.4180, -99.1620, 12, 25, 3, "30-45 min")
                .sells("med-paracetamol-500", 35, 40).sells("med-ibuprofen-400", 49.9, 25)
                .sells("med-loratadine-10", 69, 15).sells("med-omeprazole-20", 99, 3));
        pharmacies.add(new Pharmacy("ph-sur", "Farmacia del Sur", "Delivery in the south of the city",
                "Av. Universidad 1800, Coyoacan, CDMX", "+525555300300", 19.3467, -99.1617, 20, 30, 2.5, "60-90 min")
                .sells("med-paracetamol-500", 41, 200).sells("med-amoxicillin-500", 118, 12)
                .sells("med-salbutamol-100", 175, 4));
        pharmacies.add(new Pharmacy("ph-gdl", "Farmacia Guadalajara Centro", "Open 24 hours",
                "Av. Juarez 200, Centro, Guadalajara", "+523333100100", 20.6767, -103.3475, 25, 30, 2, "45-60 min")
                .sells("med-paracetamol-500", 37, 150).sells("med-ibuprofen-400", 52, 60)
                .sells("med-amoxicillin-500", 125, 20).sells("med-omeprazole-20", 92, 30));
        pharmacies.add(new Pharmacy("ph-mty", "Farmacia Monterrey", "Open 24 hours", "Av. Constitucion 400, Monterrey",
                "+528181100100", 25.6866, -100.3161, 25, 30, 2, "45-60 min")
                .sells("med-paracetamol-500", 39, 90).sells("med-loratadine-10", 75, 25)
                .sells("med-salbutamol-100", 195, 8));

        List<String> benefits = Arrays.asList("unlimited_consults", "meds_delivery_discount", "family_members");
        plan("MX", null, "mxn", 14900, "month", 7, benefits);
        plan("MX", null, "mxn", 149000, "year", 0, benefits);
        plan("US", null, "usd", 799, "month", 7, benefits);
        plan("US", null, "usd", 7990, "year", 0, benefits);
        offers.put("half_price", 50);
        offers.put("winback_20", 20);
        for (Map.Entry<String, Integer> offer : offers.entrySet()) {
            plan("MX", offer.getKey(), "mxn", 14900 * (100 - offer.getValue()) / 100, "month", 0, benefits);
            plan("US", offer.getKey(), "usd", 799 * (100 - offer.getValue()) / 100, "month", 0, benefits);
        }
    }

    private void medication(String id, String name, String description) {
        medications.put(id, new Medication(id, name, description));
    }

    private void plan(String region, String offerId, String currency, long amount, String interval, int trialDays,
                      List<String> benefits) {
        String id = "prime_" + interval + "ly_" + currency + (offerId == null ? "" : "_" + offerId);
        boolean monthly = interval.equals("month");
        String description = offerId == null
                ? (monthly ? "Unlimited consults, billed every month" : "Unlimited consults, billed every year")
                : "Unlimited consults, " + offers.get(offerId) + "% off every month";
        plans.put(id, new Plan(id, region, offerId, currency, amount, interval, trialDays,
                monthly ? "Prime Monthly" : "Prime Yearly", monthly ? "prime_monthly" : "prime_yearly", description, benefits));
    }
}
