/*
 * Lists the registered metamodel references in a one-row-selection table, preselects one, and
 * turns the chosen one into a launch argument. ViewerSelectionPage calls createViewer while
 * building the page and then calls handleSelectionChanged on every selection change, so the page
 * is complete only while a MetamodelReference is selected. The preselected ID comes from the
 * selection context's metamodel, or else from the ID stored in dialog settings under the page
 * name. createLaunchArgument writes the chosen ID back under that name, so the next page with the
 * same name opens with it selected.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.services.BasicLaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * Page displaying the list of available metamodels to users.
 */
public class MetamodelSelectionPage extends ViewerSelectionPage implements LaunchArgumentWizardPage {

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name. Used to keep a reference to the selection context in dialog settings
     */
    public MetamodelSelectionPage(String pageName) {
        super(pageName);
        setTitle(Messages.MetamodelSelectionPage_title);
        setDescription(Messages.MetamodelSelectionPage_description);
    }

    @Override
    protected StructuredViewer createViewer(Composite parent) {

        // SWT.SINGLE allows one selected row, so there is at most one metamodel to resolve.
        Table table = new Table(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE);
        table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        TableViewer viewer = new TableViewer(table);
        viewer.setLabelProvider(new ModelLabelProvider());
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.setComparator(new ModelViewerSorter());

        // The input must be set before the selection below, since a JFace viewer can only select
        // elements it already holds.
        viewer.setInput(ModelManager.INSTANCE.getMetamodelReferences());

        // Select default metamodel if any

        String metamodelID = null;
        // A metamodel carried by the selection context takes precedence over the one remembered
        // from an earlier launch.
        if (getSelectionContext() != null) {
            Metamodel metamodel = getSelectionContext().getMetamodel();
            if (metamodel != null) {
                metamodelID = metamodel.getUniqueID();
            }
        }

        // Reached only when the context gave no ID, either because there is no context or because
        // its metamodel is null.
        if ((metamodelID == null) && (getDialogSettings() != null)) {
            // no metamodel in context; get last metamodel used for this context in previous launch
            metamodelID = getDialogSettings().get(getName());
        }

        // An empty stored ID counts as no ID, so "" leaves the table with nothing selected.
        if ((metamodelID != null) && (metamodelID.length() != 0)) {
            MetamodelReference reference = ModelManager.INSTANCE.getMetamodelReference(metamodelID);
            viewer.setSelection(new StructuredSelection(reference));
        }

        return viewer;
    }

    @Override
    protected void handleSelectionChanged() {
        // The page stays incomplete until a row holding a MetamodelReference is selected.
        setPageComplete(getSelectedMetamodelReference() != null);
    }

    private MetamodelReference getSelectedMetamodelReference() {
        Object object = getSelectedObject();
        if (object instanceof MetamodelReference) {
            return (MetamodelReference) object;
        } else {
            return null;
        }
    }

    /**
     * Returns the selected metamodel.
     * 
     * @return the metamodel selected by user, <code>null</code> if none.
     */
    public Metamodel getSelectedMetamodel() {
        MetamodelReference reference = getSelectedMetamodelReference();
        if (reference != null) {
            try {
                // Resolving a reference may fail; the failure is logged and null is returned,
                // which makes createLaunchArgument return null too.
                return reference.getMetamodel();
            } catch (CoreException e) {
                ServicesPlugin.getDefault().getLog().log(e.getStatus());
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public LaunchArgument createLaunchArgument() {
        Metamodel metamodel = getSelectedMetamodel();
        if (metamodel == null) {
            return null;
        }
        // Only a resolved metamodel's ID is saved, so a failed resolution keeps the earlier
        // remembered choice.
        if (getDialogSettings() != null) {
            getDialogSettings().put(getName(), metamodel.getUniqueID());
        }
        return new BasicLaunchArgument(metamodel);
    }

}
