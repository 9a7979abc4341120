/*
 * Shows chat messages as bubbles in a RecyclerView list. The DiffUtil callback matches rows by id
 * and rebinds only when the text or attachment changes. Binding each row clones the row's
 * ConstraintLayout constraints, pushes the bubble to the start or end edge with a narrow near
 * margin and a wide far margin, then applies them back. The attachment is loaded with Picasso, and
 * the listener is notified once the image loads.
 */
package app.ui.call.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseListAdapter
import app.ui.binding2.ChatMessageBinding
import com.beldemex.docademic.R
import com.beldemex.docademic.domain.entities.ChatMessage
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ChatMessageAdapter @Inject constructor(
    applicationContext: Context
) : BaseListAdapter<ChatMessage, ViewDataBinding>(object : DiffUtil.ItemCallback<ChatMessage>() {
    /**
     * Rows with the same id are treated as the same message, so DiffUtil can animate edits instead
     * of remove-and-insert.
     */
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
        oldItem.id == newItem.id

    /**
     * Changes to fields other than message and attachment do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
        oldItem.message == newItem.message && oldItem.attachment == newItem.attachment
}) {

    var listener: ChatMessageListener? = null

    interface ChatMessageListener {
        fun onDismissed()
    }

    private val context: Context = applicationContext

    // Converts 80 dp to pixels, rounded to nearest, so at density 2.0 it gives 160.5 and truncates
    // to 160 px.
    private val wideMarginPx =
        (context.resources.displayMetrics.density * 80 + 0.5f).toInt()
    // Converts 16 dp the same way, so at density 2.0 it is 32 px.
    private val narrowMarginPx =
        (context.resources.displayMetrics.density * 16 + 0.5f).toInt()


    override fun bindItem(binding: ViewDataBinding, item: ChatMessage) {

        // The cast assumes createBinding produced the binding, which holds because that method
        // inflates only this layout.
        val chatMessageBinding = binding as ChatMessageBinding
        chatMessageBinding.message = item

        val cs = ConstraintSet()
        // Cloning reads the row's current constraints, so each bind rewrites bias and widths from
        // whatever the recycled view last held.
        cs.clone(chatMessageBinding.root as ConstraintLayout)
        // Doctor messages lean to the start, the user's own messages to the end
        cs.getConstraint(chatMessageBinding.bubble.id).layout.horizontalBias =
            if (item.isFromDoctor()) 0.0f else 1.0f

        // The side with the narrow spacer is the one the bubble leans toward, leaving the wide gap
        // on the opposite side.
        if (item.isFromDoctor()) {
            cs.getConstraint(chatMessageBinding.startSpace.id).layout.mWidth = narrowMarginPx
            cs.getConstraint(chatMessageBinding.endSpace.id).layout.mWidth = wideMarginPx
        } else {
            cs.getConstraint(chatMessageBinding.endSpace.id).layout.mWidth = narrowMarginPx
            cs.getConstraint(chatMessageBinding.startSpace.id).layout.mWidth = wideMarginPx
        }

        val constraintSet = chatMessageBinding.root as ConstraintLayout
        cs.applyTo(constraintSet)

        val imageBitmap = item.attachment
        val attachmentWidthPx =
            (context.resources.displayMetrics.density * 150 + 0.5f).toInt()

        // A target height of 0 keeps the aspect ratio, so a 300×600 image becomes 150 dp wide and
        // 300 dp tall.
        Picasso.get().load(imageBitmap).resize(attachmentWidthPx, 0).centerInside()
            .into(chatMessageBinding.avatar, object : Callback {
                override fun onSuccess() {
                    // The listener is called only after the image has loaded into the view, and
                    // only if one has been set.
                    listener?.onDismissed()
                }

                override fun onError(e: Exception?) {
                }
            })

        constraintSet.invalidate()
    }

    override fun createBinding(parent: ViewGroup): ChatMessageBinding {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(
            inflater,
            R.layout.chat_message_list_item,
            parent,
            false
        )
    }
}
