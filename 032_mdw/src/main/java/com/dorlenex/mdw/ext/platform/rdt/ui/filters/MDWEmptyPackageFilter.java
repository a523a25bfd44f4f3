/*
 * Extends the JDT empty-package filter so that a Java package fragment stays visible when it has
 * MDW children, even if the JDT filter alone would hide it.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.filters;

import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.internal.ui.filters.EmptyPackageFilter;
import org.eclipse.jface.viewers.Viewer;

/**
 * Filter to hide package fragments that contain neither Java children nor MDW children.
 */
public class MDWEmptyPackageFilter extends EmptyPackageFilter {

	@Override
	public boolean select(Viewer viewer, Object parent, Object element) {
		if (element instanceof IPackageFragment) {
			IPackageFragment javaFragment = (IPackageFragment) element;
			if (super.select(viewer, parent, javaFragment)) {
				return true;
			}

			// A fragment with no MDW counterpart (null), or whose children cannot be read, is
			// hidden.
			MDWPackageFragment mdwFragment = RDTPlugin.getDefault().create(javaFragment);
			if (mdwFragment != null) {
				try {
					return mdwFragment.hasChildren();
				}
				catch (CoreException e) {
					return false;
				}
			}

			return false;
		}
		// Elements other than package fragments are decided by the JDT filter alone.
		return super.select(viewer, parent, element);
	}

}
