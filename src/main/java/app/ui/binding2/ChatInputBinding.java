/*
 * Declares the chat screen's child views and the view model slot that ChatBinding fills and binds;
 * the constructor stores the views it is given and subclasses supply setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.call.chat.ChatViewModel;

public abstract class ChatInputBinding extends ViewDataBinding {

    public final AppCompatImageView cameraButton;
    public final AppCompatImageView fileButton;
    public final RecyclerView messageList;
    /**
     * Written by ChatBinding.setViewModel and read by its executeBindings, text listener and click
     * handling; getViewModel returns it.
     */
    public ChatViewModel mViewModel;
    public final TextInputEditText messageInput;
    public final AppCompatImageView sendButton;
    public final AppCompatImageView toggleButton;

    public ChatInputBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final AppCompatImageView cameraButton, final AppCompatImageView toggleButton, final AppCompatImageView fileButton, final AppCompatImageView sendButton, final RecyclerView messageList, final TextInputEditText messageInput) {
        // n is the count of observed LiveData fields, passed straight to ViewDataBinding;
        // ChatBinding passes 2.
        super(o, view, n);
        this.cameraButton = cameraButton;
        this.toggleButton = toggleButton;
        this.fileButton = fileButton;
        this.sendButton = sendButton;
        this.messageList = messageList;
        this.messageInput = messageInput;
    }

    public abstract void setViewModel(final ChatViewModel viewModel);

    public ChatViewModel getViewModel() {
        return mViewModel;
    }
}
