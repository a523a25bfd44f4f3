/*
 * Records a company's revision label and state string, with the company given as a link to its
 * company data.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface CompanyRevisionInfo extends MDWEObject, EModelElement {

	ODXLink getCompanyDataRef();

	void setCompanyDataRef(ODXLink value);

	String getRevisionLabel();

	void setRevisionLabel(String value);

	String getState();

	void setState(String value);

}
