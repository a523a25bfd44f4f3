package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Object</b></em>'.
 */
public interface Object extends AttributedElement, SituatedElement, DiscussionContainer {

	/**
	 * Returns the value of the '<em><b>Object Level</b></em>' attribute.
	 */
	String getObjectLevel();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectLevel <em>Object Level</em>}' attribute.
	 */
	void setObjectLevel(String value);

	/**
	 * Returns the value of the '<em><b>Object Heading</b></em>' attribute.
	 */
	RichText getObjectHeading();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectHeading <em>Object Heading</em>}' attribute.
	 */
	void setObjectHeading(RichText value);

	/**
	 * Returns the value of the '<em><b>Absolute Number</b></em>' attribute.
	 */
	int getAbsoluteNumber();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getAbsoluteNumber <em>Absolute Number</em>}' attribute.
	 */
	void setAbsoluteNumber(int value);

	/**
	 * Returns the value of the '<em><b>Created Thru</b></em>' attribute.
	 */
	CreatedThruKind getCreatedThru();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getCreatedThru <em>Created Thru</em>}' attribute.
	 */
	void setCreatedThru(CreatedThruKind value);

	/**
	 * Returns the value of the '<em><b>Object Text</b></em>' attribute.
	 */
	RichText getObjectText();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectText <em>Object Text</em>}' attribute.
	 */
	void setObjectText(RichText value);

	/**
	 * Returns the value of the '<em><b>Object Short Text</b></em>' attribute.
	 */
	RichText getObjectShortText();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectShortText <em>Object Short Text</em>}' attribute.
	 */
	void setObjectShortText(RichText value);

	/**
	 * Returns the value of the '<em><b>Object Identifier</b></em>' attribute.
	 */
	String getObjectIdentifier();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectIdentifier <em>Object Identifier</em>}' attribute.
	 */
	void setObjectIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 */
	FormalModule getOwner();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getOwner <em>Owner</em>}' container reference.
	 */
	void setOwner(FormalModule value);

	/**
	 * Returns the value of the '<em><b>External Links</b></em>' one to many composition reference list.
	 */
	MDWEList<ExternalLink> getExternalLinks();

	/**
	 * Returns the value of the '<em><b>Nesting Object</b></em>' reference.
	 */
	Object getNestingObject();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getNestingObject <em>Nesting Object</em>}' reference.
	 */
	void setNestingObject(Object value);

	/**
	 * Returns the value of the '<em><b>Nested Objects</b></em>' reference list.
	 */
	MDWEList<Object> getNestedObjects();

	/**
	 * Returns the value of the '<em><b>In Links</b></em>' reference list.
	 */
	MDWEList<Link> getInLinks();

	/**
	 * Returns the value of the '<em><b>Out Links</b></em>' reference list.
	 */
	MDWEList<Link> getOutLinks();

	/**
	 * Returns the value of the '<em><b>Object Number</b></em>' attribute.
	 */
	String getObjectNumber();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectNumber <em>Object Number</em>}' attribute.
	 */
	void setObjectNumber(String value);

	/**
	 * Returns the value of the '<em><b>Module</b></em>' reference.
	 */
	FormalModule getModule();

	/**
	 * Returns the value of the '<em><b>All Objects</b></em>' reference list.
	 */
	MDWEList<Object> getAllObjects();

	/**
	 * Returns the value of the '<em><b>Image</b></em>' attribute.
	 */
	String getImage();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getImage <em>Image</em>}' attribute.
	 */
	void setImage(String value);

	/**
	 * Returns the value of the '<em><b>Object Kind</b></em>' attribute.
	 */
	ObjectKind getObjectKind();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getObjectKind <em>Object Kind</em>}' attribute.
	 */
	void setObjectKind(ObjectKind value);

	/**
	 * Returns the value of the '<em><b>Is Deleted</b></em>' attribute.
	 */
	boolean isDeleted();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#isDeleted <em>Is Deleted</em>}' attribute.
	 */
	void setIsDeleted(boolean value);

	/**
	 * Returns the value of the '<em><b>Cellstyle</b></em>' containment reference.
	 */
	CellStyle getCellstyle();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Object#getCellstyle <em>Cellstyle</em>}' containment reference.
	 */
	void setCellstyle(CellStyle value);
}
