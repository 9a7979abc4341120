package com.beldemex.docademic.ui.prime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrimeProduct;

import app.analytics.AnalyticsListener;
import app.ui.binding2.AssistListBinding;
import app.ui.binding2.PrimeProductBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.domain.core.Event;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.BaseListAdapter;
import app.ui.base.SpaceItemDecoration;
import app.ui.payments.PaymentMethodViewModel2;
import app.factory.prime.AssistItem;
import app.factory.prime.PrimeBenefitsViewModel;
import app.factory.prime.PrimeTermsClickListener;
import app.util.BindingUtils;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

@Metadata(
   d1 = {"\0\u0082\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B-\b\u0007\u0012\u0006\u0010 \u001a\u00020\u001d\u0012\u0006\u0010#\u001a\u00020!\u0012\u0012\u0010-\u001a\u000e\u0012\u0004\u0012\u00020)\u0012\u0004\u0012\u00020*0(\u00a2\u0006\u0004\b=\u0010>J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014J)\u0010\u0019\u001a\u00020\u00122\u0006\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u00022\b\u0010\u0018\u001a\u0004\u0018\u00010\u0017H\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001c\u001a\u00020\u00028T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001b\u0010\u0004R\u0016\u0010 \u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u001fR\u0016\u0010#\u001a\u00020!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\"R\u0016\u0010'\u001a\u00020$8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b%\u0010&R\"\u0010-\u001a\u000e\u0012\u0004\u0012\u00020)\u0012\u0004\u0012\u00020*0(8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b+\u0010,R\u001d\u00103\u001a\u00020.8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b/\u00100\u001a\u0004\b1\u00102R\u0016\u00107\u001a\u0002048\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b5\u00106R\u001d\u0010<\u001a\u0002088T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b9\u00100\u001a\u0004\b:\u0010;\u00a8\u0006?"},
   d2 = {"Lcom/beldemex/docademic/ui/prime/PrimeProductListFragment;", "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "requestCode", "resultCode", "Landroid/content/Intent;", "data", "onActivityResult", "(IILandroid/content/Intent;)V", "f", "statusBarColorInt", "Le/a/a/l/a;", "e", "Le/a/a/l/a;", "analyticsHelper", "Le/a/a/p/d/b/a;", "Le/a/a/p/d/b/a;", "viewModelFactory", "Le/a/a/a/f/m;", "d", "Le/a/a/a/f/m;", "primeProductBridgeViewModel", "Le/a/a/a/h/g;", "Lcom/beldemex/docademic/domain/entities/PrimeProduct;", "Le/a/a/o/m3;", "g", "Le/a/a/a/h/g;", "adapter", "Le/a/a/a/b/s;", "b", "Lj/f;", "k", "()Le/a/a/a/b/s;", "paymentSessionViewModel", "Le/a/a/o/g2;", "c", "Le/a/a/o/g2;", "binding", "Le/a/a/a/f/r;", "a", "l", "()Le/a/a/a/f/r;", "viewModel", "<init>", "(Le/a/a/l/a;Le/a/a/p/d/b/a;Le/a/a/a/h/g;)V", "app_release"},
   mv = {1, 4, 1}
)
public final class PrimeProductListFragment extends BaseFragment {
   public final Lazy viewModel;
   public final Lazy paymentSessionViewModel;
   public AssistListBinding binding;
   public PrimeBenefitsViewModel primeProductBridgeViewModel;
   public final AnalyticsListener analyticsHelper;
   public final ViewModelFactory viewModelFactory;
   public final BaseListAdapter<PrimeProduct, PrimeProductBinding> adapter;

   @Inject
   public PrimeProductListFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory, BaseListAdapter<PrimeProduct, PrimeProductBinding> adapter) {
      super(analyticsHelper);
      Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
      Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      this.analyticsHelper = analyticsHelper;
      this.viewModelFactory = viewModelFactory;
      this.adapter = adapter;
      // Looks the view model up in the fragment's store and creates it through the factory when it is missing.
      this.viewModel = LazyKt.lazy(new Function0<AssistItem>() {
         public final AssistItem invoke() {
            ViewModelProvider.Factory factory = PrimeProductListFragment.this.viewModelFactory;
            ViewModelStore store = PrimeProductListFragment.this.getViewModelStore();
            String canonicalName = AssistItem.class.getCanonicalName();
            if (canonicalName == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
               String key = app.util.Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
               return (AssistItem) new ViewModelProvider(store, factory).get(key, AssistItem.class);
            }
         }
      });
      // Same lookup, scoped to the hosting activity's store.
      this.paymentSessionViewModel = LazyKt.lazy(new Function0<PaymentMethodViewModel2>() {
         public final PaymentMethodViewModel2 invoke() {
            ViewModelProvider.Factory factory = PrimeProductListFragment.this.viewModelFactory;
            ViewModelStore store = PrimeProductListFragment.this.requireActivity().getViewModelStore();
            String canonicalName = PaymentMethodViewModel2.class.getCanonicalName();
            if (canonicalName == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
               String key = app.util.Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
               return (PaymentMethodViewModel2) new ViewModelProvider(store, factory).get(key, PaymentMethodViewModel2.class);
            }
         }
      });
   }

   public final PaymentMethodViewModel2 getPaymentSessionViewModel() {
      return (PaymentMethodViewModel2) this.paymentSessionViewModel.getValue();
   }

   @Override
   public AssistItem getViewModel() {
      return (AssistItem) this.viewModel.getValue();
   }

   public void _$_clearFindViewByIdCache() {
   }

   @Override
   public int getStatusBarColorInt() {
      return R.color.colorAccent;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_product_list;
   }

   @Override
   public String getAnalyticsScreenName() {
      return "prime_product_list_screen";
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A successful payment result moves on to the checkout screen.
      if (requestCode == 6000 && resultCode == -1 && data != null && this.getPaymentSessionViewModel().handlePaymentResult(requestCode, resultCode, data)) {
         this.getViewModel().events.setValue(new Event(AssistItem.Action.NavigateToCheckout.INSTANCE));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewModelProvider.Factory factory = this.viewModelFactory;
      ViewModelStore store = this.requireActivity().getViewModelStore();
      String canonicalName = PrimeBenefitsViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         String key = app.util.Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
         ViewModel instance = new ViewModelProvider(store, factory).get(key, PrimeBenefitsViewModel.class);
         Intrinsics.checkNotNullExpressionValue(instance, "ViewModelProvider(requir\u2026ider).get(VM::class.java)");
         this.primeProductBridgeViewModel = (PrimeBenefitsViewModel) instance;
         this.getPaymentSessionViewModel().attachFragment((BaseFragment) this);
         ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
         Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil\n        \u2026      false\n            )");
         this.binding = (AssistListBinding) inflated;
         RecyclerView decoratedList = this.binding.productList;
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         decoratedList.addItemDecoration(new SpaceItemDecoration(context, 16, 32));
         AssistListBinding listBinding = this.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            RecyclerView productList = listBinding.productList;
            Intrinsics.checkNotNullExpressionValue(productList, "binding.productList");
            context = this.requireContext();
            productList.setLayoutManager(new LinearLayoutManager(context));
            listBinding = this.binding;
            if (listBinding != null) {
               return listBinding.getRoot();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.adapter.setItemCallback(new Function1<PrimeProduct, Unit>() {
         public final Unit invoke(PrimeProduct product) {
            Intrinsics.checkNotNullParameter(product, "it");
            PrimeBenefitsViewModel bridgeViewModel = PrimeProductListFragment.this.primeProductBridgeViewModel;
            if (bridgeViewModel != null) {
               Intrinsics.checkNotNullParameter(product, "primeProduct");
               bridgeViewModel.analytics.logProduct(product);
               bridgeViewModel.product.setValue(product);
               AssistItem listViewModel = PrimeProductListFragment.this.getViewModel();
               Objects.requireNonNull(listViewModel);
               Intrinsics.checkNotNullParameter(product, "primeProduct");
               listViewModel.events.setValue(new Event(new AssistItem.Action.SelectProduct(product)));
               return Unit.INSTANCE;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("primeProductBridgeViewModel");
               throw null;
            }
         }
      });
      AssistListBinding adapterBinding = this.binding;
      if (adapterBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         RecyclerView adapterList = adapterBinding.productList;
         Intrinsics.checkNotNullExpressionValue(adapterList, "binding.productList");
         adapterList.setAdapter(this.adapter);
         AssistListBinding insetsBinding = this.binding;
         if (insetsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            RecyclerView insetsList = insetsBinding.productList;
            Intrinsics.checkNotNullExpressionValue(insetsList, "binding.productList");
            BindingUtils.applyPaddingInsets(insetsList, PrimeProductListFragment$PaddingInsetsListener.INSTANCE);
            this.getViewModel().events.observe(this.getViewLifecycleOwner(), new EventObserver(new Function1<AssistItem.Action, Unit>() {
               public final Unit invoke(AssistItem.Action action) {
                  Intrinsics.checkNotNullParameter(action, "it");
                  if (action instanceof AssistItem.Action.NavigateUp) {
                     try {
                        androidx.navigation.fragment.NavHostFragment.findNavController(PrimeProductListFragment.this).navigateUp();
                     } catch (Exception exception) {
                        com.bugsnag.android.Bugsnag.notify(exception);
                     }
                  } else if (action instanceof AssistItem.Action.SelectProduct) {
                     PrimeProductListFragment.this.getPaymentSessionViewModel().startPayment();
                  } else if (action instanceof AssistItem.Action.NavigateToCheckout) {
                     try {
                        androidx.navigation.fragment.NavHostFragment.findNavController(PrimeProductListFragment.this).navigate(R.id.action_productListFragment_to_checkoutFragment, null, null);
                     } catch (Exception exception) {
                        com.bugsnag.android.Bugsnag.notify(exception);
                     }
                  }

                  return Unit.INSTANCE;
               }
            }));
            AssistItem listViewModel = this.getViewModel();
            AssistListBinding disclaimerBinding = this.binding;
            if (disclaimerBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               MaterialTextView disclaimer = disclaimerBinding.tvDisclaimer;
               Intrinsics.checkNotNullExpressionValue(disclaimer, "binding.tvDisclaimer");
               Objects.requireNonNull(listViewModel);
               Intrinsics.checkNotNullParameter(disclaimer, "textView");
               listViewModel.textLinker.applyLinks(disclaimer, new Pair[]{new Pair<>(listViewModel.resources.getString("prime_terms_target"), listViewModel.remoteConfig.getString("TERMS_URL"))}, R.color.link_highlight, new PrimeTermsClickListener(listViewModel));
               this.getViewModel().urls.observe(this.getViewLifecycleOwner(), new EventObserver(new Function1<String, Unit>() {
                  public final Unit invoke(String url) {
                     Intrinsics.checkNotNullParameter(url, "it");
                     Context context = PrimeProductListFragment.this.requireContext();
                     Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                     Intrinsics.checkNotNullParameter(context, "context");
                     Intrinsics.checkNotNullParameter(url, "url");
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                     context.startActivity(intent);
                     return Unit.INSTANCE;
                  }
               }));
               this.getViewModel().products.observe(this.getViewLifecycleOwner(), new Observer<List<PrimeProduct>>() {
                  @Override
                  public void onChanged(List<PrimeProduct> products) {
                     timber.log.Timber.d("PRODUCT LIST CHANGED " + products);
                     PrimeProductListFragment.this.adapter.submitList(products);
                  }
               });
               // While any product ids failed, the error view replaces the list and its texts.
               this.getViewModel().errors.observe(this.getViewLifecycleOwner(), new Observer<Set<?>>() {
                  @Override
                  public void onChanged(Set<?> failedIds) {
                     PrimeProductListFragment fragment = PrimeProductListFragment.this;
                     Intrinsics.checkNotNullExpressionValue(failedIds, "it");
                     Objects.requireNonNull(fragment);
                     boolean hasFailures = !failedIds.isEmpty();
                     int errorVisibility = 8;
                     int contentVisibility;
                     if (!hasFailures) {
                        contentVisibility = 0;
                     } else {
                        contentVisibility = 8;
                     }

                     if (hasFailures) {
                        errorVisibility = 0;
                     }

                     AssistListBinding fragmentBinding = fragment.binding;
                     if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     ViewDataBinding errorView = fragmentBinding.errorRetryLayout;
                     Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
                     View errorRoot = errorView.getRoot();
                     Intrinsics.checkNotNullExpressionValue(errorRoot, "binding.errorView.root");
                     errorRoot.setVisibility(errorVisibility);
                     fragmentBinding = fragment.binding;
                     if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     ViewGroup productList = fragmentBinding.productList;
                     Intrinsics.checkNotNullExpressionValue(productList, "binding.productList");
                     productList.setVisibility(contentVisibility);
                     fragmentBinding = fragment.binding;
                     if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     TextView title = fragmentBinding.tvTitle;
                     Intrinsics.checkNotNullExpressionValue(title, "binding.tvTitle");
                     title.setVisibility(contentVisibility);
                     fragmentBinding = fragment.binding;
                     if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     TextView disclaimerText = fragmentBinding.tvDisclaimer;
                     Intrinsics.checkNotNullExpressionValue(disclaimerText, "binding.tvDisclaimer");
                     disclaimerText.setVisibility(contentVisibility);
                     fragmentBinding = fragment.binding;
                     if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     ImageView disclaimerIcon = fragmentBinding.ivDisclaimer;
                     Intrinsics.checkNotNullExpressionValue(disclaimerIcon, "binding.ivDisclaimer");
                     disclaimerIcon.setVisibility(contentVisibility);
                  }
               });
               this.getViewModel().resumeEvents.observe(this.getViewLifecycleOwner(), new EventObserver(new Function1<Boolean, Unit>() {
                  public final Unit invoke(Boolean resumed) {
                     PrimeProductListFragment.this.getViewModel().resume(PrimeProductListFragment.this);
                     return Unit.INSTANCE;
                  }
               }));
               AssistListBinding viewModelBinding = this.binding;
               if (viewModelBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  viewModelBinding.setAssistItem(this.getViewModel());
                  ViewDataBinding ownerBinding = this.binding;
                  if (ownerBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     ownerBinding.setLifecycleOwner(this.getViewLifecycleOwner());
                     super.onViewCreated(view, savedInstanceState);
                  }
               }
            }
         }
      }
   }

   @Override
   public void onDestroyView() {
      this.binding.productList.setAdapter(null);
      super.onDestroyView();
   }
}
