/*
 * Placeholder shown in place of DOORS content when no DOORS instance runs. Its label is the fixed
 * message from toString, and its icon is the workbench's shared warning image.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchAdapter;

/**
 * An object that can replace a DOORS content object when no DOORS application instance is running.
 */
public class UnavailableContentObject extends WorkbenchAdapter {

    @Override
    public String getLabel(Object object) {
        // Ignores the argument, so every element adapted by this instance gets the same message.
        return toString();
    }

    @Override
    public ImageDescriptor getImageDescriptor(Object object) {
        return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_WARN_TSK);
    }

    @Override
    public String toString() {
        return "A DOORS application instance must be running first in order to perform this operation. Please launch DOORS to complete the requested operation.";
    }
}
