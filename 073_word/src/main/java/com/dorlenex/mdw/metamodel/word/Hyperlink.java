/*
 * Model type with two string attributes, an id and a url, each readable and settable.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * The target of a hyperlink.
 */
public interface Hyperlink extends MDWEObject {
	String getId();

	void setId(String value);

	String getUrl();

	void setUrl(String value);

}
