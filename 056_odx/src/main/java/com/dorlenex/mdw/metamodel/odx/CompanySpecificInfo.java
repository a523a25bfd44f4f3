/*
 * Extensible holder for a list of related documents.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface CompanySpecificInfo extends ODXExtensibleObject {

	MDWEList<RelatedDoc> getRelatedDocs();
	
}
