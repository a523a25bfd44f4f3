package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Service</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagService()
 * @model
 * @generated
 */
public interface DiagService extends DiagComm {
	MDWEList<ComparamRef> getComparamRefs();

	ODXLink getRequestRef();

	void setRequestRef(ODXLink value);

	MDWEList<ODXLink> getPosResponseRefs();

	MDWEList<ODXLink> getNegResponseRefs();

	PosResponseSuppressable getPosResponseSuppressable();

	void setPosResponseSuppressable(PosResponseSuppressable value);

	Addressing getAddressing();

	void setAddressing(Addressing value);

	void unsetAddressing();

	boolean isSetAddressing();

	boolean isCyclic();

	void setIsCyclic(boolean value);

	void unsetIsCyclic();

	boolean isSetIsCyclic();

	boolean isMultiple();

	void setIsMultiple(boolean value);

	void unsetIsMultiple();

	boolean isSetIsMultiple();

	TransMode getTransmissionMode();

	void setTransmissionMode(TransMode value);

	void unsetTransmissionMode();

	boolean isSetTransmissionMode();

} // DiagService
