package com.beldemex.docademic.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.CallActivity;
import com.beldemex.docademic.R;

import app.analytics.AnalyticsListener;
import app.ui.binding2.DetailBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.presentation.AssistBridgeViewModel;
import app.presentation.AssistObserver;
import app.presentation.AssistViewModel2;
import app.presentation.CheckStatusObserver;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010.\u001a\u00020-\u0012\u0006\u0010 \u001a\u00020\u001d\u00a2\u0006\u0004\b/\u00100J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0016\u001a\u00020\u00028T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0004R\u001d\u0010\u001c\u001a\u00020\u00178T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u0016\u0010 \u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u001fR\"\u0010(\u001a\u00020!8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\"\u0010#\u001a\u0004\b$\u0010%\"\u0004\b&\u0010'R\u0016\u0010,\u001a\u00020)8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b*\u0010+\u00a8\u00061", d2 = {"Lcom/beldemex/docademic/ui/home/ReadyFragment;",
        "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater",
        "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;",
        "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "f", "statusBarColorInt",
        "Le/a/a/a/g/ViewModel;", "a", "Lj/f;", "k", "()Le/a/a/a/g/ViewModel;", "viewModel", "Le/a/a/p/d/b/a;", "d", "Le/a/a/p/d/b/a;",
        "viewModelFactory", "Le/a/a/a/g/d;", "b", "Le/a/a/a/g/d;", "getAssistBridgeViewModel", "()Le/a/a/a/g/d;",
        "setAssistBridgeViewModel", "(Le/a/a/a/g/d;)V", "assistBridgeViewModel", "Le/a/a/o/m2;", "c", "Le/a/a/o/m2;",
        "binding", "Le/a/a/l/a;", "analyticsHelper", "<init>", "(Le/a/a/l/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1,
        4, 1})
public final class ReadyFragment extends BaseFragment {
    public AssistBridgeViewModel assistBridgeViewModel;
    public DetailBinding binding;
    public final ViewModelFactory viewModelFactory;
    public final Lazy viewModel$delegate;

    @Inject
    public ReadyFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        this.viewModelFactory = viewModelFactory;
        // Lazily obtains the screen's view model from the fragment's own store.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ReadyFragment fragment = ReadyFragment.this;
                ViewModelFactory factory = fragment.viewModelFactory;
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                String canonicalName = AssistViewModel2.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<AssistViewModel2> viewModelClass = AssistViewModel2.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                return (AssistViewModel2) new ViewModelProvider(viewModelStore, factory).get(key, viewModelClass);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public void clearFindViewCache() {
    }

    @Override // BaseFragment
    public int getStatusBarColorInt() {
        return R.color.dark_green;
    }

    @Override // BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_ready;
    }

    @Override // BaseFragment
    public String getAnalyticsScreenName() {
        return "ready_screen";
    }

    @Override // BaseFragment
    public AssistViewModel2 getViewModel() {
        return (AssistViewModel2) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewModelStoreOwner requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        String canonicalName = AssistBridgeViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(key, AssistBridgeViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ider).get(VM::class.java)");
            this.assistBridgeViewModel = (AssistBridgeViewModel) viewModel;
            AssistViewModel2 readyViewModel = getViewModel();
            AssistBridgeViewModel assistBridgeViewModel = this.assistBridgeViewModel;
            if (assistBridgeViewModel != null) {
                Objects.requireNonNull(readyViewModel);
                Intrinsics.checkNotNullParameter(assistBridgeViewModel, "assistBridgeViewModel");
                readyViewModel.assistBridgeViewModel = assistBridgeViewModel;
                readyViewModel.status.removeSource(assistBridgeViewModel.errors);
                readyViewModel.status.addSource(assistBridgeViewModel.errors, new CheckStatusObserver<>(readyViewModel));
                readyViewModel.assistStatus.removeSource(readyViewModel.getAssistSource());
                readyViewModel.assistStatus.addSource(readyViewModel.getAssistSource(), new AssistObserver<>(readyViewModel));
                getViewModel().cancelCallback.observe(getViewLifecycleOwner(), new ResultObserver<>(0, this));
                getViewModel().callResult.observe(getViewLifecycleOwner(), new ResultObserver<>(1, this));
                // Opens the call screen with the chosen call mode and closes the current activity.
                final class CallNavigator extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        AssistViewModel2.AssistEvents event = (AssistViewModel2.AssistEvents) value;
                        Intrinsics.checkNotNullParameter(event, "it");
                        Bundle bundle = new Bundle();
                        if (event instanceof AssistViewModel2.AssistEvents.NavigateEvent) {
                            bundle.putString("call_mode", ((AssistViewModel2.AssistEvents.NavigateEvent) event).callMode);
                            Activity activity = ReadyFragment.this.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            Intrinsics.checkNotNullParameter(bundle, "args");
                            Intrinsics.checkNotNullParameter(activity, "callingActivity");
                            Intrinsics.checkNotNullParameter(CallActivity.class, "destinationActivity");
                            Intent intent = new Intent(activity, CallActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                        return Unit.INSTANCE;
                    }

                    public CallNavigator() {
                        super(1);
                    }
                }
                getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<Object>(new CallNavigator()));
                ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ready, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil\n        \u2026      false\n            )");
                return (this.binding = (DetailBinding) binding).getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("assistBridgeViewModel");
            throw null;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // BaseFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DetailBinding readyBinding = this.binding;
        if (readyBinding != null) {
            readyBinding.setDetailViewModel(getViewModel());
            ViewDataBinding lifecycleBinding = this.binding;
            if (lifecycleBinding != null) {
                lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
                super.onViewCreated(view, bundle);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
