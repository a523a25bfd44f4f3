/*
 * Keeps a search result in step with workspace changes. The constructor registers the updater both
 * as a query listener with the search UI and as an element-change listener with the workspace.
 * Each change event's delta tree is walked to sort elements into removed and possibly removed
 * sets. Any result element that lies at or under one of them and no longer exists loses all its
 * matches. When the query owning this result is removed, both listeners are unregistered, so the
 * updater lives only as long as its query.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedEvent;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.search.ui.IQueryListener;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;

/**
 * Updates the given MDW search result in response to changes in the workspace.
 *
 */
class SearchResultUpdater implements IQueryListener, MDWElementChangedListener {

	// delta flags telling that the element may have been removed
	private static final int REMOVED_FLAGS= 0x4a1;

	private final InternalMDWSearchResult result;

	SearchResultUpdater(InternalMDWSearchResult result) {
		this.result= result;
		NewSearchUI.addQueryListener(this);
		RDTPlugin.getDefault().getWorkspace().addElementChangedListener(this);
	}

	@Override
	public void elementChanged(MDWElementChangedEvent event) {
		// Raw sets hold the element of each collected delta; a set keeps each element once even if
		// several deltas name it.
		Set removedElements= new HashSet();
		Set potentiallyRemovedElements= new HashSet();

		// Both sets go through the same handling; matches are dropped only for elements that no
		// longer exist, so an element that merely looked removed keeps its matches.
		collectRemoved(potentiallyRemovedElements, removedElements, event.getDelta());
		if (!removedElements.isEmpty()) {
			handleRemoved(removedElements);
		}
		if (!potentiallyRemovedElements.isEmpty()) {
			handleRemoved(potentiallyRemovedElements);
		}
	}

	private void collectRemoved(Set potentiallyRemovedSet, Set removedElements, MDWElementDelta delta) {
		// kind 2: removed, kind 4: changed
		if (delta.getKind() == 2) {
			removedElements.add(delta.getElement());

		} else if (delta.getKind() == 4){
			// If any of the flag bits is set, the whole element is marked as possibly removed and
			// its children are not visited. Otherwise the walk descends into the affected
			// children. Delta kinds other than the two handled are ignored.
			int flags= delta.getFlags();
			if ((flags & REMOVED_FLAGS) == 0) {
				for (Iterator iter = delta.getAffectedChildren().iterator(); iter.hasNext();) {
					MDWElementDelta child = (MDWElementDelta) iter.next();
					collectRemoved(potentiallyRemovedSet, removedElements, child);
				}
			} else {
				potentiallyRemovedSet.add(delta.getElement());
			}
		}
	}

	private void handleRemoved(Set removedElements) {
		Object[] elements= result.getElements();
		for (int i= 0, length= elements.length; i < length; i++) {
			Object candidate= elements[i];
			// The containment test comes before the type check, so non-element candidates are
			// still compared by equality with the removed set.
			if (!isContainedInRemoved(removedElements, candidate)) {
				continue;
			}
			if (!(candidate instanceof MDWElement)) {
				continue;
			}
			MDWElement element= (MDWElement) candidate;
			// Existence is checked again because membership in either set does not prove deletion.
			if (!element.exists()) {
				result.removeMatches(result.getMatches(element));
			}
		}
	}

	/**
	 * True when any removed element equals the object or one of its ancestors.
	 */
	private static boolean isContainedInRemoved(Set removedElements, Object object) {
		for (Iterator iter = removedElements.iterator(); iter.hasNext();) {
			if (isParentOf(iter.next(), object))
				return true;
		}
		return false;
	}

	private static boolean isParentOf(Object ancestor, Object descendant) {
		// The walk starts at the descendant itself, so an element counts as its own ancestor. For
		// example, with library L removed and rule R whose parent is L, the walk visits R and then
		// L, and it matches. A non-MDWElement has no parent, so only equality is tested.
		for (Object parent = descendant; parent != null; parent = getParent(parent)) {
			if (ancestor.equals(parent))
				return true;
		}
		return false;
	}

	private static Object getParent(Object object) {
		if (object instanceof MDWElement) {
			return ((MDWElement) object).getParent();
		}
		return null;
	}

	@Override
	public void queryAdded(ISearchQuery query) {
		// nothing to do
	}

	@Override
	public void queryRemoved(ISearchQuery query) {
		// The search result is compared with equals, so listeners of other queries are left
		// registered.
		if (query.getSearchResult().equals(result)) {
			NewSearchUI.removeQueryListener(this);
			RDTPlugin.getDefault().getWorkspace().removeElementChangedListener(this);
		}
	}

	@Override
	public void queryStarting(ISearchQuery query) {
		// nothing to do
	}

	@Override
	public void queryFinished(ISearchQuery query) {
		// nothing to do
	}

}
