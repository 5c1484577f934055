/*
 * Resolves the UI language the SDK uses and applies it to a Context. With no language held, it
 * derives one from the system locale. That language is narrowed to a supported code, or forced to
 * English when the active organization's allowed languages exclude it. The result goes back
 * through the shared ECSDK.localeManager, whose setNewLocale records it and builds the localized
 * Context. Callers must use the returned Context, since on newer platforms the change lives only
 * there.
 */
package com.dorrono.ecsdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.os.ConfigurationCompat;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ECLocaleManager {

    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_SPANISH = "es";
    public static final String LANGUAGE_CHINESE = "zh";
    /**
     * Holds only bare codes, so a full tag such as "es-MX" never matches and
     * restrictLanguageIfNeeded falls back to its code.
     */
    public static final List<String> AVAILABLE_LANGUAGES = new ArrayList<>(Arrays.asList("en", "es", "zh"));
    private static final String LANGUAGE_KEY = "language_key";

    private final SharedPreferences prefs;
    /**
     * Held in memory for this instance; null until setNewLocale supplies a language, which sends
     * setLocale down the system-derived path.
     */
    private String mLanguage;

    public ECLocaleManager(Context c) {
        prefs = PreferenceManager.getDefaultSharedPreferences(c);
    }

    /**
     * The system-derived path ends in setNewLocale with a non-null tag, so after one call later
     * calls take the first branch.
     */
    public Context setLocale(Context c) {
        String language = getLanguage();
        if(language != null) {
            return updateResources(c, language);
        } else {
            return restrictLanguageIfNeeded(c, ECOrganizationHelper.getActiveOrg(c));
        }
    }

    public Context setNewLocale(Context c, String language) {
        if(language != null) {
            persistLanguage(language);
            return updateResources(c, language);
        } else {
            return restrictLanguageIfNeeded(c, ECOrganizationHelper.getActiveOrg(c));
        }
    }

    public String getLanguage() {
        return mLanguage;
    }

    @SuppressLint("ApplySharedPref")
    private void persistLanguage(String language) {
        mLanguage = language;
    }

    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default Locale, not just this Context.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // From API 17 a new Context carrying the locale is returned and the passed one is
        // untouched; below that the shared Resources are updated in place and the same Context is
        // returned.
        if (ECLocalizationUtility.isAtLeastVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return context;
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // From API 24 the configuration holds a locale list whose first entry is the preferred
        // one.
        return ECLocalizationUtility.isAtLeastVersion(Build.VERSION_CODES.N)
                ? config.getLocales().get(0)
                : config.locale;
    }

    /**
     * Example: system tag "es-MX" gives code "es"; unrestricted, the tag is not in
     * AVAILABLE_LANGUAGES but the code is, so "es" is applied; if the org allows only "en",
     * English is applied; an unsupported tag such as "fr-FR" passes on unchanged.
     */
    public static Context restrictLanguageIfNeeded(Context context, ECOrganizationData activeOrg) {
        String systemLang = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).toLanguageTag();

        // Extract language code (before "-")
        int hyphenIndex = systemLang.indexOf("-");
        String languageCode = hyphenIndex > 0 ? systemLang.substring(0, hyphenIndex) : systemLang;

        // Check if language should be restricted (to English)
        if (shouldRestrictLanguageIfNeeded(activeOrg)) {
            systemLang = LANGUAGE_ENGLISH;
        } else if (!AVAILABLE_LANGUAGES.contains(systemLang) && AVAILABLE_LANGUAGES.contains(languageCode)) {
            // Fallback to language code if the full tag is not available
            systemLang = languageCode;
        }

        // Update the locale to the resolved language
        return ECSDK.localeManager.setNewLocale(context, systemLang);
    }

    /**
     * A null org or an empty allowed list means no limit, so the result is false.
     */
    public static boolean shouldRestrictLanguageIfNeeded(ECOrganizationData activeOrg) {
        // Get system language
        String systemLang = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).toLanguageTag();

        // Extract language code (before "-")
        int hyphenIndex = systemLang.indexOf("-");
        String languageCode = hyphenIndex > 0 ? systemLang.substring(0, hyphenIndex) : systemLang;

        // Restricted when the org limits languages and allows neither the full tag nor the language code
        return activeOrg != null
                && !activeOrg.getAllowedLanguages().isEmpty()
                && !activeOrg.getAllowedLanguages().contains(systemLang)
                && !activeOrg.getAllowedLanguages().contains(languageCode);
    }
}
