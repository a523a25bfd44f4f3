/*
 * First page of the new ruleset wizard. It names the file with the mqr extension, checks names
 * with the ruleset rules, and offers one template section that calls a text template, with a
 * skeleton ruleset as the fallback.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * First wizard page of a new ruleset file.
 */
public class RuleSetWizardPage extends MLElementWizardPage { 

	/**
	 * Constructor, referencing some resources.
	 */
	public RuleSetWizardPage() {
		super("RulesetPage", Messages.RuleSetWizardPage_title);
		setDescription(Messages.RuleSetWizardPage_description);
	}
	
	
	/* --------------------------------------------------------------------- */

	public String createElementFilename() {
		// For example, the name Orders gives Orders.mqr.
		return getElementName() + '.' + "mqr";
	}

    // --------------------------------------------------------------------
	
	protected void createDefaultFileContents(StringBuffer buffer) throws CoreException { 
		// Used when there is no selection or several items are selected. For package a.b and name
		// R it writes a package line and a ruleset R() holding one empty rule myRule, ending each
		// line with CR.
		buffer.append("package ").append(getPackageFragment().getElementName()).append(";").append(CR).append(CR);
		buffer.append("public ruleset ").append(getElementName()).append("() {").append(CR).append(CR);
		buffer.append("\tpublic rule myRule() {").append(CR);
		buffer.append("\t}").append(CR).append(CR);
		buffer.append("}").append(CR);
	}
	
	// --------------------------------------------------------------------
	
	protected IStatus validateElementName(String name) {
		return RDTValidator.DEFAULT.validateRuleSetName(name);
	}

	@Override
	protected TemplateSection[] createTemplateSections() {
		return new TemplateSection[] {
			new TextTemplateCallSection(this)
		};
	}
		
}
