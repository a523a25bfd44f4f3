/*
 * Exposes a custom-language source as a rule set: its element type is always RULE_SET, and its
 * rules are the methods recorded in the parsed unit info.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.RuleSet;

import java.util.Collection;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;

class LanguageRuleSetImpl extends LanguageProjectUnitImpl implements RuleSet {

	LanguageRuleSetImpl(MDWPackageFragment parent, IStorage source, ParseableLanguageProvider languageProvider) {
		super(parent, source, languageProvider);
	}

	@Override
	public final int getElementType() {
		return MDWElement.RULE_SET;
	}

	@Override
	public Collection getRules() throws CoreException {
		// Rules are read from the info built for this element, so the cast requires that info to
		// be a ProjectUnitInfo.
		return ((ProjectUnitInfo) getElementInfo()).getMethods();
	}

	@Override
	void toDebugString(StringBuffer buffer, int depth) throws CoreException {
		// Writes "Binary" or "Source", then a localized label and the element name, and then each
		// child on its own line, one level deeper.
		buffer.append((isBinary() ? "Binary" : "Source") + Messages.getString("LanguageRuleSetImpl.2")).append(getElementName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		toDebugStringChildren(buffer, depth + 1, getChildren());
	}

}
