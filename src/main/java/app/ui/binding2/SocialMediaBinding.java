package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The social_media layout (the Facebook, Twitter and Instagram icons) as the screens that include
 * it name it; IconRowBinding binds it.
 */
public abstract class SocialMediaBinding extends ImageTripleBinding {
    public SocialMediaBinding(Object component, View root, int index, AppCompatImageView ivReadPhone,
                              AppCompatImageView ivContact, AppCompatImageView ivLocation) {
        super(component, root, index, ivReadPhone, ivContact, ivLocation);
    }
}
