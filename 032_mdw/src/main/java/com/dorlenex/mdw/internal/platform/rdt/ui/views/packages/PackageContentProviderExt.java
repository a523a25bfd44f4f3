/*
 * Lets a helper answer every tree query before the inherited Java package explorer content does.
 * The helper keeps a back reference to this provider and reads plain Java children through
 * getJavaChildren.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.packages;

import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.internal.ui.packageview.PackageExplorerContentProvider;

/**
 * Content of the Package view: the Java package tree, with the MDW elements (package elements,
 * their members, scripts grouped by type) added by {@link PackageContentProviderHelper}. An
 * element the helper does not know is left to the Java content.
 */
class PackageContentProviderExt extends PackageExplorerContentProvider {

	private final PackageContentProviderHelper helper = new PackageContentProviderHelper(this);

	PackageContentProviderExt(boolean provideMembers) {
		super(provideMembers);
	}

	/** The Java children of the fragment. */
	Object[] getJavaChildren(IPackageFragment fragment) {
		// Calls the inherited getChildren directly, so the helper gets Java content without
		// re-entering the override below and recursing.
		return super.getChildren(fragment);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		Object[] children = helper.getChildren(parentElement);
		return children != null ? children : super.getChildren(parentElement);
	}

	@Override
	public boolean hasChildren(Object element) {
		Boolean hasChildren = helper.hasChildren(element);
		// A null Boolean, not false, signals that the helper has no answer for the element.
		return hasChildren != null ? hasChildren.booleanValue() : super.hasChildren(element);
	}

	@Override
	public Object getParent(Object element) {
		Object parent = helper.getParent(element);
		return parent != null ? parent : super.getParent(element);
	}
}
