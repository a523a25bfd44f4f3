package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;

/**
 * A surrogate provider allows to bind a model element to a DOORS module or object, by binding a model element with a DOORS
 * module ID or a DOORS object ID.
 */
public interface SurrogateProvider {

	/**
	 * Indicates if the provider is able to handle the given model element.
	 * 
	 * @param modelElement
	 *            the model element to be tested.
	 * @return true if the given element is handled by this provider, false otherwise.
	 * @see #getModelElement(DoorsModule)
	 */
	public boolean isModelElement(Object modelElement);

	/**
	 * Returns the model element mapped to the given DOORS module, if any.
	 * 
	 * @param module
	 *            the requested module.
	 * @return the model element mapped to the given DOORS module, if any.
	 */
	public Object getModelElement(DoorsModule module);

	/**
	 * Returns the model element mapped to the given DOORS object, if any.
	 * 
	 * @param object
	 *            the requested object.
	 * @return the model element mapped to the given DOORS object, if any.
	 */
	public Object getModelElement(DoorsObject object);

	/**
	 * Returns the DOORS module associated to the given surrogate, if any.
	 * 
	 * @param modelElement
	 *            the model element to be tested.
	 * @return the module associated to the given surrogate, or null if none.
	 */
	public DoorsModuleID getDoorsModuleId(Object modelElement);

	/**
	 * Returns the DOORS object associated to the given surrogate, if any.
	 * 
	 * @param modelElement
	 *            the model element to be tested.
	 * @return the object associated to the given surrogate, or null if none.
	 */
	public DoorsObjectID getDoorsObjectId(Object modelElement);

}
