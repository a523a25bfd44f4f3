package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Variable</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagVariable()
 * @model
 * @generated
 */
public interface DiagVariable extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {
	ODXLink getVariableGroupRef();

	void setVariableGroupRef(ODXLink value);

	MDWEList<SwVariable> getSwVariables();

	MDWEList<CommRelation> getCommRelations();

	SnrefToTablerow getSnrefToTablerow();

	void setSnrefToTablerow(SnrefToTablerow value);

	boolean isReadBeforeWrite();

	void setIsReadBeforeWrite(boolean value);

	void unsetIsReadBeforeWrite();

	boolean isSetIsReadBeforeWrite();

} // DiagVariable
