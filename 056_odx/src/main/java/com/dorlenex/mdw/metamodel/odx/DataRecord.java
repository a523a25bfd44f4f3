/*
 * Record holding a rule, a key, an IdentValue, a Datafile, a Data element and a dataformat.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface DataRecord extends ODXNamedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAudienceObject {

	String getRule();

	void setRule(String newRule);

	String getKey();

	void setKey(String newKey);

	IdentValue getDataId();

	void setDataId(IdentValue newDataId);

	Datafile getDatafile();

	void setDatafile(Datafile newDatafile);

	Data getData();

	void setData(Data newData);

	DataformatSelection getDataformat();

	void setDataformat(DataformatSelection newDataformat);

	/**
	 * The dataformat is one of the four DataformatSelection literals and is unsettable, paired
	 * with isSetDataformat.
	 */
	void unsetDataformat();

	boolean isSetDataformat();

}
