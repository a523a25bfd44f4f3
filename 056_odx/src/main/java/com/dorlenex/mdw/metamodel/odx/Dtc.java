package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Dtc</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDtc()
 * @model
 * @generated
 */
public interface Dtc extends ODXIdentifiedObject, ODXExtensibleObject {
	long getTroubleCode();

	void setTroubleCode(long value);

	void unsetTroubleCode();

	boolean isSetTroubleCode();

	String getDisplayTroubleCode();

	void setDisplayTroubleCode(String value);

	Text getText();

	void setText(Text value);

	long getLevel();

	void setLevel(long value);

	void unsetLevel();

	boolean isSetLevel();

	boolean isTemporary();

	void setIsTemporary(boolean value);

} // Dtc
