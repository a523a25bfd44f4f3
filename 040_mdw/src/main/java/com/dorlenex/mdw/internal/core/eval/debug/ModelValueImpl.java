/*
 * A debug value for one model, using DebugValueImpl's string slot to hold the metamodel ID. It
 * renders as that ID followed by " model" and collects the object values added to it.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.model.Model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

class ModelValueImpl extends DebugValueImpl implements ModelValue, IdentifiedElement {

	private final String ID;
	private Collection<MDWObjectValue> contents;

	ModelValueImpl(String ID, String metamodelID) {
		// The metamodel ID goes into the base string value with a null class name; getClassName
		// below supplies the class instead.
		super(metamodelID, null);
		this.ID= ID;
	}

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public String getClassName() {
		return Model.class.getName();
	}

	@Override
	public String getMetamodelID() {
		return super.getStringValue();
	}
	
	@Override
	public String getStringValue() {
		return getMetamodelID() + " model";
	}
	
	@Override
	public Collection<MDWObjectValue> getInstances() {
		if (contents != null) {
			return Collections.unmodifiableCollection(contents);
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Contents are created lazily, so getInstances returns an empty list until the first add.
	 * Duplicates are not filtered; the builder adds each object only once.
	 */
	void add(MDWObjectValue value) {
		if (contents == null) {
			contents= new ArrayList<MDWObjectValue>();
		}
		contents.add(value);
	}
}
