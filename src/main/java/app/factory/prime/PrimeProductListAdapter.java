/*
 * Shows subscription products in a list. createBinding inflates each row and wires its action
 * button to a PrimeProductClickListener. bindItem fills the binding with the product, the string
 * resolver and benefit rows built by PrimePriceCardBuilder. Diffing treats two products as the
 * same item when their ids match, and as unchanged when both name and price match.
 */
package app.factory.prime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrimeProduct;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.PrimeProductBinding;
import app.util.PrimePriceCardBuilder;
import app.util.StringResolver;

import javax.inject.Inject;

public final class PrimeProductListAdapter extends BaseListAdapter<PrimeProduct, PrimeProductBinding> {

    /**
     * Passed to each row binding and to the price-card builder during bindItem.
     */
    public final StringResolver stringResolver;

    /**
     * Fills the benefit container of every bound row.
     */
    public final PrimePriceCardBuilder primeBenefitUtil;

    @Inject
    public PrimeProductListAdapter(StringResolver stringResolver, PrimePriceCardBuilder primeBenefitUtil) {
        // Diff callback the base list adapter uses to work out which rows to insert, remove or
        // rebind.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                PrimeProduct primeProduct = (PrimeProduct) obj;
                PrimeProduct primeProduct2 = (PrimeProduct) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeProduct, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeProduct2, "newItem");
                // Only name and price are compared, so changes to any other product field do not
                // mark the row as changed. For example, the same id and name with a different
                // price counts as changed and gets rebound.
                return kotlin.jvm.internal.Intrinsics.areEqual(primeProduct.getName(), primeProduct2.getName()) && kotlin.jvm.internal.Intrinsics.areEqual(primeProduct.getPrice(), primeProduct2.getPrice());
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                PrimeProduct primeProduct = (PrimeProduct) obj;
                PrimeProduct primeProduct2 = (PrimeProduct) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeProduct, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeProduct2, "newItem");
                // Identity is the id alone, compared null-safely. Equal ids with different names
                // are treated as one item whose content changed.
                return kotlin.jvm.internal.Intrinsics.areEqual(primeProduct.getId(), primeProduct2.getId());
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeBenefitUtil, "primeBenefitUtil");
        this.stringResolver = stringResolver;
        this.primeBenefitUtil = primeBenefitUtil;
    }

    @Override // app.ui.base.BaseListAdapter
    public void bindItem(PrimeProductBinding viewDataBinding, PrimeProduct obj) {
        PrimeProductBinding primeProductBinding = (PrimeProductBinding) viewDataBinding;
        PrimeProduct primeProduct = (PrimeProduct) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeProductBinding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeProduct, "item");
        // The product is set on the binding here, and the click listener reads binding.product, so
        // each tap reports this row's current item.
        primeProductBinding.setProduct(primeProduct);
        primeProductBinding.setProductViewModel(this.stringResolver);
        PrimePriceCardBuilder primePriceCardBuilder = this.primeBenefitUtil;
        LinearLayoutCompat linearLayoutCompat = primeProductBinding.benefitContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.benefitContainer");
        ViewGroup viewGroup = primeProductBinding.benefitContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.benefitContainer");
        Context context = viewGroup.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.benefitContainer.context");
        // Fills benefitContainer using the container's own context, so the views created inside it
        // share the row's context.
        primePriceCardBuilder.populate(linearLayoutCompat, context, primeProduct, this.stringResolver);
    }

    @Override // app.ui.base.BaseListAdapter
    public PrimeProductBinding createBinding(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the recycler view attaches the row itself.
        PrimeProductBinding primeBindingListAdapter = (PrimeProductBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.prime_product_list_item, viewGroup, false);
        // The listener is attached once per inflated row, not on every bind; it looks up the
        // product on each click.
        primeBindingListAdapter.actionButton.setOnClickListener(new PrimeProductClickListener(this, primeBindingListAdapter));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primeBindingListAdapter, "binding");
        return primeBindingListAdapter;
    }
}
