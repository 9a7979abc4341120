/*
 * Binds a home-style screen to an AssistViewModel. Four LiveData sources (showFragment, loading,
 * the recommendation count and showBackground) drive the visibility of a fragment container, a
 * progress bar, a title, a background image and an end icon. Changes set bits in dirtyFlags under
 * the lock; executeBindings() takes and clears them, re-reads only the matching sources, writes
 * only the matching views and then runs the included binding. That included ErrorRetryBinding
 * shares the view model, lifecycle owner, invalidation and pending state with this binding. The
 * single click listener posts a click event to the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;

import app.domain.core.Event;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.presentation.AssistViewModel;
import app.ui.binding.ViewBindings;
import app.ui.click.ItemClickListener;

public class ServiceListBinding extends HomeBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Declares one include: error_retry_layout placed inside the view at index 6 (retryContainer),
     * with its binding stored in slot 8 of the 13-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Slots 9 to 12 hold views that have ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed source (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout retryContainer;
    /**
     * The single click listener, set on ivHomeStart during a full rebind.
     */
    public final View.OnClickListener mCallback1;

    static {
        sIncludes.setIncludes(6, new String[] { "error_retry_layout" }, new int[] { 8 }, new int[] { R.layout.error_retry_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.barDivider, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.serviceList, 12);
    }

    public ServiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ServiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (View) bindings[10], (AppCompatImageView) bindings[3], (View) bindings[11], (ErrorRetryBinding) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (FragmentContainerView) bindings[7], (ContentLoadingProgressBar) bindings[5], (RecyclerView) bindings[12], (View) bindings[9], (MaterialTextView) bindings[2]);
        this.ivHomeBackground.setTag(null);
        // setContainedBinding links the included binding to this one as its parent.
        ViewDataBinding homeHeader = this.homeHeader;
        if (homeHeader != null) {
            setContainedBinding(homeHeader);
        }
        this.ivHomeStart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryContainer = (ConstraintLayout) bindings[6];
        this.retryContainer.setTag(null);
        this.ivHomeEnd.setTag(null);
        this.fragmentContainer.setTag(null);
        this.pbHomeLoading.setTag(null);
        this.tvHomeTitle.setTag(null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData observers follow the same lifecycle as this
        // binding's.
        this.homeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHomeItem(AssistViewModel homeItem) {
        this.homeItem = homeItem;
        synchronized (this) {
            // Every mask except the listener-only 0x40 includes 0x20, so a new item refreshes
            // every view and the header's view model.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int n, View view) {
        // The click id is not checked: a tap on ivHomeStart posts an Event carrying TRUE to
        // homeItem.clicks, or does nothing when no item is set.
        final AssistViewModel homeItem = this.homeItem;
        if (homeItem != null) {
            homeItem.clicks.setValue(new Event<Boolean>(Boolean.TRUE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AssistViewModel homeItem = this.homeItem;
        int count;
        int fragmentVisibility;
        int endVisibility;
        int loadingVisibility;
        int backgroundVisibility;
        int titleVisibility;
        // 0x7b leaves out only bit 0x4, the retry binding, which has no value computed here.
        if ((0x7bL & dirtyFlags) != 0L) {
            long fragmentFlags = dirtyFlags & 0x61L;
            if (fragmentFlags != 0L) {
                LiveData showFragment;
                if (homeItem != null) {
                    showFragment = homeItem.showFragment;
                } else {
                    showFragment = null;
                }
                updateLiveDataRegistration(0, showFragment);
                // The mapping is inverted: when showFragment is true the fragment container
                // becomes GONE (8), and false or null shows it.
                boolean isFragmentShown = ViewDataBinding.safeUnbox(showFragment != null ? (Boolean) showFragment.getValue() : null);
                if (fragmentFlags != 0L) {
                    dirtyFlags |= isFragmentShown ? 16384L : 8192L;
                }
                if (isFragmentShown) {
                    fragmentVisibility = 8;
                } else {
                    fragmentVisibility = 0;
                }
            } else {
                fragmentVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x62L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (homeItem != null) {
                    loading = homeItem.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                // A null loading value counts as false, which leaves the progress bar GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            long countFlags = dirtyFlags & 0x68L;
            if (countFlags != 0L) {
                LiveData<Integer> recommendationCount;
                if (homeItem != null) {
                    RecommendationBridgeViewModel bridge = homeItem.recommendationBridgeViewModel;
                    // This is a Kotlin lateinit check: an item whose recommendationBridgeViewModel
                    // was never set makes the pass throw UninitializedPropertyAccessException, and
                    // the throw null after it is never reached.
                    if (bridge == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recommendationBridgeViewModel");
                        throw null;
                    }
                    recommendationCount = bridge.recommendationCount;
                } else {
                    recommendationCount = null;
                }
                updateLiveDataRegistration(3, recommendationCount);
                // Example: a count of 3 shows the title with that number; 0 or a null value gives
                // a count of 0 and hides the title.
                count = ViewDataBinding.safeUnbox(recommendationCount != null ? recommendationCount.getValue() : null);
                boolean hasCount = count > 0;
                if (countFlags != 0L) {
                    dirtyFlags |= hasCount ? 65536L : 32768L;
                }
                if (!hasCount) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                count = 0;
                titleVisibility = 0;
            }
            long backgroundFlags = dirtyFlags & 0x70L;
            if (backgroundFlags != 0L) {
                LiveData showBackground;
                if (homeItem != null) {
                    showBackground = homeItem.showBackground;
                } else {
                    showBackground = null;
                }
                updateLiveDataRegistration(4, showBackground);
                boolean isBackgroundShown = ViewDataBinding.safeUnbox(showBackground != null ? (Boolean) showBackground.getValue() : null);
                if (backgroundFlags != 0L) {
                    if (isBackgroundShown) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                // One flag drives two views in opposite ways: true shows ivHomeEnd and hides
                // ivHomeBackground, and false does the reverse.
                endVisibility = isBackgroundShown ? 0 : 8;
                backgroundVisibility = isBackgroundShown ? 8 : 0;
            } else {
                endVisibility = 0;
                backgroundVisibility = 0;
            }
        } else {
            endVisibility = 0;
            fragmentVisibility = 0;
            backgroundVisibility = 0;
            loadingVisibility = 0;
            count = 0;
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.ivHomeBackground.setVisibility(backgroundVisibility);
            this.ivHomeEnd.setVisibility(endVisibility);
        }
        // The header receives the item only on a new item or a full rebind.
        if ((0x60L & dirtyFlags) != 0L) {
            this.homeHeader.setViewModel(homeItem);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            this.ivHomeStart.setOnClickListener(this.mCallback1);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.fragmentContainer.setVisibility(fragmentVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.pbHomeLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // setTextFromInt receives the raw count, so 0 is still passed when the title is
            // hidden.
            ViewBindings.setTextFromInt(this.tvHomeTitle, count);
            this.tvHomeTitle.setVisibility(titleVisibility);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // are written.
        this.executeBindingsOn(homeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits set or the included header has pending work of its
            // own.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.homeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // Also invalidates the header, so a full rebind covers both layouts.
        this.homeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object arg, int fieldId) {
        // Source ids match the updateLiveDataRegistration ids: 0 showFragment, 1 loading, 3
        // recommendationCount, 4 showBackground, plus 2 for the retry binding; each raises bit 1
        // << id and only field id 0 counts.
        switch (sourceId) {
            case 4: {
                return this.onChangeShowBackground((androidx.lifecycle.MediatorLiveData) arg, fieldId);
            }
            case 3: {
                return this.onChangeRecommendationCount((LiveData) arg, fieldId);
            }
            case 2: {
                return this.exceptionRetryBinding((ErrorRetryBinding) arg, fieldId);
            }
            case 1: {
                return this.onChangeLoading((LiveData) arg, fieldId);
            }
            case 0: {
                return this.initLoading((androidx.lifecycle.MediatorLiveData) arg, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeShowBackground(androidx.lifecycle.MediatorLiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecommendationCount(LiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the included retry binding (source id 2) and raises 0x4.
     */
    private boolean exceptionRetryBinding(ErrorRetryBinding param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles source id 0, showFragment, and raises 0x1.
     */
    private boolean initLoading(androidx.lifecycle.MediatorLiveData param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 sets the item; any other id returns false.
        if (14 == variableId) {
            setHomeItem((AssistViewModel) variable);
            return true;
        }
        return false;
    }
}
