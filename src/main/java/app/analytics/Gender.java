/*
 * Two-value enum; its empty constructor adds no behavior.
 */
package app.analytics;

public enum  Gender {
    MALE,
    FEMALE;

    Gender() {
    }
}
