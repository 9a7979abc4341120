/*
 * Binds the drawer menu layout to a DrawerViewModel: it shows the patient's name or phone, e-mail
 * and balance, toggles rows from LiveData flags, and handles row clicks. Each click logs analytics
 * and then navigates, opens a link or mail app, exports, or logs out. The constructor maps 40 view
 * slots, clears their tags and builds eleven ItemClickListeners that call back into onItemClick
 * with a numeric id. setDashboardViewModel, LiveData changes arriving through onFieldChange, and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set; a lifecycle owner must be set
 * for the LiveData observers to deliver changes.
 */
package app.ui.binding2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.MTCBalance;
import com.beldemex.docademic.domain.entities.Patient;

import app.config.ConfigSource;
import app.domain.core.Event;
import app.ui.binding.ViewBindings;
import app.presentation.DrawerViewModel;
import app.presentation.WalletViewModel;
import app.presentation.PatientBridgeViewModel;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.ui.click.ItemClickListener;

/**
 * The view fields filled by the long super call, and mDashboardViewModel, are inherited from
 * MenuBaseBinding; implementing ItemClickCallback lets each listener hand its click back with its
 * id.
 */
public class MenuScreenBinding extends MenuBaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Built once in the static block and handed to every mapBindings call.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 22 to 39 so mapBindings can locate those views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Slot 1, the container that also hosts the included social_media layout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    /**
     * Each listener is created once in the constructor and attached in executeBindings only when
     * bit 0x80 is set.
     */
    @NonNull
    public final View.OnClickListener addressListListener;
    @NonNull
    public final View.OnClickListener primeBannerListener;
    @NonNull
    public final View.OnClickListener logoutListener;
    @NonNull
    public final View.OnClickListener recommendationsListener;
    @NonNull
    public final View.OnClickListener exportMtcListener;
    @NonNull
    public final View.OnClickListener emailListener;
    @NonNull
    public final View.OnClickListener recoveryListener;
    @NonNull
    public final View.OnClickListener termsListener;
    @NonNull
    public final View.OnClickListener paymentMethodsListener;
    @NonNull
    public final View.OnClickListener primeButtonListener;
    @NonNull
    public final View.OnClickListener privacyListener;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 1, 2, 8, 16 and 32 follow the
     * LiveData under local fields 0, 1, 3, 4 and 5; bit 4 is the included binding under field 2;
     * 64 marks a new view model and 128 comes from invalidateAll. Each mask in executeBindings is
     * one field bit plus 64 and 128, e.g. 0xc8 = 128 + 64 + 8 for the recommendation count.
     */
    public long mDirtyFlags;

    static {
        // Sized 40, matching the slot count mapBindings is called with.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes = includes;
        // The social_media layout included inside slot 1 has its binding stored at slot 21, which
        // the constructor casts to SocialMediaBinding.
        includes.setIncludes(1, new String[]{"social_media"}, new int[]{21}, new int[]{R.layout.social_media});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBlueCard, 22);
        sViewsWithIds.put(R.id.blueCardTopSpace, 23);
        sViewsWithIds.put(R.id.blueCardBottomSpace, 24);
        sViewsWithIds.put(R.id.viewWhiteCard, 25);
        sViewsWithIds.put(R.id.balanceCardTopSpace, 26);
        sViewsWithIds.put(R.id.tvBalanceTitle, 27);
        sViewsWithIds.put(R.id.balanceCardBottomSpace, 28);
        sViewsWithIds.put(R.id.tvRecommendations, 29);
        sViewsWithIds.put(R.id.ivRecommendations, 30);
        sViewsWithIds.put(R.id.tvPaymentMethods, 31);
        sViewsWithIds.put(R.id.ivPaymentMethods, 32);
        sViewsWithIds.put(R.id.tvTerms, 33);
        sViewsWithIds.put(R.id.ivTerms, 34);
        sViewsWithIds.put(R.id.tvPrivacy, 35);
        sViewsWithIds.put(R.id.ivPrivacy, 36);
        sViewsWithIds.put(R.id.tvLogout, 37);
        sViewsWithIds.put(R.id.ivLogout, 38);
        sViewsWithIds.put(R.id.tvContactUs, 39);
    }

    /**
     * mapBindings walks root and returns an array of 40 views or bindings indexed by slot, which
     * the private constructor unpacks.
     */
    public MenuScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 6 as the local field count, matching field ids 0 to 5 in onFieldChange, and casts
     * each slot to the type the superclass expects; if the layout moves a view to another slot,
     * these casts must move with it.
     */
    private MenuScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (Space) bindings[28], (Space) bindings[26], (Space) bindings[24], (Space) bindings[23], (SocialMediaBinding) bindings[21], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[38], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[34], (MaterialTextView) bindings[15], (MaterialTextView) bindings[6], (MaterialTextView) bindings[27], (MaterialTextView) bindings[3], (MaterialTextView) bindings[20], (MaterialTextView) bindings[39], (MaterialTextView) bindings[7], (MaterialTextView) bindings[37], (MaterialTextView) bindings[2], (MaterialTextView) bindings[31], (MaterialTextView) bindings[5], (MaterialTextView) bindings[35], (MaterialTextView) bindings[9], (MaterialTextView) bindings[29], (MaterialTextView) bindings[11], (MaterialTextView) bindings[33], (View) bindings[22], (View) bindings[14], (View) bindings[19], (View) bindings[13], (View) bindings[18], (View) bindings[8], (View) bindings[10], (View) bindings[17], (View) bindings[25]);
        // Registers the included header as a child binding of this one.
        ViewDataBinding socialMedia = this.dashboardHeader;
        if (socialMedia != null) {
            setContainedBinding(socialMedia);
        }
        // mapBindings has already matched these views to their slots, so their tags are cleared.
        this.addressSpace.setTag(null);
        this.primeButton.setTag(null);
        this.recoveryIcon.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootContainer = constraintLayout;
        constraintLayout.setTag(null);
        this.addressIcon.setTag(null);
        this.balanceLabel.setTag(null);
        this.phoneText.setTag(null);
        this.contactText.setTag(null);
        this.exportMtcButton.setTag(null);
        this.emailText.setTag(null);
        this.primeBanner.setTag(null);
        this.recommendationCountText.setTag(null);
        this.recoveryRow.setTag(null);
        this.addressRow.setTag(null);
        this.logoutRow.setTag(null);
        this.paymentMethodsRow.setTag(null);
        this.privacyRow.setTag(null);
        this.recommendationsRow.setTag(null);
        this.recoveryButton.setTag(null);
        this.termsRow.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // The numbers are the ids handled in onItemClick
        this.addressListListener = new ItemClickListener(this, 7);
        this.primeBannerListener = new ItemClickListener(this, 2);
        this.logoutListener = new ItemClickListener(this, 10);
        this.recommendationsListener = new ItemClickListener(this, 4);
        this.exportMtcListener = new ItemClickListener(this, 3);
        this.emailListener = new ItemClickListener(this, 11);
        this.recoveryListener = new ItemClickListener(this, 5);
        this.termsListener = new ItemClickListener(this, 8);
        this.paymentMethodsListener = new ItemClickListener(this, 6);
        this.primeButtonListener = new ItemClickListener(this, 1);
        this.privacyListener = new ItemClickListener(this, 9);
        // invalidateAll replaces this value with 128 right after, so the first executeBindings
        // sees only bit 0x80. Every mask includes that bit, so all views are updated and the
        // listeners attached.
        this.mDirtyFlags = -1L;
        invalidateAll();
    }

    /**
     * Forwarding the owner lets the included header's LiveData bindings observe with the same
     * lifecycle; without an owner, LiveData changes are not delivered to the views.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.dashboardHeader.setLifecycleOwner(owner);
    }

    /**
     * Bit 64 makes the next executeBindings re-read every LiveData and config value from the new
     * model. 14 is the same property id setVariable accepts.
     */
    @Override
    public void setDashboardViewModel(@Nullable DrawerViewModel viewModel) {
        this.mDashboardViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Receives the id each ItemClickListener was built with. Every case first reads
     * mDashboardViewModel and does nothing when it is null, so a click before
     * setDashboardViewModel is ignored.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        DrawerViewModel drawerViewModel;
        switch (viewId) {
            // Ids 1 and 2, the prime button and the prime banner, log the same key and open the
            // same PRIME_PROFILE destination.
            case 1:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_prime_button", "Clicked");
                    drawerViewModel.menuNavigation.setValue(new Event<>(DrawerViewModel.MenuDestination.PRIME_PROFILE));
                    break;
                } else {
                    break;
                }
            case 2:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_prime_button", "Clicked");
                    drawerViewModel.menuNavigation.setValue(new Event<>(DrawerViewModel.MenuDestination.PRIME_PROFILE));
                    break;
                } else {
                    break;
                }
            case 3:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_export_mtc_account", "Clicked");
                    // Posts an Event carrying TRUE on the wallet view model's
                    // _createWalletFileEvent. The intrinsic call throws
                    // UninitializedPropertyAccessException when the lateinit property was never
                    // set, so the throw null after it is never reached.
                    WalletViewModel mtcBridgeViewModel = drawerViewModel.mtcBridgeViewModel;
                    if (mtcBridgeViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mtcBridgeViewModel");
                        throw null;
                    }
                    mtcBridgeViewModel._createWalletFileEvent.setValue(new Event<>(Boolean.TRUE));
                    break;
                } else {
                    break;
                }
            case 4:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_recommendations_button", "Clicked");
                    drawerViewModel.menuNavigation.setValue(new Event<>(DrawerViewModel.MenuDestination.RECOMMENDATIONS));
                    break;
                } else {
                    break;
                }
            case 5:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_recovery", "Clicked");
                    drawerViewModel.menuNavigation.setValue(new Event<>(DrawerViewModel.MenuDestination.RECOVERY));
                    break;
                } else {
                    break;
                }
            case 6:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_payment_methods_button", "Clicked");
                    drawerViewModel.menuNavigation.setValue(new Event<>(DrawerViewModel.MenuDestination.PAYMENT_METHODS));
                    break;
                } else {
                    break;
                }
            case 7:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_address_list_button", "Clicked");
                    drawerViewModel.menuNavigation.setValue(new Event<>(DrawerViewModel.MenuDestination.ADDRESS_LIST));
                    break;
                } else {
                    break;
                }
            case 8:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    Context context = this.getRoot().getContext();
                    drawerViewModel.analytics.logKeyValue("menu_terms_button", "Clicked");
                    // Opens the link stored in config under TERMS_URL with an ACTION_VIEW intent,
                    // started from the root view's context.
                    String termsUrl = drawerViewModel.config.getString("TERMS_URL");
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(termsUrl)));
                    break;
                } else {
                    break;
                }
            // Same flow as terms, using the PRIVACY_URL key.
            case 9:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    Context context2 = this.getRoot().getContext();
                    drawerViewModel.analytics.logKeyValue("menu_privacy_button", "Clicked");
                    String privacyUrl = drawerViewModel.config.getString("PRIVACY_URL");
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl)));
                    break;
                } else {
                    break;
                }
            case 10:
                drawerViewModel = this.mDashboardViewModel;
                if ((drawerViewModel != null ? 1 : 0) != 0) {
                    drawerViewModel.analytics.logKeyValue("menu_logout_button", "Clicked");
                    PatientBridgeViewModel patientBridgeViewModel = drawerViewModel.patientBridgeViewModel;
                    if (patientBridgeViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("patientBridgeViewModel");
                        throw null;
                    }
                    // The patient LiveData that executeBindings reads under field id 4 stops
                    // following the stored patient before the logout use case is invoked.
                    patientBridgeViewModel.patient.removeSource(patientBridgeViewModel.patientSource);
                    // Runs the logout use case with Unit as input in the patient bridge view
                    // model's viewModelScope, reporting through logoutCallback.
                    patientBridgeViewModel.logoutUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(patientBridgeViewModel), kotlin.Unit.INSTANCE, patientBridgeViewModel.logoutCallback);
                    break;
                } else {
                    break;
                }
            case 11:
                drawerViewModel = this.mDashboardViewModel;
                short valid = drawerViewModel != null ? (short) 1 : 0;
                if (valid != 0) {
                    Context context3 = this.getRoot().getContext();
                    drawerViewModel.analytics.logKeyValue("menu_email_button", "Clicked");
                    String contactMail = drawerViewModel.config.getString("CONTACT_MAIL");
                    // SENDTO with a mailto: URI, built by prefixing the CONTACT_MAIL config value,
                    // limits the handlers to e-mail apps.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:" + contactMail));
                    // When no app handles the intent, ActivityNotFoundException is caught and
                    // logged, so the click does nothing rather than crash.
                    try {
                        context3.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        timber.log.Timber.d("EMAIL INTENT " + e);
                    }
                    break;
                } else {
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, and every block below uses this snapshot. When it is null, each value falls
        // back to null, false or 0.
        DrawerViewModel viewModel = this.mDashboardViewModel;
        int recovRowVisibility;
        int exportRowVisibility;
        String contactMail;
        int recommendCount;
        int recommendRowVisibility;
        Patient patient;
        String balanceText;
        String email;
        int primeVisibility;
        int emailMode;
        int balanceRowVisibility;
        // 0xfb covers every bit except 4. A change signalled only by the included binding
        // therefore skips all value computation and keeps the defaults in the else branch.
        if ((dirtyFlags & 0xfbL) != 0L) {
            long recoveryFlags = dirtyFlags & 0xc1L;
            if (recoveryFlags != 0L) {
                LiveData recovery;
                if (viewModel != null) {
                    recovery = viewModel.showRecovery;
                } else {
                    recovery = null;
                }
                // Ties the current LiveData to local field 0, so its later changes return as
                // onFieldChange with id 0 and set bit 1.
                updateLiveDataRegistration(0, recovery);
                // safeUnbox turns a null value into false, so a missing model or unset LiveData
                // hides the recovery views (GONE, 8).
                boolean showRecovery = ViewDataBinding.safeUnbox(recovery != null ? (Boolean) recovery.getValue() : null);
                if (recoveryFlags != 0L) {
                    // These higher bits only record in the local copy which branch was taken; of
                    // them, only 0x4000 and 0x8000 are read later.
                    dirtyFlags |= showRecovery ? 131072L : 65536L;
                }
                if (!showRecovery) {
                    recovRowVisibility = 8;
                } else {
                    recovRowVisibility = 0;
                }
            } else {
                recovRowVisibility = 0;
            }
            // Same pattern for the export button, under field 1 and bit 2.
            long exportFlags = dirtyFlags & 0xc2L;
            if (exportFlags != 0L) {
                LiveData<Boolean> export;
                if (viewModel != null) {
                    export = viewModel.showExportAccount;
                } else {
                    export = null;
                }
                updateLiveDataRegistration(1, export);
                boolean showExport = ViewDataBinding.safeUnbox(export != null ? export.getValue() : null);
                if (exportFlags != 0L) {
                    dirtyFlags |= showExport ? 8192L : 4096L;
                }
                if (!showExport) {
                    exportRowVisibility = 8;
                } else {
                    exportRowVisibility = 0;
                }
            } else {
                exportRowVisibility = 0;
            }
            // The contact address is read from config only when the model is set or everything is
            // invalidated, since config is not registered as an observed field.
            if ((dirtyFlags & 0xc0L) != 0L) {
                ConfigSource configSource;
                if (viewModel != null) {
                    configSource = viewModel.config;
                } else {
                    configSource = null;
                }
                if (configSource != null) {
                    contactMail = configSource.getString("CONTACT_MAIL");
                } else {
                    contactMail = null;
                }
            } else {
                contactMail = null;
            }
            long recommendFlags = dirtyFlags & 0xc8L;
            if (recommendFlags != 0L) {
                LiveData<Integer> count;
                if (viewModel != null) {
                    RecommendationBridgeViewModel recommendationBridgeViewModel = viewModel.recommendationBridgeViewModel;
                    if (recommendationBridgeViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recommendationBridgeViewModel");
                        throw null;
                    }
                    count = recommendationBridgeViewModel.recommendationCount;
                } else {
                    count = null;
                }
                updateLiveDataRegistration(3, count);
                // A null count unboxes to 0. For example, a count of 3 makes the count text
                // VISIBLE, while 0 or null hides it.
                recommendCount = ViewDataBinding.safeUnbox(count != null ? count.getValue() : null);
                boolean hasRecommendations = recommendCount > 0;
                if (recommendFlags != 0L) {
                    dirtyFlags |= hasRecommendations ? 2048L : 1024L;
                }
                if (!hasRecommendations) {
                    recommendRowVisibility = 8;
                } else {
                    recommendRowVisibility = 0;
                }
            } else {
                recommendCount = 0;
                recommendRowVisibility = 0;
            }
            // The patient LiveData under field 4 drives the prime views, the balance text, and the
            // identity and e-mail texts. A null patient gives null texts, emailMode 0 and prime
            // false.
            long patientFlags = dirtyFlags & 0xd0L;
            if (patientFlags != 0L) {
                LiveData patientData;
                if (viewModel != null) {
                    PatientBridgeViewModel patientBridgeViewModel = viewModel.patientBridgeViewModel;
                    if (patientBridgeViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("patientBridgeViewModel");
                        throw null;
                    }
                    patientData = patientBridgeViewModel.patient;
                } else {
                    patientData = null;
                }
                updateLiveDataRegistration(4, patientData);
                if (patientData != null) {
                    patient = (Patient) patientData.getValue();
                } else {
                    patient = null;
                }
                LoginMethod loginMethod;
                MTCBalance mTCBalance;
                boolean prime;
                if (patient != null) {
                    loginMethod = patient.getLoginMethod();
                    mTCBalance = patient.getMtcBalance();
                    prime = patient.isPrime();
                    email = patient.getEmail();
                } else {
                    loginMethod = null;
                    mTCBalance = null;
                    email = null;
                    prime = false;
                }
                if (patientFlags != 0L) {
                    dirtyFlags |= prime ? 524288L : 262144L;
                }
                // emailMode is 1 only for LoginMethod.WITH_EMAIL; a null login method counts as 0.
                if (loginMethod == LoginMethod.WITH_EMAIL) {
                    emailMode = 1;
                } else {
                    emailMode = 0;
                }
                if (prime) {
                    primeVisibility = 0;
                } else {
                    primeVisibility = 8;
                }
                // Records whether the phone (0x8000) or the name (0x4000) is needed, so only that
                // patient getter is called below.
                if ((dirtyFlags & 0xd0L) != 0L) {
                    if (emailMode != 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // A null balance formats as 0.0 for both values; the two floats fill
                // home_mtc_balance in the order mtc, then usd.
                float available = 0.0F;
                float total;
                if (mTCBalance != null) {
                    available = mTCBalance.getMtc();
                    total = mTCBalance.getUsd();
                } else {
                    total = 0.0F;
                }
                balanceText = String.format(this.balanceLabel.getResources().getString(R.string.home_mtc_balance), Float.valueOf(available), Float.valueOf(total));
            } else {
                patient = null;
                balanceText = null;
                email = null;
                emailMode = 0;
                primeVisibility = 0;
            }
            // showAddressList under field 5 sets one visibility shared by the address space, icon
            // and row: true gives VISIBLE (0), false or null gives GONE (8).
            long addressFlags = dirtyFlags & 0xe0L;
            if (addressFlags != 0L) {
                LiveData address;
                if (viewModel != null) {
                    address = viewModel.showAddressList;
                } else {
                    address = null;
                }
                updateLiveDataRegistration(5, address);
                boolean showAddress = ViewDataBinding.safeUnbox(address != null ? (Boolean) address.getValue() : null);
                if (addressFlags != 0L) {
                    dirtyFlags |= showAddress ? 512L : 256L;
                }
                balanceRowVisibility = showAddress ? 0 : 8;
            } else {
                balanceRowVisibility = 0;
            }
        } else {
            // No watched bit besides 4 is set. The defaults stay, and every view-updating block
            // below is skipped because none of their masks includes bit 4.
            patient = null;
            email = null;
            contactMail = null;
            balanceText = null;
            balanceRowVisibility = 0;
            primeVisibility = 0;
            recovRowVisibility = 0;
            recommendCount = 0;
            recommendRowVisibility = 0;
            emailMode = 0;
            exportRowVisibility = 0;
        }
        // Each getter runs only when its bit was set above, which happens only when the patient
        // was re-read; for a WITH_EMAIL login, only getPhone is called.
        String nameText = (dirtyFlags & 0x4000L) != 0L && patient != null ? patient.getName() : null;
        String phone = (dirtyFlags & 0x8000L) != 0L && patient != null ? patient.getPhone() : null;
        long patientChanged = dirtyFlags & 0xd0L;
        // Users who signed in with e-mail see their phone, the others their name
        String identityText;
        if (patientChanged != 0L) {
            if (emailMode != 0) {
                identityText = phone;
            } else {
                identityText = nameText;
            }
        } else {
            identityText = null;
        }
        // Whenever the model changes or everything is invalidated, the header receives the same
        // view model and the contact text shows the configured address.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.dashboardHeader.setModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, contactMail);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.addressSpace.setVisibility(balanceRowVisibility);
            this.addressIcon.setVisibility(balanceRowVisibility);
            this.addressRow.setVisibility(balanceRowVisibility);
        }
        // The listeners are final objects, so they are attached on invalidateAll passes rather
        // than on every model change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.primeButton.setOnClickListener(this.primeButtonListener);
            this.contactText.setOnClickListener(this.emailListener);
            this.exportMtcButton.setOnClickListener(this.exportMtcListener);
            this.primeBanner.setOnClickListener(this.primeBannerListener);
            this.addressRow.setOnClickListener(this.addressListListener);
            this.logoutRow.setOnClickListener(this.logoutListener);
            this.paymentMethodsRow.setOnClickListener(this.paymentMethodsListener);
            this.privacyRow.setOnClickListener(this.privacyListener);
            this.recommendationsRow.setOnClickListener(this.recommendationsListener);
            this.recoveryButton.setOnClickListener(this.recoveryListener);
            this.termsRow.setOnClickListener(this.termsListener);
        }
        // The prime button and banner share one visibility: shown only for a prime patient, GONE
        // otherwise, including when patient is null.
        if (patientChanged != 0L) {
            this.primeButton.setVisibility(primeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLabel, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, identityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, email);
            this.primeBanner.setVisibility(primeVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.recoveryIcon.setVisibility(recovRowVisibility);
            this.recoveryRow.setVisibility(recovRowVisibility);
            this.recoveryButton.setVisibility(recovRowVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.exportMtcButton.setVisibility(exportRowVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ViewBindings.setTextFromInt(this.recommendationCountText, recommendCount);
            this.recommendationCountText.setVisibility(recommendRowVisibility);
        }
        // Runs the included header's pending bindings after this binding's own, on every pass,
        // even when none of this binding's bits were set.
        this.executeBindingsOn(dashboardHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when any own bit is set, including bit 4 that executeBindings
            // does not act on, or when the header has pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dashboardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. Because 0x80 is in every
            // mask, the next pass recomputes and rewrites every view anyway.
            this.mDirtyFlags = 128;
        }
        this.dashboardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object obj, int i) {
        // Maps each local field id to its dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16 and 5
        // to 32; any other id returns false. A bit is marked only when i is 0, and returning true
        // lets the superclass schedule a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            LiveData obj2 = (LiveData) obj;
                            if (i == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                        LiveData obj3 = (LiveData) obj;
                        if (i == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    LiveData obj4 = (LiveData) obj;
                    if (i == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            changed = true;
                        }
                    }
                    return changed;
                }
                // Field 2 is the included SocialMediaBinding; its bit 4 affects only
                // hasPendingBindings.
                SocialMediaBinding obj5 = (SocialMediaBinding) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData obj6 = (LiveData) obj;
            if (i == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        // Field 0 is the MediatorLiveData registered for showRecovery in executeBindings.
        androidx.lifecycle.MediatorLiveData obj7 = (androidx.lifecycle.MediatorLiveData) obj;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only property id 14, the view model, is accepted; any other id returns false, signalling
        // that the variable is not part of this layout.
        if (14 == variableId) {
            setDashboardViewModel((DrawerViewModel) variable);
            return true;
        }
        return false;
    }
}
