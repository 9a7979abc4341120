/*
 * Fills a container with one text row per item of a prime product. A price row comes first for
 * monthly plans that have a name key, followed by one row per benefit key. populate clears the
 * container and then builds every row through createPriceTextView with one shared layout. That
 * layout wraps width, matches height and has a 16 dp top margin. Row text comes from formatted
 * string resources and from the StringResolver passed in.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrimeProduct;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class PrimePriceCardBuilder {
  public final MaterialTextView createPriceTextView(Context context, String text, LinearLayoutCompat.LayoutParams layoutParams) {
    // Each row is a new text view with the TextCharcoalGrey style and the check icon at its start
    // edge.
    MaterialTextView materialTextView = new MaterialTextView(context, null, R.style.TextCharcoalGrey);
    materialTextView.setText(text);
    materialTextView.setCompoundDrawablesWithIntrinsicBounds(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(context.getResources(), R.drawable.ic_check_blue_24dp, null), null, null, null);
    Intrinsics.checkNotNullParameter(context, "context");
    Resources resources = context.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    // Converts 16 dp to pixels, rounding to the nearest pixel: at density 2.75, 16*2.75 + 0.5 =
    // 44.5, truncated to 44 px.
    materialTextView.setCompoundDrawablePadding((int) ((16.0f * displayMetrics.density) + 0.5f));
    materialTextView.setLayoutParams(layoutParams);
    return materialTextView;
  }

  public final void populate(LinearLayoutCompat container, Context context, PrimeProduct primeProduct, StringResolver stringResolver) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(primeProduct, "primeProduct");
    Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
    // Orientation 1 is vertical, so rows stack top to bottom.
    container.setOrientation(1);
    // Clears earlier rows, so calling populate again replaces them instead of adding to them.
    container.removeAllViews();
    // -2 and -1 are WRAP_CONTENT for width and MATCH_PARENT for height; the same instance is
    // shared by every row.
    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-2, -1);
    Intrinsics.checkNotNullParameter(context, "context");
    Resources resources = context.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    // The same rounding as in createPriceTextView: 16 dp at the screen's density.
    layoutParams.topMargin = (int) ((16.0f * displayMetrics.density) + 0.5f);
    layoutParams.gravity = 8388627;
    // The price line is added only for a monthly plan with a name key; otherwise only
    // the benefits appear.
    if (primeProduct.isMonthly()) {
      String nameKey = primeProduct.getNameKey();
      if (nameKey != null) {
        Locale currentLocale = LocaleUtils.getCurrentLocale(context);
        String string = context.getString(R.string.prime_price_card);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.prime_price_card)");
        // First builds the price text from the price and currency, then puts it inside the total price text
        // with the resolved name.
        String format = String.format(currentLocale, string, Arrays.copyOf(new Object[]{primeProduct.getPrice(), primeProduct.getCurrency()}, 2));
        // Both formats use the context's current locale, so number formatting follows it.
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, this, *args)");
        String string2 = context.getString(R.string.prime_benefit_total_price);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026rime_benefit_total_price)");
        Locale currentLocale2 = LocaleUtils.getCurrentLocale(context);
        String name = stringResolver.getString(nameKey);
        // The resolved plan name is the first argument and the formatted price text the second.
        String format2 = String.format(currentLocale2, string2, Arrays.copyOf(new Object[]{name, format}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(locale, this, *args)");
        container.addView(createPriceTextView(context, format2, layoutParams));
      }
    }

    // Benefits are added in list order, each key resolved through stringResolver.
    for (String benefitKey : primeProduct.getBenefits()) {
      container.addView(createPriceTextView(context, stringResolver.getString(benefitKey), layoutParams));
    }
  }
}
