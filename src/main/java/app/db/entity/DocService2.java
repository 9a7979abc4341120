/*
 * Immutable value of a service's id, name and colour, compared by all three fields; the
 * constructor accepts nulls.
 */
package app.db.entity;

import java.util.Objects;

/**
 * The service a stored recommendation was given under: its id, name and colour.
 */
public final class DocService2 {
    public final String id;
    public final String name;
    public final String color;

    public DocService2(String id, String name, String color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null, and the class is final, so equality stays symmetric.
        if (!(other instanceof DocService2)) return false;
        DocService2 service = (DocService2) other;
        // Objects.equals counts two null fields as equal.
        return Objects.equals(id, service.id) && Objects.equals(name, service.name) && Objects.equals(color, service.color);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return Objects.hash(id, name, color);
    }

    @Override
    public String toString() {
        return "DocService2(id=" + id + ", name=" + name + ", color=" + color + ")";
    }
}
