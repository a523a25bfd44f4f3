package com.dorlenex.mdw.platform.model.workingset;

import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.List;

import org.eclipse.swt.graphics.Image;

/**
 * A spec for grouping model objects into other objects in a viewer.
 * <p>
 * This class is not intended to be implemented.
 * 
 */
public abstract class WorkingSet {
	
	/**
	 * Id and name are fixed at construction, and their getters are final, so subclasses cannot
	 * change them.
	 */
	private final String id;
	private final String name;
	/**
	 * Null means no custom image, so getImage() falls back to the shared working set image.
	 */
	private Image image;
	/**
	 * False until setShowEmptyGroups(true) is called.
	 */
	private boolean showEmptyGroups;
	
	public WorkingSet(String id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * The working set's id (must be unique).
	 * 
	 * @return the working set's id (must be unique).
	 */
	public final String getId() {
		return id;
	}
	
	/**
	 * The working set's user-friendly name.
	 * 
	 * @return the working set's user-friendly name.
	 */
	public final String getName() {
		return name;
	}
	
	/**
	 * The working set's image. Default value is <code>ModelImageRegistry.get(ModelImageRegistry.OBJ_WORKING_SET)</code> unless <code>setImage()</code> has been invoked previously.
	 * 
	 * @return the working set's image.
	 */
	public Image getImage() {
		if (image != null) {
			return image;
		} else {
			// The default is fetched on each call and never stored, so the image field stays null
			// until setImage() supplies a value.
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_WORKING_SET);
		}
	}
	
	/**
	 * Set the working set's image (null to un set).
	 * @param image the image to associate to the working set.
	 */
	public void setImage(Image image) {
		// Null is accepted and makes getImage() return the registry default again.
		this.image = image;
	}
	
	/**
	 * Whether the working set should always display all of its groups, even if empty.
	 * <p>
	 * Note that the <i>Show Empty Groups</i> option of the working set combo box can force groups to be visible, even when {@link #isShowEmptyGroups()} returns <code>false</code>.
	 * @see Group#isVisible()
	 */
	public boolean isShowEmptyGroups() {
		return showEmptyGroups;
	}
	
	/**
	 * Set whether the working set should always display all of its groups.
	 * @param showEmptyGroups whether the working set should always display all of its groups.
	 */
	public void setShowEmptyGroups(boolean showEmptyGroups) {
		this.showEmptyGroups = showEmptyGroups;
	}
	
	/**
	 * The working set's keywords as a list of words to be used in <i>quick find</i> mechanism of the working set combo box.
	 * <p>
	 * For example, for working set "<i>Message Modeling</i>", those typical keywords are suggested: <code>[ "Message", "Modeling" ] </code>
	 * 
	 * @return the working set's keywords as a list of words to be used in <i>quick find</i> mechanism of the working set combo box.
	 */
	public abstract String[] getKeywords();

	/**
	 * Whether the given element is processed by this working set. If not, model elements will still be displayed into the viewer, but they will be ungrouped
	 * (the plain model tree element will be visible instead of the specific working set content).
	 * 
	 * @param modelElement
	 *            the model element
	 * @return whether the given element is processed by this working set.
	 */
	public abstract boolean isEnabled(Object modelElement);

	/**
	 * The groups to display for the given element in the viewer, this should be sorted: the first group returned is shown first and should represent the most
	 * important element in that list.
	 * 
	 * @param modelElement
	 *            the model element to find the related group
	 * @return the groups to display for the given element
	 */
	public abstract List<Group> getGroups(Object modelElement);
	
	/**
	 * The group where the given element is displayed, within its parent group if applicable.
	 * <p>
	 * WARNING: parent objects are not available for certain intermediary objects (for example the group listed under the project root and containing other model
	 * elements). In which case, <code>parentElement</code> is null.
	 * 
	 * @param parentElement
	 *            the parent element, this may be null if parent is not known or not applicable.
	 * @param modelElement
	 *            the model element to find the related group
	 * @return the group that owns a working set for the given element.
	 */
	public abstract Group getGroup(Object parentElement, Object modelElement);
	
	@Override
	public String toString() {
		// Returns the name given at construction, which may be null because the constructor does
		// not check it.
		return getName();
	}
	
}
