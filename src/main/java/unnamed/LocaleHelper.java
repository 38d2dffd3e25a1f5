/*
 * An empty tag means the SYSTEM choice and is answered with the first locale of the context's
 * current configuration; any other tag goes through Locale.forLanguageTag. createLocalizedContext
 * copies that configuration before calling setLocale, so the given context keeps its own. It
 * returns the context that createConfigurationContext builds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.brisavpn.android.model.AppLanguage;

import java.util.Locale;

public abstract class LocaleHelper {
    /** The language's locale; SYSTEM is the context's own. */
    public static Locale resolveLocale(Context context, AppLanguage language) {
        return language.tag.isEmpty() ? context.getResources().getConfiguration().getLocales().get(0)
                : Locale.forLanguageTag(language.tag);
    }

    /** A context whose resources and layout direction follow the language. */
    public static Context createLocalizedContext(Context context, AppLanguage language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(resolveLocale(context, language));
        return context.createConfigurationContext(configuration);
    }
}
