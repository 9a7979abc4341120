/*
 * Runs, as a suspend lambda, the one-time step of attaching a preference change listener to the
 * app's SharedPreferences. The context and listener are captured at construction and copied into
 * each fresh instance that invoke or create builds, so one instance can be started several times
 * without sharing a continuation. invokeSuspend has no suspension point, so the registration
 * finishes in a single pass.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.preferences.SharedPreferenceStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

// Registers the listener on the app's shared preferences.
@DebugMetadata(c = "com.beldemex.docademic.commons.FirebaseAnalyticsHelper$setupPreferenceChangeListener$1", f = "AnalyticsHelper.kt", l = {}, m = "invokeSuspend")
public final class PreferenceChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Used only to build the SharedPreferenceStorage whose preferences receive the listener.
    public final Context context;

    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceChangeCoroutine(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // invoke ignores the scope, binds a fresh instance to the given completion and runs its
        // body at once instead of going through create.
        PreferenceChangeCoroutine coroutine = new PreferenceChangeCoroutine(this.context, this.listener, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any registration happens.
        ResultKt.throwOnFailure(obj);
        SharedPreferenceStorage preferenceStorage = new SharedPreferenceStorage(this.context);
        SharedPreferences.OnSharedPreferenceChangeListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // SharedPreferences holds registered listeners only weakly, so the listener keeps getting
        // callbacks only while something else keeps a strong reference to it.
        preferenceStorage.preferences.getValue().registerOnSharedPreferenceChangeListener(listener);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new PreferenceChangeCoroutine(this.context, this.listener, completion);
    }
}
