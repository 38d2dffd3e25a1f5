/*
 * Composable lambda that captures an action's data, style, alpha, click handler, observer and
 * defaults, and on each invoke forwards them with the composer to ActionComposables.Action.
 */
package unnamed;

import kotlin.Unit;

public final class ActionContent implements ComposeLambda {
    public final ActionData data;
    public final float alpha;
    public final ClickAction onClick;
    public final Observer interactionSource;
    public final ActionStyle style;
    public final int defaults;

    /**
     * The changed argument is not kept; invoke derives the key it passes on from
     * ComposerKeys.compositeKey instead.
     */
    public ActionContent(ActionData data, ActionStyle style, float alpha, ClickAction onClick, Observer interactionSource, int changed, int defaults) {
        this.data = data;
        this.style = style;
        this.alpha = alpha;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int key = ComposerKeys.compositeKey(55);
        ActionComposables.Action(data, style, alpha, onClick, this.interactionSource, composer, key, this.defaults);
        return Unit.INSTANCE;
    }
}
