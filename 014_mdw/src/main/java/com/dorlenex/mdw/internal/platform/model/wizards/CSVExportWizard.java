/*
 * Single-page wizard that exports the given table part to CSV. Finishing is handed to the page,
 * which returns false on failure and so keeps the wizard open.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;

import org.eclipse.jface.wizard.Wizard;

public class CSVExportWizard extends Wizard {

	private final TableTemplatePart part;
	private CSVExportPage page;

	/**
	 * Constructor.
	 * @param part table part whose rows are exported
	 */
	public CSVExportWizard(TableTemplatePart part) {
		this.part = part;
	}

	@Override
	public void addPages() {
		this.page = new CSVExportPage();
		addPage(this.page);
	}

	@Override
	public boolean performFinish() {
		return this.page.performFinish(this.part);
	}
}
