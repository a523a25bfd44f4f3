package com.dorlenex.mdw.internal.platform.rdt.ui.views.properties;

import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Property sheet page that shows the EClass in place of any selected MetaObject, and scrolls back
 * to the top when the sheet has no selected row.
 */
public class MDWPropertySheetPage extends PropertySheetPage {

    @Override
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        // let the superclass handle an empty selection first:
        if (selection.isEmpty()) {
            super.selectionChanged(part, selection);
        }

        // replaces meta objects in the selection with their EClass:
        List selectedElements = new ArrayList();
        // A selection that is not structured ends up as an empty StructuredSelection.
        if (selection instanceof IStructuredSelection) {
            Iterator i = ((IStructuredSelection) selection).iterator();
            while (i.hasNext()) {
                Object element = i.next();
                if (element instanceof MetaObject) {
                    selectedElements.add(((MetaObject) element).getEClass());
                } else {
                    selectedElements.add(element);
                }
            }
        }

        // disable redraw until super.selectionChanged is done:
        getControl().setRedraw(false);

        // then scroll to first item:
        super.selectionChanged(part, new StructuredSelection(selectedElements));
        // Runs between the two setRedraw calls so the update and the scroll are painted once.
        revealFirstElement();
        getControl().setRedraw(true);
    }

    // when nothing is selected, scrolls to the first element:
    private void revealFirstElement() {
        // The cast relies on the superclass building its control as a Tree.
        Tree tree = (Tree) getControl();
        if (tree.getItemCount() == 0) {
            return;
        }
        if (tree.getSelectionCount() == 0) {
            tree.showItem(tree.getItem(0));
        }
    }
}
