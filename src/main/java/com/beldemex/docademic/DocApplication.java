package com.beldemex.docademic;

import android.app.Application;

import androidx.work.Configuration;

import com.bugsnag.android.Bugsnag;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.picasso.PicassoProvider;

import app.analytics.AnalyticsPreferenceListener;
import app.config.AppConfigDefaults;
import app.config.ConfigFactory;
import app.di.AppGraph;
import app.ui.ActivityLifecycleTracker;
import app.work.factory.DelegatingWorkerFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app: it loads the time zones, starts the error reporter, gives Remote Config its defaults,
 * builds the object graph and takes from it the injector of its activities and service, the
 * factory of its workers and the listener that applies the analytics consent.
 */
public class DocApplication extends Application implements HasAndroidInjector, Configuration.Provider {
    public DispatchingAndroidInjector<Object> androidInjector;
    public DelegatingWorkerFactory workerFactory;
    public ConfigFactory remoteConfigManager;
    /** Held here: the preferences keep their change listeners only weakly. */
    public AnalyticsPreferenceListener analyticsPreferenceListener;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        Bugsnag.start(this);
        // Picasso takes the app from its start-up provider, which the manifest does not declare.
        new PicassoProvider().attachInfo(this, null);
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setProjectId(getPackageName()).setApiKey("local").build());
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfigDefaults.defaults);
        new AppGraph(this).inject(this);
        getSharedPreferences("doc_app", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(analyticsPreferenceListener);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
