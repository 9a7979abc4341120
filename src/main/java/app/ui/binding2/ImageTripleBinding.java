/*
 * Abstract base for a layout with three icons and a PermissionCallback model that subclasses bind
 * through setModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.base.PermissionCallback;

/**
 * Base Layout.
 */
public abstract class ImageTripleBinding extends ViewDataBinding {
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView firstIcon;

    public PermissionCallback model;

    /**
     * The arguments map in order to thirdIcon, secondIcon and firstIcon, so ivLocation becomes
     * firstIcon.
     */
    public ImageTripleBinding(Object component, View root, int index, AppCompatImageView ivReadPhone, AppCompatImageView ivContact, AppCompatImageView ivLocation) {
        super(component, root, index);

        this.thirdIcon = ivReadPhone;
        this.secondIcon = ivContact;
        this.firstIcon = ivLocation;
    }

    public abstract void setModel(PermissionCallback model);
}
