/*
 * Abstract base that holds the call screen's views and its two view model fields, and leaves the
 * setters and the binding logic to a subclass such as ActiveCallBinding. Each field is final and
 * is filled once by the constructor, in the order of its parameters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.call.CallViewModel;
import app.ui.call.chat.ChatViewModel;

public abstract class CallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView chatFragment;

  /**
   * Included binding; ActiveCallBinding forwards the lifecycle owner, the call view model and a
   * participants-driven visibility to it.
   */
  @NonNull
  public final ErrorRetryBinding errorRetryLayout;

  @NonNull
  public final AppCompatImageView cameraButton;

  @NonNull
  public final AppCompatImageView audioButton;

  @NonNull
  public final AppCompatImageView endCallButton;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final AppCompatImageView speakerButton;

  @NonNull
  public final AppCompatImageView switchCameraButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar2;

  @NonNull
  public final FrameLayout publisherView;

  @NonNull
  public final FrameLayout subscriberView;

  @NonNull
  public final MaterialTextView doctorNameText;

  @NonNull
  public final MaterialTextView assistText;

  @NonNull
  public final MaterialTextView statusText;

  /**
   * Read by the subclass's binding pass and click handling. Assign it through setAudioViewModel or
   * setCallViewModel, which in ActiveCallBinding also set dirty bits and request a rebind; a
   * direct write leaves the views stale.
   */
  public ChatViewModel mAudioViewModel;

  public CallViewModel mCallViewModel;

  /**
   * Argument order must match the subclass's call, which passes views by bindings slot. The spacer
   * and gradient arguments are not kept as fields.
   */
  public CallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space badgeSpace, FragmentContainerView chatFragment, ErrorRetryBinding errorRetryLayout,
      View gradient, View gradient2, Space gradient2Space, Space gradientSpace,
      AppCompatImageView cameraButton, AppCompatImageView audioButton,
      AppCompatImageView endCallButton, AppCompatImageView muteButton,
      AppCompatImageView speakerButton, AppCompatImageView switchCameraButton,
      ContentLoadingProgressBar progressBar2, FrameLayout publisherView, FrameLayout subscriberView,
      MaterialTextView doctorNameText, MaterialTextView assistText, MaterialTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFragment = chatFragment;
    this.errorRetryLayout = errorRetryLayout;
    this.cameraButton = cameraButton;
    this.audioButton = audioButton;
    this.endCallButton = endCallButton;
    this.muteButton = muteButton;
    this.speakerButton = speakerButton;
    this.switchCameraButton = switchCameraButton;
    this.progressBar2 = progressBar2;
    this.publisherView = publisherView;
    this.subscriberView = subscriberView;
    this.doctorNameText = doctorNameText;
    this.assistText = assistText;
    this.statusText = statusText;
  }

  public abstract void setAudioViewModel(@Nullable ChatViewModel audioViewModel);

  public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);
}
