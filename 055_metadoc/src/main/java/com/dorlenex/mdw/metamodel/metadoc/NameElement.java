/*
 * Base type adding a settable name and type string to model objects.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

public interface NameElement extends MDWEObject {
	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

}
