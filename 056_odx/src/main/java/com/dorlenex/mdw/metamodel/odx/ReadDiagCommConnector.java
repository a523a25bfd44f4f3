/*
 * Connector holding the ReadDiagComm target as an ODXLink and as an Snref, the ReadData target as
 * an Snref and an Snpathref, and a list of ReadParamValue entries.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ReadDiagCommConnector extends MDWEObject, EModelElement {

	MDWEList<ReadParamValue> getReadParamValues();

	ODXLink getReadDiagCommRef();

	void setReadDiagCommRef(ODXLink value);

	Snref getReadDiagCommSnref();

	void setReadDiagCommSnref(Snref value);

	Snref getReadDataSnref();

	void setReadDataSnref(Snref value);

	Snpathref getReadDataSnpathref();

	void setReadDataSnpathref(Snpathref value);

}
