package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.MDWorkbench;

/**
 * Provides a language to a workbench. Providers are contributed through the extension point
 * "com.dorlenex.mdw.core.language" or, outside Eclipse, loaded by class name; they need a public
 * constructor without arguments.
 */
public interface InvocableLanguageProvider {

	/**
	 * Creates the language used to load the sources of projects in the given workbench.
	 */
	InvocableLanguage createLanguage(MDWorkbench workbench);

}
