package com.beldemex.docademic.ui.commons;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import app.di.fragment.InjectingFragmentFactory;
import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;

/**
 * The nav host of the app's activities: it takes the injecting fragment factory from its activity's
 * injector, so the destinations are built with their dependencies.
 */
public class InjectingNavHostFragment extends NavHostFragment {
    @Inject
    public InjectingFragmentFactory fragmentFactory;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        FragmentFactory factory = fragmentFactory;
        if (factory != null) getChildFragmentManager().setFragmentFactory(factory);
        super.onCreate(savedInstanceState);
    }
}
