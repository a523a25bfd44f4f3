/*
 * Ties a Classifier to a getter-only list of instance slots.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface InstanceSpecification extends ModelElement {
	Classifier getClassifier();
	void setClassifier(Classifier value);
	MDWEList getInstanceSlots();
}
