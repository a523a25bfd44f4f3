package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Search scope limited to the element's package name and the packages imported by the container.
 * It stops once a match is found in an exact package.
 */
class ImportScope extends InternalSearchScope {
	
	private final MDWPackageElement element;
	private final MDWPackageFragment fragment;
	private final ImportContainer container;

	ImportScope(MDWPackageElement element, ImportContainer container) {
		this.element = element;
		this.fragment = element.getPackageFragment();
		this.container = container;
	}

	@Override
	void search() throws CoreException {
		search(element.getMDWProject());
	}

	@Override
	Collection getPackageFragments(MDWPackageFragmentRoot root) throws CoreException {
		if (container == null) {
			// the container is a package, only consider the package of the element
			if (fragment.getParent().equals(root)) {
				// package of same root
				return Collections.singleton(fragment);
			} else {
				// In another root, the package with the same name stands for the element's
				// package. It is used only if it exists in that root.
				MDWPackageFragment similarFragment = root.getPackageFragment(fragment.getElementName());
				if (similarFragment.exists()) {
					return Collections.singleton(similarFragment);
				} else {
					return Collections.emptyList();
				}
			}
		}
		else {
			// the container may import other packages (apart from the package of the element)
			// only consider the imported packages and the package of the element
			List namedFragments = new ArrayList();
			List packageFragments = new ArrayList();
			MDWPackageFragment similarFragment = null;
			// Each fragment goes into one bucket at most. A same-named package wins over the
			// import checks.
			for (Iterator it = root.getPackageFragments().iterator(); it.hasNext();) {
				MDWPackageFragment frag = (MDWPackageFragment)it.next();
				if (frag.getElementName().equals(fragment.getElementName())) {
					similarFragment = frag;
				} else if (container.isNamedImport(frag.getElementName())) {
					namedFragments.add(frag);
				} else if (container.isPackageImport(frag.getElementName())) {
					packageFragments.add(frag);
				}
			}
			// ordering: named imports first, then the package of the element, then package imports
			// ... that way the search is likely to be successful soon and can be stopped
			List result = new ArrayList();
			result.addAll(namedFragments);
			if (similarFragment != null) {
				result.add(similarFragment);
			}
			result.addAll(packageFragments);
			return result;
		}
	}
	
	/**
	 * Exact means the element's own package name, or a named import. Matches in package imports
	 * are not exact and do not stop the search.
	 */
	private boolean isExactMatch(MDWPackageFragment fragment) {
		if (this.fragment.getElementName().equals(fragment.getElementName())) {
			return true;
		} else if ((container != null) && container.isNamedImport(fragment.getElementName())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Accepts the match and stops the search once a match is found in an exactly matching package.
	 */
	@Override
	void acceptMatch(SearchMatch match) {
		super.acceptMatch(match);
		if (isExactMatch((MDWPackageFragment)match.getElement().getAncestor(MDWElement.PACKAGE_FRAGMENT))) {
			// The next isCanceled check throws OperationCanceledException, and the top-level
			// search swallows it. The match reported above is kept.
			monitor.setCanceled(true);
		}
	}
}
