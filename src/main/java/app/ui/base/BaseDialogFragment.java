/*
 * Base for dialog fragments whose content is a data-binding layout placed inside an AlertDialog.
 * The layout is inflated by whichever of onCreateDialog or onCreateView runs first, guarded by
 * bindingInitialized, and handed to the subclass through bindBinding; getBinding must return it
 * from then on. onCreateDialog builds the dialog with an optional title and message and the
 * binding root as its view. onViewCreated ties the binding to the view lifecycle, routes the view
 * model's snackbar events to a Snackbar and then calls setupView. onResume logs a screen event,
 * and onDestroyView asks the subclass to drop its binding.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

  /**
   * Set by initBinding so that onCreateDialog and onCreateView share one inflation instead of each
   * inflating the layout.
   */
  public boolean bindingInitialized;
  public final AnalyticsListener analyticsHelper;
  public final boolean cancelable = true;

  public BaseDialogFragment(AnalyticsListener analyticsHelper) {
    Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
    this.analyticsHelper = analyticsHelper;
  }

  public abstract void bindBinding(T binding);

  public abstract void clearBinding();

  public abstract T getBinding();

  public abstract int getLayoutId();

  public abstract Integer getMessageResId();

  public abstract Integer getTitleResId();

  public abstract BaseViewModel getViewModel();

  public final void initBinding() {
    Activity requireActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
    LayoutInflater layoutInflater = requireActivity.getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
    // Inflated with a null parent and attachToParent false because the root is later given to the
    // dialog builder or returned from onCreateView, and those attach it.
    ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false);
    Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil\n        …      false\n            )");
    // The unchecked cast relies on getLayoutId naming a layout whose generated binding is the
    // subclass's type T.
    bindBinding((T) binding);
    this.bindingInitialized = true;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Either callback can run first, so both check the flag before inflating.
    if (!bindingInitialized) {
      initBinding();
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    // Title and message are optional; a null resource id leaves that part of the dialog unset.
    Number messageResId = getMessageResId();
    if (messageResId != null) {
      builder.setMessage(messageResId.intValue());
    }
    Number titleResId = getTitleResId();
    if (titleResId != null) {
      int intValue = titleResId.intValue();
      builder.setTitle(intValue);
    }
    View view = getBinding().getRoot();
    builder.setView(view);
    AlertDialog dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    if (!bindingInitialized) {
      initBinding();
    }
    // Applied to the fragment and, when one already exists, to its dialog, so an override of
    // isDialogCancelable takes effect either way.
    boolean dialogCancelable = isDialogCancelable();
    setCancelable(dialogCancelable);
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(dialogCancelable);
    }
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the superclass so the subclass releases its binding once the view is torn down.
    clearBinding();
  }

  @Override
  public void onResume() {
    // Logs the analytics name together with the runtime class's simple name, so each subclass
    // reports under its own class name, before the superclass resume runs.
    AnalyticsListener analyticsListener = this.analyticsHelper;
    String analyticsName = getAnalyticsName();
    String simpleName = getClass().getSimpleName();
    Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
    analyticsListener.logTwoValues(analyticsName, simpleName);
    super.onResume();
  }

  public abstract void setupView(View view, Bundle savedInstanceState);

  /**
   * Subclasses may override this to make the dialog non-cancelable; the default returns the
   * cancelable field, which is true.
   */
  public boolean isDialogCancelable() {
    return this.cancelable;
  }

  public abstract String getAnalyticsName();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Lets LiveData used in the layout's binding expressions follow the view lifecycle.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    BaseViewModel viewModel = getViewModel();
    // The view model and its snackbarMessage are both optional; if either is missing, no snackbar
    // observer is registered.
    if (viewModel != null) {
      LiveData liveData = viewModel.snackbarMessage;
      if (liveData != null) {
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        liveData.observe(getViewLifecycleOwner(), new EventObserver<>(new MessageSnackbarHandler()));
      }
    }
    // setupView runs after the observers are attached and before the superclass callback.
    setupView(view, savedInstanceState);
    super.onViewCreated(view, savedInstanceState);
  }

  final class MessageSnackbarHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
      String message = (String) o;
      Intrinsics.checkNotNullParameter(message, "message");
      // Duration 0 is Snackbar.LENGTH_LONG; the snackbar is anchored on the binding root.
      Snackbar.make(BaseDialogFragment.this.getBinding().getRoot(), message, 0).show();
      return Unit.INSTANCE;
    }

    public MessageSnackbarHandler() {
      super(1);
    }
  }
}
