/*
 * Item decoration that gives every list item a top margin and equal left and right margins, from
 * dp values fixed at construction. getItemOffsets converts each dp value to pixels with the
 * context's display density on every call; the bottom offset is never set.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldemex.docademic.commons.exception.ItemSpaceDecorationException;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;
    public final int verticalSpacing;
    public final int horizontalSpacing;

    public SpaceItemDecoration(Context context, int verticalSpacing, int horizontalSpacing) {
        this.context = context;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // Spacings are given in dp and converted to pixels
            Resources r = this.context.getResources();
            // Rounds to the nearest pixel: 8 dp at density 2.625 gives 21.0 plus 0.5, truncated to
            // 21; at density 1.5, 5 dp gives 7.5 plus 0.5, so 8.
            int horizontalSpacingPx = (int) ((((float) this.horizontalSpacing) * r.getDisplayMetrics().density) + 0.5f);

            Resources verticalResources = this.context.getResources();
            int verticalSpacingPx = (int) ((((float) this.verticalSpacing) * verticalResources.getDisplayMetrics().density) + 0.5f);

            outRect.top = verticalSpacingPx;
            outRect.left = horizontalSpacingPx;
            outRect.right = horizontalSpacingPx;
            parent.getChildAdapterPosition(view);
            parent.getChildCount();
        } catch (Exception e) {
            new ItemSpaceDecorationException(e);
        }
    }
}
