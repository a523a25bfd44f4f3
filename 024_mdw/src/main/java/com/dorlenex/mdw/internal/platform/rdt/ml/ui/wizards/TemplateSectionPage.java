package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

class TemplateSectionPage extends WizardPage {
	
	private final TemplateSection section;
		
	TemplateSectionPage(TemplateSection section) {
		// Every section page uses the same page name "SectionPage".
		super("SectionPage");
		setTitle(section.getName());
		this.section = section;
	}
	
	public TemplateSection getSection() {
		return section;
	}

	@Override
	public void createControl(Composite parent) {
		
		// create main composite
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, true, false);
		setControl(composite);
		
		// create section page content
		if (section != null) {
			// The Wizard cast holds because getSectionPage always attaches a TemplateSectionWizard
			// before the page is shown.
			section.createPage(this, composite);
			((Wizard) getWizard()).setWindowTitle(section.getName()); // set the window title and not on the page, for it to appear on top of the dialog
		}
	}

}
