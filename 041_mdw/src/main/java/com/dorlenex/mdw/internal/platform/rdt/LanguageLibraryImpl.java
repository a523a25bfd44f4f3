/*
 * Library element whose content comes from a storage parsed by the given language provider. Its
 * macros are the methods held in its ProjectUnitInfo.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import java.util.Collection;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;

class LanguageLibraryImpl extends LanguageProjectUnitImpl implements Library {

	LanguageLibraryImpl(MDWPackageFragment parent, IStorage source, ParseableLanguageProvider languageProvider) {
		super(parent, source, languageProvider);
	}

	public Collection getMacros() throws CoreException {
		// The cast requires getElementInfo to return a ProjectUnitInfo.
		return ((ProjectUnitInfo) getElementInfo()).getMethods();
	}

	public int getElementType() {
		return MDWElement.LIBRARY;
	}

	@Override
	void toDebugString(StringBuffer buffer, int depth) throws CoreException {
		buffer.append((isBinary() ? "Binary" : "Source") + "Library ").append(getElementName());
		// Children are printed one level deeper than this library.
		toDebugStringChildren(buffer, depth + 1, getChildren());
	}
}
