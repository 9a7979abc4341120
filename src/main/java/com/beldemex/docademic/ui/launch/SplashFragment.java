package com.beldemex.docademic.ui.launch;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

/**
 * The start screen, shown while the launching activity's LaunchViewModel decides where the app
 * starts. It has no view model of its own.
 */
public final class SplashFragment extends BaseFragment {

    @Inject
    public SplashFragment(AnalyticsListener analyticsHelper) {
        super(analyticsHelper);
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "splash_screen";
    }
}
