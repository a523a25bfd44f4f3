package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <p>
 * A representation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface Table extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {
	/**
	 * Returns the value of the '<em><b>Key Label</b></em>' attribute.
	 *
	 */
	String getKeyLabel();

	/**
	 * Sets the value of the '{@link Table#getKeyLabel <em>Key Label</em>}' attribute.
	 *
	 */
	void setKeyLabel(String value);

	/**
	 * Returns the value of the '<em><b>Struct Label</b></em>' attribute.
	 *
	 */
	String getStructLabel();

	/**
	 * Sets the value of the '{@link Table#getStructLabel <em>Struct Label</em>}' attribute.
	 *
	 */
	void setStructLabel(String value);

	/**
	 * Returns the value of the '<em><b>Key Dop Ref</b></em>' containment reference.
	 */
	ODXLink getKeyDopRef();

	/**
	 * Sets the value of the '{@link Table#getKeyDopRef <em>Key Dop Ref</em>}' containment reference.
	 */
	void setKeyDopRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Table Row Ref</b></em>' containment reference list.
	 */
	MDWEList<ODXLink> getTableRowRef();

	/**
	 * Returns the value of the '<em><b>Table Row</b></em>' containment reference list.
	 */
	MDWEList<TableRow> getTableRow();

	/**
	 * Returns the value of the '<em><b>Table Diag Comm Connectors</b></em>' containment reference list.
	 */
	MDWEList<TableDiagCommConnector> getTableDiagCommConnectors();

	/**
	 * Returns the value of the '<em><b>Semantic</b></em>' attribute.
	 *
	 */
	String getSemantic();

	/**
	 * Sets the value of the '{@link Table#getSemantic <em>Semantic</em>}' attribute.
	 *
	 */
	void setSemantic(String value);
}
