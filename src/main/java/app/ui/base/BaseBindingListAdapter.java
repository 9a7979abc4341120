/*
 * Paged adapter base that binds each row of a paged list to the recommendation item layout.
 * onCreateViewHolder inflates that layout, wires a click listener and wraps the binding in a
 * BindingViewHolder. onBindViewHolder reads the item at the position and pushes it into the
 * binding, with the adapter's loader, string resolver and formatter. Both methods cast this
 * adapter to RecommendationAdapter and the binding to RecommendationDetailBinding, so any other
 * subclass or layout fails with ClassCastException.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Recommendation;

import app.factory.recommendation.RecommendationAdapter;
import app.factory.recommendation.RecommendationClickListener;
import app.factory.recommendation.RecommendationViewModel;
import app.ui.binding2.RecommendationDetailBinding;

import kotlin.Unit;

/**
 * Paged list adapter with support for data bindings
 *
 * @param <T> The recyclerview entity
 * @param <V> The view binding
 */
public abstract class BaseBindingListAdapter<T, V extends ViewDataBinding> extends androidx.paging.PagedListAdapter<T, RecyclerView.ViewHolder> {

    public kotlin.jvm.functions.Function1<? super T, Unit> onItemClick;

    /**
     * PagedListAdapter uses this callback to diff each submitted list against the previous one.
     */
    public BaseBindingListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder<?> holder = (BindingViewHolder<?>) viewHolder;
        // Item lookup through the paged list differ, falling back to its snapshot
        androidx.paging.PagedListAdapter<T, RecyclerView.ViewHolder> differ = this;
        androidx.paging.PagedList<T> pagedList = differ.getCurrentList();
        T item;
        // With no list submitted, the second getCurrentList call is also null, so binding throws
        // IndexOutOfBoundsException.
        if (pagedList == null) {
            androidx.paging.PagedList<T> snapshot = differ.getCurrentList();
            if (snapshot == null) {
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }
            item = snapshot.get(position);
        } else {
            // Marks the position as accessed so the PagedList can load pages around it; with
            // placeholders, get may still return null for an unloaded row.
            pagedList.loadAround(position);
            androidx.paging.PagedList<T> currentList = differ.getCurrentList();
            item = currentList.get(position);
        }
        // A null entry clears the recommendation, so the holder does not keep what it was last bound to.
        if (item != null) {
            RecommendationAdapter adapter = (RecommendationAdapter) this;
            RecommendationDetailBinding binding = (RecommendationDetailBinding) holder.binding;
            Recommendation recommendation = (Recommendation) item;
            binding.setRecommendation(recommendation);
            RecommendationViewModel viewModel = adapter.loader;
            binding.setRecommendationViewModel(viewModel);
            binding.setRecommendationItem(adapter.stringResolver);
            binding.setCategoryItem(adapter.recommendationTextFormatter);
            // Applies the new values now rather than on the next frame, so the row has its content
            // before RecyclerView measures it.
            holder.binding.executePendingBindings();
        } else {
            RecommendationDetailBinding binding = (RecommendationDetailBinding) holder.binding;
            binding.setRecommendation(null);
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendationAdapter adapter = (RecommendationAdapter) this;
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        RecommendationDetailBinding binding = (RecommendationDetailBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recommendation_item, parent, false);
        binding.getRoot().setOnClickListener(new RecommendationClickListener(adapter, binding));
        return new BindingViewHolder<>(binding);
    }
}
