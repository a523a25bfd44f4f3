/*
 * Holds the immutable settings of a language provider, either the built-in Java one or one read
 * from an extension. Its kind string is compared against six fixed kind names, so a kind that
 * matches none of them makes every is* query return false. Each query calls equals on kind, so
 * kind must not be null.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguage;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;

class ParseableLanguageProviderImpl implements ParseableLanguageProvider {

    private static final String KIND_TEXT_TEMPLATE = "textTemplate"; //$NON-NLS-1$
    private static final String KIND_DOC_TEMPLATE = "docTemplate"; //$NON-NLS-1$
    private static final String KIND_RULE_SET = "ruleSet"; //$NON-NLS-1$
    private static final String KIND_PROFILE = "profile"; //$NON-NLS-1$
    /**
     * This kind is package-visible so that LanguageManager can create the built-in Java provider
     * as a script container.
     */
    static final String KIND_SCRIPT_CONTAINER = "scriptContainer"; //$NON-NLS-1$
    private static final String KIND_LIBRARY = "library"; //$NON-NLS-1$

    private final String name;
    private final boolean isBinary;
    private final String fileExtension;
    /**
     * This is the only mutable field. The factory sets it after construction from an optional
     * attribute.
     */
    private String binaryFileExtension;
    private final String kind;
    private final ParseableLanguage language;

    ParseableLanguageProviderImpl(String name, boolean isBinary, String fileExtension, String kind, ParseableLanguage language) {
        this.name = name;
        this.isBinary = isBinary;
        this.fileExtension = fileExtension;
        this.kind = kind;
        this.language = language;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isBinary() {
        return this.isBinary;
    }

    @Override
    public String getFileExtension() {
        return this.fileExtension;
    }

    /**
     * A binary provider's own file extension is already the binary one, so the stored binary
     * extension is ignored. Example: with isBinary true and extension "x", this returns "x" even
     * if a binary extension was set.
     */
    @Override
    public String getBinaryFileExtension() {
        if (this.isBinary) {
            return getFileExtension();
        }
        else {
            return this.binaryFileExtension;
        }
    }

    void setBinaryFileExtension(String binaryFileExtension) {
        this.binaryFileExtension = binaryFileExtension;
    }

    @Override
    public boolean isTextTemplate() {
        return this.kind.equals(KIND_TEXT_TEMPLATE);
    }

    @Override
    public boolean isDocTemplate() {
        return this.kind.equals(KIND_DOC_TEMPLATE);
    }

    @Override
    public boolean isRuleSet() {
        return this.kind.equals(KIND_RULE_SET);
    }

    @Override
    public boolean isProfile() {
        return this.kind.equals(KIND_PROFILE);
    }

    @Override
    public boolean isScriptContainer() {
        return this.kind.equals(KIND_SCRIPT_CONTAINER);
    }

    @Override
    public boolean isLibrary() {
        return this.kind.equals(KIND_LIBRARY);
    }

    @Override
    public ParseableLanguage getLanguage() {
        return this.language;
    }

    /**
     * The provider name doubles as its display text.
     */
    @Override
    public String toString() {
        return getName();
    }
}
