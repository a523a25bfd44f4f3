/*
 * Resolves a single-name import once, when it is constructed. The name is first looked up as a
 * Java type in the project's Java project. If no type is found and the search is enabled, it is
 * then looked up as an MDW package element through a case-sensitive declaration search over the
 * project's build path. validate checks access to whichever was found, or reports an
 * undefined-name message.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.internal.platform.rdt.search.SearchFactory;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.search.SearchEngine;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

/**
 * Import binding for a single named Java type or MDW package element.
 */
public class NamedImportBinding extends ImportBinding {
	private IType type;
	private MDWPackageElement element;
	private final boolean searchForMDWElement;

	NamedImportBinding(MDWProject project, String name, boolean searchForMDWElement) {
		super(project, name);
		this.searchForMDWElement = searchForMDWElement;
		// A failed or throwing lookup leaves type null, which enables the package element search
		// when that search is allowed.
		try {
			this.type = getProject().getJavaProject().findType(getName());
		} catch (CoreException e) {
		}
		if (this.type == null && searchForMDWElement) {
			try {
				SearchPattern pattern = SearchPattern.createPackageElementPattern(name, SearchPattern.LIMIT_DECLARATIONS, SearchPattern.R_CASE_SENSITIVE);
				SearchScope scope = SearchFactory.createBuildPathScope(Collections.singleton(project));
				SearchRequestor.Detect requestor = new SearchRequestor.Detect();
				SearchEngine.search(pattern, scope, requestor, null);
				// Only the element of the requestor's match is kept, cast to MDWPackageElement;
				// with no match, element stays null.
				if (requestor.getMatch() != null) {
					this.element = (MDWPackageElement) requestor.getMatch().getElement();
				}
			} catch (CoreException e) {
			}
		}
	}

	@Override
	public String validate(BindingResolver resolver) {
		if (this.type != null) {
			return resolver.validateAccess(this.type);
		} else if (this.element != null) {
			return resolver.validateAccess(this.element);
		} else if (this.searchForMDWElement) {
			return BindingMessages.undefinedTypeOrPackageElement(getName());
		} else {
			return BindingMessages.undefinedType(getName());
		}
	}

	/**
	 * Returns the Java type (or null if no type name matches).
	 * 
	 * @return The Java type associated with the import declaration, or null.
	 */
	public IType getType() {
		return type;
	}

}
