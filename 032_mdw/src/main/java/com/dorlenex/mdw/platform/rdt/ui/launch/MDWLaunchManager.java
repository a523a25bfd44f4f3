package com.dorlenex.mdw.platform.rdt.ui.launch;

/**
 * Manager taking care of MDW launch elements.
 */
public interface MDWLaunchManager {
	
	/**
	 * Adds the specified listener for changes to MDW launches.
	 * 
	 * @param listener listener to add
	 */
	void addLaunchListener(MDWLaunchListener listener);

	/**
	 * Removes a listener for changes to MDW launches
	 * 
	 * @param listener the listener to remove
	 */
	void removeLaunchListener(MDWLaunchListener listener);

}
