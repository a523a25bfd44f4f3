/*
 * Named subsection holding a paragraph list and settable text.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface SubSection extends NameElement {
	MDWEList getParagraph();

	String getText();

	void setText(String value);

}
