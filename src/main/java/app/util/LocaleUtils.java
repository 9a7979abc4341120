/*
 * Finds the primary locale in the context's current resource configuration.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleUtils {
  public static final Locale getCurrentLocale(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // From API 24 a configuration holds a list of locales, and the first entry is the primary one;
    // for example, a device set to French, then English, gives fr-FR. Older versions hold a single
    // locale field, read further down.
    if (Build.VERSION.SDK_INT >= 24) {
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      Configuration configuration = resources.getConfiguration();
      Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
      LocaleList localeList = configuration.getLocales();
      Locale locale = localeList.get(0);
      Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locales[0]");
      return locale;
    }
    Resources resources = context.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
    // Pre-24 path, where the configuration holds one locale.
    Locale locale = resources.getConfiguration().locale;
    Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locale");
    return locale;
  }
}
