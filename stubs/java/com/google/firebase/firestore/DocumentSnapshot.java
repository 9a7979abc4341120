package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firestore's DocumentSnapshot (firebase-firestore): a document's id and data as they
 * were when the snapshot was taken. toObject fills a class with a no-argument constructor field by
 * field name (Gson); fields the data lacks keep their defaults. Only the members the app uses.
 */
public class DocumentSnapshot {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Timestamp.class, new TimestampAdapter())
            .create();

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null when there is no document. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    /** The field as a Timestamp, or null when it is missing. */
    public Timestamp getTimestamp(String field) {
        return data == null ? null : (Timestamp) data.get(field);
    }

    /** The document as an object of the class, or null when there is no document. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + id + ", data=" + data + "}";
    }

    /** Carries a Timestamp through Gson as its seconds and nanoseconds. */
    private static final class TimestampAdapter extends TypeAdapter<Timestamp> {
        @Override
        public void write(JsonWriter out, Timestamp value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("seconds").value(value.getSeconds());
            out.name("nanoseconds").value(value.getNanoseconds());
            out.endObject();
        }

        @Override
        public Timestamp read(JsonReader in) throws IOException {
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Map<String, Long> parts = new LinkedHashMap<>();
            in.beginObject();
            while (in.hasNext()) {
                parts.put(in.nextName(), in.nextLong());
            }
            in.endObject();
            return new Timestamp(parts.getOrDefault("seconds", 0L), parts.getOrDefault("nanoseconds", 0L).intValue());
        }
    }
}
