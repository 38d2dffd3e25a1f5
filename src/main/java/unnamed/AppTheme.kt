/*
 * Chooses the dark or light palette, paints the root view's background with it, and provides those
 * colors plus a 16-size body text style to content through composition locals.
 */
package unnamed

import android.content.res.Configuration
import com.brisavpn.android.model.AppThemeMode

/** Provides the light or dark colors and text of the mode (SYSTEM follows the device) to content. */
fun AppTheme(mode: AppThemeMode, content: TwoArgFunction, composer: Composer, changed: Int) {
    val root = (composer as Composer).root
    val night = root.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    // && binds before ||, so the dark palette is used for DARK, or for SYSTEM when night is set;
    // LIGHT always gets the light palette.
    val colors = if (mode == AppThemeMode.DARK || mode == AppThemeMode.SYSTEM && night) IconColors.DARK else IconColors.LIGHT
    root.setBackgroundColor(colors.background)
    CompositionLocalProvider.e(arrayOf(ColorsLocal.LocalColors.a(colors), TypographyLocal.LocalTypography.a(Typography(TextStyle(16f, colors.text)))),
        content, composer, changed)
}
