/*
 * Gives labels for the service tree: a service shows its own name and image, and a category shows
 * its name with the workbench's shared folder image. Any other element gets no text and no image.
 */
package com.dorlenex.mdw.internal.platform.services.viewsupport;

import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.Service;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Labels of the services (their name and image) and of their categories (a folder).
 */
public class ServiceLabelProvider extends org.eclipse.jface.viewers.LabelProvider {

	@Override
	public Image getImage(Object element) {
		if (element instanceof Service) {
			return ((Service) element).getImage();
		} else if (element instanceof Category) {
			// Workbench shared images belong to the workbench, so this provider never disposes of
			// them.
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
		}
		return null;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof Service) {
			return ((Service) element).getName();
		} else if (element instanceof Category) {
			return ((Category) element).getName();
		}
		return null;
	}
}
