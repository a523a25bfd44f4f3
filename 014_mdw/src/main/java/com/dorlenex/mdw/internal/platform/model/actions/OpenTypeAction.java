/*
 * Action that opens the meta type of a selected model instance instead of the instance itself. It
 * is enabled for any element that adapts to an instance. open gets the adapted EObject, looks up
 * its MetaObject through EObjectUtils and opens that. A CoreException is logged and shown in an
 * error dialog, as OpenAction does.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IWorkbenchSite;

public class OpenTypeAction extends AbstractOpenAction {

    /**
     * Create the open action using a selection provider
     * 
     * @param provider The selection provider
     */
    public OpenTypeAction(ISelectionProvider provider) {
        super(provider, Messages.OpenTypeAction_label);

        update();
    }

    /**
     * Create the open action using an Workbench part site
     * 
     * @param site The Workbench part site
     */
    public OpenTypeAction(IWorkbenchSite site) {
        this(site.getSelectionProvider());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isEnabledFor(Object element) {
        return EObjectUtils.isInstanceAdaptable(element);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void open(Object element) {
        EObject object = EObjectUtils.getAdapterInstance(element);

        // If the element yields no instance, the action does nothing and shows no error.
        if (object != null) {
            try {
                OpenModelActionUtil.open((EObjectUtils.getMetaObject(object)));
            } catch (CoreException e) {
                ModelPlugin.getDefault().getLog().log(e.getStatus());
                ErrorDialog.openError(WorkbenchUtils.getActiveShell(), getText(), e.getMessage(),
                        e.getStatus());
            }
        }
    }
}
