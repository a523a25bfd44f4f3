/*
 * Model object carrying a single settable text string.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

public interface Paragraph extends MDWEObject {
	String getText();

	void setText(String value);

}
