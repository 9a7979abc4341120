package com.beldemex.docademic.domain.entities;

/**
 * How a patient signs in. The order matters: callers branch on ordinal(), 0 for e-mail and 1 for
 * phone.
 */
public enum LoginMethod {
    WITH_EMAIL,
    WITH_PHONE
}
