/*
 * Exposes a custom-language source as a text template: its element type is always TEXT_TEMPLATE,
 * its macros are taken from the parsed unit info, and the doc-template flag is delegated to the
 * language provider.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import java.util.Collection;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;

class LanguageTextTemplateImpl extends LanguageProjectUnitImpl implements TextTemplate {

	LanguageTextTemplateImpl(MDWPackageFragment parent, IStorage source, ParseableLanguageProvider languageProvider) {
		super(parent, source, languageProvider);
	}

	@Override
	public final int getElementType() {
		return MDWElement.TEXT_TEMPLATE;
	}

	@Override
	public boolean isDocTemplate() {
		// Whether this is a doc template is decided per language, not per file.
		return getLanguageProvider().isDocTemplate();
	}

	@Override
	public Collection getMacros() throws CoreException {
		// Macros are the methods recorded in the ProjectUnitInfo built for this element.
		return ((ProjectUnitInfo) getElementInfo()).getMethods();
	}

	@Override
	void toDebugString(StringBuffer buffer, int depth) throws CoreException {
		// Produces "SourceTextTemplate name" or "BinaryTextTemplate name", followed by each child
		// on its own line, one level deeper.
		buffer.append((isBinary() ? "Binary" : "Source") + "TextTemplate ").append(getElementName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toDebugStringChildren(buffer, depth + 1, getChildren());
	}

}
