package com.dorlenex.mdw.ext.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.internal.platform.rdt.ui.search.MDWSearchQuery;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.PlatformUI;

/**
 * Utility class to create search queries.
 */
public final class SearchUtil {

	/**
	 * Scope used for "Search Hierarchy"
	 */
	public final static int HIERARCHY_SCOPE = 100;

	/**
	 * Returns the projects of the given elements.
	 */
	private static IProject[] getProjects(Collection<MDWElement> elements) {
		// A set, so that several elements of one project give that project once. The array order
		// follows hash order, so it is not stable.
		Set<IProject> projects = new HashSet<IProject>();
		for (Iterator<MDWElement> i = elements.iterator(); i.hasNext();) {
			MDWElement element = i.next();
			projects.add(element.getMDWProject().getProject());
		}
		return projects.toArray(new IProject[projects.size()]);
	}

	/**
	 * Returns a set of MDWElement objects which contains all mdw element objects that are found in the given working sets.
	 */
	private static Collection<MDWElement> getMDWElements(IWorkingSet[] workingSets) {
		// An element found in several overlapping working sets is kept only once.
		Set<MDWElement> elements = new HashSet<MDWElement>();
		for (IWorkingSet workingSet : workingSets) {
			addMDWElements(elements, workingSet);
		}
		return elements;
	}

	/**
	 * Adds all mdw element from the working set to the given mdwElements set.
	 */
	private static void addMDWElements(Set<MDWElement> mdwElements, IWorkingSet workingSet) {
		// Null entries in the working set array are skipped.
		if (workingSet == null) {
			return;
		}
		IAdaptable[] elements = workingSet.getElements();
		for (IAdaptable element : elements) {
			// Working set entries that do not resolve to an MDW element are dropped without
			// notice.
			MDWElement mdwElement = UIContextHelper.getMDWElement(element);
			if (mdwElement != null) {
				mdwElements.add(mdwElement);
			}
		}
	}

	/**
	 * Returns a string description of a working set array.
	 */
	private static String toString(IWorkingSet[] workingSets) {
		StringBuffer buffer = new StringBuffer();
		// Names are joined with ", ", so sets "A" and "B" give "A, B".
		for (int i = 0; i < workingSets.length; i++) {
			if (i > 0) {
				buffer.append(", "); // $NON-NLS-1$
			}
			buffer.append(workingSets[i].getName());
		}
		return buffer.toString();
	}

	/**
	 * Creates a search query for the given scope information.
	 * @param pattern Pattern of the search
	 * @param containerScope Scope of the search (see {@link ISearchPageContainer}).
	 * @param selection Required if container type is {@link ISearchPageContainer#SELECTED_PROJECTS_SCOPE} or {@link ISearchPageContainer#SELECTION_SCOPE}
	 * @return a new search query
	 */
	public static ISearchQuery createSearchQuery(SearchPattern pattern, int containerScope, ISelection selection, IWorkingSet[] workingSets) {

		// Returns null when no working set is given or the hierarchy context lacks a type or
		// project, so callers must handle null. A scope value matching no case still returns a
		// query, with a null scope and an empty description.
		SearchScope scope = null;
		String scopeDescription = ""; //$NON-NLS-1$
		switch (containerScope) {

		case ISearchPageContainer.WORKSPACE_SCOPE:
			scopeDescription = Messages.SearchUtil_scopeWorkspace;
			scope = SearchScope.createWorkspaceScope();
			break;

		case ISearchPageContainer.SELECTION_SCOPE:
			scopeDescription = Messages.SearchUtil_scopeSelection;
			scope = SearchScope.createElementScope(getMDWElements(selection));
			break;
		case ISearchPageContainer.WORKING_SET_SCOPE:
			if (workingSets == null || workingSets.length < 1) {
				return null;
			}
			scopeDescription = NLS.bind(Messages.SearchUtil_scopeWorkingSet, toString(workingSets));
			scope = SearchScope.createElementScope(getMDWElements(workingSets));

			// Records each chosen set in the workbench's list of recently used working sets.
			for (IWorkingSet workingSet : workingSets) {
				PlatformUI.getWorkbench().getWorkingSetManager().addRecentWorkingSet(workingSet);
			}
			break;

		case ISearchPageContainer.SELECTED_PROJECTS_SCOPE:
			// update scope information
			Collection<MDWElement> elements = getMDWElements(selection);
			scope = SearchScope.createProjectScope(elements);
			IProject[] projects = getProjects(elements);
			// With several projects, only the first project's name goes into the message, and
			// which project is first depends on hash order.
			if (projects.length >= 1) {
				if (projects.length == 1) {
					scopeDescription = NLS.bind(Messages.SearchUtil_scopeProjectOne, projects[0].getName());
				} else {
					scopeDescription = NLS.bind(Messages.SearchUtil_scopeProjectMany, projects[0].getName());
				}
			} else {
				scopeDescription = "project";
			}
			break;

		// This value lies outside the container's own scope constants. It needs both a type and a
		// project from the current UI context, or no query is created.
		case HIERARCHY_SCOPE:
			UIContext context = UIContextHelper.getContext();
			if (context == null) {
				return null;
			}

			Type type = context.getType();
			MDWProject project = context.getProject();
			if (type == null || project == null) {
				return null;
			}
			scopeDescription = NLS.bind(Messages.SearchUtil_scopeHierarchy, type.getID());
			scope = SearchScope.createHierarchyScope(project, type);
		}

		return new MDWSearchQuery(pattern, scope, scopeDescription);
	}

	/**
	 * Returns a collection of selected MDW elements.
	 */
	private static Collection<MDWElement> getMDWElements(ISelection selection) {
		// try to get with selection
		Collection<MDWElement> elements = UIContextHelper.getMDWElements(selection);
		// The explicit selection wins. The context element is used only when the selection holds
		// no MDW element.
		if (!elements.isEmpty()) {
			return elements;
		}

		// then try to get with context
		UIContext context = UIContextHelper.getContext();
		if (context != null) {
			MDWElement element = context.getElement();
			if (element != null) {
				return Collections.singleton(element);
			}
		}

		// Never returns null, so the result can go straight to the scope factories.
		return Collections.emptyList();
	}

	/**
	 * Constructor.
	 */
	private SearchUtil() {
		// none.
	}

}
