/*
 * The compare framework calls this factory for a viewer, and each call returns a new
 * DXLTextMergeViewer on the given parent and configuration.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.compare;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.IViewerCreator;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

/**
 * An {@link IViewerCreator} implementation for DXL.
 */
public class DXLViewerCreator implements IViewerCreator {

	public Viewer createViewer(Composite parent, CompareConfiguration config) {
		return new DXLTextMergeViewer(parent, config);
	}
}
