/*
 * Binds an assist chat screen to two view models. The call model supplies the doctor shown in the
 * title and subtitle and receives camera and attach actions. The chat model supplies the draft
 * message text and the flag that shows the send button, and it sends the message. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes just the views whose bits were set. Typed text
 * flows back through textChangeListener into the chat model, and button clicks arrive in
 * onItemClick by callback id.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.Doc;

import app.domain.core.Event;
import app.ui.call.CallViewModel;
import app.ui.call.chat.ChatViewModel;
import app.ui.click.ItemClickListener;

public class AssistFormBindingImpl extends SearchBaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps view ids that have no binding expression to slots 7 to 11 of the bindings array, so
     * mapBindings can place them beside the root in slot 0 and the bound views in slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    // writes the typed text back into the chat view model
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AssistFormBindingImpl.this.queryInput);
            ChatViewModel itemModel = AssistFormBindingImpl.this.mItemModel;
            // When either the chat model or its text LiveData is missing, the typed text is
            // dropped rather than stored.
            if (itemModel != null) {
                MutableLiveData<String> itemModelQueryText = itemModel.text;
                if (itemModelQueryText != null) {
                    itemModelQueryText.setValue(text);
                }
            }
        }
    };
    /**
     * Bit set of pending updates: 0x1 assist LiveData, 0x2 draft text, 0x4 send-enabled flag, 0x8
     * call model replaced, 0x10 chat model replaced, 0x20 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x20, which every refresh mask in
     * executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback22;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.messageList, 8);
        sViewsWithIds.put(R.id.editTextBackground, 9);
        sViewsWithIds.put(R.id.ivCamera, 10);
        sViewsWithIds.put(R.id.ivFile, 11);
    }

    public AssistFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 is the root ConstraintLayout, 1 to 6 are the bound views and 7 to
        // 11 are the views from sViewsWithIds; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AssistFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching local field ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Clears the layout tags that mapBindings matched on; the root instead stores this binding
        // under R.id.dataBinding so the binding can be looked up from the view.
        this.cameraButton.setTag(null);
        this.sendButton.setTag(null);
        this.attachButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queryInput.setTag(null);
        this.subtitle.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener forwards its click to onItemClick with the given id: 1 for the camera
        // button, 2 for attach and 3 for send, matching the listeners attached in executeBindings.
        this.mCallback23 = new ItemClickListener(this, 2);
        this.mCallback24 = new ItemClickListener(this, 3);
        this.mCallback22 = new ItemClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in: 0x20 alone matches every mask in
            // executeBindings, so all views are refreshed on the next pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is assist, 1 is draft
        // text and 2 is the send-enabled flag. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeListModelAssist((LiveData) object, fieldId);
            case 1:
                return onChangeItemModelQueryText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeItemModelFilterVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelAssist(LiveData ListModelAssist, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is ignored and reported with false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeItemModelQueryText(MutableLiveData ItemModelQueryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeItemModelFilterVisible(LiveData ItemModelFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setListModel(CallViewModel ListModel) {
        // Replacing the call model sets 0x8, which reruns only the title and subtitle block, where
        // slot 0 is re-registered on the new model's assist LiveData.
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 2 is the same variable id that setVariable accepts for this model.
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setItemModel(ChatViewModel ItemModel) {
        // Setting 0x10 reruns the draft-text and send-button blocks, which re-register slots 1 and
        // 2 on the new chat model; 14 matches setVariable.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallViewModel listModel = mListModel;
        ChatViewModel itemModel = mItemModel;
        int filterVisibility = 0;
        String listModelAssistGetValueGetDocSpecialty;
        String doctorText;

        // 0x29 is 0x20 | 0x8 | 0x1: a full rebind, a new call model, or a new assist value. A null
        // model, assist value or doc leaves name, license and title null instead of failing.
        if ((dirtyFlags & 0x29L) != 0L) {
            LiveData listModelAssist;
            if (listModel != null) {
                listModelAssist = listModel.assist;
            } else {
                listModelAssist = null;
            }
            // Registering on every pass moves the slot-0 observer to the current model's LiveData,
            // or drops it when the model is null.
            updateLiveDataRegistration(0, listModelAssist);
            Assist listModelAssistGetValue;
            if (listModelAssist != null) {
                listModelAssistGetValue = (Assist) listModelAssist.getValue();
            } else {
                listModelAssistGetValue = null;
            }
            Doc listModelAssistGetValueGetDoc;
            if (listModelAssistGetValue != null) {
                listModelAssistGetValueGetDoc = listModelAssistGetValue.getDoc();
            } else {
                listModelAssistGetValueGetDoc = null;
            }
            String listModelAssistGetValueGetDocName;
            String listModelAssistGetValueGetDocCedula;
            if (listModelAssistGetValueGetDoc != null) {
                listModelAssistGetValueGetDocName = listModelAssistGetValueGetDoc.getName();
                listModelAssistGetValueGetDocSpecialty = listModelAssistGetValueGetDoc.getTitle();
                listModelAssistGetValueGetDocCedula = listModelAssistGetValueGetDoc.getLicense();
            } else {
                listModelAssistGetValueGetDocCedula = null;
                listModelAssistGetValueGetDocName = null;
                listModelAssistGetValueGetDocSpecialty = null;
            }
            // The resource string is filled with the doc name first and the license second.
            doctorText = String.format(this.titleView.getResources().getString(R.string.assist_med_dinamico_ced),
                    listModelAssistGetValueGetDocName, listModelAssistGetValueGetDocCedula);
        } else {
            doctorText = null;
            listModelAssistGetValueGetDocSpecialty = null;
        }

        String itemModelQueryTextGetValue;
        // 0x36 covers both inner blocks. 0x32 (full rebind, chat model or text) rereads the draft
        // text, and 0x34 (full rebind, chat model or send flag) rereads the send flag. For
        // example, a new chat model sets 0x10 and passes both, while a text change sets 0x2 and
        // passes only 0x32.
        if ((dirtyFlags & 0x36L) != 0L) {
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData itemModelQueryText;
                if (itemModel != null) {
                    itemModelQueryText = itemModel.text;
                } else {
                    itemModelQueryText = null;
                }
                updateLiveDataRegistration(1, itemModelQueryText);
                if (itemModelQueryText != null) {
                    itemModelQueryTextGetValue = (String) itemModelQueryText.getValue();
                } else {
                    itemModelQueryTextGetValue = null;
                }
            } else {
                itemModelQueryTextGetValue = null;
            }
            long filterFlags = dirtyFlags & 0x34L;
            if (filterFlags != 0L) {
                LiveData<Boolean> itemModelFilterVisible;
                if (itemModel != null) {
                    itemModelFilterVisible = itemModel.sendEnabled;
                } else {
                    itemModelFilterVisible = null;
                }
                updateLiveDataRegistration(2, itemModelFilterVisible);
                // safeUnbox turns a null or missing value into false, so the send button is hidden
                // until the flag is true; otherwise filterVisibility stays 0, which is
                // View.VISIBLE.
                boolean safeUnboxItemModelFilterVisibleGetValue = ViewDataBinding.safeUnbox(
                        itemModelFilterVisible != null ? itemModelFilterVisible.getValue() : null);
                if (filterFlags != 0L) {
                    dirtyFlags |= safeUnboxItemModelFilterVisibleGetValue ? 128L : 64L;
                }
                if (!safeUnboxItemModelFilterVisibleGetValue) {
                    filterVisibility = View.GONE;
                }
            }
        } else {
            itemModelQueryTextGetValue = null;
        }

        // The listeners and the text watcher depend on no model value, so they are attached only
        // on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.cameraButton.setOnClickListener(mCallback22);
            this.sendButton.setOnClickListener(mCallback24);
            this.attachButton.setOnClickListener(mCallback23);
            // The three null arguments leave the before, on and after text callbacks unset; only
            // textChangeListener is hooked.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.sendButton.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing back a value that textChangeListener has just stored does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryInput, itemModelQueryTextGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The subtitle shows the doc's title value; both texts become null when any link from
            // the call model down to the doc is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, listModelAssistGetValueGetDocSpecialty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, doctorText);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg0) {
        // A null view model makes the click a no-op. Ids 1 and 2 post Event-wrapped actions on the
        // call model, and id 3 asks the chat model to send.
        if (callbackId == 1) {
            CallViewModel listModel = mListModel;
            if (listModel != null) {
                listModel.action.setValue(new Event<>(CallViewModel.Action.Camera.CAMERA));
            }
        }
        else if (callbackId == 2) {
            CallViewModel listModel = mListModel;
            if (listModel != null) {
                listModel.action.setValue(new Event<>(CallViewModel.Action.Attach.ATTACH));
            }
        }
        else if (callbackId == 3) {
            ChatViewModel itemModel = mItemModel;
            if (itemModel != null) {
                itemModel.sendMessage();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 14 are the ids the setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        if (2 == variableId) {
            setListModel((CallViewModel) variable);
            return true;
        }
        if (14 == variableId) {
            setItemModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }
}
