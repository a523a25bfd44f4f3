/*
 * Base for label decorators that lay overlay icons from the plug-in bundle over base images.
 * Descriptors are built from bundle entries, and the composed images come from a resource manager
 * that is created on first use and disposed with the decorator. Images handed out must therefore
 * not be used after dispose.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Base of the label decorators that draw overlays on images. The decorated images are kept until
 * the decorator is disposed.
 */
public abstract class OverlayLabelDecorator extends LabelProvider implements ILabelDecorator {

    private ResourceManager resources;

    /**
     * Decorates an image according to problem ticks; by default the image is kept.
     */
    protected Image decorateImage(Image image, int ticks) {
        // Subclasses override this to add overlays; the default returns the input image unchanged.
        return image;
    }

    /**
     * Returns an overlay icon of the plug-in, by its file name.
     */
    protected ImageDescriptor getOverlay(String name) {
        return getImage("/icons/ovr16/" + name); //$NON-NLS-1$
    }

    /**
     * Returns an icon of the plug-in, by its path in the bundle.
     */
    protected ImageDescriptor getImage(String path) {
        URL url = DoorsUIActivator.getDefault() != null ? DoorsUIActivator.getDefault().getBundle().getEntry(path) : null;
        // A missing activator or bundle entry yields the missing-image descriptor rather than
        // null, so an overlay icon can always be built.
        return url != null ? ImageDescriptor.createFromURL(url) : ImageDescriptor.getMissingImageDescriptor();
    }

    /**
     * Returns the image of a decorated icon, created once.
     */
    protected Image getImage(DecorationOverlayIcon icon) {
        if (this.resources == null) {
            // Images are created through a local manager over the shared JFace resources, so equal
            // icons share one image and all are released together when the manager is disposed.
            this.resources = new LocalResourceManager(JFaceResources.getResources());
        }
        return this.resources.createImage(icon);
    }

    @Override
    public void dispose() {
        if (this.resources != null) {
            this.resources.dispose();
            // Reset to null so that a later getImage builds a new manager instead of using the
            // disposed one.
            this.resources = null;
        }
        super.dispose();
    }
}
