/*
 * Specialises the viewer block to a multi-select, sorted table. Its rows are a live collection
 * that the subclass pulls from the descriptor through getInput. Add opens a selection dialog built
 * by the subclass, preloaded with a copy of that collection, and then edits the live collection in
 * place to match what was chosen. Remove deletes the selected rows from it. Both setInput and a
 * "metamodel" property change look up the descriptor's metamodel through the default validator and
 * hand it to the label provider before the viewer refreshes.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * Abstract block to add/remove content from a TableViewer, with buttons of the same width at the right of the viewer
 * The viewer is based on a collection that is provided by sub implementations 
 */
abstract class TableViewerEditBlock extends StructuredViewerEditBlock {
    /**
     * When the input is a descriptor, the rows are the subclass's collection for it; any other
     * input falls back to plain array or collection handling.
     */
    private class InputBasedContentProvider extends ArrayContentProvider {

        @SuppressWarnings("unchecked")
        @Override
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof DiagramTemplateDescriptor) {
                return getInput((DiagramTemplateDescriptor) inputElement).toArray();
            }
            return super.getElements(inputElement);
        }
    }

    public TableViewerEditBlock() {
        super();
    }

    @Override
    protected StructuredViewer createViewer(Composite parent) {
        StructuredViewer viewer = new TableViewer(parent, 
                SWT.FLAT | SWT.BORDER | SWT.MULTI | SWT.H_SCROLL| SWT.V_SCROLL);
        viewer.setContentProvider(new InputBasedContentProvider());
        viewer.setLabelProvider(new MetamodelStringLabelProvider());
        // The default comparator sorts rows by their label text.
        viewer.setComparator(new ViewerComparator());
        return viewer;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void handleAdd() {
        MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId());
        // If the metamodel does not validate, add does nothing, since the dialog is built from the
        // validated metamodel.
        if (!status.isOK()) {
            return;
        }
        
        Collection input = getInput(getDescriptor());
        // The dialog gets a copy, so nothing it does can touch the live collection.
        SelectionDialog dialog = createAddDialog(status.getMetamodel(), new ArrayList(input));
        if (dialog.open() == IDialogConstants.OK_ID) {
            List result = Arrays.asList(dialog.getResult());
            if (input.equals(result)) {
                return;
            }
            // Worked example: input [A, B, C] and result [B, D]. retainAll leaves [B], the loop
            // collects [D], and the collection ends as [B, D]. Kept elements keep their old order
            // and new ones are appended.
            input.retainAll(result); // remove element that are not part of the new selection
            Collection newElements = new ArrayList();
            for (Object object : result) {
                if (!input.contains(object)) {
                    newElements.add(object);
                }
            }
            input.addAll(newElements); // add newly selected elements
        }
    }

    protected abstract SelectionDialog createAddDialog(Metamodel metamodel, Collection currentInput);

    @Override
    protected final void handleRemove() {
        IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
        List<Object> elements = selection.toList();
        // An empty selection leaves the collection alone; otherwise every selected element is
        // removed from the live collection.
        if (!elements.isEmpty()) {
            getInput(getDescriptor()).removeAll(elements);
        }
    }

    protected abstract Collection getInput(DiagramTemplateDescriptor descriptor);
    
    @Override
    protected void refresh(PropertyChangeEvent event) {
        // Only a metamodel change rebinds the label provider, and this happens before
        // super.refresh, so the rows are relabelled against the new metamodel in the same pass.
        if ("metamodel".equals(event.getProperty())) {
            MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId());
            final InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
            MetamodelStringLabelProvider labelProvider = (MetamodelStringLabelProvider) getViewer().getLabelProvider();
            labelProvider.setMetamodel(metamodel);
        }
        super.refresh(event);
    }

    @Override
    public void setInput(DiagramTemplateDescriptor descriptor) {
        // The label provider is bound before super.setInput fills the viewer, so the first rows
        // are already labelled with this descriptor's metamodel. getViewer needs createControl to
        // have run.
        MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
        final InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
        MetamodelStringLabelProvider labelProvider = (MetamodelStringLabelProvider) getViewer().getLabelProvider();
        labelProvider.setMetamodel(metamodel);
        
        super.setInput(descriptor);
    }
}
