/*
 * Table edit block for a template's input type names: getInput lists the descriptor's type names,
 * and the add dialog offers types from the given metamodel, seeded with that current list.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import java.util.Collection;

import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * EditBlock for DiagramTemplate Input Types.
 * 
 */
public class InputsEditBlock extends TableViewerEditBlock {

   @Override
   protected Collection getInput (DiagramTemplateDescriptor descriptor) {
      return descriptor.getInputTypeNames();
   }

   @Override
   protected SelectionDialog createAddDialog (Metamodel metamodel, Collection input) {
      // The dialog is parented to the viewer's shell, so the viewer must exist first.
      TypeAddRemoveSelectionBlock block = new TypeAddRemoveSelectionBlock(input);
      AddRemoveSelectionDialog dialog = new AddRemoveSelectionDialog(getViewer().getControl().getShell(), block, metamodel);
      dialog.setTitle(Messages.InputsEditBlock_dialogTitle);
      return dialog;
   }

}
