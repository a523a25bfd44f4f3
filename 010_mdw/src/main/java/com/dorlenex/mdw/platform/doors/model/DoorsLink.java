package com.dorlenex.mdw.platform.doors.model;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Either end may be null when it lies outside the model, so check getSource and getTargetId before
 * use.
 */
public interface DoorsLink extends IAdaptable {

	/**
	 * @return the link source, can be null if the source is not part of the model.
	 */
	public DoorsObject getSource();

	/**
	 * @return the link target ID. Can be null if the target is not part of the model.
	 */
	public DoorsObjectID getTargetId();
	
	/**
	 * @return the link direction.
	 */
	public DoorsLinkDirection getDirection();

	/**
	 * @return true if the link is marked as suspect, false otherwise.
	 */
	public boolean isSuspect();

}
