/*
 * Ties a document label to a company data entry and a team member, both referenced by link.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface CompanyDocInfo extends ODXExtensibleObject {

	ODXLink getCompanyDataRef();

	void setCompanyDataRef(ODXLink value);

	ODXLink getTeamMemberRef();

	void setTeamMemberRef(ODXLink value);

	String getDocLabel();

	void setDocLabel(String value);

}
