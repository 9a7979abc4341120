/*
 * Binds the recommendations screen to a RecommendationViewModel. The progress bar follows loading,
 * and the recommend button is hidden when the view model's errors set is empty. submitButton and
 * titleText appear only when the recommendations paged list exists and is empty. LiveData slots 0
 * (recommendations), 1 (loading) and 2 (errors) set bits in mDirtyFlags through onFieldChange, and
 * executeBindings takes and clears those bits and updates only the views those inputs feed. Taps
 * on the icon and on the recommend button come back through onItemClick as ids 1 and 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Recommendation;

import java.util.AbstractList;
import java.util.Set;

import app.ui.click.ItemClickListener;
import app.factory.recommendation.RecommendationViewModel;
import app.domain.core.Event;
import androidx.databinding.DataBindingComponent;
import androidx.paging.PagedList;

public class RecommendationsBinding  extends ListActionBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Views that have ids but no expressions, given slots 6 to 8 in the nine-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener backClickListener;
    public final ConstraintLayout rootLayout;
    public final MaterialButton recommendButton;
    public final View.OnClickListener nextClickListener;
    /**
     * Bits: 0x1 recommendations, 0x2 loading, 0x4 errors set, 0x8 new view model, 0x10 full
     * invalidate. The higher bits, 0x20 to 0x1000, are set only inside executeBindings, to record
     * which branch each derived value took.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.recommendations, 8);
    }

    public RecommendationsBinding(final DataBindingComponent n, final View view) {
        this(n, view, mapBindings(n, view, 9, null, RecommendationsBinding.sViewsWithIds));
    }

    private RecommendationsBinding(final DataBindingComponent n, final View view, final Object[] bindings) {
        // The literal 3 is the count of observed LiveData slots, matching the three cases in
        // onFieldChange.
        super(n, view,
                3, (MaterialButton) bindings[4],
                (View) bindings[7],
                (AppCompatImageView) bindings[1],
                (ContentLoadingProgressBar) bindings[2],
                (RecyclerView) bindings[8],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendButton = (MaterialButton) bindings[5];
        this.recommendButton.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.nextClickListener = new ItemClickListener(this, 2);
        this.backClickListener = new ItemClickListener(this, 1);
        // Sets mDirtyFlags to 0x10 from its -1 start, so the first pass reads every LiveData and
        // attaches the click listeners.
        this.invalidateAll();
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, final int n) {
        // Only field id 0, the value of the LiveData itself, counts; returning true tells the base
        // class that a rebind is needed.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModelRecommendations(LiveData<PagedList<Recommendation>> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewModelSelectedIds(LiveData<Set<String>> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public void setViewModel(RecommendationViewModel recommendationViewModel) {
        this.viewModel = recommendationViewModel;
        synchronized (this) {
            // 0x8 lies inside the masks 0x19, 0x1A and 0x1C, so a new view model re-reads all
            // three LiveData. It does not reattach the listeners, which need 0x10.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Id 2 comes from the recommend button and id 1 from the icon; when no view model is set,
        // or for any other id, the tap does nothing.
        switch (n) {
            case 2: {
                final RecommendationViewModel recommendationViewModel = this.viewModel;
                if (recommendationViewModel != null) {
                    // The root view's context is handed to recommend.
                    recommendationViewModel.recommend(this.getRoot().getContext());
                }
                return;
            }
            default: {
                return;
            }
            case 1: {
                final RecommendationViewModel recommendationViewModel2 = this.viewModel;
                if (recommendationViewModel2 != null) {
                    recommendationViewModel2.navigation.setValue(new Event<>(RecommendationViewModel.Action.Step.BACK));
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecommendationViewModel viewModel = this.viewModel;
        boolean hasList;
        int recommendVisibility;
        AbstractList list;
        int progressVisibility;
        // 0x1F covers all input bits; when none is set, every guarded view update below is
        // skipped.
        if ((mDirtyFlags & 0x1FL) != 0L) {
            final long listFlags = mDirtyFlags & 0x19L;
            if (listFlags != 0L) {
                LiveData<PagedList<Recommendation>> recommendations;
                if (viewModel != null) {
                    recommendations = viewModel.recommendations;
                } else {
                    recommendations = null;
                }
                // Registering again on each pass lets slot 0 follow a replaced view model; when
                // there is none, the slot is given null.
                this.updateLiveDataRegistration(0, recommendations);
                if (recommendations != null) {
                    list = recommendations.getValue();
                } else {
                    list = null;
                }
                hasList = list != null;
                if (listFlags != 0L) {
                    // 0x40 records that a list value exists, and the empty check below depends on
                    // it.
                    mDirtyFlags |= hasList ? 0x40L : 0x20L;
                }
            } else {
                list = null;
                hasList = false;
            }
            final long loadingFlags = mDirtyFlags & 0x1AL;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                this.updateLiveDataRegistration(1, loading);
                final boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    mDirtyFlags |= isLoading ? 0x1000L : 0x800L;
                }
                progressVisibility = isLoading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            final long selectionFlags = mDirtyFlags & 0x1CL;
            if (selectionFlags != 0L) {
                LiveData selectedIds;
                if (viewModel != null) {
                    // Slot 2 observes the view model's errors LiveData, whose value is read as a
                    // Set.
                    selectedIds = viewModel.errors;
                } else {
                    selectedIds = null;
                }
                this.updateLiveDataRegistration(2, selectedIds);
                Set set;
                if (selectedIds != null) {
                    set = (Set) selectedIds.getValue();
                } else {
                    set = null;
                }
                boolean noSelection;
                if (set != null) {
                    noSelection = set.isEmpty();
                } else {
                    // A null set counts as non-empty, so the recommend button stays visible.
                    // Example: an empty set gives noSelection true and recommendVisibility 8
                    // (GONE), while a set with one entry gives 0 (VISIBLE).
                    noSelection = false;
                }
                if (selectionFlags != 0L) {
                    mDirtyFlags |= noSelection ? 0x400L : 0x200L;
                }
                recommendVisibility = noSelection ? 8 : 0;
            } else {
                recommendVisibility = 0;
            }
        } else {
            recommendVisibility = 0;
            progressVisibility = 0;
            hasList = false;
            list = null;
        }
        boolean listEmpty;
        // isEmpty is asked only when this pass found a list (bit 0x40), so a null list never
        // reaches it.
        if ((mDirtyFlags & 0x40L) != 0L && list != null) {
            listEmpty = list.isEmpty();
        } else {
            listEmpty = false;
        }
        final long emptyFlags = mDirtyFlags & 0x19L;
        int emptyVisibility;
        if (emptyFlags != 0L) {
            if (!hasList) {
                listEmpty = false;
            }
            if (emptyFlags != 0L) {
                mDirtyFlags |= listEmpty ? 0x100L : 0x80L;
            }
            // Example: a recommendations value that is an empty PagedList gives hasList true,
            // listEmpty true and emptyVisibility 0, which shows submitButton and titleText. A
            // non-empty or null list gives 8 and hides both.
            emptyVisibility = listEmpty ? 0 : 8;
        } else {
            emptyVisibility = 0;
        }
        // Both views share emptyVisibility and update only when recommendations, the view model or
        // a full invalidate changed.
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.submitButton.setVisibility(emptyVisibility);
            this.titleText.setVisibility(emptyVisibility);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.iconView.setOnClickListener(this.backClickListener);
            this.recommendButton.setOnClickListener(this.nextClickListener);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            this.recommendButton.setVisibility(recommendVisibility);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelSelectedIds((LiveData<Set<String>>) o, n2);
            }
            case 1: {
                return this.onChangeViewModelLoading((LiveData<Boolean>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelRecommendations((LiveData<PagedList<Recommendation>>) o, n2);
            }
        }
    }

    /** Sets the layout variable with that id; false for an id the layout does not have. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setViewModel((app.factory.recommendation.RecommendationViewModel) variable);
            return true;
        }
        return false;
    }
}
