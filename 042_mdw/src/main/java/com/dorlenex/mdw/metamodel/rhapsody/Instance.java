/*
 * A Relation with an instantiating Operation and four getter-only lists: initializer arguments,
 * incoming links, outgoing links and attribute values.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Instance extends Relation {
	MDWEList getInitializerArguments();
	Operation getInstantiatedBy();
	void setInstantiatedBy(Operation value);
	MDWEList getInLinks();
	MDWEList getOutLinks();
	MDWEList getAttributeValues();
}
