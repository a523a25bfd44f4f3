/*
 * A recorded model, known by its metamodel ID, whose instances are its objects.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * A model recorded in a debug hierarchy; its instances are the recorded objects of that model.
 */
public interface ModelValue extends MDWObjectCollectionValue {

	public String getMetamodelID();

}
