/*
 * Declares administrative metadata made of a language string plus a list of company document infos
 * and a list of document revisions.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface AdminData extends MDWEObject, EModelElement {

	String getLanguage();

	void setLanguage(String value);

	MDWEList<CompanyDocInfo> getCompanyDocInfos();

	MDWEList<DocRevision> getDocRevisions();

}
