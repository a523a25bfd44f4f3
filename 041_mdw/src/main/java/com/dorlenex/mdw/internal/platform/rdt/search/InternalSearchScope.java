/*
 * Walks the element tree depth first for one search run, from workspace or project down through
 * package fragment roots, package fragments and their package elements to members such as rules,
 * scripts, macros, profile elements and Java types. The public search entry stores the pattern,
 * requestor and monitor in fields that every step reads, lets the subclass's search() pick the
 * starting element, and clears the fields afterwards. At each level the scope checks cancellation,
 * applies the isFiltered hook, then asks the pattern whether to go deeper; root and fragment lists
 * can be narrowed by both the scope and the pattern. Matches flow from the pattern through
 * acceptMatch to the requestor.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

abstract class InternalSearchScope extends SearchScope {

	/**
	 * These three fields are set at the start of the public search run and reset to null in its
	 * finally block, so they hold values only while a search is in progress.
	 */
	InternalSearchPattern pattern;
	SearchRequestor requestor;
	IProgressMonitor monitor;
	
	/**
	 * Setup order matters: the pattern and requestor must be ready before search() visits any
	 * element, and the finally block calls completed, endReporting and done on them whether the
	 * walk ends normally, by cancellation or by a CoreException thrown out of search().
	 */
	public final void search(InternalSearchPattern pattern, SearchRequestor requestor, IProgressMonitor monitor) throws CoreException {
		try {
			this.monitor = monitor;
			// The amount of work is not known in advance, so the task is opened with UNKNOWN.
			this.monitor.beginTask(Messages.InternalSearchScope_taskName, IProgressMonitor.UNKNOWN);
			
			this.pattern = pattern;
			// The pattern receives this scope and the monitor before the first element is visited.
			this.pattern.started(this, monitor);
			
			this.requestor = requestor;
			this.requestor.enterReporting(monitor);
			
			// Cancellation anywhere in the walk surfaces as OperationCanceledException, which is
			// swallowed below so a cancelled search returns normally to the caller.
			search();
		}
		catch (OperationCanceledException e) {
			// ignore that
		}
		finally {
			// Cleanup mirrors setup; nulling the fields means a later run starts without state
			// from this one.
			this.pattern.completed();
			this.pattern = null;

			this.requestor.endReporting();
			this.requestor = null;

			this.monitor.done();
			this.monitor = null;
		}
	}

	/**
	 * Subclasses start the walk here by calling one of the overloads below with their starting
	 * element.
	 */
	abstract void search() throws CoreException;
	
	/**
	 * Forwards a match to the requestor of the running search; subclasses may override it to react
	 * to a match, as ImportScope does to cancel the monitor.
	 */
	void acceptMatch(SearchMatch match) {
		this.requestor.acceptMatch(match);
	}
	
	boolean isFiltered(MDWElement element) {
		// no filtering by default, can be overriden by child classes
		return false;
	}
	
	/**
	 * Hook for subclasses to restrict which roots of a project are walked; the pattern filters the
	 * returned list further.
	 */
	List getPackageFragmentRoots(MDWProject project) throws CoreException {
		return project.getAllPackageFragmentRoots();
	}
	
	/**
	 * Hook for subclasses to restrict or reorder the fragments of a root; the pattern filters the
	 * returned collection further.
	 */
	Collection getPackageFragments(MDWPackageFragmentRoot root) throws CoreException {
		return root.getPackageFragments();
	}
	
	/**
	 * Gives false when no search is running, since the monitor field is null then.
	 */
	boolean isCanceled() {
		if ((monitor != null) && monitor.isCanceled()) {
			return true;
		}
		return false;
	}

	/**
	 * Dispatches to the typed overload by the element's type code; a type code with no case here
	 * does nothing.
	 */
	void search(MDWElement element) {
		// no filtering here, may search some children of the package fragment element which are of interest
		// dispatch on the element type code
		switch (element.getElementType()) {
		case MDWElement.WORKSPACE:
			search((MDWWorkspace)element);
			break;
		case MDWElement.PROJECT:
			search((MDWProject)element);
			break;
		case MDWElement.PACKAGE_FRAGMENT_ROOT:
			search((MDWPackageFragmentRoot)element);
			break;
		case MDWElement.PACKAGE_FRAGMENT:
			search((MDWPackageFragment)element);
			break;
		case MDWElement.TEXT_TEMPLATE:
			search((TextTemplate)element);
			break;
		case MDWElement.RULE_SET:
			search((RuleSet)element);
			break;
		case MDWElement.SCRIPT_CONTAINER:
			search((ScriptContainer)element);
			break;
		case MDWElement.PROFILE:
			search((Profile)element);
			break;
		case MDWElement.LIBRARY:
			search((Library)element);
			break;
		case MDWElement.RULE:
			search((Rule)element);
			break;		
		case MDWElement.SCRIPT:
			search((Script)element);
			break;
		case MDWElement.MACRO:
			search((Macro)element);
			break;
		case MDWElement.PROFILE_ELEMENT:
			search((ProfileElement)element);
			break;
            }
	}

	/**
	 * The workspace level does not consult the pattern; each project is visited in turn, and a
	 * CoreException while listing projects is logged and ends the workspace loop.
	 */
	void search(MDWWorkspace workspace) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(workspace)) {
			return;
		}
		
		// search in every project in workspace
		try {
			for (Iterator it = workspace.getProjects().iterator(); it.hasNext(); ) {
				MDWProject project = (MDWProject)it.next();
				search(project);
			}
		}
		catch (CoreException e) {
			// should never occur
			StatusUtils.log(e);
		}
	}
	
	/**
	 * Every typed overload follows the same steps: throw OperationCanceledException if the monitor
	 * is cancelled, return if the element is filtered, otherwise hand it to the pattern and, for
	 * containers, visit the children only when the pattern returns true.
	 */
	void search(MDWProject project) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(project)) {
			return;
		}
		
		if (this.pattern.search(project)) {
			try {
				List roots = getPackageFragmentRoots(project);
				// Two-stage narrowing: the scope's own root list is passed through the pattern's
				// filter, so either side can exclude roots.
				roots = this.pattern.filterPackageFragmentRoots(project, roots);
				
				for (Iterator it = roots.iterator(); it.hasNext(); ) {
					MDWPackageFragmentRoot root = (MDWPackageFragmentRoot)it.next();
					search(root);
				}
			}
			catch (CoreException e) {
				// should never occur
				StatusUtils.log(e);
			}
		}
	}

	void search(MDWPackageFragmentRoot root) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(root)) {
			return;
		}
		
		if (this.pattern.search(root)) {
			try {
				Collection packageFragments = getPackageFragments(root);
				// Fragments are narrowed the same way, first by the scope and then by the
				// pattern's filter.
				packageFragments = this.pattern.filterPackageFragments(root, packageFragments);
				
				for (Iterator it = packageFragments.iterator(); it.hasNext(); ) {
					MDWPackageFragment fragment = (MDWPackageFragment)it.next();
					search(fragment);
				}
			}
			catch (CoreException e) {
				// should never occur
				StatusUtils.log(e);
			}
		}
	}

	void search(MDWPackageFragment fragment) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(fragment)) {
			return;
		}
		
		// Each child kind is listed in its own try block, so a CoreException while listing one
		// kind is logged and the remaining kinds are still searched, in the order templates, rule
		// sets, script containers, profiles, libraries, Java types.
		if (this.pattern.search(fragment)) {

			try {
				for (Iterator it = fragment.getTextTemplates().iterator(); it.hasNext(); ) {
					TextTemplate template = (TextTemplate)it.next();
					search(template);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}

			try {
				for (Iterator it = fragment.getRuleSets().iterator(); it.hasNext(); ) {
					RuleSet ruleSet = (RuleSet)it.next();
					search(ruleSet);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}

			try {
				for (Iterator it = fragment.getScriptContainers().iterator(); it.hasNext(); ) {
					ScriptContainer container = (ScriptContainer)it.next();
					search(container);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}

			try {
				for (Iterator it = fragment.getProfiles().iterator(); it.hasNext(); ) {
					Profile profile = (Profile)it.next();
					search(profile);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}

			try {
				for (Iterator it = fragment.getLibraries().iterator(); it.hasNext(); ) {
					Library library = (Library)it.next();
					search(library);	
					}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
            
			try {
				for (Iterator it = fragment.getJavaTypes().iterator(); it.hasNext(); ) {
					JavaType type = (JavaType)it.next();
					search(type);	
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}

	}

	/**
	 * Templates, like libraries, hold macros, so both descend into getMacros when the pattern
	 * returns true.
	 */
	void search(TextTemplate template) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(template)) {
			return;
		}
	
		if (this.pattern.search(template)) {
			try {
				for (Iterator it = template.getMacros().iterator(); it.hasNext(); ) {
					Macro macro = (Macro)it.next();
					search(macro);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	void search(Library library) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(library)) {
			return;
		}
	
		if (this.pattern.search(library)) {
			try {
				for (Iterator it = library.getMacros().iterator(); it.hasNext(); ) {
					Macro macro = (Macro)it.next();
					search(macro);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	void search(Macro macro) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(macro)) {
			return;
		}
	
		// Leaf level: the pattern's return value is not used because a macro has no children to
		// visit, as with scripts, profile elements and Java types.
		this.pattern.search(macro);
	}

	void search(RuleSet ruleSet) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(ruleSet)) {
			return;
		}
	
		if (this.pattern.search(ruleSet)) {
			try {
				for (Iterator it = ruleSet.getRules().iterator(); it.hasNext(); ) {
					Rule rule = (Rule)it.next();
					search(rule);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	void search(Rule rule) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(rule)) {
			return;
		}
	
		// Sub-rules are walked recursively through this same method, so nested rules are searched
		// to whatever depth the pattern keeps returning true.
		if (this.pattern.search(rule)) {
			for (Iterator it = rule.getSubRules().iterator(); it.hasNext(); ) {
				Rule subRule = (Rule)it.next();
				search(subRule);
			}
		}
	}

	void search(ScriptContainer container) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(container)) {
			return;
		}
	
		if (this.pattern.search(container)) {
			try {
				for (Iterator it = container.getScripts().iterator(); it.hasNext(); ) {
					Script script = (Script)it.next();
					search(script);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	void search(Script script) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(script)) {
			return;
		}
	
		this.pattern.search(script);
	}

	void search(Profile profile) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(profile)) {
			return;
		}
	
		if (this.pattern.search(profile)) {
			try {
				for (Iterator it = profile.getProfileElements().iterator(); it.hasNext(); ) {
					ProfileElement profileElement = (ProfileElement)it.next();
					search(profileElement);
				}
			} catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	void search(ProfileElement profileElement) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(profileElement)) {
			return;
		}
		this.pattern.search(profileElement);
	}
	
	void search(JavaType type) {
		if (isCanceled()) {
			throw new OperationCanceledException();
		}
		if (isFiltered(type)) {
			return;
		}
		this.pattern.search(type);
	}

	// utility
	
	static Collection mergeAncestors(Collection elements) {
		// Reduces a collection to its top-most elements, dropping every element that has an
		// ancestor in the collection; with zero or one element the same collection object is
		// returned unchanged.
		if (elements.size() <= 1) {
			// no need to merge
			return elements;
		}
		
		// Copies into a list so the private overload builds a fresh result and the input
		// collection is left as it was.
		return mergeAncestors(new ArrayList(elements));
	}
	
	/**
	 * Example: for [A.x, A, C] where A is an ancestor of A.x, the result grows to [A.x], then A
	 * replaces A.x giving [A], then C is unrelated and is appended, giving [A, C].
	 */
	private static Collection mergeAncestors(List elements) {
		List result = new ArrayList();
		for (Object element2 : elements) {
			MDWElement element = (MDWElement) element2;
			merge(result, element);
		}
		return result;
	}

	/**
	 * Keeps the invariant that no element in the list is an ancestor of another.
	 */
	private static void merge(List elements, MDWElement newElement) {
		for (int i = 0; i < elements.size(); i++) {
			MDWElement element = (MDWElement)elements.get(i);
			if (element.isAncestorOf(newElement)) {
				// newElement is included within one of the element in the list, don't add it
				return;
			}
			else if (newElement.isAncestorOf(element)) {
				// newElement is an ancestor of an element in the list, replace the element and
				// drop any other descendants to keep the list of top-most elements only
				elements.set(i, newElement);
				// Walks backwards so removing an entry does not shift indices still to be checked;
				// only entries after i can be descendants, since earlier ones were already found
				// unrelated to newElement.
				for (int j = elements.size() - 1; j > i; j--) {
					if (newElement.isAncestorOf((MDWElement)elements.get(j))) {
						elements.remove(j);
					}
				}
				return;
			}
		}
		// the newElement is not related to any element in the list, add it
		elements.add(newElement);
	}

}
