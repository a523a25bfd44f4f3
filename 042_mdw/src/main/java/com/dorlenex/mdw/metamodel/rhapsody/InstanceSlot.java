/*
 * Binds one ModelElement slot property to a list of values that has no setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface InstanceSlot extends ModelElement {
	ModelElement getSlotProperty();
	void setSlotProperty(ModelElement value);
	MDWEList getValues();
}
