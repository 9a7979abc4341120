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

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.LazyKt;

public final class LoginActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;

    public final Lazy loginBridgeViewModel = LazyKt.lazy(new ViewModelInitializer(this));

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
            profileViewModel.logoutUseCase.execute(ViewModelKt.getViewModelScope(profileViewModel), Unit.INSTANCE, new androidx.lifecycle.MutableLiveData<>());
        }
    }

    // Looks the view model up in the activity's store and creates it with the injected factory when missing.
    public static final class ViewModelInitializer extends Lambda<ProfileViewModel> implements Function0<ProfileViewModel> {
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
                return (ProfileViewModel) new ViewModelProvider(viewModelStore, factory).get(key, cls);
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
