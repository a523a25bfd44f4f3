package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;

/**
 * Common interface between the holder of an object list: either a Doors module or a higher level object (e.g. a "Folder"). A DoorsObjectContainer could indirectly hold lists
 * of Doors objects.
 * 
 */
public interface DoorsObjectContainer extends IAdaptable {

	/**
	 * Gets the module holding this object.
	 * 
	 * @return the module holding this object.
	 */
	public DoorsModule getModule();

	/**
	 * Gets the Doors URL associated to this element.
	 * 
	 * @return the Doors URL associated to this element.
	 * @throws CoreException
	 */
	public String getUrl() throws CoreException;

	/**
	 * Gets the objects contained within this element.
	 * 
	 * @return the objects contained within this element.
	 * @throws CoreException
	 *             if the operation failed.
	 */
	public List<DoorsObject> getObjects() throws CoreException;

	/**
	 * Returns true if this element is a surrogate object, false if the element is a normal DOORS module.
	 * 
	 * @return true if this element is a surrogate object, false if the element is a normal DOORS module.
	 */
	public boolean isSurrogate();

	/**
	 * Returns the surrogate data, if this element is a surrogate.
	 * 
	 * @return the surrogate data, or null if this element is not a surrogate.
	 */
	public Object getSurrogateData();

}
