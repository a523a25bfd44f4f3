package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Doc Revision</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDocRevision()
 * @model
 * @generated
 */
public interface DocRevision extends MDWEObject, EModelElement {
	ODXLink getTeamMemberRef();

	void setTeamMemberRef(ODXLink value);

	String getRevisionLabel();

	void setRevisionLabel(String value);

	String getState();

	void setState(String value);

	String getDate();

	void setDate(String value);

	String getTool();

	void setTool(String value);

	MDWEList<CompanyRevisionInfo> getCompanyRevisionInfos();

	MDWEList<Modification> getModifications();

} // DocRevision
