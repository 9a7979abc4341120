package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's service, assist and recommendation endpoints: what the real backend's
 * catalogue of services with their coverage areas, its assist queue, its doctors' side and its
 * recommendations do, kept in memory.
 *
 * The patient's side is the app's (AssistService, DocServicesService, RecommendationService). The
 * doctor's side has no app here; a test or a tester plays it with the stand-in-only calls under
 * {@code /stub/...}: list the assists, take a queued assist, end a call, write a recommendation.
 * No push is sent (FCM is out of reach); the app learns of changes by asking for the status.
 */
final class AssistApi {
    /** A circle on the map where services are offered. */
    static final class Area {
        final String name;
        final double lat;
        final double lng;
        final double radiusKm;

        Area(String name, double lat, double lng, double radiusKm) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.radiusKm = radiusKm;
        }

        boolean covers(double lat, double lng) {
            return distanceKm(this.lat, this.lng, lat, lng) <= radiusKm;
        }
    }

    /** A service of the catalogue, with the rules of its visits and where and when it is offered. */
    static final class Service {
        final String id;
        final String name;
        final String type;
        final String description;
        final boolean virtual;
        /** Visits a patient has per calendar month; a Prime patient's are unlimited where primeUnlimited. */
        final int maxVisits;
        final boolean primeUnlimited;
        /** Opening hours in the service's zone; open == close means always open. */
        final int openHour;
        final int closeHour;
        final String color;
        /** Keys of the texts the app shows for the service (it looks them up among its strings). */
        final String listTitle;
        final String listAction;
        final String listImage;
        final String waitTitle;
        final String readyTitle;
        final List<Area> areas;

        Service(String id, String name, String type, String description, boolean virtual, int maxVisits,
                boolean primeUnlimited, int openHour, int closeHour, String color, String listTitle,
                String listAction, String waitTitle, String readyTitle, List<Area> areas) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.description = description;
            this.virtual = virtual;
            this.maxVisits = maxVisits;
            this.primeUnlimited = primeUnlimited;
            this.openHour = openHour;
            this.closeHour = closeHour;
            this.color = color;
            this.listTitle = listTitle;
            this.listAction = listAction;
            this.listImage = "https://static.example.invalid/services/" + id + ".png";
            this.waitTitle = waitTitle;
            this.readyTitle = readyTitle;
            this.areas = areas;
        }

        boolean offeredAt(double lat, double lng) {
            for (Area area : areas) {
                if (area.covers(lat, lng)) return true;
            }
            return false;
        }

        boolean openAt(Instant now) {
            if (openHour == closeHour) return true;
            int hour = now.atZone(ZONE).getHour();
            return hour >= openHour && hour < closeHour;
        }
    }

    /** A doctor of the doctors' side, with the licence the app shows. */
    static final class Doctor {
        final String name;
        final String gender;
        final String licenseType;
        final String licenseNumber;

        Doctor(String name, String gender, String licenseType, String licenseNumber) {
            this.name = name;
            this.gender = gender;
            this.licenseType = licenseType;
            this.licenseNumber = licenseNumber;
        }
    }

    /**
     * One assist. QUEUE, READY and CALL are the patient's current assist; ENDED is a call that
     * ended and may still be rated; FINISHED is rated; CANCELLED was withdrawn by the patient.
     */
    static final class Assist {
        final String id = UUID.randomUUID().toString();
        final Backend.Account patient;
        final Service service;
        final Instant createdAt;
        final long order;
        final double lat;
        final double lng;
        String state = "QUEUE";
        Doctor doc;
        String sessionId;
        String token;
        Float rating;
        String comment;

        Assist(Backend.Account patient, Service service, Instant createdAt, long order, double lat, double lng) {
            this.patient = patient;
            this.service = service;
            this.createdAt = createdAt;
            this.order = order;
            this.lat = lat;
            this.lng = lng;
        }

        boolean current() {
            return state.equals("QUEUE") || state.equals("READY") || state.equals("CALL");
        }
    }

    /** A doctor's recommendation to a patient; one given at the end of an assist has its id. */
    static final class Recommendation {
        final String id;
        final String patientId;
        final Service service;
        final Doctor doc;
        final Instant date;
        final long order;
        final String text;
        final String prescription;
        boolean seen;

        Recommendation(String id, String patientId, Service service, Doctor doc, Instant date, long order,
                       String text, String prescription) {
            this.id = id;
            this.patientId = patientId;
            this.service = service;
            this.doc = doc;
            this.date = date;
            this.order = order;
            this.text = text;
            this.prescription = prescription;
        }
    }

    /** The zone the opening hours and the monthly visits count in. */
    static final ZoneId ZONE = ZoneId.of("America/Mexico_City");
    static final String TOKBOX_API_KEY = "46000000";

    private final Backend backend;
    private final List<Service> services = new ArrayList<>();
    private final Map<String, List<Doctor>> doctors = new LinkedHashMap<>();
    private final Map<String, Assist> assists = new LinkedHashMap<>();
    private final Map<String, Recommendation> recommendations = new LinkedHashMap<>();
    private long sequence;

    private AssistApi(Backend backend) {
        this.backend = backend;
        seed();
    }

    static void register(Backend backend) {
        AssistApi api = new AssistApi(backend);
        // The patient's side (the app).
        backend.route("POST", "/v1/services/availability", api::availability);
        backend.route("POST", "/v1/assistances", api::create);
        backend.route("GET", "/v1/assistances/status", api::status);
        backend.route("PATCH", "/v1/assistances/{id}/cancel", api::cancel);
        backend.route("PATCH", "/v1/assistances/{id}/call", api::call);
        backend.route("POST", "/v1/assistances/{id}/call/tokbox", api::tokbox);
        backend.route("PATCH", "/v1/assistances/{id}/rate", api::rate);
        backend.route("GET", "/v1/recommendations", api::recommendations);
        backend.route("GET", "/v1/recommendations/{id}", api::recommendation);
        backend.route("PATCH", "/v1/recommendations/{id}/seen", api::seen);
        // The doctors' side, played by a test or a tester.
        backend.route("GET", "/stub/assistances", api::listAssists);
        backend.route("POST", "/stub/assistances/{id}/take", api::take);
        backend.route("POST", "/stub/assistances/{id}/end", api::end);
        backend.route("POST", "/stub/patients/{patientId}/recommendations", api::recommend);
    }

    /** The catalogue a real backend keeps: three cities, the services offered there, their doctors. */
    private void seed() {
        Area mexicoCity = new Area("Mexico City", 19.4326, -99.1332, 60);
        Area guadalajara = new Area("Guadalajara", 20.6597, -103.3496, 40);
        Area monterrey = new Area("Monterrey", 25.6866, -100.3161, 40);
        List<Area> all = Arrays.asList(mexicoCity, guadalajara, monterrey);
        services.add(new Service("doctors", "General medicine", "Doctors",
                "A video consultation with a general practitioner.", true, 2, true, 0, 0, "#2E86DE",
                "doctors_list_title", "doctors_list_action", "doctors_wait_title", "doctors_ready_title", all));
        services.add(new Service("psychologists", "Psychology", "Psychologists",
                "A video session with a psychologist.", true, 1, true, 0, 0, "#8E44AD",
                "psychologists_list_title", "psychologists_list_action", "psychologists_wait_title",
                "psychologists_ready_title", all));
        services.add(new Service("home-visit", "Home visit", "HomeVisit",
                "A doctor visits you at home.", false, 1, false, 7, 22, "#27AE60",
                "home_visit_list_title", "home_visit_list_action", "home_visit_wait_title",
                "home_visit_ready_title", Arrays.asList(mexicoCity)));
        doctors.put("doctors", Arrays.asList(
                new Doctor("Ana López", "f", "General practitioner", "4821937"),
                new Doctor("Carlos Méndez", "m", "General practitioner", "5310284")));
        doctors.put("psychologists", Arrays.asList(
                new Doctor("Lucía Ramírez", "f", "Psychologist", "7719302")));
        doctors.put("home-visit", Arrays.asList(
                new Doctor("Jorge Castillo", "m", "General practitioner", "6120457")));
    }

    // ---- services at a place ----

    /** The services offered where the patient is, with what the patient's plan gives for each. */
    private synchronized Backend.Reply availability(Backend.Call call) {
        Backend.Account patient = call.patient();
        double[] place = place(call.body);
        Instant now = Instant.now();
        List<Object> list = new ArrayList<>();
        for (Service service : services) {
            if (service.offeredAt(place[0], place[1])) list.add(serviceJson(service, patient, now));
        }
        return Backend.ok(list);
    }

    private Map<String, Object> serviceJson(Service service, Backend.Account patient, Instant now) {
        boolean unlimited = service.primeUnlimited && patient.prime;
        Map<String, Object> rules = new LinkedHashMap<>();
        rules.put("period", "month");
        rules.put("isUnlimited", unlimited);
        rules.put("maxVisits", service.maxVisits);
        Map<String, Object> membership = new LinkedHashMap<>();
        membership.put("availableVisits", visitsLeft(service, patient, now));
        membership.put("businessRules", rules);
        membership.put("isPremiumPlan", patient.prime);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", service.id);
        json.put("name", service.name);
        json.put("isAvailable", service.openAt(now));
        json.put("description", service.description);
        json.put("membership", membership);
        json.put("isVirtual", service.virtual);
        json.put("type", service.type);
        json.put("viewConfig", viewConfig(service));
        return json;
    }

    private static Map<String, Object> viewConfig(Service service) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("color", service.color);
        json.put("listAction", service.listAction);
        json.put("listImage", service.listImage);
        json.put("listTitle", service.listTitle);
        json.put("readyTitle", service.readyTitle);
        json.put("waitTitle", service.waitTitle);
        return json;
    }

    /** Visits left this month: the month's allowance less the assists asked for and not withdrawn. */
    private int visitsLeft(Service service, Backend.Account patient, Instant now) {
        if (service.primeUnlimited && patient.prime) return service.maxVisits;
        LocalDate month = now.atZone(ZONE).toLocalDate().withDayOfMonth(1);
        int used = 0;
        for (Assist assist : assists.values()) {
            if (assist.patient == patient && assist.service == service && !assist.state.equals("CANCELLED")
                    && !assist.createdAt.atZone(ZONE).toLocalDate().isBefore(month)) {
                used++;
            }
        }
        return Math.max(0, service.maxVisits - used);
    }

    // ---- the patient's assist ----

    /** Asks for an assist: the patient joins the service's queue; the reply is the assist's id. */
    private synchronized Backend.Reply create(Backend.Call call) {
        Backend.Account patient = call.patient();
        Service service = service(call.string("serviceId"));
        if (!call.body.has("location") || !call.body.get("location").isJsonObject()) {
            throw new Backend.Refused(400, "missing_location", "The request carries no location");
        }
        double[] place = place(call.body.getAsJsonObject("location"));
        Instant now = Instant.now();
        if (current(patient) != null) {
            throw new Backend.Refused(409, "assist_in_progress", "The patient already has an assist in progress");
        }
        if (!service.offeredAt(place[0], place[1])) {
            throw new Backend.Refused(400, "service_not_offered_here", "The service is not offered at this location");
        }
        if (!service.openAt(now)) {
            throw new Backend.Refused(409, "service_unavailable", "The service is not available now");
        }
        if (visitsLeft(service, patient, now) == 0) {
            throw new Backend.Refused(403, "no_visits_left", "No visits of this service are left this month");
        }
        if (call.body.has("device") && call.body.get("device").isJsonObject()) {
            JsonObject device = call.body.getAsJsonObject("device");
            if (device.has("token") && !device.get("token").isJsonNull()) patient.pushToken = device.get("token").getAsString();
        }
        Assist assist = new Assist(patient, service, now, ++sequence, place[0], place[1]);
        assists.put(assist.id, assist);
        return Backend.ok(assist.id);
    }

    /** The patient's current assist, or state NORMAL when there is none. */
    private synchronized Backend.Reply status(Backend.Call call) {
        Assist assist = current(call.patient());
        if (assist == null) {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("id", null);
            none.put("state", "NORMAL");
            return Backend.ok(none);
        }
        return Backend.ok(assistJson(assist));
    }

    /** Withdraws the patient's queued or ready assist; the patient then has none. */
    private synchronized Backend.Reply cancel(Backend.Call call) {
        Assist assist = own(call);
        if (!assist.state.equals("QUEUE") && !assist.state.equals("READY")) {
            throw new Backend.Refused(409, "assist_not_cancellable", "Only a queued or ready assist can be cancelled");
        }
        assist.state = "CANCELLED";
        return Backend.ok(null);
    }

    /** The patient starts the call with the doctor who took the assist. */
    private synchronized Backend.Reply call(Backend.Call call) {
        Assist assist = own(call);
        if (!assist.state.equals("READY")) {
            throw new Backend.Refused(409, "assist_not_ready", "No doctor is waiting on this assist");
        }
        assist.state = "CALL";
        return Backend.ok(null);
    }

    /** The video session of a ready or running call. */
    private synchronized Backend.Reply tokbox(Backend.Call call) {
        Assist assist = own(call);
        if (!assist.state.equals("READY") && !assist.state.equals("CALL")) {
            throw new Backend.Refused(409, "assist_not_ready", "The assist has no call");
        }
        return Backend.ok(tokboxJson(assist));
    }

    /** Rates a call that ran (or still runs); the assist is then finished. */
    private synchronized Backend.Reply rate(Backend.Call call) {
        Assist assist = own(call);
        if (!assist.state.equals("CALL") && !assist.state.equals("ENDED")) {
            throw new Backend.Refused(409, "assist_not_rateable", "Only a call can be rated, and only once");
        }
        if (!call.body.has("rating") || call.body.get("rating").isJsonNull()) {
            throw new Backend.Refused(400, "missing_rating", "The rating is missing");
        }
        float rating = call.body.get("rating").getAsFloat();
        if (rating < 0 || rating > 5) {
            throw new Backend.Refused(400, "invalid_rating", "The rating goes from 0 to 5");
        }
        assist.rating = rating;
        assist.comment = call.string("comment");
        assist.state = "FINISHED";
        return Backend.ok(null);
    }

    private Assist current(Backend.Account patient) {
        for (Assist assist : assists.values()) {
            if (assist.patient == patient && assist.current()) return assist;
        }
        return null;
    }

    /** The assist the path names, if it is the calling patient's. */
    private Assist own(Backend.Call call) {
        Backend.Account patient = call.patient();
        Assist assist = assists.get(call.path.get("id"));
        if (assist == null || assist.patient != patient) {
            throw new Backend.Refused(404, "assist_not_found", "No such assist");
        }
        return assist;
    }

    /** Place in the service's queue: 1 for the first assist asked for that no doctor took yet. */
    private int queuePlace(Assist assist) {
        int place = 1;
        for (Assist other : assists.values()) {
            if (other.service == assist.service && other.state.equals("QUEUE") && other.order < assist.order) place++;
        }
        return place;
    }

    private Map<String, Object> assistJson(Assist assist) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("serviceId", assist.service.id);
        service.put("name", assist.service.name);
        service.put("viewConfig", viewConfig(assist.service));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", assist.id);
        json.put("state", assist.state);
        json.put("service", service);
        json.put("queuePlace", assist.state.equals("QUEUE") ? queuePlace(assist) : null);
        json.put("tokbox", assist.doc != null ? tokboxJson(assist) : null);
        json.put("doc", assist.doc != null ? docJson(assist.doc) : null);
        return json;
    }

    private static Map<String, Object> tokboxJson(Assist assist) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("apiKey", TOKBOX_API_KEY);
        json.put("sessionId", assist.sessionId);
        json.put("token", assist.token);
        return json;
    }

    private static Map<String, Object> docJson(Doctor doctor) {
        Map<String, Object> license = new LinkedHashMap<>();
        license.put("type", doctor.licenseType);
        license.put("number", doctor.licenseNumber);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", doctor.name);
        json.put("gender", doctor.gender);
        json.put("license", license);
        return json;
    }

    // ---- recommendations ----

    /** The patient's recommendations, newest first, one page (from 1) of the given size. */
    private synchronized Backend.Reply recommendations(Backend.Call call) {
        Backend.Account patient = call.patient();
        int page = number(call.query.get("page"), 1, "page");
        int size = number(call.query.get("size"), 20, "size");
        List<Recommendation> mine = new ArrayList<>();
        for (Recommendation recommendation : recommendations.values()) {
            if (recommendation.patientId.equals(patient.id)) mine.add(recommendation);
        }
        mine.sort(Comparator.comparing((Recommendation r) -> r.date).thenComparingLong(r -> r.order).reversed());
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            data.add(recommendationJson(mine.get(i)));
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("page", page);
        meta.put("size", size);
        meta.put("total", mine.size());
        return Backend.ok(data, meta);
    }

    private synchronized Backend.Reply recommendation(Backend.Call call) {
        return Backend.ok(recommendationJson(ownRecommendation(call)));
    }

    private synchronized Backend.Reply seen(Backend.Call call) {
        ownRecommendation(call).seen = true;
        return Backend.ok(null);
    }

    private Recommendation ownRecommendation(Backend.Call call) {
        Backend.Account patient = call.patient();
        Recommendation recommendation = recommendations.get(call.path.get("id"));
        if (recommendation == null || !recommendation.patientId.equals(patient.id)) {
            throw new Backend.Refused(404, "recommendation_not_found", "No such recommendation");
        }
        return recommendation;
    }

    private static Map<String, Object> recommendationJson(Recommendation recommendation) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("id", recommendation.service.id);
        // The service's code: the app builds its text keys from it (<code>_title_prefix_<m|f>, <code>_service_description).
        service.put("name", recommendation.service.type);
        service.put("color", recommendation.service.color);
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("value", recommendation.date.toString());
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("title", recommendation.doc.licenseType);
        credentials.put("license", recommendation.doc.licenseNumber);
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("name", recommendation.doc.name);
        doc.put("gender", recommendation.doc.gender);
        doc.put("credentials", credentials);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", recommendation.id);
        json.put("service", service);
        json.put("date", date);
        json.put("doc", doc);
        json.put("recommendation", recommendation.text);
        json.put("seen", recommendation.seen);
        json.put("prescription", recommendation.prescription);
        return json;
    }

    // ---- the doctors' side (stand-in only) ----

    /** Every assist not yet withdrawn or finished, oldest first, for the doctors' side to pick. */
    private synchronized Backend.Reply listAssists(Backend.Call call) {
        List<Object> list = new ArrayList<>();
        for (Assist assist : assists.values()) {
            if (!assist.current() && !assist.state.equals("ENDED")) continue;
            Map<String, Object> json = assistJson(assist);
            json.put("patientId", assist.patient.id);
            json.put("createdAt", assist.createdAt.toString());
            list.add(json);
        }
        return Backend.ok(list);
    }

    /**
     * A doctor takes a queued assist: it becomes READY with the doctor's data and the call's
     * tokens. The body may name the doctor ({name, gender, licenseType, licenseNumber}); else the
     * service's first doctor takes it.
     */
    private synchronized Backend.Reply take(Backend.Call call) {
        Assist assist = anyAssist(call);
        if (!assist.state.equals("QUEUE")) {
            throw new Backend.Refused(409, "assist_not_queued", "Only a queued assist can be taken");
        }
        assist.doc = doctor(call.body, assist.service);
        assist.sessionId = "session-" + UUID.randomUUID();
        assist.token = "T1==" + UUID.randomUUID();
        assist.state = "READY";
        return Backend.ok(assistJson(assist));
    }

    /**
     * The call ends on the doctor's side: the patient has no current assist any more and the
     * rating is due. With {recommendation[, prescription]} in the body, the doctor leaves a
     * recommendation under the assist's id.
     */
    private synchronized Backend.Reply end(Backend.Call call) {
        Assist assist = anyAssist(call);
        if (!assist.state.equals("READY") && !assist.state.equals("CALL")) {
            throw new Backend.Refused(409, "assist_not_in_call", "Only a taken assist can end");
        }
        assist.state = "ENDED";
        Recommendation recommendation = null;
        String text = call.string("recommendation");
        if (text != null) {
            recommendation = new Recommendation(assist.id, assist.patient.id, assist.service, assist.doc,
                    Instant.now().truncatedTo(ChronoUnit.SECONDS), ++sequence, text, call.string("prescription"));
            recommendations.put(recommendation.id, recommendation);
        }
        Map<String, Object> json = assistJson(assist);
        json.put("recommendation", recommendation != null ? recommendationJson(recommendation) : null);
        return Backend.ok(json);
    }

    /**
     * A doctor writes a recommendation to a patient: {recommendation, prescription?, serviceId?,
     * doctor fields?}. The service defaults to the patient's last assist's, else general medicine.
     */
    private synchronized Backend.Reply recommend(Backend.Call call) {
        String patientId = call.path.get("patientId");
        Backend.Account patient = null;
        for (Backend.Account account : backend.accounts.values()) {
            if (account.id.equals(patientId)) patient = account;
        }
        if (patient == null) throw new Backend.Refused(404, "patient_not_found", "No such patient");
        String text = call.string("recommendation");
        if (text == null || text.trim().isEmpty()) {
            throw new Backend.Refused(400, "missing_recommendation", "The recommendation text is missing");
        }
        Service service = null;
        if (call.string("serviceId") != null) {
            service = service(call.string("serviceId"));
        } else {
            for (Assist assist : assists.values()) {
                if (assist.patient == patient) service = assist.service;
            }
            if (service == null) service = services.get(0);
        }
        Recommendation recommendation = new Recommendation(UUID.randomUUID().toString(), patient.id, service,
                doctor(call.body, service), Instant.now().truncatedTo(ChronoUnit.SECONDS), ++sequence, text,
                call.string("prescription"));
        recommendations.put(recommendation.id, recommendation);
        return Backend.status(201, recommendationJson(recommendation), null);
    }

    private Assist anyAssist(Backend.Call call) {
        Assist assist = assists.get(call.path.get("id"));
        if (assist == null) throw new Backend.Refused(404, "assist_not_found", "No such assist");
        return assist;
    }

    private Doctor doctor(JsonObject body, Service service) {
        if (body.has("name") && !body.get("name").isJsonNull()) {
            return new Doctor(body.get("name").getAsString(), text(body, "gender", "f"),
                    text(body, "licenseType", "General practitioner"), text(body, "licenseNumber", "0000000"));
        }
        return doctors.get(service.id).get(0);
    }

    // ---- helpers ----

    private Service service(String id) {
        for (Service service : services) {
            if (service.id.equals(id)) return service;
        }
        throw new Backend.Refused(404, "service_not_found", "No such service");
    }

    private static double[] place(JsonObject body) {
        if (!body.has("lat") || !body.has("lng") || body.get("lat").isJsonNull() || body.get("lng").isJsonNull()) {
            throw new Backend.Refused(400, "missing_location", "lat and lng are required");
        }
        return new double[]{body.get("lat").getAsDouble(), body.get("lng").getAsDouble()};
    }

    private static String text(JsonObject body, String name, String fallback) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : fallback;
    }

    private static int number(String value, int fallback, String name) {
        if (value == null || value.isEmpty()) return fallback;
        try {
            int number = Integer.parseInt(value);
            if (number >= 1) return number;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Backend.Refused(400, "invalid_" + name, name + " must be a whole number from 1");
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
