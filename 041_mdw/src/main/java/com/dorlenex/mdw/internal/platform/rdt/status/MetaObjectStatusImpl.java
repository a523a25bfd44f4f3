/*
 * Status for metaobject lookups that keeps the metaobject in its own field, while the stored
 * element is a metamodel. On success the element is the metaobject's metamodel. The error
 * constructors keep whatever metaobject or metamodel is known, so callers can read context even
 * when the lookup failed.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;

class MetaObjectStatusImpl extends ElementStatus implements MetaObjectStatus {

	private MetaObject metaObject;

	MetaObjectStatusImpl(MetaObject element) {
		super(element.getMetamodel());
		this.metaObject = element;
	}

	MetaObjectStatusImpl(MetaObject element, String errorMessage) {
		super(errorMessage);
		this.metaObject = element;
	}

	MetaObjectStatusImpl(Metamodel element, String errorMessage) {
		super(element, errorMessage);
	}

	MetaObjectStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public Metamodel getMetamodel() {
		return (Metamodel) super.getElement();
	}

	@Override
	public MetaObject getMetaObject() {
		return this.metaObject;
	}
}
