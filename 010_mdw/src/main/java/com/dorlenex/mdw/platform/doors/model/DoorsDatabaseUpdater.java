package com.dorlenex.mdw.platform.doors.model;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Allows to update data hold by the current Doors database.
 */
public interface DoorsDatabaseUpdater {

	/**
	 * Associates some surrogate data to a Doors module.
	 * @param moduleId the target module's identifier.
	 * @param url the Doors module URL.
	 * @param surrogateData the surrogate data.
	 */
	public void setSurrogateData(DoorsModuleID moduleId, String url, Object surrogateData);

	/**
	 * Associates some surrogate data to a Doors object.
	 * @param objectId the target object's identifier.
	 * @param surrogateData the surrogate data.
	 */
	public void setSurrogateData(DoorsObjectID objectId, Object surrogateData);
	
	/**
	 * Modifies the baseline used for the given module
	 * @param moduleInfo the target module.
	 * @param baseline the new baseline.
	 */
	public void setBaseline(DoorsModuleInfo moduleInfo, DoorsBaseline baseline);

	/**
	 * Modifies the view used for the given module
	 * @param moduleInfo the target module.
	 * @param view the new view, or null to follow database preferences.
	 */
	public void setView(DoorsModuleInfo moduleInfo, DoorsView view);
	
	// -- LINKS ------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Adds a new link (if it did not already exists).
	 * @param source the link source.
	 * @param target the link target.
	 * @param direction the link direction.
	 * @param suspect <code>true</code> if the link is considered to be suspect, <code>false</code> otherwise.
	 */
	public void addLink(DoorsObjectID source, DoorsObjectID target, DoorsLinkDirection direction, boolean suspect);

	/**
	 * Adds a new link (if it did not already exists).
	 * @param source the link source.
	 * @param target the link target.
	 */
	public void addLink(DoorsObject source, DoorsObjectID target);
	
	/**
	 * Removes the given link (if it exists).
	 * @param source the link source.
	 * @param target the link target.
	 */
	public void removeLink(DoorsObjectID source, DoorsObjectID target);

	/**
	 * Sets the suspicion for the given link.
	 * @param source the link source.
	 * @param target the link target.
	 * @param direction the link direction.
	 * @param suspect <code>true</code> if the link is considered to be suspect, <code>false</code> otherwise.
	 */
	public void setLinkSuspicion(DoorsObject source, DoorsObjectID target, DoorsLinkDirection direction, boolean suspect);
	
	// -- OBJECTS ------------------------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Modifies a Doors object.
	 * @param object the object to change.
	 * @param attribute the target attribute.
	 * @param value the attribute new value.
	 */
	public void setAttribute(DoorsObject object, EAttribute attribute, Object value);
	
}
