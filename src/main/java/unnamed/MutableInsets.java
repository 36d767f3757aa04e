/*
 * Holds a named set of insets in a mutable state from StateFactory, so readers see the latest
 * values whenever setInsets or setValue replaces them. Each edge getter ignores its density and
 * layout-direction arguments and reads the current InsetsValues.
 */
package unnamed;

public final class MutableInsets implements InsetsSource {
    public final String name;
    public final MutableState2 state;

    public MutableInsets(final InsetsValues insets, final String name) {
        this.name = name;
        state = StateFactory.mutableValueOf(insets);
    }

    @Override
    public final int getLeft(final Density density, final LayoutDirection direction) {
        return getInsets().left;
    }

    @Override
    public final int getTop(final Density density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(final Density density, final LayoutDirection direction) {
        return getInsets().right;
    }

    @Override
    public final int getBottom(final Density density) {
        return getInsets().bottom;
    }

    public final InsetsValues getInsets() {
        return (InsetsValues) state.getValue();
    }

    /**
     * Two instances are equal when their current insets are equal, whatever their names; the
     * result can change after setInsets.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MutableInsets)) {
            return false;
        }
        return ComposeHelpersKt2.objectsEqual(getInsets(), ((MutableInsets) o).getInsets());
    }

    public final void setInsets(final InsetsValues insets) {
        state.setValue(insets);
    }

    /** setInsets under the name the insets listener calls it by. */
    public final void setValue(final InsetsValues insets) {
        setInsets(insets);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        final int left = getInsets().left;
        final int top = getInsets().top;
        final int right = getInsets().right;
        final int bottom = getInsets().bottom;
        return this.name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
