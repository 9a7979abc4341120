package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Cloud Firestore's entry point (firebase-firestore), which cannot be had here. The
 * database lives in memory: documents are kept per collection, writes apply at once and their
 * tasks complete at once, and each write to a collection posts a fresh snapshot to that
 * collection's listeners on the main thread (as the SDK calls listeners). Objects are stored as
 * maps of their fields, as the SDK stores them; Integer and Long become Long, Date a Timestamp.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Collection path -> document id -> data; documents in id order, as Firestore lists them. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, List<Registration>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // ---- the in-memory database, used by the references ----

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    synchronized Map<String, Object> read(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents == null ? null : documents.get(id);
    }

    /** Writes (or, with null, deletes) one document and tells the collection's listeners. */
    synchronized void write(String collectionPath, String id, Map<String, Object> data) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        if (data == null) {
            documents.remove(id);
        } else {
            documents.put(id, data);
        }
        List<Registration> registered = listeners.get(collectionPath);
        if (registered != null) {
            for (Registration registration : registered) {
                deliver(registration);
            }
        }
    }

    synchronized ListenerRegistration listen(String collectionPath, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(collectionPath, listener);
        List<Registration> registered = listeners.get(collectionPath);
        if (registered == null) {
            registered = new ArrayList<>();
            listeners.put(collectionPath, registered);
        }
        registered.add(registration);
        // The first snapshot holds what the collection has now.
        deliver(registration);
        return registration;
    }

    /** Takes the collection's snapshot now and hands it to the listener on the main thread. */
    private void deliver(Registration registration) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        TreeMap<String, Map<String, Object>> stored = collections.get(registration.collectionPath);
        if (stored != null) {
            for (Map.Entry<String, Map<String, Object>> entry : stored.entrySet()) {
                documents.add(new QueryDocumentSnapshot(entry.getKey(), copyMap(entry.getValue())));
            }
        }
        QuerySnapshot snapshot = new QuerySnapshot(documents);
        mainHandler.post(() -> {
            if (registration.active) {
                registration.listener.onEvent(snapshot, null);
            }
        });
    }

    private final class Registration implements ListenerRegistration {
        final String collectionPath;
        final EventListener<QuerySnapshot> listener;
        volatile boolean active = true;

        Registration(String collectionPath, EventListener<QuerySnapshot> listener) {
            this.collectionPath = collectionPath;
            this.listener = listener;
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                active = false;
                List<Registration> registered = listeners.get(collectionPath);
                if (registered != null) {
                    registered.remove(this);
                }
            }
        }
    }

    // ---- objects to stored values ----

    /** A map as given, or an object's fields (declared in it and its superclasses) by name. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toData(Object object) {
        if (object instanceof Map) {
            return copyMap((Map<String, Object>) object);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || data.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    data.put(field.getName(), toValue(field.get(object)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not read field " + field.getName(), e);
                }
            }
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            long millis = ((Date) value).getTime();
            return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<Object>) value) {
                list.add(toValue(element));
            }
            return list;
        }
        return toData(value);
    }

    /** A deep copy, so that no snapshot shares its maps with the store or the caller. */
    static Map<String, Object> copyMap(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            copy.put(entry.getKey(), toValue(entry.getValue()));
        }
        return copy;
    }
}
