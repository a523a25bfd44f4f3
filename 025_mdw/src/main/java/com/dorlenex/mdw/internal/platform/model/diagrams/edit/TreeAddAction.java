/*
 * Opens the new-template wizard, preset with a page id and a metamodel id taken from the current
 * tree selection. On OK it adds the created descriptor to the manager and selects it. The action
 * stays enabled whatever the selection.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.wizards.NewDiagramTemplateDescriptorWizard;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;

import java.util.Iterator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class TreeAddAction extends TreeAction {
    public TreeAddAction(ISelectionProvider selectionProvider, DiagramTemplateEditManager manager, IShellProvider shellProvider) {
        super(selectionProvider, manager, shellProvider);
        setText(Messages.TreeAddAction_text);
        setToolTipText(Messages.TreeAddAction_tooltip);
        setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_NEW_WIZARD));
    }

    @Override
    protected void run(DiagramTemplateEditManager manager) {
        String initialMetamodelId = null;
        String initialPageId = null;
        
        // Each id is taken from the first element, in selection order, that supplies it; later
        // elements never overwrite it. Example: selection [edit provider with page p1, descriptor
        // with page p2 and metamodel m2] gives page p1 and metamodel m2. Other element types are
        // skipped. An id nobody supplies stays null and reaches the wizard as null.
        for (Iterator iter = getStructuredSelection().iterator(); iter.hasNext();) {
    		Object element = iter.next();
        	// An edit provider supplies only a page id.
        	if (element instanceof DiagramTemplateEditProvider) {
            	DiagramTemplateEditProvider editProvider = (DiagramTemplateEditProvider) element;
                if (initialPageId == null) {
                    initialPageId = editProvider.getPageId();
                }
            } else if (element instanceof DiagramTemplateContentProvider.MetamodelHolder) {
                DiagramTemplateContentProvider.MetamodelHolder metamodelHolder = (DiagramTemplateContentProvider.MetamodelHolder) element;
                if (initialPageId == null) {
                    initialPageId = metamodelHolder.getTemplateEditProvider().getPageId();
                }
                if (initialMetamodelId == null) {
                    initialMetamodelId = metamodelHolder.getMetamodel().getUniqueID();
                }
            } else if (element instanceof DiagramTemplateDescriptor) {
                DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) element;
                if (initialPageId == null) {
                    initialPageId = descriptor.getPageId();
                }
                if (initialMetamodelId == null) {
                    initialMetamodelId = descriptor.getMetamodelId();
                }
            }
        }
        NewDiagramTemplateDescriptorWizard wizard = new NewDiagramTemplateDescriptorWizard(manager);
        wizard.setInitialPageId(initialPageId);
        wizard.setInitialMetamodelId(initialMetamodelId);
        // The plugin's dialog settings let the wizard store and reuse values between runs.
        wizard.setDialogSettings(DiagramsPlugin.getDefault().getDialogSettings());
        {
            WizardDialog dialog = new WizardDialog(getShell(), wizard);
            if (dialog.open() == IDialogConstants.OK_ID) {
                wizard.performFinish();
                // The result is read only after performFinish on the OK path; on cancel nothing is
                // added.
                DiagramTemplateDescriptor descriptor = wizard.getResult(); 
                manager.addTemplateDescriptor(descriptor);
                // Selecting the new descriptor moves the tree to it and triggers every action's
                // selectionChanged.
                getSelectionProvider().setSelection(new StructuredSelection(descriptor));
            }
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        // Enabled for any selection, including an empty one; with nothing selected the wizard
        // simply starts without preset ids.
        setEnabled(true);
    }
}
