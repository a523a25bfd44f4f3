/*
 * Named section holding a subsections list and settable text.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Section extends NameElement {
	MDWEList getSubSections();

	String getText();

	void setText(String value);

}
