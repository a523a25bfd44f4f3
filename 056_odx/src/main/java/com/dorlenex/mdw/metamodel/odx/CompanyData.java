/*
 * Identifies a company through its roles, a list of team members and company-specific information.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface CompanyData extends ODXIdentifiedObject, ODXLongNamedObject {

	Roles getRoles();

	void setRoles(Roles value);

	MDWEList<TeamMember> getTeamMembers();

	CompanySpecificInfo getCompanySpecificInfo();

	void setCompanySpecificInfo(CompanySpecificInfo value);

}
