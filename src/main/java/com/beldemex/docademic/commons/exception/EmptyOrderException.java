package com.beldemex.docademic.commons.exception;

/**
 * An order was asked for and the reply held no order.
 */
public final class EmptyOrderException extends BaseException {
    public EmptyOrderException() {
        super("The order reply carried no order");
    }
}
