/*
 * Implements lookup, removal and merging of coroutine context elements by key, plus two padding
 * builders. A context is either a single element or a Combined list; elementsOf flattens either
 * form by folding it into a list, and plusImpl rebuilds from that list. A result with exactly one
 * element is returned as that element itself, while zero or several elements stay wrapped in
 * Combined.
 */
package unnamed;

import java.util.ArrayList;

/** The shared operations of context elements, and the padding modifiers. */
public abstract class Ops {
    /** The context of no elements. */
    public static final CoroutineContext EMPTY = new Combined(new ArrayList());

    public static ContextElement getImpl(ContextElement element, ContextKey key) {
        return Equality.areEqual(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext minusKeyImpl(ContextElement element, ContextKey key) {
        return Equality.areEqual(element.getKey(), key) ? EMPTY : element;
    }

    /** Adds the elements of added to context; an element of added replaces one under its key. */
    public static CoroutineContext plusImpl(CoroutineContext context, CoroutineContext added) {
        ArrayList elements = elementsOf(context);
        for (Object element : elementsOf(added)) {
            ContextKey key = ((ContextElement) element).getKey();
            // Removes any earlier element under this key before appending, so the newcomer ends up
            // last: [A, B] plus A' gives [B, A'].
            elements.removeIf(present -> Equality.areEqual(((ContextElement) present).getKey(), key));
            elements.add(element);
        }
        return elements.size() == 1 ? (CoroutineContext) elements.get(0) : new Combined(elements);
    }

    /** The modifier with the same padding on every side. */
    public static Dimens dp(Dimens modifier, float padding) {
        // Keeps the modifier's size and sets both padding values equal; the modifier's own padding
        // is replaced, not added to.
        return new Dimens(padding, padding, modifier.size);
    }

    public static Dimens paddingOf(Dimens modifier, float horizontal, float vertical) {
        return new Dimens(horizontal, vertical, modifier.size);
    }

    static ArrayList elementsOf(CoroutineContext context) {
        ArrayList elements = new ArrayList();
        // Folding with an empty list as the start value appends the elements in the context's own
        // order.
        context.fold((ComposeLambda) (list, element) -> {
            ((ArrayList) list).add(element);
            return list;
        }, elements);
        return elements;
    }

    /** A context of any number of elements, in the order they were added. */
    static final class Combined implements CoroutineContext {
        final ArrayList elements;

        Combined(ArrayList elements) {
            this.elements = elements;
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return plusImpl(this, context);
        }

        @Override
        public ContextElement get(ContextKey key) {
            for (Object element : elements) {
                if (Equality.areEqual(((ContextElement) element).getKey(), key)) {
                    return (ContextElement) element;
                }
            }
            return null;
        }

        @Override
        public Object fold(ComposeLambda operation, Object initial) {
            Object result = initial;
            for (Object element : elements) {
                result = operation.invoke(result, element);
            }
            return result;
        }

        @Override
        public CoroutineContext minusKey(ContextKey key) {
            ArrayList rest = new ArrayList(elements);
            // Copies first so this context's list is never altered; removing its only remaining
            // elements leaves an empty Combined.
            rest.removeIf(element -> Equality.areEqual(((ContextElement) element).getKey(), key));
            return rest.size() == 1 ? (CoroutineContext) rest.get(0) : new Combined(rest);
        }
    }
}
