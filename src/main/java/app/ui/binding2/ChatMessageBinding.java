/*
 * Declares the binding contract for a chat message row: a bindable ChatMessage plus the spacers,
 * bubble, avatar and time text that implementations arrange and fill from it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.ChatMessage;

public abstract class ChatMessageBinding extends ViewDataBinding {
  @Bindable
  public ChatMessage mMessage;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * Stores the five views as final fields after the base class records the component, root and
   * observed-field count.
   */
  public ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space startSpace, ConstraintLayout bubble, AppCompatImageView avatar, Space endSpace,
      MaterialTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startSpace = startSpace;
    this.bubble = bubble;
    this.avatar = avatar;
    this.endSpace = endSpace;
    this.timeText = timeText;
  }

  /**
   * Implementations set mMessage and schedule a rebind; getMessage returns whatever was last set,
   * possibly null.
   */
  public abstract void setMessage(@Nullable ChatMessage message);

  @Nullable
  public ChatMessage getMessage() {
    return mMessage;
  }
}
