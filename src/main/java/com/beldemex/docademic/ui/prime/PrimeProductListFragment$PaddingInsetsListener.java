/*
 * Kotlin three-argument function object, shared through one stateless instance, that receives a
 * view, its window insets and a padding state, rewrites only the view's bottom padding and returns
 * Unit.
 */
package com.beldemex.docademic.ui.prime;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.util.ViewPaddingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Adds the bottom window inset to the view's initial bottom padding.
public final class PrimeProductListFragment$PaddingInsetsListener extends Lambda
   implements Function3 {
   public static final PrimeProductListFragment$PaddingInsetsListener INSTANCE = new PrimeProductListFragment$PaddingInsetsListener();

   public PrimeProductListFragment$PaddingInsetsListener() {
      // Arity 3 matches the three arguments that invoke casts in order: view, insets, padding
      // state.
      super(3);
   }

   @Override
   public Object invoke(Object viewArg, Object insetsArg, Object paddingArg) {
      View view = (View) viewArg;
      WindowInsetsCompat insets = (WindowInsetsCompat) insetsArg;
      ViewPaddingState padding = (ViewPaddingState) paddingArg;
      // A null argument throws here, before any padding changes.
      Intrinsics.checkNotNullParameter(view, "v");
      Intrinsics.checkNotNullParameter(insets, "insets");
      Intrinsics.checkNotNullParameter(padding, "padding");
      int initialBottom = padding.bottom;
      // Building on the stored bottom rather than the view's current one keeps repeated calls from
      // stacking: stored 16 with inset 48 gives 64 every time, not 64 then 112.
      int bottom = insets.getSystemWindowInsetBottom() + initialBottom;
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
      return Unit.INSTANCE;
   }
}
