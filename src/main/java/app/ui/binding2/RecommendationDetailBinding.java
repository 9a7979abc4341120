/*
 * Abstract ViewDataBinding base that holds four bindable values (a Recommendation, a
 * RecommendationViewModel, a StringResolver and a RecommendationTextFormatter) and four views. A
 * subclass implements the four setters and passes the views to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.factory.recommendation.RecommendationViewModel;
import app.util.RecommendationTextFormatter;
import app.util.StringResolver;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.Recommendation;

public abstract class RecommendationDetailBinding extends ViewDataBinding {

    @Bindable
    public Recommendation recommendation;

    @Bindable
    public RecommendationViewModel recommendationViewModel;

    @Bindable
    public StringResolver stringResolver;

    @Bindable
    public RecommendationTextFormatter categoryItem;

    public final AppCompatImageView imageView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView priceText;

    public abstract void setRecommendationViewModel(@Nullable RecommendationViewModel recommendationViewModel);

    /**
     * Takes a StringResolver under the name setRecommendationItem. Which field it fills is left to
     * the implementing subclass.
     */
    public abstract void setRecommendationItem(@Nullable StringResolver recommendationItem);

    public abstract void setCategoryItem(@Nullable RecommendationTextFormatter categoryItem);

    public abstract void setRecommendation(@Nullable Recommendation recommendation);


    /**
     * The last argument, bTitulo, is stored as priceText. The order of the view arguments must
     * match what the subclass passes.
     */
    public RecommendationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView,
        MaterialTextView subtitleText, MaterialTextView titleText, MaterialTextView bTitulo) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.priceText = bTitulo;
    }

}
