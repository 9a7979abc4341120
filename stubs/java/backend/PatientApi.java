package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's patient, login, country, partner, settings and balance endpoints: stands
 * in for the patient service of the app's REST backend (PatientService, CountriesService,
 * PartnersService, SettingsService and MTCService in the app).
 *
 * A login (phone or e-mail) is checked, a one-time code is sent (printed on this console) and
 * checked, which gives a temporary token; sign-in with that token issues the session. A device the
 * patient has not used before must confirm the birth date the patient signed up with. The first
 * device after sign-up is taken as known. The oldest app version served is the system property
 * `backend.minAppVersion` (default 1.0).
 */
final class PatientApi {
    /** Account.data keys: the app ids of the patient's known devices, and the one awaiting its check. */
    private static final String DEVICES = "patient.devices";
    private static final String PENDING_DEVICE = "patient.pendingDevice";

    private static final String DEFAULT_MIN_VERSION = "1.0";

    /** The countries served: ISO code, name, dial code. */
    private static final String[][] COUNTRIES = {
            {"AR", "Argentina", "54"}, {"BO", "Bolivia", "591"}, {"BR", "Brasil", "55"},
            {"CA", "Canada", "1"}, {"CL", "Chile", "56"}, {"CO", "Colombia", "57"},
            {"CR", "Costa Rica", "506"}, {"EC", "Ecuador", "593"}, {"SV", "El Salvador", "503"},
            {"ES", "España", "34"}, {"US", "Estados Unidos", "1"}, {"GT", "Guatemala", "502"},
            {"HN", "Honduras", "504"}, {"MX", "México", "52"}, {"NI", "Nicaragua", "505"},
            {"PA", "Panamá", "507"}, {"PY", "Paraguay", "595"}, {"PE", "Perú", "51"},
            {"DO", "República Dominicana", "1"}, {"UY", "Uruguay", "598"}, {"VE", "Venezuela", "58"},
    };

    /** The partner companies: id, name, login method, logo, e-mail domain of their staff, A/B group. */
    private static final String[][] PARTNERS = {
            {"partner-aurora", "Seguros Aurora", "email", "https://partners.example/logos/aurora.png", "aurora-seguros.example", "control"},
            {"partner-horizonte", "Banco Horizonte", "email", "https://partners.example/logos/horizonte.png", "bancohorizonte.example", "variant_a"},
            {"partner-delta", "Telefonía Delta", "phone", "https://partners.example/logos/delta.png", null, "variant_b"},
    };

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    /** Recoveries by phone started and not yet confirmed: verification id -> {caller id, found account id}. */
    private final Map<String, String[]> recoveries = new ConcurrentHashMap<>();

    private PatientApi(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        PatientApi api = new PatientApi(backend);
        backend.route("POST", "/v1/patients/exists", api::verifyPatientExists);
        backend.route("POST", "/v2/patients/exists", api::verifyPatientExistsV2);
        backend.route("POST", "/v1/patients/code", api::sendCode);
        backend.route("POST", "/v1/patients/code/verify", api::verifyCode);
        backend.route("POST", "/v2/patients/signin", api::signIn);
        backend.route("POST", "/v1/patients", api::signUp);
        backend.route("POST", "/v2/patients", api::signUp);
        backend.route("GET", "/v1/patients/profile", api::profile);
        backend.route("POST", "/v1/patients/token/refresh", api::refreshToken);
        backend.route("POST", "/v1/patients/logout", api::logout);
        backend.route("POST", "/v1/patients/recovery/phone", api::verifyPhoneRecovery);
        backend.route("POST", "/v1/patients/recovery/phone/confirm", api::confirmPhoneRecovery);
        backend.route("GET", "/v1/countries", api::countries);
        backend.route("GET", "/v1/partners", api::partners);
        backend.route("POST", "/v1/settings/version", api::versionCheck);
        backend.route("GET", "/v1/mtc/balance", api::balance);
    }

    /** 201 with the patient's id when the login belongs to a patient, else 200 without data. */
    private Backend.Reply verifyPatientExists(Backend.Call call) {
        Backend.Account account = backend.findByLogin(required(call, "login"));
        return account == null ? Backend.ok(null) : Backend.status(201, account.id, null);
    }

    /**
     * As the first check, with the e-mail and phone known for the login as meta: the account's for
     * an existing patient (201), else the login itself as e-mail or phone (200, a new patient).
     */
    private Backend.Reply verifyPatientExistsV2(Backend.Call call) {
        String login = required(call, "login");
        Backend.Account account = backend.findByLogin(login);
        Map<String, Object> meta = new LinkedHashMap<>();
        if (account == null) {
            boolean email = login.contains("@");
            meta.put("email", email ? login : null);
            meta.put("phone", email ? null : login);
            return Backend.ok(null, meta);
        }
        meta.put("email", account.email);
        meta.put("phone", account.phone);
        return Backend.status(201, account.id, meta);
    }

