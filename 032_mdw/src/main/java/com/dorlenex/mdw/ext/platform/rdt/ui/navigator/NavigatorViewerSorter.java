package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.internal.platform.rdt.ui.navigator.AbstractNavigatorViewerSorter;

/**
 * Sort class for the MDW Navigator.
 */
public class NavigatorViewerSorter extends AbstractNavigatorViewerSorter {
	// API hook
}
