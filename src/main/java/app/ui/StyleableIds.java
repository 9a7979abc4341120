/*
 * Holds three constant arrays of resource ids: two with one entry each and one with three.
 */
package app.ui;

public final class StyleableIds {

    public static final int[] primaryAttrs = {2130903321};
    public static final int[] tabAttrs = {
        2130903661, 2130903674, 2130903704,};
    public static final int[] secondaryAttrs = {2130903738};
}
