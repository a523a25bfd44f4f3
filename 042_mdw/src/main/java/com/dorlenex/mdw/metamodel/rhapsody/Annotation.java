package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Annotation extends ModelElement {
	/**
	 * @model
	 */
	String getBody();

	/**
	 * @model
	 */
	void setBody(String value);

	/**
	 * @model
	 */
	String getSpecification();

	/**
	 * @model
	 */
	void setSpecification(String value);

	/**
	 * @model
	 */
	MDWEList getAnchoredByMe();

} // Annotation
