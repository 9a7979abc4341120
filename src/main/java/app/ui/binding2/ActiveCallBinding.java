/*
 * Binds the active call screen to a CallViewModel and a ChatViewModel. Setters and LiveData
 * callbacks OR bits into dirtyFlags under the instance lock, and executeBindings snapshots those
 * bits, recomputes only the values whose masks are hit, and pushes them into the views and the
 * included error/retry binding. Bit 0x100 comes from invalidateAll, 0x40 and 0x80 from the two
 * view model setters, and 0x1 to 0x20 from the observed slots that onFieldChange routes. Clicks on
 * the six call buttons reach onItemClick through ItemClickListener source ids.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.opentok.android.Publisher;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.Doc;

import java.util.Set;

import app.domain.core.Event;
import app.ui.binding.ViewBindings;
import app.ui.call.CallViewModel;
import app.ui.call.StreamControl;
import app.ui.call.StreamState;
import app.ui.call.chat.ChatViewModel;
import app.ui.click.ItemClickListener;

public class ActiveCallBinding extends CallLayoutBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Declares one included layout, error_retry_layout, which sits under the root view and is stored
   * at bindings slot 11 of the 20 slots.
   */
  public static final ViewDataBinding.IncludedLayouts includeBindings;

  /**
   * Maps view ids that carry no binding tag to bindings slots 12 to 19, so mapBindings can place
   * them where the private constructor expects them.
   */
  public static final SparseIntArray viewIdMap;

  static {
    includeBindings = new ViewDataBinding.IncludedLayouts(20);
    includeBindings.setIncludes(
        0,
        new String[]{"error_retry_layout"},
        new int[]{11},
        new int[]{R.layout.error_retry_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.subscriberView, 12);
    viewIdMap.put(R.id.publisherView, 13);
    viewIdMap.put(R.id.gradient2, 14);
    viewIdMap.put(R.id.gradient2Space, 15);
    viewIdMap.put(R.id.badgeSpace, 16);
    viewIdMap.put(R.id.chatFragment, 17);
    viewIdMap.put(R.id.gradient, 18);
    viewIdMap.put(R.id.gradientSpace, 19);
  }
  /**
   * Pending-work bits. The constructor's invalidateAll replaces this start value with 0x100 before
   * any pass runs, and every access in this class happens under the instance lock.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each listener carries the source id that onItemClick switches on: 1 end call, 2 mute, 3
   * camera, 4 speaker, 5 switch camera, 6 audio.
   */
  public final View.OnClickListener cameraClickListener;

  public final View.OnClickListener endCallClickListener;

  public final View.OnClickListener speakerClickListener;

  public final View.OnClickListener muteClickListener;

  public final View.OnClickListener switchCameraClickListener;

  public final View.OnClickListener audioClickListener;

  public ActiveCallBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
        includeBindings, viewIdMap));
  }

  private ActiveCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match what mapBindings filled; for example, slot 11 is the included
    // ErrorRetryBinding and slots 12 and 13 are the subscriber and publisher frames. The 6 is the
    // number of observed slots that onFieldChange handles.
    super(bindingComponent, root, 6, (Space) bindings[16], (FragmentContainerView) bindings[17],
        (ErrorRetryBinding) bindings[11], (View) bindings[18], (View) bindings[14],
        (Space) bindings[15], (Space) bindings[19], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[5], (ContentLoadingProgressBar) bindings[6],
        (FrameLayout) bindings[13], (FrameLayout) bindings[12], (MaterialTextView) bindings[9],
        (MaterialTextView) bindings[10], (MaterialTextView) bindings[8]);
    setContainedBinding(this.errorRetryLayout);
    // Clearing the tags removes the binding markers that mapBindings relied on.
    this.cameraButton.setTag(null);
    this.audioButton.setTag(null);
    this.endCallButton.setTag(null);
    this.muteButton.setTag(null);
    this.speakerButton.setTag(null);
    this.switchCameraButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar2.setTag(null);
    this.doctorNameText.setTag(null);
    this.assistText.setTag(null);
    this.statusText.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so a later lookup on the root
    // returns it instead of binding again.
    root.setTag(R.id.dataBinding, this);
    cameraClickListener = new ItemClickListener(this, 3);
    endCallClickListener = new ItemClickListener(this, 1);
    speakerClickListener = new ItemClickListener(this, 4);
    muteClickListener = new ItemClickListener(this, 2);
    switchCameraClickListener = new ItemClickListener(this, 5);
    audioClickListener = new ItemClickListener(this, 6);
    // Runs last so every view and listener exists before the first pass, which sees bit 0x100 and
    // sets every value.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow this screen's
    // lifecycle.
    this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAudioViewModel(@Nullable ChatViewModel audioViewModel) {
    this.mAudioViewModel = audioViewModel;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setCallViewModel(@Nullable CallViewModel callViewModel) {
    this.mCallViewModel = callViewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        CallViewModel callViewModel = mCallViewModel;
        if (callViewModel != null) {
          callViewModel.commands.setValue(new Event<>(CallViewModel.Command.EndCall.INSTANCE));
        }
        break;
      }
      case 2: {
        CallViewModel callViewModel = mCallViewModel;
        if (callViewModel != null) {
          callViewModel.toggle(StreamControl.MUTE);
        }
        break;
      }
      case 3: {
        CallViewModel callViewModel = mCallViewModel;
        if (callViewModel != null) {
          callViewModel.toggle(StreamControl.CAMERA);
        }
        break;
      }
      case 4: {
        CallViewModel callViewModel = mCallViewModel;
        if (callViewModel != null) {
          callViewModel.toggle(StreamControl.SPEAKER);
        }
        break;
      }
      case 5: {
        CallViewModel callViewModel = mCallViewModel;
        if (callViewModel != null) {
          // The click is logged first. If the publisher LiveData holds no value, the click is
          // logged but the camera is not cycled.
          callViewModel.analytics.logKeyValue("call_switch_camera", "Clicked");
          Publisher publisher = callViewModel.publisher.getValue();
          if (publisher != null) {
            publisher.cycleCamera();
          }
        }
        break;
      }
      case 6: {
        ChatViewModel audioViewModel = mAudioViewModel;
        if (audioViewModel != null) {
          // The audio button deactivates the chat view model and marks it dismissed; it does not
          // touch the call view model.
          audioViewModel.setActive(false);
          audioViewModel.dismissed.setValue(Boolean.TRUE);
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Works in two stages that use the same masks: compute blocks fill locals, then apply blocks
   * write them. A local left at its default is therefore never written to a view.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so changes that arrive during the pass set fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChatViewModel audioViewModel = this.mAudioViewModel;
    CallViewModel callViewModel = this.mCallViewModel;

    int participantsVisibility = 0;
    int statusTextVisibility = 0;
    int progressBar2VISIBLEGONE = 0;
    int speakerButtonIcon = 0;
    int muteButtonIcon = 0;
    int cameraButtonIcon = 0;
    String doctorName = null;
    String assistTextValue = null;

    // Mask 0x160 covers a full rebind, a new audio view model, or a statusVisible change.
    // safeUnbox turns a missing view model or an unset value into false, which hides the status
    // text.
    if ((dirtyFlags & 0x160L) != 0) {
      // read audioViewModel.statusVisible
      LiveData<Boolean> audioViewModelStatusVisible = audioViewModel != null ? audioViewModel.statusVisible : null;
      // Slot 5 sends later statusVisible changes to onFieldChange, which sets bit 0x20. With no
      // view model, null is registered in that slot.
      updateLiveDataRegistration(5, audioViewModelStatusVisible);
      boolean statusVisible = ViewDataBinding.safeUnbox(audioViewModelStatusVisible != null ? audioViewModelStatusVisible.getValue() : null);
      if((dirtyFlags & 0x160L) != 0) {
        if(statusVisible) {
            dirtyFlags |= 0x100000L;
        }
        else {
            dirtyFlags |= 0x80000L;
        }
      }

      // read audioViewModel.statusVisible ? View.VISIBLE : View.GONE
      statusTextVisibility = statusVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // Mask 0x19d is the union of the four call view model groups, so none of them is evaluated
    // when only audio bits are set.
    if ((dirtyFlags & 0x19dL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        // read callViewModel.loading
        LiveData callViewModelLoading = callViewModel != null ? callViewModel.loading : null;
        // A missing view model or an unset loading value unboxes to false, which makes
        // progressBar2 GONE.
        updateLiveDataRegistration(0, callViewModelLoading);
        boolean loading = ViewDataBinding.safeUnbox(callViewModelLoading != null ? (Boolean) callViewModelLoading.getValue() : null);
        if((dirtyFlags & 0x181L) != 0) {
          if(loading) {
              dirtyFlags |= 0x10000L;
          }
          else {
              dirtyFlags |= 0x8000L;
          }
        }

        // read callViewModel.loading ? View.VISIBLE : View.GONE
        progressBar2VISIBLEGONE = loading ? android.view.View.VISIBLE : android.view.View.GONE;
      }

      if ((dirtyFlags & 0x184L) != 0) {
        // read callViewModel.streamState
        LiveData callViewModelStreamState = callViewModel != null ? callViewModel.streamState : null;
        updateLiveDataRegistration(2, callViewModelStreamState);
        StreamState streamState = callViewModelStreamState != null ? (StreamState) callViewModelStreamState.getValue() : null;
        // A missing stream state leaves all three flags false: speaker and mute show their plain
        // icons, and the camera shows ic_camera_off_active. The camera icon is inverted and turns
        // active when the camera is off.
        boolean cameraOn = false;
        boolean speakerOn = false;
        boolean muted = false;
        if (streamState != null) {
          cameraOn = streamState.cameraOn;
          speakerOn = streamState.speakerOn;
          muted = streamState.muted;
        }
        if((dirtyFlags & 0x184L) != 0) {
          if(speakerOn) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x184L) != 0) {
          if(muted) {
              dirtyFlags |= 0x4000L;
          }
          else {
              dirtyFlags |= 0x2000L;
          }
        }
        if((dirtyFlags & 0x184L) != 0) {
          if(!cameraOn) {
              dirtyFlags |= 0x40000L;
          }
          else {
              dirtyFlags |= 0x20000L;
          }
        }

        // read streamState.speakerOn ? @drawable/ic_speaker_active : @drawable/ic_speaker
        speakerButtonIcon = speakerOn ? R.drawable.ic_speaker_active : R.drawable.ic_speaker;
        // read streamState.muted ? @drawable/ic_mute_active : @drawable/ic_mute
        muteButtonIcon = muted ? R.drawable.ic_mute_active : R.drawable.ic_mute;
        // read !streamState.cameraOn ? @drawable/ic_camera_off_active : @drawable/ic_camera_off
        cameraButtonIcon = !cameraOn ? R.drawable.ic_camera_off_active : R.drawable.ic_camera_off;
      }

      if ((dirtyFlags & 0x188L) != 0) {
        // read callViewModel.participants
        LiveData callViewModelParticipants = callViewModel != null ? callViewModel.participants : null;
        // These participants control the included error/retry root. A null set counts as size 0,
        // so null or empty gives GONE and one participant gives VISIBLE.
        updateLiveDataRegistration(3, callViewModelParticipants);
        Set participants = callViewModelParticipants != null ? (Set) callViewModelParticipants.getValue() : null;
        // read callViewModel.participants.size() > 0
        boolean hasParticipants = (participants != null ? participants.size() : 0) > 0;
        if((dirtyFlags & 0x188L) != 0) {
          if(hasParticipants) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }

        // read callViewModel.participants.size() > 0 ? View.VISIBLE : View.GONE
        participantsVisibility = hasParticipants ? android.view.View.VISIBLE : android.view.View.GONE;
      }

      if ((dirtyFlags & 0x190L) != 0) {
        // read callViewModel.assist
        LiveData callViewModelAssist = callViewModel != null ? callViewModel.assist : null;
        updateLiveDataRegistration(4, callViewModelAssist);
        Assist assist = callViewModelAssist != null ? (Assist) callViewModelAssist.getValue() : null;
        // When the assist or its doc is missing, doctorName stays null and the format below still
        // runs with a null specialty and license.
        Doc doc = assist != null ? assist.getDoc() : null;
        String specialty = null;
        String license = null;
        if (doc != null) {
          doctorName = doc.getName();
          specialty = doc.getTitle();
          license = doc.getLicense();
        }
        assistTextValue = String.format(assistText.getResources().getString(R.string.assist_med_dinamico_ced), specialty, license);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x188L) != 0) {
      // Sets the included layout's root directly, driven by participants rather than by the
      // included binding itself.
      this.errorRetryLayout.getRoot().setVisibility(participantsVisibility);
    }
    // The included binding receives the call view model only on bit 0x80 or 0x100; a LiveData
    // change alone does not reassign it.
    if ((dirtyFlags & 0x180L) != 0) {
      this.errorRetryLayout.setViewModel(callViewModel);
    }
    // The listeners are final, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0) {
      this.cameraButton.setOnClickListener(cameraClickListener);
      this.audioButton.setOnClickListener(audioClickListener);
      this.endCallButton.setOnClickListener(endCallClickListener);
      this.muteButton.setOnClickListener(muteClickListener);
      this.speakerButton.setOnClickListener(speakerClickListener);
      this.switchCameraButton.setOnClickListener(switchCameraClickListener);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      ViewBindings.bindImageResource(this.cameraButton, cameraButtonIcon);
      ViewBindings.bindImageResource(this.muteButton, muteButtonIcon);
      ViewBindings.bindImageResource(this.speakerButton, speakerButtonIcon);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      this.progressBar2.setVisibility(progressBar2VISIBLEGONE);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, doctorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistText, assistTextValue);
    }
    if ((dirtyFlags & 0x160L) != 0) {
      this.statusText.setVisibility(statusTextVisibility);
    }
    // Runs the included binding's pending work after this pass has pushed the view model and
    // visibility into it.
    executeBindingsOn(errorRetryLayout);
  }

  /**
   * Returns true while any own bit is set or while the included binding has pending work. Bit 0x2
   * is tested by no executeBindings mask, so it only keeps this true until the next pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (errorRetryLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The flags are overwritten rather than ORed. 0x100 is in every mask, so the next pass
   * recomputes and reapplies everything, and the included binding is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x100L;
    }
    errorRetryLayout.invalidateAll();
    super.requestRebind();
  }

  /**
   * Slot numbers match the updateLiveDataRegistration calls, and slot 1 is the included binding.
   * An unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCallViewModelLoading((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeErrorRetryLayout((ErrorRetryBinding) object, fieldId);
      case 2 :
        return onChangeCallViewModelStreamState((LiveData<?>) object, fieldId);
      case 3 :
        return onChangeCallViewModelParticipants((LiveData<?>) object, fieldId);
      case 4 :
        return onChangeCallViewModelAssist((LiveData<?>) object, fieldId);
      case 5 :
        return onChangeAudioViewModelStatusVisible((LiveData<?>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler flags only a whole-object change (fieldId 0) with its slot's bit and returns
   * true, which makes the framework schedule a rebind. Other field ids are ignored.
   */
  private boolean onChangeCallViewModelLoading(LiveData<?> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeErrorRetryLayout(ErrorRetryBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCallViewModelStreamState(LiveData<?> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCallViewModelParticipants(LiveData<?> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCallViewModelAssist(LiveData<?> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAudioViewModelStatusVisible(LiveData<?> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

    /**
     * Accepts ids 3 and 14, the ids the setters notify. A value of the wrong type fails the cast,
     * and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setAudioViewModel((ChatViewModel) variable);
            return true;
        }
        if (14 == variableId) {
            setCallViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }
}
