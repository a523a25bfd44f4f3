/*
 * Status for metamodel lookups. Error statuses may carry the metamodel alongside their message,
 * and getMetamodel casts the stored element back.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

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
		return (Metamodel) super.getElement();
	}
}
