/*
 * Builds the LanguageManager and adds one language provider for each "parseable" element
 * contributed to the "com.dorlenex.mdw.core.language" extension point. The manager's constructor
 * has already registered the built-in Java provider. Providers are stored by file extension, so a
 * contributed provider whose extension is "java" replaces the built-in one, and a later
 * contribution replaces an earlier one with the same extension. A CoreException from any
 * contribution is logged and rethrown unchecked, so the whole creation fails rather than skipping
 * that one provider.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguage;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The facility class that creates a {@link LanguageManager} instance in response to "com.dorlenex.mdw.core.language" extension
 * point, if available.
 */
public class LanguageManagerFactory {

    /**
     * These are the element and attribute names read from the extension markup.
     */
    private final static String PARSEABLE = "parseable"; //$NON-NLS-1$
    private final static String NAME = "name"; //$NON-NLS-1$
    private final static String IS_BINARY = "isBinary"; //$NON-NLS-1$
    private final static String KIND = "kind"; //$NON-NLS-1$
    private final static String CLASS = "class"; //$NON-NLS-1$
    private final static String FILE_EXTENSION = "fileExtension"; //$NON-NLS-1$
    private final static String BINARY_FILE_EXTENSION = "binaryFileExtension"; //$NON-NLS-1$

    public static LanguageManager create() {
        LanguageManager manager = new LanguageManager();

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = registry.getExtensionPoint("com.dorlenex.mdw.core.language");
        IExtension[] extensions = extensionPoint.getExtensions();

        for (IExtension extension : extensions) {
            IConfigurationElement[] elements = extension.getConfigurationElements();
            for (IConfigurationElement element : elements) {
                if (element.getName().equals(PARSEABLE)) {
                    try {
                        manager.addLanguageProvider(createProvider(element));
                    } catch (CoreException e) {
                        StatusUtils.log(e);
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return manager;
    }

    private static ParseableLanguageProvider createProvider(IConfigurationElement element) throws CoreException {
        String name = element.getAttribute(NAME);
        // Boolean.parseBoolean gives false for a missing attribute and for any value other than
        // "true", ignoring case.
        boolean isBinary = Boolean.parseBoolean(element.getAttribute(IS_BINARY));
        String fileExtension = element.getAttribute(FILE_EXTENSION);
        String kind = element.getAttribute(KIND);
        // This instantiates the class named in the "class" attribute. It must implement
        // ParseableLanguage, or the cast fails.
        ParseableLanguage language = (ParseableLanguage) element.createExecutableExtension(CLASS);

        ParseableLanguageProviderImpl provider = new ParseableLanguageProviderImpl(name, isBinary, fileExtension, kind, language);
        // An absent attribute leaves the binary extension null. The value is not used when the
        // provider is binary.
        provider.setBinaryFileExtension(element.getAttribute(BINARY_FILE_EXTENSION));
        
        return provider;
    }

    private LanguageManagerFactory() {
        // prevent instances
    }
}
