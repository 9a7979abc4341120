/*
 * Binds the assist status layout to an AssistViewModel2. Three LiveData values are observed in
 * local-field slots 0, 1 and 2: loading, the current Assist, and enabled. Each change sets a bit
 * in dirtyFlags and asks for a rebind. executeBindings then reads only the inputs whose bits are
 * set and updates the progress bar, the button labels and enabled state, the title's visibility,
 * and the document and footer texts. Clicks on the video button, the chat button and the title
 * text come back through ItemClickListener with ids 2, 3 and 1 into onItemClick.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.AssistService;
import com.beldemex.docademic.domain.entities.Doc;
import com.beldemex.docademic.domain.entities.ServiceViewConfig;

import app.domain.core.Event;
import app.presentation.AssistViewModel2;
import app.ui.click.ItemClickListener;
import app.util.StringResolver;

import java.util.Objects;

import unnamed.ReadyCancelClickListener;

public class AssistStatusBinding extends DetailBinding implements ItemClickListener.ItemClickCallback {
    
    /**
     * Gives the three views without a binding tag their slots, 8 to 10, in the array of 11 views
     * that mapBindings fills.
     */
    public static final SparseIntArray viewIds;
    
    /**
     * The click listeners are created once in the constructor; the int passed to each
     * ItemClickListener is the id onItemClick switches on.
     */
    public final View.OnClickListener cancelListener;
    
    public final View.OnClickListener chatListener;
    
    public final View.OnClickListener videoListener;
    
    public final ConstraintLayout rootLayout;
    
    /**
     * Bit set of pending updates, guarded by synchronized(this): 0x1 loading changed, 0x2 assist
     * changed, 0x4 enabled changed, 0x8 view model replaced, 0x10 full invalidation. Higher bits
     * are set only inside executeBindings, to record which branch a pass took.
     */
    public long dirtyFlags;
    
    public AssistStatusBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view));
    }
    
    private AssistStatusBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 3 passed to the superclass is the number of observed local fields, matching
        // registration slots 0 to 2 in executeBindings and onFieldChange.
        super(component, view, 3, (View)bindings[10], (MaterialButton)bindings[6], (MaterialButton)bindings[7], (View)bindings[8], (AppCompatImageView)bindings[9], (ContentLoadingProgressBar)bindings[1], (MaterialTextView)bindings[2], (MaterialTextView)bindings[4], (MaterialTextView)bindings[5], (MaterialTextView)bindings[3]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 0x10. The first pass therefore runs every 0x10-masked branch, including the one
        // that attaches the click listeners.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets the binding be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        this.cancelListener = new ItemClickListener(this, 1);
        this.chatListener = new ItemClickListener(this, 3);
        this.videoListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }
    
    /**
     * Fills an array of 11 views, with tagged views placed by their binding index and the untagged
     * ids placed through viewIds; there are no included layouts.
     */
    private static Object[] mapBindings(final DataBindingComponent dataBindingComponent, final View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts)null, AssistStatusBinding.viewIds);
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear the flags under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AssistViewModel2 detailViewModel = this.detailViewModel;
        int progressVisibility;
        Assist value;
        boolean finished;
        String docTitle;
        String docSubtitle;
        String chatText;
        String videoText;
        boolean enabled;
        int visibility;
        // 0x1F covers the three LiveData bits, the view-model bit and invalidation. visibility
        // starts at 8 (GONE) and becomes 0 only for a READY assist.
        if ((dirtyFlags2 & 0x1FL) != 0x0L) {
            visibility = 8;
            // 0x19 is loading (0x1) plus view model (0x8) plus invalidation (0x10); the loading
            // LiveData is re-read only when one of these changed.
            final long loadingFlags = dirtyFlags2 & 0x19L;
            if (loadingFlags != 0x0L) {
                LiveData<Boolean> liveData;
                if (detailViewModel != null) {
                    liveData = detailViewModel.loading;
                }
                else {
                    liveData = null;
                }
                // Registers an observer in slot 0 so later loading changes reach onFieldChange
                // case 0; passing null drops any earlier registration in that slot.
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                final boolean booleanValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (loadingFlags != 0x0L) {
                    if (booleanValue) {
                        dirtyFlags2 |= 0x1000L;
                    }
                    else {
                        dirtyFlags2 |= 0x800L;
                    }
                }
                // Loading true shows the progress bar (0, VISIBLE); false hides it (8, GONE).
                if (!booleanValue) {
                    progressVisibility = 8;
                }
                else {
                    progressVisibility = 0;
                }
            }
            else {
                progressVisibility = 0;
            }
            // 0x1A is assist (0x2) plus view model plus invalidation.
            final long assistFlags = dirtyFlags2 & 0x1AL;
            if (assistFlags != 0x0L) {
                LiveData<Assist> liveData2;
                if (detailViewModel != null) {
                    liveData2 = detailViewModel.getAssist();
                }
                else {
                    liveData2 = null;
                }
                // Slot 1 observes the assist LiveData; its changes set bit 0x2 in onFieldChange.
                this.updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    value = liveData2.getValue();
                }
                else {
                    value = null;
                }
                Doc doc;
                Assist.State state;
                if (value != null) {
                    state = value.getState();
                    doc = value.getDoc();
                }
                else {
                    state = null;
                    doc = null;
                }
                // A null assist or state counts as neither READY nor FINISHED, so it gets the
                // non-ready labels and a hidden title.
                final boolean ready = state == Assist.State.READY;
                finished = state == Assist.State.FINISHED;
                // Of the branch bits set here, only 0x80 (not finished) is read later, to decide
                // whether the service title must be resolved.
                if (assistFlags != 0x0L) {
                    if (ready) {
                        dirtyFlags2 |= 0x440L;
                        dirtyFlags2 |= 0x4000L;
                    }
                    else {
                        dirtyFlags2 |= 0x220L;
                        dirtyFlags2 |= 0x2000L;
                    }
                }
                if ((dirtyFlags2 & 0x1AL) != 0x0L) {
                    if (finished) {
                        dirtyFlags2 |= 0x100L;
                    }
                    else {
                        dirtyFlags2 |= 0x80L;
                    }
                }
                if (doc != null) {
                    docTitle = doc.getTitle();
                    docSubtitle = doc.getName();
                }
                else {
                    docTitle = null;
                    docSubtitle = null;
                }
                // READY picks the start-chat and start-video labels; any other state picks the
                // finished_back labels. Example: state FINISHED puts assist_chat_finished_back on
                // the chat button and assist_video_finished_back on the video button.
                chatText = this.secondaryButton.getResources().getString(ready ? R.string.wait2_chat_med_start : R.string.assist_chat_finished_back);
                // The title text is the cancel click target, so it is shown only while the assist
                // is READY.
                if (ready) {
                    visibility = 0;
                }
                int n5;
                if (ready) {
                    n5 = R.string.wait2_video_med_start;
                }
                else {
                    n5 = R.string.assist_video_finished_back;
                }
                videoText = this.primaryButton.getResources().getString(n5);
            }
            else {
                // These defaults never reach a view, because every setter that uses them is
                // guarded by the same 0x1A mask.
                docTitle = null;
                value = null;
                finished = false;
                videoText = null;
                docSubtitle = null;
                chatText = null;
                visibility = 0;
            }
            // 0x1C is enabled (0x4) plus view model plus invalidation; slot 2 observes the enabled
            // LiveData.
            if ((dirtyFlags2 & 0x1CL) != 0x0L) {
                LiveData<Boolean> liveData3;
                if (detailViewModel != null) {
                    liveData3 = detailViewModel.enabled;
                }
                else {
                    liveData3 = null;
                }
                this.updateLiveDataRegistration(2, liveData3);
                enabled = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            }
            else {
                enabled = false;
            }
        }
        else {
            // No input bit is set, so the guarded setters below do not fire on these defaults.
            enabled = false;
            visibility = 0;
            progressVisibility = 0;
            docTitle = null;
            value = null;
            finished = false;
            videoText = null;
            docSubtitle = null;
            chatText = null;
        }
        String serviceTitle;
        // Runs only when the assist is not FINISHED. It follows assist, then service, then view
        // config to get the ready-title key, and resolves it through the view model's
        // StringResolver. A null view model leaves serviceTitle null; a null assist, service or
        // config passes a null key to the resolver.
        if ((dirtyFlags2 & 0x80L) != 0x0L) {
            StringResolver stringResolver;
            if (detailViewModel != null) {
                stringResolver = detailViewModel.stringResolver;
            }
            else {
                stringResolver = null;
            }
            AssistService service;
            if (value != null) {
                service = value.getService();
            }
            else {
                service = null;
            }
            ServiceViewConfig viewConfig;
            if (service != null) {
                viewConfig = service.getViewConfig();
            }
            else {
                viewConfig = null;
            }
            final String titleKey = viewConfig != null ? viewConfig.getReadyTitle() : null;
            if (stringResolver != null) {
                serviceTitle = stringResolver.getString(titleKey);
            }
            else {
                serviceTitle = null;
            }
        }
        else {
            serviceTitle = null;
        }
        final long assistFlags = dirtyFlags2 & 0x1AL;
        // Example: state READY set bit 0x80, so serviceTitle was resolved and becomes the footer;
        // state FINISHED skipped that lookup and shows assist_finished_message instead.
        final String footer = assistFlags != 0x0L ? (finished ? this.footerText.getResources().getString(R.string.assist_finished_message) : serviceTitle) : null;
        // Both buttons share one enabled flag, so a null view model or LiveData value disables
        // both.
        if ((dirtyFlags2 & 0x1CL) != 0x0L) {
            this.primaryButton.setEnabled(enabled);
            this.secondaryButton.setEnabled(enabled);
        }
        // Only bit 0x10 attaches the listeners, and only invalidateAll sets it. They are therefore
        // attached on the first pass and after each full invalidation, not on every data change.
        if ((dirtyFlags2 & 0x10L) != 0x0L) {
            this.primaryButton.setOnClickListener(this.videoListener);
            this.secondaryButton.setOnClickListener(this.chatListener);
            this.titleText.setOnClickListener(this.cancelListener);
        }
        // The primary button gets the video label and the secondary the chat label; subtitleText
        // shows the doc name and valueText the doc title.
        if (assistFlags != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, videoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, chatText);
            this.titleText.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, docSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, docTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footer);
        }
        // Progress visibility is applied whenever the loading inputs were dirty, even if only the
        // view model changed.
        if ((dirtyFlags2 & 0x19L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * Sets only the invalidation bit, which every input mask in executeBindings includes, so the
     * next pass re-reads all inputs and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    /**
     * The ids come from the ItemClickListener instances built in the constructor: 3 is chat, 2 is
     * video and 1 is cancel.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            // Chat: with the assist READY, this records media type "chat" and starts a session; in
            // any other state it records the same type and posts NavigateEvent("chat") on events.
            // A null view model, LiveData or assist makes the click do nothing.
            case 3 -> {
                final AssistViewModel2 detailViewModel = this.detailViewModel;
                if (detailViewModel != null) {
                    final LiveData<Assist> assist = detailViewModel.getAssist();
                    if (assist != null) {
                        final Assist assist2 = assist.getValue();
                        if (assist2 != null) {
                            if (assist2.getState() == Assist.State.READY) {
                                detailViewModel.mediaType = "chat";
                                detailViewModel.startSession();
                            }
                            else {
                                detailViewModel.mediaType = "chat";
                                detailViewModel.events.setValue(new Event<AssistViewModel2.AssistEvents>(new AssistViewModel2.AssistEvents.NavigateEvent("chat")));
                            }
                        }
                    }
                }
            }
            // Video works like the chat branch, using media type "video".
            case 2 -> {
                final AssistViewModel2 detailViewModel2 = this.detailViewModel;
                if (detailViewModel2 != null) {
                    final LiveData<Assist> assist3 = detailViewModel2.getAssist();
                    if (assist3 != null) {
                        final Assist assist4 = assist3.getValue();
                        if (assist4 != null) {
                            if (assist4.getState() == Assist.State.READY) {
                                detailViewModel2.mediaType = "video";
                                detailViewModel2.startSession();
                            }
                            else {
                                detailViewModel2.mediaType = "video";
                                detailViewModel2.events.setValue(new Event<AssistViewModel2.AssistEvents>(new AssistViewModel2.AssistEvents.NavigateEvent("video")));
                            }
                        }
                    }
                }
            }
            // Cancel logs the click, then asks for confirmation in a dialog built on the root
            // view's context. The OK and the second button get ReadyCancelClickListener instances
            // with ids 0 and 1, both bound to the same view model.
            case 1 -> {
                final AssistViewModel2 detailViewModel3 = this.detailViewModel;
                if (detailViewModel3 == null) {
                    break;
                }
                final Context context = this.getRoot().getContext();
                Objects.requireNonNull(detailViewModel3);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                detailViewModel3.analytics.logKeyValue("ready_cancel_button", "Clicked");
                final com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
                dialogBuilder.setTitle(R.string.wait1_med_cancel_popup);
                dialogBuilder.setMessage(R.string.wait1_med_cancel_popup_question);
                dialogBuilder.setPositiveButton(android.R.string.ok, new ReadyCancelClickListener(0, detailViewModel3));
                dialogBuilder.setNegativeButton(R.string.wait1_med_cancel_popup_question2, new ReadyCancelClickListener(1, detailViewModel3)).create().show();
            }
        }
    }
    
    /**
     * Called when an observed LiveData in slot n changes. Slots 0, 1 and 2 OR in bits 0x1, 0x2 and
     * 0x4 and return true so a rebind is scheduled. A nonzero n2, or an unknown slot, leaves the
     * flags untouched and returns false.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        LiveData t = null;
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                t = (LiveData<Boolean>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                    return b;
                }
                return b;
            }
            case 1: {
                t = (LiveData<Assist>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                    return b;
                }
                return b;
            }
            case 0: {
                t = (LiveData<Boolean>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                    return b;
                }
                return b;
            }
        }
    }
    
    /**
     * Replacing the view model sets bit 0x8, which every input mask includes, so the next pass
     * registers all three LiveData values from the new model; 14 is the id setVariable also
     * accepts.
     */
    @Override
    public void setDetailViewModel(final AssistViewModel2 detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.divider, 8);
        // ivWaiting goes to slot 9 and becomes the status icon; bottomBackground goes to slot 10,
        // the first view handed to the superclass.
        AssistStatusBinding.viewIds.put(R.id.ivWaiting, 9);
        AssistStatusBinding.viewIds.put(R.id.bottomBackground, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is recognized; a value of another type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setDetailViewModel((AssistViewModel2) variable);
            return true;
        }
        return false;
    }
}