    /** Stores a new one-time code on the account and "sends" it: it is printed on this console. */
    private Backend.Reply sendCode(Backend.Call call) {
        Backend.Account account = accountById(required(call, "patientId"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (account) {
            account.code = code;
        }
        String to = account.phone != null ? account.phone : account.email;
        System.out.println("[backend] one-time code for " + to + " (patient " + account.id + "): " + code);
        return Backend.ok(null);
    }

    /**
     * Checks the one-time code (each code serves once) and gives a temporary token for the sign-in.
     * The device (appId) is new when the patient has known devices and this is not one of them.
     */
    @SuppressWarnings("unchecked")
    private Backend.Reply verifyCode(Backend.Call call) {
        Backend.Account account = accountById(required(call, "patientId"));
        String code = required(call, "verificationCode");
        String appId = call.string("appId");
        boolean newDevice;
        String tempToken;
        synchronized (account) {
            if (account.code == null || !account.code.equals(code.trim())) {
                throw new Backend.Refused(400, "invalid_code", "The code is wrong or was already used");
            }
            account.code = null;
            Set<String> devices = (Set<String>) account.data.computeIfAbsent(DEVICES, key -> ConcurrentHashMap.newKeySet());
            if (devices.isEmpty() && appId != null) {
                devices.add(appId);
            }
            newDevice = appId == null || !devices.contains(appId);
            if (newDevice) {
                if (appId != null) account.data.put(PENDING_DEVICE, appId);
            } else {
                account.data.remove(PENDING_DEVICE);
            }
            tempToken = "temp-" + UUID.randomUUID();
            account.tempToken = tempToken;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("newDevice", newDevice);
        data.put("tempToken", tempToken);
        return Backend.ok(data);
    }

    /**
     * Sign-in with the temporary token of a code check. From a known device the app id suffices; a
     * new device sends the login and the birth date instead, which must be the one signed up with.
     * Issues the session: the patient as data, the access and refresh tokens as meta.
     */
    @SuppressWarnings("unchecked")
    private Backend.Reply signIn(Backend.Call call) {
        Backend.Account account = call.patient();
        String appId = call.string("appId");
        synchronized (account) {
            if (account.tempToken == null || !account.tempToken.equals(call.headers.get("authorization"))) {
                throw new Backend.Refused(401, "unauthorized", "Sign-in needs the temporary token of a code check");
            }
            Set<String> devices = (Set<String>) account.data.computeIfAbsent(DEVICES, key -> ConcurrentHashMap.newKeySet());
            if (appId != null) {
                if (!devices.contains(appId)) {
                    throw new Backend.Refused(403, "device_not_validated", "This device must be validated with the birth date");
                }
            } else {
                String username = call.string("username");
                if (username != null && !username.equals(account.id) && backend.findByLogin(username) != account) {
                    throw new Backend.Refused(400, "invalid_username", "The login does not belong to this patient");
                }
                String birthDate = call.string("birthDate");
                if (birthDate == null || !birthDate.equals(account.birthDate)) {
                    throw new Backend.Refused(400, "invalid_birth_date", "The birth date does not match");
                }
                Object pending = account.data.remove(PENDING_DEVICE);
                if (pending != null) devices.add((String) pending);
            }
            account.tempToken = null;
            backend.newSession(account);
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("token", account.accessToken);
        meta.put("refreshToken", account.refreshToken);
        return Backend.ok(patientJson(account), meta);
    }

    /**
     * Creates the patient (legacy and v2 sign-up alike): name and birth date ("yyyy-MM-dd"), and an
     * e-mail or a phone not yet used by another patient. A partner company whose staff domain is
     * the e-mail's becomes the patient's company.
     */
    private Backend.Reply signUp(Backend.Call call) {
        String name = required(call, "name");
        String birthDate = required(call, "birthDate");
        try {
            LocalDate.parse(birthDate);
        } catch (DateTimeParseException e) {
            throw new Backend.Refused(400, "invalid_birth_date", "The birth date must be yyyy-MM-dd");
        }
        String email = call.string("email");
        String phone = call.string("phone");
        if (email == null && phone == null) {
            throw new Backend.Refused(400, "missing_login", "An e-mail or a phone is needed");
        }
        String countryCode = call.string("countryCode");
        if (countryCode != null && country(countryCode) == null) {
            throw new Backend.Refused(400, "invalid_country", "Unknown country " + countryCode);
        }
        Backend.Account account = new Backend.Account();
        synchronized (backend.accounts) {
            if ((email != null && backend.findByLogin(email) != null) || (phone != null && backend.findByLogin(phone) != null)) {
                throw new Backend.Refused(409, "patient_exists", "A patient with this login exists already");
            }
            account.name = name;
            account.birthDate = birthDate;
            account.gender = call.string("gender");
            account.email = email;
            account.phone = phone;
            account.countryCode = countryCode;
            String[] partner = partnerByEmail(email);
            account.partnerId = partner == null ? null : partner[0];
            backend.accounts.put(account.id, account);
        }
        return Backend.status(201, patientJson(account), null);
    }

    private Backend.Reply profile(Backend.Call call) {
        return Backend.ok(patientJson(call.patient()));
    }

    /**
     * A new access token for the refresh token the app sends as Authorization. The refresh token
     * stays valid: the app keeps the one it stored at sign-in.
     */
    private Backend.Reply refreshToken(Backend.Call call) {
        String token = call.headers.get("authorization");
        Backend.Account account = null;
        for (Backend.Account candidate : backend.accounts.values()) {
            if (token != null && token.equals(candidate.refreshToken)) account = candidate;
        }
        if (account == null) throw new Backend.Refused(401, "unauthorized", "Invalid or expired refresh token");
        synchronized (account) {
            account.accessToken = "access-" + UUID.randomUUID();
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("token", account.accessToken);
        meta.put("refreshToken", account.refreshToken);
        return Backend.ok(null, meta);
    }

    /** Ends the caller's session: its access, refresh and temporary tokens no longer serve. */
    private Backend.Reply logout(Backend.Call call) {
        Backend.Account account = call.patient();
        synchronized (account) {
            account.accessToken = null;
            account.refreshToken = null;
            account.tempToken = null;
        }
        return Backend.ok(null);
    }

    /**
     * Looks for another patient's account with this phone, to recover it into the caller's. Found:
     * 201 with the verification id the confirmation refers to; not found: 200 without an id.
     */
    private Backend.Reply verifyPhoneRecovery(Backend.Call call) {
        Backend.Account caller = call.patient();
        String countryId = required(call, "countryId");
        String phone = required(call, "phone");
        if (country(countryId) == null) {
            throw new Backend.Refused(400, "invalid_country", "Unknown country " + countryId);
        }
        Backend.Account found = null;
        for (Backend.Account account : backend.accounts.values()) {
            if (account != caller && Backend.samePhone(phone, account.phone)) found = account;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (found == null) {
            data.put("verificationId", null);
            return Backend.ok(data);
        }
        String verificationId = UUID.randomUUID().toString();
        recoveries.put(verificationId, new String[]{caller.id, found.id});
        data.put("verificationId", verificationId);
        return Backend.status(201, data, null);
    }

    /**
     * Confirms a recovery with the last four digits of the found account's phone. The found account
     * joins the caller's: its history (each area's data) and balance move over, its phone too when
     * the caller has none, and it is closed.
     */
    private Backend.Reply confirmPhoneRecovery(Backend.Call call) {
        Backend.Account caller = call.patient();
        String verificationId = required(call, "verificationId");
        String last4 = required(call, "last4").trim();
        String[] recovery = recoveries.get(verificationId);
        if (recovery == null || !recovery[0].equals(caller.id)) {
            throw new Backend.Refused(404, "verification_not_found", "No recovery with this id");
        }
        Backend.Account found = backend.accounts.get(recovery[1]);
        if (found == null) {
            recoveries.remove(verificationId);
            throw new Backend.Refused(404, "verification_not_found", "The account to recover is gone");
        }
        String digits = found.phone == null ? "" : found.phone.replaceAll("\\D", "");
        if (digits.length() < 4 || !digits.substring(digits.length() - 4).equals(last4)) {
            throw new Backend.Refused(400, "invalid_last4", "The last four digits do not match");
        }
        recoveries.remove(verificationId);
        synchronized (caller) {
            for (Map.Entry<String, Object> entry : found.data.entrySet()) {
                if (entry.getKey().startsWith("patient.")) continue;
                merge(caller.data, entry.getKey(), entry.getValue());
            }
            caller.mtcBalance += found.mtcBalance;
            caller.usdBalance += found.usdBalance;
            caller.prime = caller.prime || found.prime;
            if (caller.phone == null) {
                caller.phone = found.phone;
                caller.countryCode = found.countryCode;
            }
        }
        backend.accounts.remove(found.id);
        return Backend.ok(null);
    }

    private Backend.Reply countries(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", country[0]);
            item.put("name", country[1]);
            item.put("dialCode", country[2]);
            list.add(item);
        }
        list.sort(Comparator.comparing(item -> (String) item.get("name")));
        return Backend.ok(list);
    }

    private Backend.Reply partners(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] partner : PARTNERS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", partner[0]);
            item.put("name", partner[1]);
            item.put("loginMethod", partner[2]);
            item.put("logo", partner[3]);
            list.add(item);
        }
        return Backend.ok(list);
    }

    /**
     * Eligible (200, body status "ok") when the device is a known platform and the app's version is
     * at least the oldest one served; an older or missing version gets 426.
     */
    private Backend.Reply versionCheck(Backend.Call call) {
        String device = call.string("device");
        if (!"android".equals(device) && !"ios".equals(device)) {
            throw new Backend.Refused(400, "unknown_device", "Unknown device " + device);
        }
        String minimum = System.getProperty("backend.minAppVersion", DEFAULT_MIN_VERSION);
        String version = call.string("version");
        if (version == null || compareVersions(version, minimum) < 0) {
            throw new Backend.Refused(426, "version_not_supported", "This version of the app is no longer supported; please update it");
        }
        return Backend.ok(null);
    }

    /** The caller's balance: the daily balance and the part of it still waiting for approval. */
    private Backend.Reply balance(Backend.Call call) {
        Backend.Account account = call.patient();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("daily_balance", account.mtcBalance);
        data.put("daily_balance_waiting_approve", account.usdBalance);
        return Backend.ok(data);
    }

    /** The patient as the app's NetworkPatient reads it; the birth date as a zoned date-time. */
    private static Map<String, Object> patientJson(Backend.Account account) {
        String[] partner = partnerById(account.partnerId);
        Map<String, Object> company = null;
        if (partner != null) {
            company = new LinkedHashMap<>();
            company.put("id", partner[0]);
            company.put("name", partner[1]);
            company.put("logo", partner[3]);
        }
        Map<String, Object> firebaseMeta = new LinkedHashMap<>();
        firebaseMeta.put("pushToken", account.pushToken);
        Map<String, Object> patient = new LinkedHashMap<>();
        patient.put("patientId", account.id);
        patient.put("name", account.name);
        patient.put("birthDate", account.birthDate == null ? null : account.birthDate + "T00:00:00Z");
        patient.put("gender", account.gender);
        patient.put("email", account.email);
        patient.put("phone", account.phone);
        patient.put("company", company);
        patient.put("companyAbTestingKey", partner == null ? null : partner[5]);
        patient.put("prime", account.prime);
        patient.put("firebaseMeta", firebaseMeta);
        return patient;
    }

    /** Joins one entry of another account's data into the caller's: lists and maps are combined. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void merge(Map<String, Object> into, String key, Object value) {
        Object mine = into.get(key);
        if (mine == null) {
            into.put(key, value);
        } else if (mine instanceof List && value instanceof List) {
            try {
                ((List) mine).addAll((List) value);
            } catch (UnsupportedOperationException e) {
                List joined = new ArrayList((List) mine);
                joined.addAll((List) value);
                into.put(key, joined);
            }
        } else if (mine instanceof Map && value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                ((Map) mine).putIfAbsent(e.getKey(), e.getValue());
            }
        }
    }

    private Backend.Account accountById(String id) {
        Backend.Account account = backend.accounts.get(id);
        if (account == null) throw new Backend.Refused(404, "patient_not_found", "No patient " + id);
        return account;
    }

    private static String required(Backend.Call call, String name) {
        String value = call.string(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Backend.Refused(400, "missing_" + name, name + " is required");
        }
        return value;
    }

    private static String[] country(String code) {
        for (String[] country : COUNTRIES) {
            if (country[0].equalsIgnoreCase(code)) return country;
        }
        return null;
    }

    private static String[] partnerById(String id) {
        for (String[] partner : PARTNERS) {
            if (partner[0].equals(id)) return partner;
        }
        return null;
    }

    private static String[] partnerByEmail(String email) {
        if (email == null || !email.contains("@")) return null;
        String domain = email.substring(email.indexOf('@') + 1);
        for (String[] partner : PARTNERS) {
            if (partner[4] != null && partner[4].equalsIgnoreCase(domain)) return partner;
        }
        return null;
    }

    /** Compares dotted versions part by part as numbers ("1.10" is after "1.9"); a missing part is 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
