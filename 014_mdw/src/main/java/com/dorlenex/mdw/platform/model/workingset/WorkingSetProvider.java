package com.dorlenex.mdw.platform.model.workingset;

import java.util.List;

/**
 * A component that provides elements grouping for working sets.
 * <p>
 * This class is <b>internal</b>.
 * 
 * @see WorkingSet
 */
public interface WorkingSetProvider {
	
	/**
	 * Whether the given element is enabled by the given working set. If not, objects will still be displayed into the viewer, but they will be ungrouped
	 * (the plain Eclipse tree element will be visible instead of the specific working set content).
	 * 
	 * @param workingSet
	 *            the working set.
	 * @param modelElement
	 *            the element to test.
	 * @return whether the given element is enabled
	 */
	public abstract boolean isEnabled(WorkingSet workingSet, Object modelElement);

	/**
	 * The groups for the given element and working set, in the order of priority of the elements relative to the working set.
	 * 
	 * @param workingSet
	 *            the working set.
	 * @param modelElement
	 *            the element to find the related group.
	 * @return the groups for the given element and working set.
	 */
	public abstract List<Group> getGroups(WorkingSet workingSet, Object modelElement);
	
	/**
	 * The group where the given element is displayed, within its parent group if applicable.
	 * <p>
	 * WARNING: parent objects are not available for certain intermediary objects (for example the group listed under the project root and containing other model
	 * elements). In which case, <code>parent</code> is null.
	 * 
	 * @param workingSet
	 *            the working set.
	 * @param parent
	 *            the parent element, this may be null if parent is not known or not applicable.
	 * @param child
	 *            the child element to find the related group.
	 * @return the group where the given element is displayed.
	 */
	public abstract Group getGroup(WorkingSet workingSet, Object parent, Object child);
	
}
