/*
 * Forwards a tap on a product row's action button to the adapter's itemCallback, passing the
 * product currently bound to that row.
 */
package app.factory.prime;

import android.view.View;

import com.beldemex.docademic.domain.entities.PrimeProduct;

import app.ui.binding2.PrimeProductBinding;

import kotlin.jvm.functions.Function1;

public final class PrimeProductClickListener implements View.OnClickListener {
  public final PrimeProductListAdapter this$0;

  public final PrimeProductBinding $binding;

  @Override
  public final void onClick(View view) {
    PrimeProductBinding binding = $binding;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
    // Reads the product when the click happens rather than when the listener is created, so a
    // recycled row reports its latest item.
    PrimeProduct product = binding.product;
    if (product != null) {
      // The click is dropped without effect when no product is bound or no callback has been set
      // on the adapter.
      Function1 it = this$0.itemCallback;
      if (it != null) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(product, "item");
        it.invoke(product);
      }
    }
  }

  public PrimeProductClickListener(PrimeProductListAdapter primeProductListAdapter,
      PrimeProductBinding primeProductBinding) {
    this.this$0 = primeProductListAdapter;
    this.$binding = primeProductBinding;
  }
}
