package com.dorlenex.mdw.platform.rdt.ui.launch;

/**
 * A listener and a event handler interface for observing the lifecycle of MDW launch elements.
 */
public interface MDWLaunchListener {

	/**
	 * Notification that a new MDW launch element has been added to the launch manager and must be
	 * displayed in the UI.
	 * 
	 * @param launch the new launch object
	 */
	void launchAdded(MDWLaunch launch);

	/**
	 * Notification that a new MDW launch element has changed and the UI
	 * should update the display of the given launch.
	 * 
	 * @param launch the launch object that has changed
	 */
	void launchChanged(MDWLaunch launch);
	
	/**
	 * Notification that a MDW launch element has terminated.
	 * 
	 * @param launch the terminated launch object
	 */
	void launchTerminated(MDWLaunch launch);

	/**
	 * Notification that a MDW launch has been removed from the
	 * launch manager and must be removed from the display if present.
	 * 
	 * @param launch the launch object that has been removed
	 */
	void launchRemoved(MDWLaunch launch);

}
