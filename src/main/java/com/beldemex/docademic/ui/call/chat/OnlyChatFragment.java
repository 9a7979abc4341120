/*
 * Runs the chat-only consult screen on two activity-scoped view models: ChatViewModel for the
 * messages and attachments, and CallViewModel for the call's commands and the camera and attach
 * actions. onCreateView wires every observer, then enables the chat and marks it active. Ending
 * goes through the CallViewModel commands: the back button posts EndCall, the observer hangs up,
 * and a later CallFinished leaves the screen through CallFragment.leaveCall. The message adapter
 * is injected and outlives the view, so it is detached in onDestroyView.
 */
package com.beldemex.docademic.ui.call.chat;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.call.CallFragment;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.chat.data.ChatMessageRepositoryImpl;
import app.chat.data.ChatRepository;
import app.domain.core.Event;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.base.SpaceItemDecoration;
import app.ui.binding2.SearchBaseBinding;
import app.ui.call.CallViewModel;
import app.ui.call.chat.ChatMessageAdapter;
import app.ui.call.chat.ChatViewModel;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * The consult held by chat only: the doctor's name and licence, the messages, and photos or files
 * sent as attachments. Going back ends the consult.
 */
public final class OnlyChatFragment extends BaseFragment {
    private final ViewModelFactory viewModelFactory;
    /**
     * Typed as ChatRepository but cast to ChatMessageRepositoryImpl in onCreateView, so the
     * injected instance must be that class or a ClassCastException is thrown.
     */
    private final ChatRepository chatMessageDao;
    private final ChatMessageAdapter chatMessageAdapter;
    private ChatViewModel viewModel;
    private CallViewModel callViewModel;
    private SearchBaseBinding binding;

    @Inject
    public OnlyChatFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory,
                            ChatRepository chatMessageDao, ChatMessageAdapter chatMessageAdapter) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        this.chatMessageDao = chatMessageDao;
        this.chatMessageAdapter = chatMessageAdapter;
    }

    @Override
    public ChatViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ChatViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_only_chat;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "only_chat_screen";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed; while active it
        // consumes back instead of the default pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Routes back through the same commands stream the view observes, so the EndCall
                // handling in onCreateView also runs for the back button.
                callViewModel.commands.setValue(new Event<>(CallViewModel.Command.EndCall.INSTANCE));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatViewModel viewModel = getViewModel();
        callViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CallViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_only_chat, container, false);
        // Observed only to keep the chat collection of the assist known while the view exists.
        ((ChatMessageRepositoryImpl) chatMessageDao).getChatCollection().observe(getViewLifecycleOwner(), collection -> {
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Reverse layout puts item 0 at the bottom, and stack-from-end keeps a short list against
        // the bottom edge, so scrolling to position 0 shows the bottom of the chat.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.resultsList.setLayoutManager(layoutManager);
        binding.resultsList.setAdapter(chatMessageAdapter);
        binding.resultsList.addItemDecoration(new SpaceItemDecoration(requireContext(), 16, 0));
        viewModel.messages.observe(getViewLifecycleOwner(), messages -> {
            chatMessageAdapter.submitList(messages);
            // The scroll is posted 250 ms later rather than run at once, giving the submitted list
            // time to reach the RecyclerView before it jumps to position 0.
            binding.resultsList.postDelayed(() -> binding.resultsList.scrollToPosition(0), 250);
        });
        viewModel.actions.observe(getViewLifecycleOwner(), new EventObserver<ChatViewModel.Action>(action -> {
            if (action == ChatViewModel.Action.SCROLL_TO_TOP) {
                binding.resultsList.scrollToPosition(0);
            }
            return Unit.INSTANCE;
        }));
        callViewModel.action.observe(getViewLifecycleOwner(), new EventObserver<CallViewModel.Action>(action -> {
            if (action == CallViewModel.Action.Camera.CAMERA) {
                // The camera needs both permissions; takePicture runs only when ensurePermissions
                // returns true, so a tap without them does not open the camera.
                if (viewModel.ensurePermissions(this, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    viewModel.takePicture(requireActivity());
                }
            } else if (action == CallViewModel.Action.Attach.ATTACH) {
                if (viewModel.ensurePermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    viewModel.attachFile(requireActivity());
                }
            }
            return Unit.INSTANCE;
        }));
        callViewModel.commands.observe(getViewLifecycleOwner(), new EventObserver<CallViewModel.Command>(command -> {
            if (command == CallViewModel.Command.EndCall.INSTANCE) {
                callViewModel.hangUp();
            } else if (command == CallViewModel.Command.CallFinished.INSTANCE) {
                CallFragment.leaveCall(requireActivity());
            }
            return Unit.INSTANCE;
        }));
        // Called last, after every observer above is registered.
        viewModel.enableChat();
        viewModel.setActive(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setListModel(callViewModel);
        binding.setItemModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaches the injected adapter, which the fragment keeps after the view is gone, so it no
        // longer holds the destroyed RecyclerView.
        binding.resultsList.setAdapter(null);
        super.onDestroyView();
    }
}
