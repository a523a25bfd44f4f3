package com.dorlenex.mdw.internal.platform.rdt.lang;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.lang.java.JavaParseableLanguage;

import java.util.HashMap;
import java.util.Map;

/**
 * The language manager supports configured language provider extensions. Other plug-ins are expected to request its
 * service by using {@link #getDefault()} method.
 */
public class LanguageManager {

    // Ensures unique system-wide instance
    private static LanguageManager INSTANCE;

    /**
     * Gets the unique default system-wide instance
     */
    public static synchronized LanguageManager getDefault() {
        // Synchronized so that only one instance is created. If the factory throws, INSTANCE stays
        // null and the next call tries again.
        if (INSTANCE == null) {
            INSTANCE = LanguageManagerFactory.create();
        }
        return INSTANCE;
    }

    /**
     * Language providers by file extension
     */
    private final Map providers = new HashMap();

    // Lazily created
    private ParseableLanguageProvider javaProvider;

    LanguageManager() {
        // The built-in Java provider is registered first. A later provider with the extension
        // "java" replaces it in the map.
        addLanguageProvider(getJavaProvider());
    }

    void addLanguageProvider(ParseableLanguageProvider provider) {
        // Providers are keyed by file extension, so a later provider with the same extension
        // replaces the earlier one.
        this.providers.put(provider.getFileExtension(), provider);
    }

    /**
     * Gets the provider that can handle projects that have the given extension for primary artifact files
     * @return the language provider, or null if none was found
     */
    public ParseableLanguageProvider getLanguageProviderForExtension(String extension) {
        // result may be null if no provider is found
        return (ParseableLanguageProvider) this.providers.get(extension);
    }

    public ParseableLanguageProvider getJavaProvider() {
        // The constructor already calls this, so the field is set once construction finishes. It
        // keeps returning the built-in provider even if another provider replaced it in the map.
        if (this.javaProvider == null) {
            this.javaProvider = createJavaProvider(ParseableLanguageProviderImpl.KIND_SCRIPT_CONTAINER);
        }
        return this.javaProvider;
    }

    private static ParseableLanguageProvider createJavaProvider(String kind) {
        JavaParseableLanguage language = new JavaParseableLanguage();
        return new ParseableLanguageProviderImpl("Java", false, "java", kind, language);
    }
}
