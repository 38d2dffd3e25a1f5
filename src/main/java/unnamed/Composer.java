/*
 * Runs composable content by rebuilding root's child views on every pass and keeping remembered
 * values in a positional slot list. compose clears root, resets the slot cursor and calls content
 * with this composer. Composables call add to place views, consume to read provided locals, and L
 * with g0 (or f, h, d) to read and update remembered slots. Provided values form a stack that
 * provide pushes and endProvide pops. Once x runs, the slots are gone and compose does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The composition stand-in. A pass runs the content, whose composables add plain Android views to
 * root, made anew on every pass, so every body runs and none is skipped. Remembered values keep
 * their slots by position across passes.
 * Detaching root disposes the composition (DetachCallback).
 */
public final class Composer implements DetachCallback {
    public final ViewGroup root;
    /** Asks for a new pass; a remembered state calls it when it changes. */
    public final sp0 invalidator;
    /**
     * Remembered values in call order; a value keeps its slot only while the same reads happen in
     * the same order on every pass.
     */
    private final ArrayList<Object> slots = new ArrayList<>();
    /**
     * Stack of provided values; a later entry shadows an earlier one for the same local.
     */
    private final ArrayList<ProvidedValue> provided = new ArrayList<>();
    /**
     * Index of the next slot L reads.
     */
    private int cursor;
    public boolean disposed;

    public Composer(ViewGroup root, sp0 invalidator) {
        this.root = root;
        this.invalidator = invalidator;
    }

    /** One pass of content over fresh views. */
    public final void compose(TwoArgFunction content) {
        if (disposed) {
            return;
        }
        root.removeAllViews();
        // Resetting the cursor makes this pass's first L read slot 0 again, so the values
        // remembered last pass line up with the same calls.
        cursor = 0;
        content.g(this, 0);
    }

    /** Adds a composable's view, in the layout direction provided. */
    public final void add(View view) {
        // Every add sets root and the view to the direction provided at that point, so the last
        // add of a pass decides root's direction.
        int direction = consume(LayoutDirectionLocal.n) == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        root.setLayoutDirection(direction);
        view.setLayoutDirection(direction);
        root.addView(view);
    }

    /** The context provided as LocalContext, or root's. */
    public final Context context() {
        Object context = consume(ContextLocal.b);
        return context != null ? (Context) context : root.getContext();
    }

    public final Object consume(CompositionLocal local) {
        // Searches from the top of the stack, so the innermost provide of a local wins; with none,
        // the local's default is returned.
        for (int i = provided.size() - 1; i >= 0; i--) {
            if (provided.get(i).local == local) {
                return provided.get(i).value;
            }
        }
        return local.defaultValue;
    }

    final void provide(ProvidedValue[] values) {
        for (ProvidedValue value : values) {
            provided.add(value);
        }
    }

    /**
     * Pops count entries, which must be the number provide pushed, so nesting stays balanced.
     */
    final void endProvide(int count) {
        for (int i = 0; i < count; i++) {
            provided.remove(provided.size() - 1);
        }
    }

    public final boolean shouldExecute(int changed, boolean parametersChanged) {
        return O(changed, parametersChanged);
    }

    public final void skipCurrentGroup() {
        R();
    }

    /** Whether a body runs. */
    public final boolean O(int changed, boolean parametersChanged) {
        // Always true: root is rebuilt on every pass, so a skipped body would leave its views out.
        return true;
    }

    /** Skips the current group's body; never asked for, as every body runs. */
    public final void R() {
    }

    /**
     * Boxes value and compares it by equals, as f does.
     */
    public final boolean d(int value) {
        return f(value);
    }

    /**
     * Reads the next slot and stores value only when it differs by equals, returning whether it
     * did. The cursor moves one slot either way, so these calls must not be skipped between
     * passes. A fresh slot holds EmptySlotHolder.a, which counts as changed for any other value.
     */
    public final boolean f(Object value) {
        if (Equality.areEqual(L(), value)) {
            return false;
        }
        g0(value);
        return true;
    }

    /**
     * Like f, but compares by identity, so an equal yet distinct object counts as changed.
     */
    public final boolean h(Object value) {
        if (L() == value) {
            return false;
        }
        g0(value);
        return true;
    }

    /** The next remembered slot, or EmptySlotHolder.a while it holds nothing. */
    public final Object L() {
        // At the end of the list the slot list grows by one empty slot, so a first pass creates
        // slots as they are read.
        if (cursor == slots.size()) {
            slots.add(EmptySlotHolder.a);
        }
        return slots.get(cursor++);
    }

    /** Remembers a value in the slot L last read. */
    public final void g0(Object value) {
        // Writes at cursor - 1, the slot returned by the preceding L, so it must follow an L in
        // the same pass; at cursor 0 the index is -1 and set throws.
        slots.set(cursor - 1, value);
    }

    /** Drops what was remembered and makes no more passes. */
    @Override
    public final void x() {
        // With disposed set, compose returns at once from now on; the views already in root stay
        // in place.
        disposed = true;
        slots.clear();
    }
}
