/*
 * Named document root exposing a sections list and a settable table-of-contents reference.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ModelDoc extends NameElement {
	MDWEList getSections();

	TableOfContents getTableIndex();

	void setTableIndex(TableOfContents value);

}
