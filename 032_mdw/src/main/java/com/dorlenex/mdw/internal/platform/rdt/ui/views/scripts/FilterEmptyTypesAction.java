/*
 * Checkbox action that toggles hiding of empty types in a TypesViewer. Each run passes the checked
 * state straight to the viewer, which does the actual filtering.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;

class FilterEmptyTypesAction extends Action {
    private final TypesViewer view;

    /**
     * Creates the filter action, initially unchecked
     */
    FilterEmptyTypesAction(TypesViewer view) {
        super(Messages.FilterEmptyTypesAction_text, AS_CHECK_BOX);
        this.view = view;
        
        setChecked(false);

        setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/hide_empty_types.gif"));
        setToolTipText(getText());
    }

    public void run() {
        // For a checkbox action the checked state has already flipped when run is called, so
        // isChecked is the new value.
        view.setFilterEmptyTypes(isChecked());
    }
}
