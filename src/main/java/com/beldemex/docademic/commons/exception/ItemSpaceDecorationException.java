package com.beldemex.docademic.commons.exception;

/**
 * A list item's spacing could not be worked out.
 */
public final class ItemSpaceDecorationException extends BaseException {
    public ItemSpaceDecorationException(Exception exception) {
        super("Could not space a list item -> " + exception);
    }
}
