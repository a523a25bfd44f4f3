/*
 * Named catalog grouping company data and blocks, plus a version string whose presence
 * isSetFDtdVersion reports.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Catalog extends ODXNamedObject, ODXAdministrativeObject {

	MDWEList<CompanyData> getCompanyDatas();

	MDWEList<Ablock> getAblocks();

	String getFDtdVersion();

	void setFDtdVersion(String value);

	void unsetFDtdVersion();

	boolean isSetFDtdVersion();

}
