/*
 * Immutable value object for six padding ints, with equals, hashCode and toString built from all
 * of them.
 */
package app.util;

/**
 * A holder for the paddings of a view.
 */
public final class ViewPaddingState {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * start and end are stored apart from left and right, so two states with equal left and right
     * but different start or end are not equal.
     */
    public final int start;
    public final int end;

    public ViewPaddingState(int left, int top, int right, int bottom, int start, int end) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance returns true right away; any other object must be a ViewPaddingState with
        // all six fields equal.
        if (this != o) {
            if (o instanceof ViewPaddingState) {
                ViewPaddingState other = (ViewPaddingState) o;
                if (left == other.left && top == other.top && right == other.right && bottom == other.bottom
                        && start == other.start && end == other.end) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields combine in declaration order with multiplier 31, and int overflow wraps silently.
        // For example, left=1 with the rest 0 gives 31^5 = 28629151, while end=1 with the rest 0
        // gives 1.
        return ((((left * 31 + top) * 31 + right) * 31 + bottom) * 31 + start) * 31 + end;
    }

    @Override
    public String toString() {
        return new StringBuilder("ViewPaddingState(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append(", start=")
                .append(start).append(", end=").append(end).append(")").toString();
    }
}
