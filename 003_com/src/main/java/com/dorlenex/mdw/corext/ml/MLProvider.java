/*
 * Language provider that hands out the ML invocable language.
 */
package com.dorlenex.mdw.corext.ml;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.internal.corext.ml.MLInvocableLanguage;

/**
 * The evaluation language of MQL and TGL sources.
 */
public class MLProvider implements InvocableLanguageProvider {

    @Override
    public InvocableLanguage createLanguage(MDWorkbench workbench) {
        // The workbench is not consulted; every call returns a new instance.
        return new MLInvocableLanguage();
    }
}
