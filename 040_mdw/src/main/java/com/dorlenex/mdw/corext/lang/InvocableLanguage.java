package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.CoreException;

/**
 * A language that turns sources of a project into invocables (rule sets, rules, text templates,
 * libraries and scripts).
 */
public interface InvocableLanguage {

	/**
	 * Returns the file extensions (without the dot) of the sources this language loads.
	 */
	String[] getBinaryExtensions();

	/**
	 * Returns true when the source with this name, though it has one of the extensions, is not to
	 * be loaded.
	 */
	boolean isIgnorable(String sourceName);

	/**
	 * Loads the source and hands each invocable it defines to the requestor.
	 */
	void loadInvocable(InvocableSource source, InvocableRequestor requestor) throws CoreException;

}
