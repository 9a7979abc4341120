/*
 * Resolves a string key, trying Lokalise first and then the app's own string resources, and
 * returns an empty string when both fail.
 */
package app.util;

import android.content.Context;

import co.lokalise.android.sdk.LokaliseResources;

import com.beldemex.docademic.commons.exception.StringResolverException;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class LokaliseStringResolver implements StringResolver {
  public final Context context;

  @Inject
  public LokaliseStringResolver(Context applicationContext) {
    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    this.context = applicationContext;
  }

  @Override
  public String getString(String key) {
    String string;
    try {
      // A new LokaliseResources is made on each lookup.
      string = new LokaliseResources(this.context).getString(key);
      if (string == null) {
        Context context = this.context;
        // Fallback: the key is treated as a string resource name in the app's package. An unknown
        // name yields id 0, which makes getText throw Resources.NotFoundException, handled by the
        // catch below.
        string = context.getText(context.getResources().getIdentifier(key, "string", this.context.getPackageName())).toString();
      }
      Intrinsics.checkNotNullExpressionValue(string, "LokaliseResources(applic\u2026\n            ).toString()");
    } catch (Exception e) {
      // Any failure, including a null key, is logged with the key and returns an empty string
      // rather than throwing.
      timber.log.Timber.e(new StringResolverException(e, key == null ? "null" : key));
      string = "";
    }
    return string;
  }
}
