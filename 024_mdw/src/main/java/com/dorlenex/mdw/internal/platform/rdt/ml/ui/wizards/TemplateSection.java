package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.PackageElementWizardPage;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * A template section is associated to a <code>PackageElementWizardPage</code>.
 * There is no 1..1 relationship, but rather a n..1 relationship,
 * so a <code>PackageElementWizardPage</code> can aggregate several <code>TemplateSection</code>, each implementing a different template section.
 */
abstract class TemplateSection { 

	/**
	 * Platform line separator, so generated files use the line endings of the running system.
	 */
	public static final String CR = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Fixed at construction. A section can read the main page's package and element name, but it
	 * never changes which page it belongs to.
	 */
	private final PackageElementWizardPage page;

	/**
	 * Constructor with the associated MainPage.
	 */
	public TemplateSection(PackageElementWizardPage page) {
		this.page = page;
	}
	
	/**
	 * Return the main page in which this template section is (indirectly) included
	 */
	public final PackageElementWizardPage getMainPage() {
		return page;
	}

	/**
	 * Return the translated name of this template section
	 */
	public abstract String getName(); 

	/**
	 * Return the translated description of this template section
	 */
	public abstract String getDescription(); 

	/**
	 * Create the contents of the generated template
	 * @param buffer the buffer to write into
	 */
	public abstract void createFileContents(StringBuffer buffer) throws CoreException;
		
	/**
	 * Return true if this section requires an additional page
	 */
	public boolean needsAdditionalPage() {
		// Defaults to true. While such a section is selected, the main page stays incomplete and
		// Next is enabled. Sections without a follow-up page must override this and return false.
		return true;
	}
	
	/**
	 * Create the page, and associate it to the wizard.
	 * Only called for sections that return true on {@link #needsAdditionalPage()}
	 * @param wizardPage the wizard page hosting this section
	 * @param parent a composite to fill 
	 */
	public abstract void createPage(WizardPage wizardPage, Composite parent);

}
