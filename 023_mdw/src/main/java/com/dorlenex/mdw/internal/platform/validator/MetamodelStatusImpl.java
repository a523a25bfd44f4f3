/*
 * Metamodel status backed by ElementStatus; getMetamodel casts the stored element, so it returns
 * null when the status was built from a message alone.
 */
package com.dorlenex.mdw.internal.platform.validator;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;

class MetamodelStatusImpl extends ElementStatus implements MetamodelStatus {

	MetamodelStatusImpl(Metamodel element) {
		super(element);
	}

	MetamodelStatusImpl(Metamodel element, String errorMessage) {
		super(element, errorMessage);
	}

	MetamodelStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public Metamodel getMetamodel() {
		return (Metamodel) getElement();
	}

}
