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

/**
 * Base binding for a search screen with five icons, a results list, a query input, a title and a
 * subtitle. The plain View and ConstraintLayout arguments are not stored.
 */
public abstract class SearchBaseBinding
  extends ViewDataBinding
{
  public final AppCompatImageView backIcon;
  public final AppCompatImageView searchIcon;
  public final AppCompatImageView clearIcon;
  public final AppCompatImageView filterIcon;
  public final AppCompatImageView closeIcon;
  public final RecyclerView resultsList;
  public final TextInputEditText queryInput;
  public final MaterialTextView titleView;
  public final MaterialTextView subtitleView;
  public CallViewModel listViewModel;
  public ChatViewModel itemViewModel;
  
  public SearchBaseBinding(Object paramObject, View paramView, int paramInt, View paramView2, ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, RecyclerView paramRecyclerView, TextInputEditText paramTextInputEditText, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2)
  {
    super(paramObject, paramView, paramInt);
    backIcon = paramAppCompatImageView1;
    searchIcon = paramAppCompatImageView2;
    clearIcon = paramAppCompatImageView3;
    filterIcon = paramAppCompatImageView4;
    closeIcon = paramAppCompatImageView5;
    resultsList = paramRecyclerView;
    queryInput = paramTextInputEditText;
    titleView = paramMaterialTextView1;
    subtitleView = paramMaterialTextView2;
  }
  
  /**
   * setListModel takes the type of listViewModel, and setSearchModel takes the type of
   * itemViewModel.
   */
  public abstract void setListModel(CallViewModel paramCallViewModel);
  
  public abstract void setSearchModel(ChatViewModel paramChatViewModel);
}
