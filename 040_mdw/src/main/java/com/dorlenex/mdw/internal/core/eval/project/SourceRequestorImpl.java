/*
 * Receives sources found by a SourceLoader and hands each new one to the project builder.
 * Languages are matched by file extension through a map built on first use from every language
 * provider. isInvocableSource filters names against that map, and acceptInvocableSource skips
 * paths it has already seen before building.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class SourceRequestorImpl implements SourceRequestor {

    private final MDWorkbenchImpl workbench;
    private final ProjectBuilder projectBuilder;
    private Map<String, InvocableLanguage> binaryExtensions;
    /**
     * Holds the full paths already accepted, so two sources with the same short name but different
     * paths are both built.
     */
    private final Set<String> knownSourceNames;

    public SourceRequestorImpl(MDWorkbenchImpl workbench, ProjectBuilder projectBuilder) {
        this.workbench = workbench;
        this.projectBuilder = projectBuilder;
        this.knownSourceNames = new HashSet<String>();
    }
    
    private Map<String, InvocableLanguage> getBinaryExtensions() {
        // The map is built once per requestor; if two languages claim the same extension, the one
        // iterated later wins because put overwrites the earlier entry.
        if (binaryExtensions == null) {
            binaryExtensions = new HashMap<String, InvocableLanguage>();
            for (InvocableLanguageProvider provider : workbench.getLanguageManager().getLanguageProviders()) {
                InvocableLanguage language = provider.createLanguage(workbench);
                String[] extensions = language.getBinaryExtensions();
                if (extensions != null) {
                    for (String extension : extensions) {
                        binaryExtensions.put(extension, language);
                    }
                }
            }
        }
        return binaryExtensions;
    }

    public boolean isInvocableSource(String invocableName) {
        String extension = LanguageUtils.getFileExtension(invocableName);
        if (extension != null) {
            InvocableLanguage language = getBinaryExtensions().get(extension);
            if (language != null) {
                // A mapped extension is still refused if its language marks this name ignorable; a
                // name with no extension or an unmapped one returns false.
                return !language.isIgnorable(invocableName);
            }
        }
        return false;
    }

    public void acceptInvocableSource(SourceLoader loader, String invocableName, String invocablePath) throws CoreException {
        if (!knownSourceNames.add(invocablePath)) {
            return;
        }
        
        // The extension comes from the path, not the short name; an unmapped extension yields a
        // null language, which is passed on as is.
        InvocableLanguage language = getBinaryExtensions().get(LanguageUtils.getFileExtension(invocablePath));
        projectBuilder.buildInvocable(new InvocableSourceImpl(invocableName, invocablePath, loader), language);
    }
}
