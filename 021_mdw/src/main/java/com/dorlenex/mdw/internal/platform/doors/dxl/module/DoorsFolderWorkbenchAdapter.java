/*
 * Presents DOORS folders in workbench viewers with the shared folder icon, always as containers.
 * Children come either straight from the folder or, for deferred trees, from a background fetch
 * that hands them to the collector.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.module;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Relevant definitions of how to deal with (currently) all items possibly inside a DOORS folder hierarchy.
 */
class DoorsFolderWorkbenchAdapter extends DoorsElementWorkbenchAdapter {

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		return sharedImages.getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER);
	}

	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof DoorsFolder) {
			return ((DoorsFolder) element).getChildren().toArray();
		} else {
			return super.getChildren(element);
		}
	}

	/**
	 * Final, so the project adapter that extends this class also always reports a container.
	 */
	@Override
	public final boolean isContainer() {
		return true;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		if (object instanceof DoorsFolder) {
			try {
				Collection<DoorsElement> children = ((DoorsFolder) object).getChildren(false, monitor);
				collector.add(children.toArray(), monitor);
			} catch (CoreException e) {
				// On failure the error status goes to the plug-in log and the collector is closed
				// with no children added; objects that are not folders are closed at once.
				DXLActivator.getDefault().getLog().log(e.getStatus());
				collector.done();
			}
		} else {
			collector.done();
		}
	}

}
