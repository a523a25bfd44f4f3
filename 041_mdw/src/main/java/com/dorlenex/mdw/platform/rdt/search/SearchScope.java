package com.dorlenex.mdw.platform.rdt.search;

import com.dorlenex.mdw.internal.platform.rdt.search.SearchFactory;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.Collection;
import java.util.Collections;

/**
 * Search space.
 */
public abstract class SearchScope {
	
	/**
	 * Creates a search scope for all workspace.
	 * @return a new search scope for all workspace
	 */
	public static SearchScope createWorkspaceScope() {
		// The whole workspace is wrapped as a single element and passed to the element-scope
		// factory.
		return SearchFactory.createElementScope(Collections.singleton(RDTPlugin.getDefault().getWorkspace()));
	}
	
	/**
	 * Creates a search scope limited to the given build path.
	 * @param projectElement project identifying the search scope
	 * @return a new search scope limited to the given build path
	 */
	public static SearchScope createProjectScope(MDWElement projectElement) {
		// Project scopes go through the build path factory, unlike element scopes. The one project
		// is wrapped in a single-item set.
		return SearchFactory.createBuildPathScope(Collections.singleton(projectElement));
	}

	/**
	 * Creates a search scope limited to the given build path.
	 * @param projectElements projects identifying the search scope
	 * @return a new search scope limited to the given build path
	 */
	public static SearchScope createProjectScope(Collection projectElements) {
		// The collection is passed on as given; there is no check here for null or empty input.
		return SearchFactory.createBuildPathScope(projectElements);
	}

	/**
	 * Creates a search scope limited to the given element hierarchy.
	 * @param element element defining the search scope
	 * @return a new search scope limited to the given element hierarchy
	 */
	public static SearchScope createElementScope(MDWElement element) {
		// Collections.singleton accepts null, so a null element reaches the factory without a
		// check.
		return SearchFactory.createElementScope(Collections.singleton(element));
	}
	
	/**
	 * Creates a search scope limited to the given element hierarchies.
	 * @param elements elements defining the search scope
	 * @return a new search scope limited to the given element hierarchies
	 */
	public static SearchScope createElementScope(Collection elements) {
		return SearchFactory.createElementScope(elements);
	}
	
	/**
	 * Creates a search scope limited to the hierarchy of the given type.
	 * @param project project from which related types will be taken into account
	 * @param focusType type defining the search scope
	 * @return a new search scope limited to the given type hierarchy
	 */
	public static SearchScope createHierarchyScope(MDWProject project, Type focusType) {
		return SearchFactory.createHierarchyScope(project, focusType);
	}
	
	/**
	 * Protected, so scopes come only from the static factories here or from subclasses.
	 */
	protected SearchScope() {
	}

}
