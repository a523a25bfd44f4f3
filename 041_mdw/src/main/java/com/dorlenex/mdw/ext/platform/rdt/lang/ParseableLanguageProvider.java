/*
 * Describes one pluggable language: its name, source and binary file extensions, the kind of
 * artefact its files hold, and its parser.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

/**
 * Language extension provider.
 */
public interface ParseableLanguageProvider
{
    String getName();

    boolean isBinary();

    String getFileExtension();

    String getBinaryFileExtension();

    boolean isTextTemplate();

    boolean isDocTemplate();

    boolean isRuleSet();

    boolean isProfile();

    boolean isScriptContainer();

    boolean isLibrary();

    ParseableLanguage getLanguage();
}
