/*
 * A label provider that forwards text and images to a ModelLabelProvider, created lazily on the
 * first getText or getImage call and disposed with this provider. It also supplies the workbench
 * error-task icon, which subclasses use for elements that cannot be resolved.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class UnresolvedLabelProvider extends LabelProvider {

    private ModelLabelProvider delegate;


    @Override
    public void dispose() {
        // The delegate stays null if no label was ever requested, so there is nothing to dispose.
        if (delegate != null) {
            delegate.dispose();
        }
        super.dispose();
    }

    @Override
    public String getText(Object element) {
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

    Image getUnresolvedImage() {
        // The icon is a workbench shared image, so this provider does not dispose it.
        return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
    }
}
