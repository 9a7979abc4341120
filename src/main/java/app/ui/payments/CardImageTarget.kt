package app.ui.payments

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.beldemex.docademic.ui.payments.NewPaymentMethodDialog
import kotlinx.coroutines.launch

/**
 * Once the new card's check animation has played, the dialog is told to close after a short
 * pause.
 */
class CardImageTarget(private val dialog: NewPaymentMethodDialog) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        val viewModel = dialog.viewModel
        viewModel.viewModelScope.launch { DismissDialogDelayed(viewModel)() }
    }
}
