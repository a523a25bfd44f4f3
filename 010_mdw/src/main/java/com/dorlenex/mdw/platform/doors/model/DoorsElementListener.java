package com.dorlenex.mdw.platform.doors.model;

/**
 * Listener interface that allows to listen for the update in elements of the DOORS database.
 */
public interface DoorsElementListener {

	/**
	 * Notifies that modules and/or objects held by the database have been changed.
	 * @param elements the updated elements (known instances are DOORS modules and DOORS objects).
	 */
	public void elementsChanged(Object[] elements);

}
