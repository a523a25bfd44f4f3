/*
 * Declares three get/set pairs: a fragment type and fragment text as strings, and a referenced
 * ModelElement.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface FileFragment extends ModelElement {
	String getFragmentType();
	void setFragmentType(String value);
	String getFragmentText();
	void setFragmentText(String value);
	ModelElement getFragmentElement();
	void setFragmentElement(ModelElement value);
}
