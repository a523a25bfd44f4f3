/*
 * A recorded model object, identified by its unique ID and tied to its recorded model and
 * metamodel.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * A model object recorded in a debug hierarchy.
 */
public interface MDWObjectValue extends DebugValue {

	/**
	 * Returns the unique ID of the object, or null if it has none.
	 */
	public String getUniqueID();

	public ModelValue getModel();

	public String getMetamodelID();

}
