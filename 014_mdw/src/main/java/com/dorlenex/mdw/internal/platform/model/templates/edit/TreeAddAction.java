/*
 * Opens the new table template wizard with a metamodel preselected from the tree selection. On OK
 * it adds the wizard's result to the manager and selects it in the tree.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.util.Iterator;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

class TreeAddAction extends TreeAction {

    public TreeAddAction(ISelectionProvider provider, TableTemplateEditManager manager, IShellProvider shell){
        super(provider, manager, shell);
        setText(Messages.TreeAddAction_text);
        setToolTipText(Messages.TreeAddAction_tooltip);
        setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_TOOL_NEW_WIZARD")); //$NON-NLS-1$
    }

    @Override
    protected void run(TableTemplateEditManager manager) {
        // A selected metamodel always wins, and the last one counts if there are several. A
        // descriptor's metamodel is used only while none has been found. Example: a descriptor of
        // metamodel A followed by metamodel B gives B, descriptors of A and C give A, and an empty
        // selection leaves null.
        String initialMetamodelId = null;
        Iterator<?> i = getStructuredSelection().iterator();
        while (i.hasNext()) {
            Object element = i.next();
            if (element instanceof Metamodel) {
                Metamodel metamodel = (Metamodel) element;
                initialMetamodelId = metamodel.getUniqueID();
            }
            else if (element instanceof TableTemplateDescriptor) {
                TableTemplateDescriptor descriptor = (TableTemplateDescriptor) element;
                if (initialMetamodelId == null) {
                    initialMetamodelId = descriptor.getMetamodelId();
                }
            }
        }

        NewTableTemplateDescriptorWizard wizard = new NewTableTemplateDescriptorWizard(manager);
        wizard.setInitialMetamodelId(initialMetamodelId);
        // Dialog settings come from the model plugin, so wizard pages can keep their values
        // between runs.
        wizard.setDialogSettings(ModelPlugin.getDefault().getDialogSettings());

        WizardDialog dialog = new WizardDialog(getShell(), wizard);
        // Cancelling adds nothing. On OK, adding fires a manager event that refreshes the tree
        // before the new descriptor is selected.
        if (dialog.open() == Window.OK) {
            wizard.performFinish();
            TableTemplateDescriptor descriptor = wizard.getResult();
            manager.addTemplateDescriptor(descriptor);
            getSelectionProvider().setSelection(new StructuredSelection(descriptor));
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        // Adding needs no selection, so the action stays enabled whatever is selected.
        setEnabled(true);
    }
}
