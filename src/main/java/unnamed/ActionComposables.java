/*
 * Builds an action as a platform Button added to the composer's view: ActionData gives the label
 * and enabled state, ActionStyle gives the background, and a click first notifies the interaction
 * source and then runs onClick.
 */
package unnamed;

import android.widget.Button;

public abstract class ActionComposables {
    /** A Button in style; a disabled one is faded. The interaction source, if any, hears each press. */
    public static void Action(ActionData data, ActionStyle style, float alpha, ClickAction onClick, Observer interactionSource,
            Composer composer, int changed, int defaults) {
        Button button = new Button(composer.context());
        button.setText(data.label());
        button.setEnabled(data.enabled());
        // A disabled button shows at half the given alpha, so 0.8 becomes 0.4.
        button.setAlpha(data.enabled() ? alpha : alpha * 0.5f);
        button.setBackgroundColor(style.background);
        button.setTextColor(0xFFFFFFFF);
        button.setOnClickListener(view -> {
            if (interactionSource != null) {
                // The interaction source hears the press before onClick runs.
                interactionSource.h(data);
            }
            onClick.a();
        });
        composer.add(button);
    }
}
