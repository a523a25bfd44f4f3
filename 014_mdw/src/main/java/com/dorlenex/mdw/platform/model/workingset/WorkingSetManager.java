package com.dorlenex.mdw.platform.model.workingset;

import com.dorlenex.mdw.internal.platform.model.workingset.WorkingSetManagerImpl;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import java.util.Collection;

/**
 * Provides a single point of interface to the {@link WorkingSet} mechanism.
 */
public interface WorkingSetManager {
	
	/**
	 * The unique instance of the {@link WorkingSetManager} class.
	 */
	public static final WorkingSetManager INSTANCE = new WorkingSetManagerImpl();

	/**
	 * The preferred working set for the given viewer, if any.
	 * <p>
	 * If not <code>null</code>, this working set should be selected in the viewer parts.
	 * 
	 * @return the preferred working set for the given viewer, if any
	 */
	public WorkingSet getPreferredWorkingSet(ViewerPart viewerPart);

	/**
	 * Store the preferred working set for the given viewer.
	 * 
	 * @param workingSet
	 *            the preferred working set for the given viewer.
	 */
	public void setPreferredWorkingSet(ViewerPart viewerPart, WorkingSet workingSet);

	/**
	 * Whether the given group is to be set expanded upon its first not empty node.
	 * 
	 * @param group
	 *            the group to determine whether it should be displayed expanded.
	 */
	public boolean isPreferredExpanded(Group group);
	
	/**
	 * Store the preference of the expanded state of the given group.
	 * 
	 * @param group
	 *            the group to determine whether it should be displayed expanded.
	 * @param expanded
	 *            whether the given group should be set expanded upon its first not empty node.
	 */
	public void setPreferredExpanded(Group group, boolean expanded);

	/**
	 * Returns a collection of the {@link WorkingSet}s associated to the viewer in a given toolbar part, if it exists.
	 * @param viewerPart The toolbar part associated with the {@link WorkingSet}s to be returned.
	 * @return A collection of the {@link WorkingSet}s associated to the viewer in a given toolbar part, if it exists.
	 */
	public Collection<WorkingSet> getWorkingSets(ViewerPart viewerPart);

}
