package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.internal.platform.rdt.ui.navigator.AbstractNavigatorLabelProvider;

import org.eclipse.ui.navigator.ICommonLabelProvider;

/**
 * Label provider for the MDW Navigator
 */
public class NavigatorLabelProvider extends AbstractNavigatorLabelProvider implements ICommonLabelProvider {
	// API hook
}
