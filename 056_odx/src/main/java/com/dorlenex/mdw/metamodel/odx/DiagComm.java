package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Comm</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagComm()
 * @model
 * @generated
 */
public interface DiagComm extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject, ODXAudienceObject {
	MDWEList<ODXLink> getFunctClassRefs();

	MDWEList<Snref> getProtocolSnrefs();

	MDWEList<RelatedDiagCommRef> getRelatedDiagCommRefs();

	MDWEList<PreConditionStateRef> getPreConditionStateRefs();

	MDWEList<StateTransitionRef> getStateTransitionRefs();

	DiagClassType getDiagnosticClass();

	void setDiagnosticClass(DiagClassType value);

	void unsetDiagnosticClass();

	boolean isSetDiagnosticClass();

	boolean isExecutable();

	void setIsExecutable(boolean value);

	void unsetIsExecutable();

	boolean isSetIsExecutable();

	boolean isFinal();

	void setIsFinal(boolean value);

	void unsetIsFinal();

	boolean isSetIsFinal();

	boolean isMandatory();

	void setIsMandatory(boolean value);

	void unsetIsMandatory();

	boolean isSetIsMandatory();

	String getSemantic();

	void setSemantic(String value);

} // DiagComm
