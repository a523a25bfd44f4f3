/*
 * Workbench action that opens the selected model element. isEnabledFor accepts a set of element
 * kinds, and open dispatches on those kinds to the matching OpenModelActionUtil.open overload.
 * Feature holders and adaptable instances are first unwrapped through AdapterUtils or
 * EObjectUtils. A CoreException from opening is logged and reported in a dialog instead of being
 * thrown.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IWorkbenchSite;

public class OpenAction extends AbstractOpenAction {

    /**
     * Create the open action using a selection provider
     * 
     * @param provider The selection provider
     */
    public OpenAction(ISelectionProvider provider) {
        super(provider, Messages.OpenAction_label);

        // Called once the superclass holds the provider and label, so the action's state is set
        // right after construction.
        update();
    }

    /**
     * Create the open action using an Workbench part site
     * 
     * @param site The Workbench part site
     */
    public OpenAction(IWorkbenchSite site) {
        // Uses the site's selection provider as the source of elements to open.
        this(site.getSelectionProvider());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isEnabledFor(Object element) {
        // A MetamodelReference is enabled only when canOpen returns true; every other kind is
        // enabled by its type or by adaptability alone.
        if (element instanceof BaseModelReference
                || (element instanceof MetamodelReference && ((MetamodelReference) element)
                        .canOpen()) || element instanceof Metamodel || element instanceof MetaObject
                || element instanceof GroupedMetaObject || element instanceof EStructuralFeature
                || AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)
                || AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)
                || EObjectUtils.isInstanceAdaptable(element)) {
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void open(Object element) {
        try {
            // The order of these branches decides which overload wins for an element that passes
            // more than one test. For example, an EStructuralFeature that also adapts to
            // EMFFeatureHolder takes the EStructuralFeature branch.
            if (element instanceof ModelReference) {
                OpenModelActionUtil.open((ModelReference) element);
            } else if (element instanceof ResourceSetReference) {
                OpenModelActionUtil.open((ResourceSetReference) element);
            } else if (element instanceof MetamodelReference) {
                OpenModelActionUtil.open((MetamodelReference) element);
            } else if (element instanceof Metamodel) {
                OpenModelActionUtil.open((Metamodel) element);
            } else if (element instanceof MetaObject) {
                OpenModelActionUtil.open((MetaObject) element);
            } else if (element instanceof GroupedMetaObject) {
                OpenModelActionUtil.open(((GroupedMetaObject) element).getMetaObject());
            } else if (element instanceof EStructuralFeature) {
                OpenModelActionUtil.open((EStructuralFeature) element);
            } else if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)) {
                // Opens the holder's feature, not the holder itself; the next branch does the same
                // for EStructuralFeatureHolder.
                EMFFeatureHolder holder = (EMFFeatureHolder) AdapterUtils.getAdapter(element,
                        EMFFeatureHolder.class);
                OpenModelActionUtil.open(holder.getFeature());
            } else if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
                EStructuralFeatureHolder holder = (EStructuralFeatureHolder) AdapterUtils
                        .getAdapter(element, EStructuralFeatureHolder.class);
                OpenModelActionUtil.open(holder.getFeature());
            } else if (EObjectUtils.isInstanceAdaptable(element)) {
                OpenModelActionUtil.open(EObjectUtils.getAdapterInstance(element));
            }
        } catch (CoreException e) {
            // The failure is logged to the model plugin's log and shown in an error dialog on the
            // active shell, titled with the action's text; it is not rethrown.
            ModelPlugin.getDefault().getLog().log(e.getStatus());
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), getText(), e.getMessage(),
                    e.getStatus());
        }
    }
}
