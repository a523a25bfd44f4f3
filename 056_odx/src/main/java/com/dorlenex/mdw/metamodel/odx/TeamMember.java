package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Team Member</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TeamMember extends ODXIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Roles</b></em>' containment reference.
	 */
	Roles getRoles();

	/**
	 * Sets the value of the '{@link TeamMember#getRoles <em>Roles</em>}' containment reference.
	 */
	void setRoles(Roles value);

	/**
	 * Returns the value of the '<em><b>Department</b></em>' attribute.
	 *
	 */
	String getDepartment();

	/**
	 * Sets the value of the '{@link TeamMember#getDepartment <em>Department</em>}' attribute.
	 *
	 */
	void setDepartment(String value);

	/**
	 * Returns the value of the '<em><b>Address</b></em>' attribute.
	 *
	 */
	String getAddress();

	/**
	 * Sets the value of the '{@link TeamMember#getAddress <em>Address</em>}' attribute.
	 *
	 */
	void setAddress(String value);

	/**
	 * Returns the value of the '<em><b>Zip</b></em>' attribute.
	 *
	 */
	String getZip();

	/**
	 * Sets the value of the '{@link TeamMember#getZip <em>Zip</em>}' attribute.
	 *
	 */
	void setZip(String value);

	/**
	 * Returns the value of the '<em><b>City</b></em>' attribute.
	 *
	 */
	String getCity();

	/**
	 * Sets the value of the '{@link TeamMember#getCity <em>City</em>}' attribute.
	 *
	 */
	void setCity(String value);

	/**
	 * Returns the value of the '<em><b>Phone</b></em>' attribute.
	 *
	 */
	String getPhone();

	/**
	 * Sets the value of the '{@link TeamMember#getPhone <em>Phone</em>}' attribute.
	 *
	 */
	void setPhone(String value);

	/**
	 * Returns the value of the '<em><b>Fax</b></em>' attribute.
	 *
	 */
	String getFax();

	/**
	 * Sets the value of the '{@link TeamMember#getFax <em>Fax</em>}' attribute.
	 *
	 */
	void setFax(String value);

	/**
	 * Returns the value of the '<em><b>Email</b></em>' attribute.
	 *
	 */
	String getEmail();

	/**
	 * Sets the value of the '{@link TeamMember#getEmail <em>Email</em>}' attribute.
	 *
	 */
	void setEmail(String value);
}
