package app.presentation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.ui.base.PermissionCallback;
import app.util.Preconditions;
import app.util.StringResolver;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u00012\u00020\u0002B!\b\u0007\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0006\u0010\u0017\u001a\u00020\u0014\u0012\u0006\u0010\u0013\u001a\u00020\u0010\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\b\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\b\u0010\u0007J\u0017\u0010\t\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\t\u0010\u0007R\"\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR\u0016\u0010\u0013\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u0016\u0010\u0017\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001c", d2 = {"Le/a/a/a/g/b0;",
        "Le/a/a/a/h/f;", "Le/a/a/a/h/n;", "Landroid/content/Context;", "context", "Lj/p;", "b",
        "(Landroid/content/Context;)V", "d", "c", "Lo/q/b0;", "Le/a/a/q/c/d;", "", "h", "Lo/q/b0;",
        "_toggleDrawerEvent", "Le/a/a/l/a;", "j", "Le/a/a/l/a;", "analyticsHelper", "Le/a/a/m/a;", "i", "Le/a/a/m/a;",
        "configProvider", "Le/a/a/w/r;", "stringResolver", "<init>", "(Le/a/a/w/r;Le/a/a/m/a;Le/a/a/l/a;)V",
        "app_release"}, mv = {1, 4, 1})
public final class SocialLinksViewModel extends BaseViewModel implements PermissionCallback {
    public final MutableLiveData<Event<Boolean>> toggleDrawerEvent;
    public final ConfigSource configProvider;
    public final AnalyticsListener analyticsHelper;

    @Inject
    public SocialLinksViewModel(StringResolver stringResolver, ConfigSource configSource, AnalyticsListener analyticsListener) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(configSource, "configProvider");
        Intrinsics.checkNotNullParameter(analyticsListener, "analyticsHelper");
        this.configProvider = configSource;
        this.analyticsHelper = analyticsListener;
        this.toggleDrawerEvent = new MutableLiveData<>();
    }

    @Override
    public void openFacebook(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.analyticsHelper.logMessage("facebook");
        String string = this.configProvider.getString("FACEBOOK_PAGE_ID");
        String string2 = this.configProvider.getString("FACEBOOK_USER");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(string, "facebookPageId");
        Intrinsics.checkNotNullParameter(string2, "facebookUser");
        Activity activity = (Activity) context;
        Intrinsics.checkNotNullParameter(string, "facebookPageId");
        String appUrl = "fb://page/" + string;
        Intrinsics.checkNotNullParameter(string2, "facebookUser");
        String webUrl = Preconditions.concat("https://www.facebook.com/", string2);
        Uri parse = Uri.parse(appUrl);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.facebook.katana");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
        }
    }

    @Override
    public void openTwitter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.analyticsHelper.logMessage("twitter");
        String string = this.configProvider.getString("TWITTER_USER");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(string, "twitterUser");
        Activity activity = (Activity) context;
        Intrinsics.checkNotNullParameter(string, "twitterUser");
        String appUrl = "twitter://user?screen_name=" + string;
        Intrinsics.checkNotNullParameter(string, "twitterUser");
        String webUrl = Preconditions.concat("https://twitter.com/", string);
        Uri parse = Uri.parse(appUrl);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.twitter.android");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
        }
    }

    @Override
    public void openInstagram(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.analyticsHelper.logMessage("instagram");
        String string = this.configProvider.getString("INSTAGRAM_USER");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(string, "instagramUser");
        Activity activity = (Activity) context;
        Intrinsics.checkNotNullParameter(string, "instagramUser");
        String appUrl = "http://instagram.com/_u/" + string;
        Intrinsics.checkNotNullParameter(string, "instagramUser");
        String webUrl = Preconditions.concat("https://www.instagram.com/", string);
        Uri parse = Uri.parse(appUrl);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.instagram.android");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
        }
    }
}
