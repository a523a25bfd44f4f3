package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Diag Comm Data Connector</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagCommDataConnector()
 * @model
 * @generated
 */
public interface DiagCommDataConnector extends MDWEObject, EModelElement {
	long getUncompressedSize();

	void setUncompressedSize(long value);

	void unsetUncompressedSize();

	boolean isSetUncompressedSize();

	byte[] getSourceStartAddress();

	void setSourceStartAddress(byte[] value);

	ReadDiagCommConnector getReadDiagCommConnector();

	void setReadDiagCommConnector(ReadDiagCommConnector value);

	WriteDiagCommConnector getWriteDiagCommConnector();

	void setWriteDiagCommConnector(WriteDiagCommConnector value);

} // DiagCommDataConnector
