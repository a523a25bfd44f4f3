/*
 * A Classifier with a signature string and a getter-only argument list.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface InterfaceItem extends Classifier {
	String getSignature();
	void setSignature(String value);
	MDWEList getArguments();
}
