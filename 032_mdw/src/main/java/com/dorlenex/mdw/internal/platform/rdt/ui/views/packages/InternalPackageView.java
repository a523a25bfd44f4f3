/*
 * Extends the Java package explorer with a content provider that also yields MDW elements. It
 * installs a problem decorator once the tree viewer exists.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.packages;

import org.eclipse.jdt.internal.ui.packageview.PackageExplorerContentProvider;
import org.eclipse.jdt.internal.ui.packageview.PackageExplorerPart;
import org.eclipse.swt.widgets.Composite;

/**
 * The Package view: the Java package explorer showing the MDW elements of MDW projects too, with
 * their problem adornments.
 */
public class InternalPackageView extends PackageExplorerPart {

	@Override
	public PackageExplorerContentProvider createContentProvider() {
		return new PackageContentProviderExt(true);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// Set after super.createPartControl, because the decorator needs the tree viewer that call
		// creates.
		setLabelDecorator(new PackageElementProblemsLabelDecorator(getTreeViewer()));
	}
}
