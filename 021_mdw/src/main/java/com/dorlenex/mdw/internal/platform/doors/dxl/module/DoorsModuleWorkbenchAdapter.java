/*
 * Shows DOORS modules as leaf entries with the shared file icon: they report no container, and a
 * deferred fetch ends at once with no children.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.module;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Relevant definitions of how to deal with DOORS modules.
 */
class DoorsModuleWorkbenchAdapter extends DoorsElementWorkbenchAdapter {

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		return sharedImages.getImageDescriptor(ISharedImages.IMG_OBJ_FILE);
	}

	@Override
	public boolean isContainer() {
		return false;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		// Closing the collector without adding anything marks the fetch as complete and empty.
		collector.done();
	}

}
