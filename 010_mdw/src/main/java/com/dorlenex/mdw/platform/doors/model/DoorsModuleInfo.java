package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;

/**
 * A null baseline means none is set, which is distinct from DoorsBaseline.CURRENT, a real
 * instance. Baseline and view are changed through DoorsDatabaseUpdater.setBaseline and setView,
 * which take this type.
 */
public interface DoorsModuleInfo extends DoorsObjectContainer {

	/**
	 * Gets the module linked to this interface.
	 * 
	 * @return the module linked to this interface.
	 */
	public DoorsModule getModule();

	/**
	 * Returns the module identifier.
	 * 
	 * @return the module identifier.
	 */
	public DoorsModuleID getId();

	/**
	 * Returns the current baseline, or null if the module has no baseline currently set.
	 * 
	 * @return the current baseline.
	 */
	public DoorsBaseline getBaseline();

	/**
	 * Returns the current view, or null if the default view is used.
	 * 
	 * @return the current view.
	 */
	public DoorsView getView();

	/**
	 * Returns true if the view used for the given module is different than the database default.
	 * 
	 * @return true if the view used for the given module is different than the database default.
	 */
	public boolean isViewOverriden();

}
