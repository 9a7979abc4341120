/*
 * Binds one ChatMessage into a chat row: setMessage sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings rebuilds the background, attachment views and text when either bit is set.
 * Nothing inside the message is observed, so a change to a ChatMessage shows only after setMessage
 * or invalidateAll.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ChatMessage;

public class ChatMessageBinding2 extends ChatMessageBinding {
  /**
   * Maps the start and end spacer ids to slots 5 and 6 of the 7 slots mapBindings fills; this
   * layout has no includes.
   */
  public static final SparseIntArray spaceIds = new SparseIntArray();

  /**
   * Pending bits, each accessed under the instance lock in this class. invalidateAll replaces the
   * start value with 0x2 during construction.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  static {
    spaceIds.put(R.id.startSpace, 5);
    spaceIds.put(R.id.endSpace, 6);
  }

  public ChatMessageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        null, spaceIds));
  }

  private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the bubble, 2 the avatar, 4 the text view and 5 and 6 the spacers; slot 0 (root)
    // and slot 3 (progress bar) are kept as fields here. The 0 means no slots are observed.
    super(bindingComponent, root, 0, (Space) bindings[5], (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[2], (Space) bindings[6], (MaterialTextView) bindings[4]);
    this.bubble.setTag(null);
    this.avatar.setTag(null);
    this.messageLayout = (ConstraintLayout) bindings[0];
    this.messageLayout.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setMessage(@Nullable ChatMessage message) {
    this.mMessage = message;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // With a null message every read keeps its default. The row then gets the plain patient
    // background, a hidden avatar and progress bar, null text and a white text color.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChatMessage message = this.mMessage;

    boolean fromDoctor = false;
    String messageMessage = null;
    boolean attachmentPending = false;
    String messageAttachment = null;
    boolean attachmentMissing = false;
    int timeTextColor = 0;
    int avatarVisibility = 0;
    int attachmentPendingVISIBLEGONE = 0;
    Drawable patientBackground = null;
    Drawable bubbleBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (message != null) {
        // read message.fromDoctor
        fromDoctor = message.isFromDoctor();
        // read message.message
        messageMessage = message.getMessage();
        // read message.attachmentPending
        attachmentPending = message.getAttachmentPending();
        // read message.attachment
        messageAttachment = message.getAttachment();
      }
      if((dirtyFlags & 0x3L) != 0) {
        // Bit 0x40 marks a patient message in the local flags and gates loading the patient
        // drawable below, so doctor messages never look it up.
        if(fromDoctor) {
            dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(attachmentPending) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // read message.fromDoctor ? @color/charcoal_grey : @color/white
      timeTextColor = fromDoctor ? getColorFromResource(timeText, R.color.charcoal_grey) : getColorFromResource(timeText, R.color.white);
      // read message.attachmentPending ? View.VISIBLE : View.GONE
      attachmentPendingVISIBLEGONE = ((attachmentPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read message.attachment == null
      attachmentMissing = messageAttachment == null;
      // For a patient message with a null attachment, the result is patient_message_background and
      // a GONE avatar; with an attachment it is patient_attachment_background and a VISIBLE
      // avatar.
      if((dirtyFlags & 0x40L) != 0) {
        if(attachmentMissing) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(attachmentMissing) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }

      // read message.attachment == null ? View.GONE : View.VISIBLE
      avatarVisibility = attachmentMissing ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // patient bubble: plain message or attachment background
    if ((dirtyFlags & 0x40L) != 0) {
      patientBackground = AppCompatResources.getDrawable(bubble.getContext(),
          attachmentMissing ? R.drawable.patient_message_background : R.drawable.patient_attachment_background);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Doctor messages use doctor_message_background whatever the attachment; patient messages
      // take the drawable picked above.
      bubbleBackground = fromDoctor ? AppCompatResources.getDrawable(bubble.getContext(), R.drawable.doctor_message_background) : patientBackground;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.bubble.setBackground(bubbleBackground);
      this.avatar.setVisibility(avatarVisibility);
      this.progressBar.setVisibility(attachmentPendingVISIBLEGONE);
      // timeText receives the message body.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageMessage);
      this.timeText.setTextColor(timeTextColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  /**
   * Nothing is registered for observation, so no field change asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setMessage((ChatMessage) variable);
            return true;
        }
        return false;
    }
}
