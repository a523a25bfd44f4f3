/*
 * Model type with three strings; the basic style id is stored as text, not as a reference to
 * another Style.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * A paragraph style of the document.
 */
public interface Style extends MDWEObject {
	String getStyleId();

	void setStyleId(String value);

	String getName();

	void setName(String value);

	String getBasicStyleId();

	void setBasicStyleId(String value);

}
