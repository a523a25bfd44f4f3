package com.dorlenex.mdw.platform.model;

/**
 * Listener notified when model references are added to or removed from the system.
 */
public interface ModelReferenceListener {

	/**
	 * Indicates that a new model reference has been created in the system.
	 *
	 * @param modelReference The model reference that was added.
	 */
	void modelAdded(BaseModelReference modelReference);

	/**
	 * Indicates that a model reference has been removed from the system.
	 *
	 * @param modelReference The model reference that was removed.
	 */
	void modelRemoved(BaseModelReference modelReference);
}
