/*
 * Binds the chat screen layout to a ChatViewModel: the view model's text LiveData is shown in
 * messageInput and user edits flow back into it, sendEnabled decides whether sendButton is
 * visible, and taps on the toggle and send buttons reach onItemClick. Observers and setters OR
 * bits into mDirtyFlags under the object lock and call requestRebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask matches. Bit 1 is a text change,
 * bit 2 a sendEnabled change, bit 4 a new view model and bit 8 the full refresh from
 * invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.beldemex.docademic.R;

import app.ui.call.chat.ChatViewModel;
import app.ui.click.ItemClickListener;

public class ChatBinding extends ChatInputBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Created with id 2 and attached to sendButton in executeBindings; mCallback66 below carries
     * id 1 and goes on toggleButton, matching the cases in onItemClick.
     */
    public final View.OnClickListener mCallback67;
    public final View.OnClickListener mCallback66;
    /**
     * Attached to messageInput as a text watcher only when bit 8 is set, so it is installed once
     * per full refresh and not on every text change.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged;
    /**
     * Slots for views with no binding expressions: 4 to 7 here, after the root (0) and the three
     * bound views in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.messageList, 4);
        ChatBinding.sViewsWithIds.put(R.id.editTextBackground, 5);
        ChatBinding.sViewsWithIds.put(R.id.ivCamera, 6);
        ChatBinding.sViewsWithIds.put(R.id.ivFile, 7);
    }

    public ChatBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ChatBinding.sViewsWithIds));
    }

    private ChatBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots go to the base class in its parameter order: 5 is the edit-text background, 6
        // camera, 1 toggle, 7 file, 3 send, 4 message list and 2 the input field. The 2 is the
        // number of LiveData fields this binding observes.
        super(dataBindingComponent, view, 2, (ConstraintLayout) array[5], (AppCompatImageView) array[6], (AppCompatImageView) array[1], (AppCompatImageView) array[7], (AppCompatImageView) array[3], (RecyclerView) array[4], (TextInputEditText) array[2]);
        // writes the edited text back into the view model
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChatBinding.this.messageInput);
                final app.ui.call.chat.ChatViewModel mViewModel = ChatBinding.this.mViewModel;
                if (mViewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> text = mViewModel.text;
                    if (text != null) {
                        // Setting the LiveData fires onChangeViewModelText and a rebind that
                        // writes the same text back; the library's setText leaves the field alone
                        // when the content is unchanged, so typing does not loop.
                        text.setValue(value);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.toggleButton.setTag((Object) null);
        this.sendButton.setTag((Object) null);
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag((Object) null);
        this.messageInput.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.mCallback67 = new ItemClickListener(this, 2);
        this.mCallback66 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and resetting the bits in one locked step means a change that arrives while
            // views are updated sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String d = null;
        final ChatViewModel mViewModel = this.mViewModel;
        final long n = mDirtyFlags & 0xFL;
        final long n2 = 0L;
        int value = 0;
        boolean z = false;
        if (n != n2) {
            String d2;
            // Mask 0xD is bits 1, 4 and 8: the text is re-read when the LiveData changed, the view
            // model was replaced or a full refresh was asked for; a sendEnabled change alone skips
            // it.
            if ((mDirtyFlags & 0xDL) != n2) {
                LiveData<String> liveData;
                if (mViewModel != null) {
                    liveData = mViewModel.text;
                } else {
                    liveData = null;
                }
                // Registers the current text LiveData under local id 0, so its changes return
                // through onFieldChange case 0; passing null drops the earlier registration.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    d2 = liveData.getValue();
                } else {
                    d2 = null;
                }
            }
            else {
                d2 = null;
            }
            final long n3 = mDirtyFlags & 0xEL;
            if (n3 != n2) {
                LiveData<Boolean> p;
                if (mViewModel != null) {
                    p = mViewModel.sendEnabled;
                } else {
                    p = null;
                }
                this.updateLiveDataRegistration(1, p);
                Boolean b;
                if (p != null) {
                    b = (Boolean) p.getValue();
                } else {
                    b = null;
                }
                z = ViewDataBinding.safeUnbox(b);
                if (n3 != n2) {
                    if (z) {
                        mDirtyFlags |= 0x20L;
                    }
                    else {
                        mDirtyFlags |= 0x10L;
                    }
                }
                // value stays 0 (View.VISIBLE) only when sendEnabled is true; false, or a null
                // model, LiveData or value unboxed to false, gives 8 (View.GONE).
                if (!z) {
                    value = 8;
                }
            }
            d = d2;
        }
        // Listeners and the text watcher are attached only on a full refresh, so replacing the
        // view model does not re-create them.
        if ((mDirtyFlags & 0x8L) != n2) {
            this.toggleButton.setOnClickListener(this.mCallback66);
            this.sendButton.setOnClickListener(this.mCallback67);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.mboundView2androidTextAttrChanged);
        }
        if ((mDirtyFlags & 0xEL) != n2) {
            this.sendButton.setVisibility(value);
        }
        // Example: a new view model whose text holds "hi" gives bits 0x4, which passes the 0xD
        // test and puts "hi" in the field.
        if ((mDirtyFlags & 0xDL) != n2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, d);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 alone already passes every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelSendEnabled((LiveData) o, n2);
            }
            case 0: {
                return this.onChangeViewModelText((androidx.lifecycle.MutableLiveData) o, n2);
            }
        }
    }

    private boolean onChangeViewModelSendEnabled(final LiveData liveData, final int n) {
        // Only a change reported with field id 0 marks the binding dirty; returning true makes the
        // library schedule a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeViewModelText(final androidx.lifecycle.MutableLiveData mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setViewModel(final ChatViewModel viewModel) {
        // Bit 4 makes the next pass re-register both LiveData observers against the new model and
        // refresh text and visibility.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Id 2 is the send button and id 1 the toggle. The toggle only sets menuOpen to false.
        // With no view model bound, both do nothing.
        switch (n) {
            default: {
                break;
            }
            case 2: {
                final app.ui.call.chat.ChatViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendMessage();
                }
                break;
            }
            case 1: {
                final app.ui.call.chat.ChatViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.menuOpen.setValue(Boolean.FALSE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows it was not applied.
        if (14 == variableId) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }
}
