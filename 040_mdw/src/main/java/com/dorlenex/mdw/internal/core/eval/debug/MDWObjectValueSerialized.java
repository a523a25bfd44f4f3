/*
 * An object value rebuilt from stored data: the text and class name live in DebugValueImpl, with
 * the ID, the unique ID and the owning model kept alongside.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;

class MDWObjectValueSerialized extends DebugValueImpl implements MDWObjectValue, IdentifiedElement {
	
	private final ModelValueImpl model;
	private final String ID;
	private final String uid;

	MDWObjectValueSerialized(ModelValueImpl model, String ID, String value, String className, String uid) {
		super(value, className);
		this.model= model;
		this.ID= ID;
		// An empty unique ID becomes null, matching the null that a live value reports for an
		// object without one.
		this.uid= (uid == null) || (uid.length() == 0) ? null : uid;
	}
	
	@Override
	public String getID() {
		return ID;
	}
	
	@Override
	public String getUniqueID() {
		return uid;
	}
	
	@Override
	public ModelValue getModel() {
		return model;
	}
	
	@Override
	public String getMetamodelID() {
		return model.getMetamodelID();
	}
}
