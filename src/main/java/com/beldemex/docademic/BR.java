package com.beldemex.docademic;

/**
 * The data-binding variable ids of the app's layouts; the binding classes name their variables by
 * number, and _all (0) stands for every one.
 */
public class BR {
    public static final int _all = 0;
}
