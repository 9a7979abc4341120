package com.beldemex.docademic.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textview.MaterialTextView;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.ui.binding2.CheckboxBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.ui.base.BaseDialogFragment;
import app.login.CodeSubmitHandler;
import app.login.LoginCodeSubmitViewModel;
import app.domain.core.EventObserver;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

@Metadata(d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B!\b\u0007\u0012\u0006\u0010!\u001a\u00020\u001e\u0012\u0006\u0010\u001d\u001a\u00020\u001a\u0012\u0006\u0010.\u001a\u00020-\u00a2\u0006\u0004\b/\u00100J\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0011\u0010\u0006\u001a\u0004\u0018\u00010\u0003H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0011\u0010\b\u001a\u0004\u0018\u00010\u0003H\u0014\u00a2\u0006\u0004\b\b\u0010\u0007J\u000f\u0010\n\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\n\u0010\u000bJ!\u0010\u0011\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\f2\b\u0010\u000f\u001a\u0004\u0018\u00010\u000eH\u0014\u00a2\u0006\u0004\b\u0011\u0010\u0012R\"\u0010\u0019\u001a\u00020\u00028\u0014@\u0014X\u0094.\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0016\u0010\u001d\u001a\u00020\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u001cR\u0016\u0010!\u001a\u00020\u001e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 R\u001d\u0010'\u001a\u00020\"8T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b#\u0010$\u001a\u0004\b%\u0010&R\u001c\u0010)\u001a\u00020(8\u0014@\u0014X\u0094D\u00a2\u0006\f\n\u0004\b)\u0010*\u001a\u0004\b+\u0010,\u00a8\u00061", d2 = {"Lcom/beldemex/docademic/ui/login/TermsAndConditionsDialog;",
        "Le/a/a/a/h/b;", "Le/a/a/o/q;", "", "l", "()I", "q", "()Ljava/lang/Integer;", "m", "", "o",
        "()Ljava/lang/String;", "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "Lj/p;",
        "n", "(Landroid/view/View;Landroid/os/Bundle;)V", "i2", "Le/a/a/o/q;", "r", "()Le/a/a/o/q;", "setBinding",
        "(Le/a/a/o/q;)V", "binding", "Le/a/a/m/a;", "k2", "Le/a/a/m/a;", "configProvider", "Le/a/a/l/a;", "j2",
        "Le/a/a/l/a;", "analyticsHelper", "Le/a/a/a/d/j0;", "h2", "Lj/f;", "s", "()Le/a/a/a/d/j0;", "viewModel", "",
        "isDialogCancelable", "Z", "k", "()Z", "Le/a/a/p/d/b/a;", "viewModelFactory", "<init>",
        "(Le/a/a/l/a;Le/a/a/m/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1, 4, 1})
public final class TermsAndConditionsDialog extends BaseDialogFragment {
    public CheckboxBinding binding;
    public final AnalyticsListener analyticsHelper2;
    public final ConfigSource configProvider;
    public final Lazy viewModelLazy;

    @Inject
    public TermsAndConditionsDialog(AnalyticsListener analyticsHelper, ConfigSource configProvider, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        analyticsHelper2 = analyticsHelper;
        this.configProvider = configProvider;
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(getViewModelStore(), viewModelFactory)
                .get(LoginCodeSubmitViewModel.class));
    }

    @Override
    public Integer getMessageResId() {
        return com.beldemex.docademic.R.string.terms_dialog_message;
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
        getBinding().setViewModel(getViewModel());
        LoginCodeSubmitViewModel termsViewModel = getViewModel();
        MaterialTextView termsText = getBinding().descriptionText;
        // turns the terms, privacy and notice phrases into links to their configured urls
        termsViewModel.linkifier.applyLinks(termsText,
                new Pair[]{new Pair<>(termsViewModel.stringProvider.getString("terms_target_terms"), termsViewModel.configSource.getString("TERMS_URL")),
                new Pair<>(termsViewModel.stringProvider.getString("terms_target_privacy"), termsViewModel.configSource.getString("PRIVACY_URL")),
                new Pair<>(termsViewModel.stringProvider.getString("terms_target_notice"), termsViewModel.configSource.getString("PRIVACY_NOTICE_URL"))},
                com.beldemex.docademic.R.color.blue, new CodeSubmitHandler(termsViewModel));
        getViewModel().submitCode.observe(getViewLifecycleOwner(), new EventObserver<>((String url) -> {
            AnalyticsListener analytics = TermsAndConditionsDialog.this.analyticsHelper2;
            String linkName;
            if (!Intrinsics.areEqual(url, configProvider.getString("TERMS_URL"))) {
                if (Intrinsics.areEqual(url, configProvider.getString("PRIVACY_URL"))) {
                    linkName = "privacy";
                } else if (Intrinsics.areEqual(url, configProvider.getString("PRIVACY_NOTICE_URL"))) {
                    linkName = "notice of privacy";
                } else {
                    linkName = "terms";
                }
            } else {
                linkName = "terms";
            }
            analytics.logScreenView(linkName);
            Context context = TermsAndConditionsDialog.this.requireContext();
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return Unit.INSTANCE;
        }));
        getViewModel().actions.observe(getViewLifecycleOwner(), new EventObserver<>((LoginCodeSubmitViewModel.Action event) -> {
            if (event.ordinal() == 0) {
                TermsAndConditionsDialog.this.analyticsHelper2.logKeyValue("terms_accepted", "Clicked");
                // dismiss the dialog
                TermsAndConditionsDialog.this.dismiss();
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void bindBinding(ViewDataBinding binding) {
        this.binding = (CheckboxBinding) binding;
    }

    @Override
    public Integer getTitleResId() {
        return com.beldemex.docademic.R.string.terms_dialog_title;
    }

    @Override
    public CheckboxBinding getBinding() {
        CheckboxBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    @Override
    public void clearBinding() {}

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.beldemex.docademic.R.layout.dialog_terms_and_conditions;
    }

    @Override
    public String getAnalyticsName() {
        return "terms_screen";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public LoginCodeSubmitViewModel getViewModel() {
        return (LoginCodeSubmitViewModel) viewModelLazy.getValue();
    }
}
