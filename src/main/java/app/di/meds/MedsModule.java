package app.di.meds;

// Holds no state; the factories of this package build their instances themselves.
public final class MedsModule {
}
