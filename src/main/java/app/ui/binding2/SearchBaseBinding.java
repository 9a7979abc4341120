/*
 * Abstract binding base that keeps five image views, a RecyclerView, a text input and two text
 * views in public final fields. It declares setters for a CallViewModel and a ChatViewModel
 * variable, which subclasses implement.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.ui.call.CallViewModel;
import app.ui.call.chat.ChatViewModel;

public abstract class SearchBaseBinding
  extends ViewDataBinding
{
  public final AppCompatImageView backIcon;
  public final AppCompatImageView cameraButton;
  public final AppCompatImageView clearIcon;
  public final AppCompatImageView attachButton;
  public final AppCompatImageView sendButton;
  public final RecyclerView resultsList;
  public final TextInputEditText queryInput;
  public final MaterialTextView titleView;
  public final MaterialTextView subtitle;
  /**
   * Neither model field is assigned in this class; only the abstract setters that subclasses
   * implement can fill them.
   */
  public CallViewModel mListModel;
  public ChatViewModel mItemModel;
  
  /**
   * Arguments are positional: the five image views go to backIcon, cameraButton, clearIcon,
   * attachButton and sendButton in that order, then the RecyclerView and text input, and the two
   * text views go to titleView and then subtitle.
   */
  public SearchBaseBinding(Object paramObject, View paramView, int paramInt, View paramView2, ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, RecyclerView paramRecyclerView, TextInputEditText paramTextInputEditText, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2)
  {
    super(paramObject, paramView, paramInt);
    backIcon = paramAppCompatImageView1;
    cameraButton = paramAppCompatImageView2;
    clearIcon = paramAppCompatImageView3;
    attachButton = paramAppCompatImageView4;
    sendButton = paramAppCompatImageView5;
    resultsList = paramRecyclerView;
    queryInput = paramTextInputEditText;
    titleView = paramMaterialTextView1;
    subtitle = paramMaterialTextView2;
  }
  
  /**
   * setListModel takes the type of mListModel, and setItemModel takes the type of
   * mItemModel.
   */
  public abstract void setListModel(CallViewModel paramCallViewModel);
  
  public abstract void setItemModel(ChatViewModel paramChatViewModel);
}
