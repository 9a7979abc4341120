/*
 * Shows a chat screen: a RecyclerView of messages fed by the view model's messages LiveData, a
 * text input that sends on the keyboard's send action, and camera and file buttons that post
 * one-shot action events after permission checks. Those events come back through the actions
 * observer, which calls the view model's picture or file methods with the activity. The layout is
 * reversed, so position 0 sits at the bottom edge, and several paths scroll there. Back presses
 * hide the keyboard and close the menu.
 */
package com.beldemex.docademic.ui.call.chat

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsListener
import app.chat.data.ChatMessageRepositoryImpl
import app.chat.data.ChatRepository
import app.ui.binding2.ChatInputBinding
import app.domain.core.Event
import app.domain.core.EventObserver
import app.ui.base.BaseFragment
import app.ui.base.SpaceItemDecoration
import app.ui.call.chat.ChatMessageAdapter
import app.ui.call.chat.ChatViewModel
import app.ui.call.chat.ChatViewModel.Action.ATTACH_FILE
import app.ui.call.chat.ChatViewModel.Action.SCROLL_TO_TOP
import app.ui.call.chat.ChatViewModel.Action.TAKE_PICTURE
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import javax.inject.Inject

class ChatFragment @Inject constructor(
        private val chatMessageDao: ChatRepository, analyticsHelper: AnalyticsListener, viewModelFactory: ViewModelFactory,
        private val chatMessageAdapter: ChatMessageAdapter) : BaseFragment(analyticsHelper) {
    /**
     * Assigned in onCreateView and read by the back handler registered in onAttach.
     */
    private lateinit var binding: ChatInputBinding
    override val statusBarColorInt: Int
        get() = R.color.black

    override val layoutId: Int get() = R.layout.fragment_chat

    override val analyticsScreenName: String get() = "chat_screen"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher
                .addCallback(this, object : OnBackPressedCallback(true) {
                    // The callback is created enabled and stays so, so it takes back presses
                    // instead of the default back navigation.
                    override fun handleOnBackPressed() {
                        hideKeyboard(binding.root.windowToken)
                        viewModel.menuOpen.value = false
                    }
                })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        // Each new list is submitted, closes the menu if open, then scrolls to position 0 after
        // 250 ms so the adapter's update can land first.
        viewModel.messages.observe(viewLifecycleOwner, Observer {
            chatMessageAdapter.submitList(it)
            // Only true closes the menu; false or null leaves it unchanged.
            when (viewModel.menuOpen.value) {
                true -> viewModel.setMenuOpen(false)
                else -> {}
            }
            binding.messageList.postDelayed({ binding.messageList.scrollToPosition(0) }, 250)
        })
        // Receives the events posted by the camera and file buttons below, as well as scroll
        // requests.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver {
            when (it) {

                TAKE_PICTURE -> viewModel.takePicture(requireActivity())
                ATTACH_FILE -> viewModel.attachFile(requireActivity())
                SCROLL_TO_TOP -> binding.messageList.scrollToPosition(0)
            }
        })
        // Observed only to keep the collection's LiveData active while the view exists
        (chatMessageDao as ChatMessageRepositoryImpl).chatCollection.observe(viewLifecycleOwner, Observer {
        })
        binding.messageList.adapter = chatMessageAdapter
        // With reverseLayout and stackFromEnd, position 0 is drawn at the bottom and items fill
        // upward from there.
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.messageList.layoutManager = layoutManager
        binding.messageList.addItemDecoration(SpaceItemDecoration(requireContext(), 16, 0))
        // Return to the first position whenever the list's bottom edge moves up
        binding.messageList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            when {
                // For example, a bottom that falls from 1800 to 1100 scrolls, while one that rises
                // from 1100 to 1800 does not; posting runs the scroll after the current layout
                // pass.
                bottom < oldBottom -> {
                    binding.messageList.post { binding.messageList.scrollToPosition(0) }
                }
            }
        }
        // Returning true consumes the send action; any other action returns false and gets default
        // handling.
        binding.messageInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    viewModel.sendMessage()
                    true
                }
                else -> false
            }
        }
        binding.cameraButton.setOnClickListener {
            // The event is posted only when ensurePermissions returns true; otherwise nothing
            // happens here.
            if (viewModel.ensurePermissions(this, Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                viewModel.actions.value = Event(TAKE_PICTURE)
            }
        }
        binding.fileButton.setOnClickListener {
            if (viewModel.ensurePermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                viewModel.actions.value = Event(ATTACH_FILE)
            }
        }
        // After a dismissal the list jumps back to position 0.
        chatMessageAdapter.listener = object : ChatMessageAdapter.ChatMessageListener {
            override fun onDismissed() {
                binding.messageList.scrollToPosition(0)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the view exists so layout expressions observe LiveData on the view's
        // lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.messageList.scrollToPosition(0)
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; it is created
     * on first access, which here happens in onCreateView.
     */
    override val viewModel: ChatViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ChatViewModel::class.java]
    }
}
