/*
 * Binds the home balance card to a BalanceErrorPresenter. The patient LiveData from its
 * patientBridgeViewModel supplies the MTC and USD amounts for the title and subtitle, the
 * presenter is also handed to an included error-retry layout, and two click targets call back into
 * the presenter. Setters and observers OR bits into mDirtyFlags under the lock, and
 * executeBindings takes them and updates only what matches. Bit 1 is a patient change, bit 2 a
 * change in the include, bit 4 a new presenter and bit 8 a full refresh, and each pass ends by
 * running the include's own pending work.
 */
package app.ui.binding2;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.MTCBalance;
import com.beldemex.docademic.domain.entities.Patient;

import app.domain.core.Event;
import app.presentation.BalanceErrorPresenter;
import app.presentation.PatientBridgeViewModel;
import app.presentation.WalletViewModel;
import app.ui.click.ItemClickListener;

public class HomeBalanceBinding extends ContactItemBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Listener with id 2 on imageView; mCallback64 below has id 1 and goes on titleText, matching
     * the cases in onItemClick.
     */
    public final View.OnClickListener mCallback65;
    public final View.OnClickListener mCallback64;
    /**
     * The root (index 0) contains one error_retry_layout include whose binding lands in slot 4 of
     * the six-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView01;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[]{"error_retry_layout"}, new int[]{4}, new int[]{R.layout.error_retry_layout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvTitle, 5);
    }

    public HomeBalanceBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, HomeBalanceBinding.sIncludes, HomeBalanceBinding.sViewsWithIds));
    }

    private HomeBalanceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 4 holds the included binding rather than a view; the 2 observed fields are local id
        // 0 (the patient LiveData) and id 1 (the include).
        super(dataBindingComponent, view, 2, (ErrorRetryBinding) array[4], (AppCompatImageView) array[3], (MaterialTextView) array[1], (MaterialTextView) array[5], (MaterialTextView) array[2]);
        this.mDirtyFlags = -1L;
        // Marks the include as contained by this binding, so a rebind it requests is forwarded
        // here.
        final ViewDataBinding errorRetryLayout = this.errorRetryLayout;
        if (errorRetryLayout != null) {
            setContainedBinding(errorRetryLayout);
        }
        this.imageView.setTag((Object) null);
        (this.mboundView01 = (ConstraintLayout) array[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.mCallback65 = new ItemClickListener(this, 2);
        this.mCallback64 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData too, so it is given the same lifecycle owner.
        this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending only in the include also counts, so a rebind is not skipped while the error
        // layout is out of date.
        if (this.errorRetryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BalanceErrorPresenter contactItem = this.contactItem;
        // Mask 0xD (bits 1, 4, 8) re-reads the patient and rebuilds both texts; a change in the
        // include alone leaves them as they are.
        final long n = mDirtyFlags & 0xDL;
        String format = null;
        Spanned fromHtml = null;
        final long n2 = 0L;
        if (n != n2) {
            LiveData<Patient> patient;
            if (contactItem != null) {
                final PatientBridgeViewModel patientBridgeViewModel = contactItem.patientBridgeViewModel;
                // lateinit property read before it was set
                if (patientBridgeViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("patientBridgeViewModel");
                    throw null;
                }
                patient = patientBridgeViewModel.patient;
            } else {
                patient = null;
            }
            // Local id 0 routes patient changes to onChangePatient; a null presenter passes null
            // and drops the earlier observer.
            this.updateLiveDataRegistration(0, patient);
            Patient patient2;
            if (patient != null) {
                patient2 = (Patient) patient.getValue();
            } else {
                patient2 = null;
            }
            MTCBalance mtcBalance;
            if (patient2 != null) {
                mtcBalance = patient2.getMtcBalance();
            } else {
                mtcBalance = null;
            }
            // With no presenter, patient or balance, both amounts stay 0.0f, so both strings are
            // still formatted with zero instead of keeping old numbers.
            float n3 = 0.0f;
            float b;
            if (mtcBalance != null) {
                n3 = mtcBalance.getMtc();
                b = mtcBalance.getUsd();
            } else {
                b = 0.0f;
            }
            // The title goes through String.format and then Html.fromHtml, so markup in that
            // resource is rendered; the subtitle gets the USD amount as a format argument and
            // stays plain text.
            final String string = String.format(this.titleText.getResources().getString(R.string.home1_dinamico_mtc), n3);
            format = this.subtitleText.getResources().getString(R.string.home1_dinamico_usd, b);
            fromHtml = Html.fromHtml(string);
        }
        // Mask 0xC (bits 4, 8): the include gets the presenter only when it is replaced or on a
        // full refresh.
        if ((mDirtyFlags & 0xCL) != n2) {
            this.errorRetryLayout.setViewModel(contactItem);
        }
        // Click listeners are attached only on a full refresh.
        if ((mDirtyFlags & 0x8L) != n2) {
            this.imageView.setOnClickListener(this.mCallback65);
            this.titleText.setOnClickListener(this.mCallback64);
        }
        if (n != n2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, format);
        }
        this.executeBindingsOn(errorRetryLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The include is invalidated too, so a full refresh covers both layouts.
        this.errorRetryLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeErrorRetryLayout((ErrorRetryBinding) o, n2);
            }
            case 0: {
                return this.onChangePatient((LiveData) o, n2);
            }
        }
    }

    private boolean onChangePatient(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeErrorRetryLayout(final ErrorRetryBinding errorRetryBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings; it only makes a pass happen, whose last
            // step runs the include's bindings.
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public void setContactItem(final BalanceErrorPresenter contactItem) {
        // Bit 4 re-registers the patient observer for the new presenter and passes it to the
        // include on the next pass.
        this.contactItem = contactItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            default: {
                break;
            }
            case 2: {
                final BalanceErrorPresenter contactItem = this.contactItem;
                if (contactItem != null) {
                    // The click is logged before a new Event(true) is posted to
                    // showQuestionDialog; with no presenter neither happens.
                    contactItem.analytics.logKeyValue("home_info_button", "Clicked");
                    contactItem.showQuestionDialog.setValue(new Event<>(true));
                }
                break;
            }
            case 1: {
                final BalanceErrorPresenter contactItem2 = this.contactItem;
                if (contactItem2 != null) {
                    final WalletViewModel mtcBridgeViewModel = contactItem2.mtcBridgeViewModel;
                    // lateinit property read before it was set
                    if (mtcBridgeViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mtcBridgeViewModel");
                        throw null;
                    }
                    mtcBridgeViewModel.updateMTCBalance();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The same id setContactItem reports through notifyPropertyChanged; any other id returns
        // false.
        if (14 == variableId) {
            setContactItem((BalanceErrorPresenter) variable);
            return true;
        }
        return false;
    }
}
