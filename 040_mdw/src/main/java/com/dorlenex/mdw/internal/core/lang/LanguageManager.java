/*
 * Loads the available language providers once, when the workbench builds it, and keeps them for
 * the workbench's lifetime. A failure in the factory aborts construction with a CoreException.
 */
package com.dorlenex.mdw.internal.core.lang;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class LanguageManager {

	private final MDWorkbenchImpl workbench;
	private final Collection<InvocableLanguageProvider> languageProviders;

	public LanguageManager(MDWorkbenchImpl workbench) throws CoreException {
		this.workbench = workbench;
		this.languageProviders = new ArrayList<InvocableLanguageProvider>();
		// The factory's result is copied into a list owned here, so getLanguageProviders returns a
		// read-only view of that copy.
		for (InvocableLanguageProvider provider : LanguageProviderFactory.create(this)) {
			this.languageProviders.add(provider);
		}
	}

	MDWorkbenchImpl getWorkbench() {
		return workbench;
	}

	public Collection<InvocableLanguageProvider> getLanguageProviders() {
		return Collections.unmodifiableCollection(this.languageProviders);
	}

}
