/*
 * Named index exposing two lists, first-level and second-level entries.
 */
package com.dorlenex.mdw.metamodel.metadoc;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface TableOfContents extends NameElement {
	MDWEList getFirstLevel();

	MDWEList getSecondLevel();

}
