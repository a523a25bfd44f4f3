/*
 * A debug value backed by a live EObject. The string value, class name and unique ID are read from
 * the object on every call, while the ID and the owning model value are fixed at construction.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.model.MDWObject;

import org.eclipse.emf.ecore.EObject;

class MDWObjectValueLive implements MDWObjectValue, IdentifiedElement {
		
	private final ModelValueImpl model;
	private final EObject object;
	private final String ID;
	
	MDWObjectValueLive(ModelValueImpl model, EObject object, String ID) {
		this.ID= ID;
		this.model= model;
		this.object= object;
	}

	@Override
	public String getID() {
		return ID;
	}
	
	@Override
	public String getUniqueID() {
		// Only MDWObject instances carry a unique ID; other EObjects report null.
		if (object instanceof MDWObject) {
			return ((MDWObject)object).eUniqueID();
		} else {
			return null;
		}
	}
	
	@Override
	public ModelValue getModel() {
		return model;
	}
	
	@Override
	public String getMetamodelID() {
		return model.getMetamodelID();
	}
	
	@Override
	public String getStringValue() {
		try {
			// The object's toString may throw, in which case the exception's own text is shown
			// instead. String.valueOf turns a null result into "null".
			return String.valueOf(object.toString());
		} catch (Throwable e) {
			return e.toString();
		}
	}
	
	@Override
	public String getClassName() {
		// Prefers the Java instance class name, and falls back to the EClass name when the EClass
		// has no instance class.
		Class<?> instanceClass= object.eClass().getInstanceClass();
		return instanceClass != null ? instanceClass.getName() : object.eClass().getName();
	}
	
	@Override
	public String toString() {
		return getStringValue();
	}
}
