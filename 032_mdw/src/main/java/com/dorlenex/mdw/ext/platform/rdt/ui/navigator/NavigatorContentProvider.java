package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.internal.platform.rdt.ui.navigator.AbstractNavigatorContentProvider;

import org.eclipse.ui.navigator.ICommonContentProvider;

/**
 * Content provider for the MDW Navigator.
 */
public class NavigatorContentProvider extends AbstractNavigatorContentProvider implements ICommonContentProvider {
	// API hook
}
