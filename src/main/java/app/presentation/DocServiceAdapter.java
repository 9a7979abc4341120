/*
 * Shows DocService entries in a list, one row per service, through the data-binding base adapter.
 * DiffUtil matches rows by id and compares their contents by name. Each bound row gets the
 * service, the string resolver, a tinted header background and a remote image. The book button's
 * listener is attached once, when a row's binding is created, and reads the row's current service
 * at click time.
 */
package app.presentation;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.DocService;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.DoctorDetailBinding;
import app.util.StringResolver;
import kotlin.jvm.internal.Intrinsics;

public final class DocServiceAdapter extends BaseListAdapter {
    public final StringResolver stringResolver;

    @Inject
    public DocServiceAdapter(StringResolver stringResolver2) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldObj, Object newObj) {
                DocService oldItem = (DocService) oldObj;
                DocService newItem = (DocService) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Only the name is compared, so an item whose id and name are unchanged but whose
                // color or image URL changed is treated as unchanged, and no change is dispatched
                // for it.
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }

            @Override
            public boolean areItemsTheSame(Object oldObj, Object newObj) {
                DocService oldItem = (DocService) oldObj;
                DocService newItem = (DocService) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Rows count as the same item when their getId() values are equal; areEqual also
                // treats two null ids as equal.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        });
        Intrinsics.checkNotNullParameter(stringResolver2, "stringResolver");
        this.stringResolver = stringResolver2;
    }

    @Override // app.ui.base.BaseListAdapter
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        DoctorDetailBinding doctorDetailBinding = (DoctorDetailBinding) viewDataBinding;
        DocService docService = (DocService) obj;
        Intrinsics.checkNotNullParameter(doctorDetailBinding, "binding");
        Intrinsics.checkNotNullParameter(docService, "item");
        doctorDetailBinding.setDoctor(docService);
        doctorDetailBinding.setDoctorDetails(this.stringResolver);
        View view = doctorDetailBinding.topBackground;
        Intrinsics.checkNotNullExpressionValue(view, "binding.topBackground");
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // a bad config color fails the whole bind.
        view.getBackground().setTint(Color.parseColor(docService.getViewConfig().getColor()));
        // With a null callback, load failures are not reported back here.
        Picasso.get().load(docService.getViewConfig().getServiceImageUrl()).into(doctorDetailBinding.doctorImage, null);
    }

    @Override // app.ui.base.BaseListAdapter
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DoctorDetailBinding doctorDetailBinding = (DoctorDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.doc_service_list_item, viewGroup, false);
        // The listener is set once per created binding rather than on each bind. This works
        // because it looks up binding.doctor only when clicked.
        doctorDetailBinding.bookButton.setOnClickListener(new DocServiceClickListener(this, doctorDetailBinding));
        Intrinsics.checkNotNullExpressionValue(doctorDetailBinding, "binding");
        return doctorDetailBinding;
    }
}
