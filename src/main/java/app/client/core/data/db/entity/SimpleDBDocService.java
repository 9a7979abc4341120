/*
 * Immutable value holder for an id, a name and a color. All three must be non-null when
 * constructed, and equality, hashing and the text form are each computed field by field from those
 * three strings.
 */
package app.client.core.data.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDBDocService {
    public final String id;
    public final String name;
    public final String color;

    public SimpleDBDocService(final String id, final String name, final String color) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity returns true at once. Otherwise the other object is equal only if it is the
        // same type and all three strings match; null or any other type gives false.
        if (this != other) {
            if (other instanceof SimpleDBDocService) {
                final SimpleDBDocService docService = (SimpleDBDocService) other;
                if (Intrinsics.areEqual(this.id, docService.id)
                    && Intrinsics.areEqual(this.name, docService.name)
                    && Intrinsics.areEqual(this.color, docService.color)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final String id = this.id;
        int n;
        if (id != null) {
            n = id.hashCode();
        } else {
            n = 0;
        }
        final int n2 = n * 31;
        int n3 = 0;
        final String name = this.name;
        if (name != null) {
            n3 = name.hashCode();
        }
        final String color = this.color;
        int hashCode2;
        if (color != null) {
            hashCode2 = color.hashCode();
        } else {
            hashCode2 = 0;
        }
        // Combines the field hashes with multiplier 31. With field hashes a, b and c the result is
        // (a*31 + b)*31 + c, so equal instances always hash equally.
        return (n2 + n3) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        // For id 7, name Lab and color red this yields SimpleDBDocService(id=7, name=Lab,
        // color=red).
        final StringBuilder append = new StringBuilder("SimpleDBDocService(id=").append((Object) this.id).append(", name=");
        append.append(this.name);
        append.append(", color=");
        append.append(this.color);
        append.append(")");
        return append.toString();
    }
}
