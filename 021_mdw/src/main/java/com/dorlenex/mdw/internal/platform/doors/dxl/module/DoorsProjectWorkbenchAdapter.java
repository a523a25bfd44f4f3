/*
 * Treats DOORS projects like folders, with the same children and container behavior, but with a
 * project icon.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.module;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Relevant definitions of how to deal with DOORS projects.
 */
class DoorsProjectWorkbenchAdapter extends DoorsFolderWorkbenchAdapter {
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		// The icon is looked up in the workbench's shared images by this literal key.
		return sharedImages.getImageDescriptor("IMG_OBJ_PROJECT");
	}
}
