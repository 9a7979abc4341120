package com.beldemex.docademic.ui.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.CallLayoutBinding;
import app.ui.call.CallViewModel;
import app.ui.call.chat.ChatViewModel;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * The video consult: the doctor's video, the patient's own camera, the call controls and the chat
 * shown over the call. Ending the call moves the assist to rating and leaves the call screen.
 */
public final class CallFragment extends BaseFragment {
    private final ViewModelFactory viewModelFactory;
    private CallViewModel viewModel;
    private ChatViewModel chatViewModel;
    private CallLayoutBinding binding;

    @Inject
    public CallFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public CallViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CallViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "call_screen";
    }

    @Override
    public int getStatusBarColorInt() {
        return R.color.black;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallViewModel viewModel = getViewModel();
        chatViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ChatViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call, container, false);
        // The call joins once the camera and the microphone may be used.
        viewModel.getPermissionsGranted().observe(getViewLifecycleOwner(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                viewModel.connect();
            }
        });
        viewModel.publisher.observe(getViewLifecycleOwner(), publisher ->
                show(binding.publisherView, publisher != null ? publisher.getView() : null));
        viewModel.subscriber.observe(getViewLifecycleOwner(), subscriber ->
                show(binding.subscriberView, subscriber != null ? subscriber.getView() : null));
        viewModel.commands.observe(getViewLifecycleOwner(), new EventObserver<CallViewModel.Command>(command -> {
            if (command == CallViewModel.Command.EndCall.INSTANCE) {
                viewModel.hangUp();
            } else if (command == CallViewModel.Command.CallFinished.INSTANCE) {
                leaveCall(requireActivity());
            }
            return Unit.INSTANCE;
        }));
        // The chat opens over the call from its notice and closes from the audio button.
        binding.chatFragment.setVisibility(View.GONE);
        binding.statusText.setOnClickListener(v -> {
            binding.chatFragment.setVisibility(View.VISIBLE);
            chatViewModel.setActive(true);
        });
        chatViewModel.dismissed.observe(getViewLifecycleOwner(), dismissed -> {
            if (Boolean.TRUE.equals(dismissed)) {
                binding.chatFragment.setVisibility(View.GONE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setCallViewModel(getViewModel());
        binding.setAudioViewModel(chatViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    /** Puts the video view in its frame, taking it from a frame it may still be in. */
    private static void show(FrameLayout frame, View video) {
        frame.removeAllViews();
        if (video != null) {
            if (video.getParent() instanceof ViewGroup) {
                ((ViewGroup) video.getParent()).removeView(video);
            }
            frame.addView(video, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Leaves the call screen for the app's start, which opens the main screen on the assist's
     * current state (the rating).
     */
    public static void leaveCall(FragmentActivity activity) {
        Intent start = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (start != null) {
            activity.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        activity.finish();
    }
}
