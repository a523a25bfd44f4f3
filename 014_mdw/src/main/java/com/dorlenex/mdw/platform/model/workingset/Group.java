package com.dorlenex.mdw.platform.model.workingset;

import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * A grouping placed as a parent node for some children objects in a viewer that displays a model.
 * <p>
 * This class is not intended to be implemented.
 * 
 */
public abstract class Group implements Comparable<Object> {
	
	private final WorkingSet workingSet;
	private final String name;
	private final Priority priority;
	
	public Group(WorkingSet workingSet, String name) {
		this(workingSet, name, Priority.NORMAL);
	}
	
	public Group(WorkingSet workingSet, String name, Priority priority) {
		this.workingSet = workingSet;
		this.name = name;
		this.priority = priority;
	}
	
	/**
	 * The group's unique name.
	 * <p>
	 * The group's name is a unique identifier per working set. Two groups with the same name in the same working set 
	 * are considered the same group. 
	 * 
	 * @return the group's unique name.
	 * @see #getWorkingSet()
	 */
	public final String getName() {
		return name;
	}
	
	public final WorkingSet getWorkingSet() {
		return workingSet;
	}
	
	/**
	 * The group's priority, used to order groups. Default is {@link Priority#NORMAL}
	 * 
	 * @return the group's priority.
	 */
	public final Priority getPriority() {
		return priority;
	}
	
	/**
	 * The group's image to display in the viewer.
	 * 
	 * @return the group's image to display in the viewer.
	 */
	public abstract Image getImage();
	
	/**
	 * Whether the group should be displayed in the viewer even when empty.
	 * <p>
	 * Note that the <i>Show Empty Groups</i> option of the working set combo box can force groups to be visible, even when {@link #isVisible()} returns <code>false</code>.
	 * 
	 * @return whether the group should be displayed in the viewer even when empty
	 */
	public abstract boolean isVisible();
	
	/**
	 * The children to display under this group in the viewer.
	 * <p>
	 * The parent object is typically an instance of {@link MDWObject}. Sub classes typically return children based on given properties.
	 * 
	 * @param parent
	 *            the element to get the children.
	 * @return the children to display under this group in the viewer.
	 */
	public abstract List<Object> getElements(Object parent);
	
	@Override
	public int compareTo(Object o) {
		// Anything that is not a Group compares as equal (0), so groups are never ordered against
		// other objects in a mixed list.
		if (o instanceof Group) {
			int priority1 = getPriority().getValue(); 
			int priority2 = ((Group)o).getPriority().getValue(); 
			// Groups sort by ascending priority value, so a group with a lower value comes first.
			int result = Integer.compare(priority1, priority2);
			if (result != 0) {
				return result;
			} else {
				// The cast selects the compareTo(Group) overload; without it the call would
				// resolve to this method again and recurse endlessly.
				return compareTo((Group)o);
			}
		} else {
			return 0;
		}
	}
	
	/**
	 * Tie-breaker for groups of equal priority. Subclasses may override it; the default of 0
	 * leaves such groups tied.
	 */
	protected int compareTo(Group group) {
		return 0;
	}
	
	@Override
	public String toString() {
		return getName();
	}
	
}
