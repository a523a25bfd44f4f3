/*
 * Base for the commands in the image editor's link. It keeps the viewer and label, and derives the
 * enabled state from computeEnabled, which by default is true only while the viewer has an image;
 * subclasses override it with their own rule.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;

import org.eclipse.jface.action.Action;

abstract class ImageAction extends Action {

    private final ImportedImageViewer viewer;

    ImageAction(ImportedImageViewer viewer, String text) {
        super(text);
        this.viewer = viewer;
        // Computes the enabled state at construction so it is correct before the link is first
        // built.
        update();
    }

    ImportedImageViewer getImageViewer() {
        return this.viewer;
    }

    /**
     * Called by the editor's updateLink before each rebuild of the link.
     */
    public void update() {
        setEnabled(computeEnabled());
    }

    boolean computeEnabled() {
        if (getImageViewer().getImage() != null) {
            return true;
        }
        return false;
    }

    @Override
    public abstract void run();
}
