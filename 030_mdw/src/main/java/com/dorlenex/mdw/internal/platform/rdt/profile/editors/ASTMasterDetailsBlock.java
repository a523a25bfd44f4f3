/*
 * Master-details layout of the profile editor. The master side is a titled types section driven by
 * TypesFormPart, and the details side shows an ElementDetailsPart whenever the selected object is
 * an ASTProfileType. The details part is handed to the editor, where actions such as AddAction
 * look up its current page.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.widgets.Section;

class ASTMasterDetailsBlock extends MasterDetailsBlock {
	private final InternalProfileEditor editor;
	private TypesFormPart typesPart;

	ASTMasterDetailsBlock(InternalProfileEditor editor) {
		this.editor = editor;
	}

	@Override
	protected void createMasterPart(IManagedForm managedForm, Composite parent) {
		Section typesSection = FormUtil.createSection(managedForm.getToolkit(), parent, Messages.ASTMasterDetailsBlock_sectionTypes, Section.TITLE_BAR);
		parent.setLayoutData(new GridData(4, 4, true, true));
		this.typesPart = new TypesFormPart(this.editor, typesSection);
		// Adding the part first initializes it with this form before its controls are built.
		managedForm.addPart(this.typesPart);
		this.typesPart.createPartControl();
	}

	@Override
	protected void registerPages(DetailsPart detailsPart) {
		detailsPart.registerPage(ASTProfileType.class, new ElementDetailsPart(this.editor));
		this.editor.setDetailsPart(detailsPart);
	}

	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
		// nothing to do
	}

	TypesFormPart getTypesPart() {
		return this.typesPart;
	}
}
