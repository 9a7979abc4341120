/*
 * Shared one-argument Kotlin lambda that ignores its argument and returns Unit, usable as a
 * do-nothing payment method click handler.
 */
package app.ui.payments;

public final class NoOpPaymentMethodClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpPaymentMethodClick instance = new NoOpPaymentMethodClick();

    public NoOpPaymentMethodClick() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
