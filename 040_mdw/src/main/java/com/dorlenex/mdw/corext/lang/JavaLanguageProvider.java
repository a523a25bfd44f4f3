/*
 * Language provider that backs scripts written in Java with a JavaLanguage.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.core.lang.java.JavaLanguage;

/**
 * Provides the language of scripts written in Java and compiled to class files.
 */
public class JavaLanguageProvider implements InvocableLanguageProvider {

	@Override
	public InvocableLanguage createLanguage(MDWorkbench workbench) {
		// Each call builds a new instance, so no language is shared between calls.
		return new JavaLanguage();
	}

}
