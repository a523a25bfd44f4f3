/*
 * Table edit block whose rows are the descriptor's content type names, and whose add dialog lets
 * the user pick types into the collection it is given.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import java.util.Collection;

import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * Specialized table edit to set the content types.
 */
public class ContentsEditBlock extends TableViewerEditBlock {

	@Override
	protected Collection getInput(DiagramTemplateDescriptor descriptor) {
		return descriptor.getContentTypeNames();
	}

	@Override
	protected SelectionDialog createAddDialog(Metamodel metamodel, Collection input) {
		// The block gets the given collection as its target, so picks made in the dialog land in
		// it. The dialog's first setMetamodel call starts from a null metamodel and therefore
		// leaves existing entries in place.
		TypeAddRemoveSelectionBlock selectionBlock = new TypeAddRemoveSelectionBlock(input);
		AddRemoveSelectionDialog dialog = new AddRemoveSelectionDialog(getViewer().getControl().getShell(), selectionBlock, metamodel);
		dialog.setTitle(Messages.ContentsEditBlock_dialogTitle);
		return dialog;
	}
}
