package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Represents a comment. A comment can be attached to a cell, see {@link Cell#getComment()}.
 * 
 */
public interface Comment extends MDWEObject, EModelElement {

	String getBody();

	void setBody(String value);

	String getAuthor();

	void setAuthor(String value);

	/**
	 * Visibility is a flag of the comment itself, separate from its body and author.
	 */
	boolean isVisible();

	void setVisible(boolean value);

}
