/*
 * One radio-button action per layout orientation of the scripts view. The constructor picks label
 * and icon from the orientation constant it was given. run() applies that orientation to the view
 * only while the action is checked, and getOrientation exposes the constant the action was built
 * for.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;

class ToggleOrientationAction extends Action {

    private final InternalScriptsView view;
    private final int orientation;

    ToggleOrientationAction(InternalScriptsView view, int orientation) {
        // Starts with an empty label; an orientation matching none of the four constants keeps
        // that empty text and gets no icon.
        super("", AS_RADIO_BUTTON); //$NON-NLS-1$
        this.view = view;
        this.orientation = orientation;

        if (orientation == InternalScriptsView.VIEW_ORIENTATION_VERTICAL) {
            setText(Messages.ToggleOrientationAction_orientationVertical);
            setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/sh_vertical.gif")); //$NON-NLS-1$
        }
        else if (orientation == InternalScriptsView.VIEW_ORIENTATION_HORIZONTAL) {
            setText(Messages.ToggleOrientationAction_orientationHorizontal);
            setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/sh_horizontal.gif")); //$NON-NLS-1$
        }
        else if (orientation == InternalScriptsView.VIEW_ORIENTATION_AUTOMATIC) {
            setText(Messages.ToggleOrientationAction_orientationAutomatic);
            setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/sh_automatic.gif")); //$NON-NLS-1$
        }
        else if (orientation == InternalScriptsView.VIEW_ORIENTATION_SINGLE) {
            setText(Messages.ToggleOrientationAction_orientationTypesOnly);
            setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/sh_single.gif")); //$NON-NLS-1$
        }
    }

    int getOrientation() {
        return orientation;
    }

    @Override
    public void run() {
        // A radio action can be run while it is being unchecked; this guard applies the
        // orientation only from the action that ends up checked.
        if (isChecked()) {
            view.setLayoutOrientation(orientation);
        }
    }
}
