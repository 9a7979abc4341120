package com.beldemex.docademic;

import android.content.Intent;
import android.os.Bundle;

import app.login.ProfileViewModel;
import app.analytics.BaseActivity;
import app.viewmodel.factory.ViewModelFactory;
import app.util.Preconditions;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

import o.h.b.e_2;
import androidx.lifecycle.ViewModel;
import o.q.r0;
import o.q.t0;
import androidx.lifecycle.ViewModelStore;

import q.a.g1.s2;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0019\u0010\b\u001a\u00020\u00072\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005H\u0014\u00a2\u0006\u0004\b\b\u0010\tR\u001d\u0010\u000f\u001a\u00020\n8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000eR\"\u0010\u0017\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001a", d2 = {"Lcom/beldemex/docademic/LoginActivity;", "Le/a/a/l/b;", "", "g", "()I", "Landroid/os/Bundle;", "savedInstanceState", "Lj/p;", "onCreate", "(Landroid/os/Bundle;)V", "Le/a/a/a/d/h;", "c", "Lj/f;", "getLoginBridgeViewModel", "()Le/a/a/a/d/h;", "loginBridgeViewModel", "Le/a/a/p/d/b/a;", "b", "Le/a/a/p/d/b/a;", "getViewModelFactory", "()Le/a/a/p/d/b/a;", "setViewModelFactory", "(Le/a/a/p/d/b/a;)V", "viewModelFactory", "<init>", "()V", "app_release"}, mv = {1, 4, 1})
public final class LoginActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;

    public final Lazy loginBridgeViewModel = s2.G1(new ViewModelInitializer(this));

    public LoginActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Clears the stored data when the launching intent asks for it.
        if (extras != null ? extras.getBoolean("should_clear_data") : false) {
            ProfileViewModel profileViewModel = (ProfileViewModel) this.loginBridgeViewModel.getValue();
            profileViewModel.clearDataUseCase.execute(e_2.I(profileViewModel), Unit.INSTANCE);
        }
    }

    // Looks the view model up in the activity's store and creates it with the injected factory when missing.
    public static final class ViewModelInitializer extends Lambda implements Function0<ProfileViewModel> {
        public final LoginActivity activity;

        public ViewModelInitializer(LoginActivity loginActivity) {
            super(0);
            this.activity = loginActivity;
        }

        @Override
        public ProfileViewModel invoke() {
            ViewModelFactory factory = this.activity.viewModelFactory;
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Class<ProfileViewModel> cls = ProfileViewModel.class;
            String canonicalName = cls.getCanonicalName();
            if (canonicalName != null) {
                String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = viewModelStore.a.get(key);
                if (cls.isInstance(viewModel)) {
                    if ((Object) factory instanceof t0) {
                        ((t0) (Object) factory).onRequery(viewModel);
                    }
                } else {
                    if ((Object) factory instanceof r0) {
                        viewModel = ((r0) (Object) factory).create(key, cls);
                    } else {
                        viewModel = factory.create(cls);
                    }
                    ViewModel previous = viewModelStore.a.put(key, viewModel);
                    if (previous != null) {
                        previous.onCleared();
                    }
                }
                return (ProfileViewModel) viewModel;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
