/*
 * Labels elements by delegating text and images to a ModelLabelProvider, and exposes the
 * workbench's shared error image through getUnresolvedImage.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * A label provider displaying info normally provided by a ModelLabelProvider.
 */
class UnresolvedLabelProvider extends LabelProvider {

    private ModelLabelProvider delegate;

    @Override
    public void dispose() {
        if (delegate != null) {
            delegate.dispose();
        }
        super.dispose();
    }

    @Override
    public String getText(Object element) {
        // The delegate is created on first use, so dispose releases it only when some label was
        // requested.
        if (delegate == null) {
            delegate = new ModelLabelProvider();
        }
        return delegate.getText(element);
    }

    @Override
    public Image getImage(Object element) {
        if (delegate == null) {
            delegate = new ModelLabelProvider();
        }
        return delegate.getImage(element);
    }

    /*
     * Returns the shared workbench error image.
     */
    Image getUnresolvedImage() {
        // Shared workbench images belong to the workbench and must not be disposed by callers.
        return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
    }
}
