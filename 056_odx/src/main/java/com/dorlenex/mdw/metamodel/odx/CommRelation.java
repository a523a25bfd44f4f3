/*
 * Relates an element to a diagnostic communication, named either by link or by Snref. Input and
 * output parameters can also be given, each by Snref or Snpathref. A relation type string and an
 * unsettable CommRelationValueType qualify the relation.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface CommRelation extends ODXDescribedObject {

	String getRelationType();

	void setRelationType(String value);

	ODXLink getDiagCommRef();

	void setDiagCommRef(ODXLink value);

	Snref getDiagCommSnref();

	void setDiagCommSnref(Snref value);

	Snref getInParamIfSnref();

	void setInParamIfSnref(Snref value);

	Snpathref getInParamIfSnpathref();

	void setInParamIfSnpathref(Snpathref value);

	Snref getOutParamIfSnref();

	void setOutParamIfSnref(Snref value);

	Snpathref getOutParamIfSnpathref();

	void setOutParamIfSnpathref(Snpathref value);

	CommRelationValueType getValueType();

	void setValueType(CommRelationValueType value);

	void unsetValueType();

	boolean isSetValueType();

}
