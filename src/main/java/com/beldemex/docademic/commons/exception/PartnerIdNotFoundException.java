package com.beldemex.docademic.commons.exception;

/**
 * No partner of the list has the id a partner login link named.
 */
public final class PartnerIdNotFoundException extends BaseException {
    public PartnerIdNotFoundException(String partnerId) {
        super("No partner found with the id " + partnerId);
    }
}
