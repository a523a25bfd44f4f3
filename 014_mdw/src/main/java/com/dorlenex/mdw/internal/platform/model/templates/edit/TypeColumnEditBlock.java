/*
 * Edits the list of per-type column entries of a TableTemplateDescriptor in a sorted, multi-select
 * table. setInput resolves the descriptor's metamodel, gives it to the TypeColumnLabelProvider,
 * binds the viewer to the descriptor's type-column list and selects the first row. Add offers only
 * metamodel types that have no entry yet and appends a new TypeColumnTemplateDescriptor; Remove
 * deletes the selected entries from the same list. A "metamodel" property change re-resolves the
 * metamodel before the superclass refresh runs, so labels use the new one.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class TypeColumnEditBlock extends StructuredViewerEditBlock {

    @Override
    protected StructuredViewer createViewer(Composite parent) {
        TableViewer tableViewer = new TableViewer(parent, SWT.FLAT | SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
        tableViewer.setContentProvider(new ArrayContentProvider());
        tableViewer.setLabelProvider(new TypeColumnLabelProvider());
        // The default ViewerComparator sorts rows by their label-provider text, which is the
        // translated type name when it resolves.
        tableViewer.setComparator(new ViewerComparator());
        return tableViewer;
    }

    @Override
    protected void handleAdd() {
        Collection<MetaObject> metaObjects = getUnusedMetaObjects();
        // An empty collection opens no dialog; this happens when the metamodel is invalid or every
        // type already has an entry.
        if (metaObjects.isEmpty()) {
            return;
        }

        EditingDomaingUIAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
        MetaObject selectedType = adapter.openTypeSelectionDialog(getViewer().getControl().getShell(), metaObjects, null);
        // A null result means the user cancelled, and nothing is added.
        if (selectedType != null) {
            TypeColumnTemplateDescriptor typeDescriptor = new TypeColumnTemplateDescriptor(getDescriptor(), selectedType.getName());
            // The entry is appended to the same list the viewer uses as input. It is then selected
            // and revealed because of the true flag.
            getDescriptor().getTypeColumnDescriptors().add(typeDescriptor);
            getViewer().setSelection(new StructuredSelection(typeDescriptor), true);
        }
    }

    private Collection<MetaObject> getUnusedMetaObjects() {
        // An invalid metamodel yields an empty collection, so handleAdd does nothing.
        MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId());
        if (!status.isOK()) {
            return Collections.emptyList();
        }

        // Collects the names already in use. For example, with entries for A and B and a metamodel
        // holding A, B and C, only C is offered.
        Set<String> currentNames = new HashSet<String>();
        for (TypeColumnTemplateDescriptor descriptor : getDescriptor().getTypeColumnDescriptors()) {
            currentNames.add(descriptor.getTypeName());
        }

        Collection<MetaObject> metaObjects = new ArrayList<MetaObject>();

        InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
        for (MetaObject metaObject : metamodel.getMetaObjects()) {
            if (!currentNames.contains(metaObject.getName())) {
                metaObjects.add(metaObject);
            }
        }
        return metaObjects;
    }

    @Override
    protected final void handleRemove() {
        // The selected elements are TypeColumnTemplateDescriptors, because the viewer's input is
        // the descriptor's type-column list.
        List<?> elementsToRemove = ((IStructuredSelection) getViewer().getSelection()).toList();
        if (!elementsToRemove.isEmpty()) {
            getDescriptor().getTypeColumnDescriptors().removeAll(elementsToRemove);
        }
    }

    @Override
    protected void refresh(PropertyChangeEvent event) {
        // Only a "metamodel" change re-resolves the metamodel; any other event goes straight to
        // the superclass refresh.
        if ("metamodel".equals(event.getProperty())) { //$NON-NLS-1$
            InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId()).getMetamodel();
            ((TypeColumnLabelProvider) getViewer().getLabelProvider()).setMetamodel(metamodel);
        }
        super.refresh(event); // call after metamodel setup
    }

    @Override
    public void setInput(TableTemplateDescriptor descriptor) {
        // The label provider gets the metamodel before the viewer input is set, so the first
        // labels and the sort order can use it.
        InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId()).getMetamodel();
        ((TypeColumnLabelProvider) getViewer().getLabelProvider()).setMetamodel(metamodel);

        getViewer().setInput(descriptor.getTypeColumnDescriptors());
        super.setInput(descriptor); // call after metamodel setup

        // select the first element of the list if nothing is selected
        TableViewer tableViewer = (TableViewer) getViewer();
        // When rows exist and none is selected, the data of the first table item is selected;
        // after sorting, that is the alphabetically first label.
        if (tableViewer.getSelection().isEmpty() && tableViewer.getTable().getItemCount() != 0) {
            tableViewer.setSelection(new StructuredSelection(tableViewer.getTable().getItem(0).getData()));
        }
    }

}
