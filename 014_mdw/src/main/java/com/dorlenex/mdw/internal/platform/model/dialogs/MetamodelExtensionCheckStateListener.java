package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.model.InternalMetamodel;

import java.util.Collection;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckable;

/**
 * Keeps extension check states consistent: required extensions stay checked, checking one checks
 * what it requires, and unchecking one unchecks what requires it.
 */
public class MetamodelExtensionCheckStateListener implements ICheckStateListener {
	private final Collection<MetamodelExtension> requiredExtensions;
    private boolean inChange;
    
    public MetamodelExtensionCheckStateListener(Collection<MetamodelExtension> requiredExtensions) {
		this.requiredExtensions = requiredExtensions;
	}

    /**
     * Not a listener callback. Callers invoke it directly to force every required extension into
     * the checked state.
     */
    public void checkStateChanged(ICheckable checkable) {
        // ensures all required extensions are checked
        for (MetamodelExtension metamodelExtension : requiredExtensions) {
            checkable.setChecked(metamodelExtension, true);
        }
    }

    @Override
    public void checkStateChanged(CheckStateChangedEvent event) {
        // Events raised while a change is already being handled are ignored, so the cascade runs
        // once per outer event.
        if (inChange) {
            return;
        }
        inChange = true;
        doCheckStateChanged(event);
        inChange = false;
    }

    private void doCheckStateChanged(CheckStateChangedEvent event) {
        // Assumes every element of the checkable viewer is a MetamodelExtension; any other element
        // fails the cast.
        MetamodelExtension extension = (MetamodelExtension) event.getElement();
        if (requiredExtensions.contains(extension)) {
            // this extension is required by the metamodel : it cannot be unselected
            event.getCheckable().setChecked(extension, true);

        } else if (event.getChecked()) {
            // a metamodel extension has been selected :
            // check its required metamodel extensions too
            checkRequiredExtensions(extension, event.getCheckable());

        } else {
            // a metamodel extension has been unselected :
            // uncheck all other extensions that require this metamodel extension
            Collection<MetamodelExtension> extensions = ((InternalMetamodel) extension.getBaseMetamodel()).getApplicableMetamodelExtensions();
            uncheckDependentExtensions(extension, extensions, event.getCheckable());
        }
    }

    private void checkRequiredExtensions(MetamodelExtension extension, ICheckable checkable) {
        // iterate to check all 'extension's required (i.e. those it extends)
        for (MetamodelExtension required : extension.getRequiredMetamodelExtensions()) {
            checkable.setChecked(required, true);
            // Walks requirements transitively. The recursion keeps no visited set, so the
            // requirement graph must not contain a cycle.
            checkRequiredExtensions(required, checkable);
        }
    }

    private void uncheckDependentExtensions(MetamodelExtension required, Collection<MetamodelExtension> extensions, ICheckable checkable) {
        // each metamodel extension that extends the one to unselect is unselected too
        for (MetamodelExtension extension : extensions) {
        	if (!extension.equals(required)) {
        		if (extension.getRequiredMetamodelExtensions().contains(required)) {
        			checkable.setChecked(extension, false);
        			// Dependents of a dependent are unchecked as well. The extension being
        			// unchecked is skipped, so it is not compared against itself.
        			uncheckDependentExtensions(extension, extensions, checkable);
        		}
        	}
        }
    }
}
