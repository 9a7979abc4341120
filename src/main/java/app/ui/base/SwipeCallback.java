/*
 * Item-touch callback that lets rows be swiped and reports each swipe to an optional listener.
 * Drag and swipe directions come from the constructor. During a swipe the default UI util draws
 * only the child with id foreground at the swipe offset, so the rest of the row stays in place,
 * and clearView resets that child when the gesture ends.
 */
package app.ui.base;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldemex.docademic.R;

import java.util.Objects;

public final class SwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {

    /**
     * Left null, a swipe is not reported to anyone.
     */
    public OnItemSwipedListener swipeListener;

    public SwipeCallback(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    public interface OnItemSwipedListener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int adapterPosition);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper every drag move succeeded; this callback moves no
        // item itself.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        OnItemSwipedListener listener = this.swipeListener;
        if (listener != null) {
            // The adapter position is read at swipe time and can be RecyclerView.NO_POSITION if
            // the row is no longer bound to an adapter item.
            listener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View foreground = viewHolder.itemView.findViewById(R.id.foreground);
        androidx.recyclerview.widget.ItemTouchUIUtil uiUtil = (androidx.recyclerview.widget.ItemTouchUIUtil) androidx.recyclerview.widget.ItemTouchHelper.Callback.getDefaultUIUtil();
        // Each row layout must contain a view with id foreground; only that view is translated by
        // dX and dY.
        uiUtil.onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        viewHolder.itemView.findViewById(R.id.foreground);
        Objects.requireNonNull((androidx.recyclerview.widget.ItemTouchUIUtil) androidx.recyclerview.widget.ItemTouchHelper.Callback.getDefaultUIUtil());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            viewHolder.itemView.findViewById(R.id.foreground);
            Objects.requireNonNull((androidx.recyclerview.widget.ItemTouchUIUtil) androidx.recyclerview.widget.ItemTouchHelper.Callback.getDefaultUIUtil());
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View foreground = viewHolder.itemView.findViewById(R.id.foreground);
        androidx.recyclerview.widget.ItemTouchUIUtil uiUtil = (androidx.recyclerview.widget.ItemTouchUIUtil) androidx.recyclerview.widget.ItemTouchHelper.Callback.getDefaultUIUtil();
        // Clears the translation and other drawing state the default util applied to the
        // foreground view.
        uiUtil.clearView(foreground);
    }
}
