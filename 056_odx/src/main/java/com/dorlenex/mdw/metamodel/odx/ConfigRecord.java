/*
 * Named, long-named, extensible record that is also an ODXAudienceObject. It combines a
 * ConfigIdItem, a DataIdItem, a ConfigId value and a default data record Snref with
 * DiagCommDataConnector, DataRecord, SystemItem and OptionItem lists, none of which has a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ConfigRecord extends ODXNamedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAudienceObject {

	ConfigIdItem getConfigIdItem();

	void setConfigIdItem(ConfigIdItem newConfigIdItem);

	MDWEList<DiagCommDataConnector> getDiagCommDataConnectors();

	IdentValue getConfigId();

	void setConfigId(IdentValue newConfigId);

	MDWEList<DataRecord> getDataRecords();

	MDWEList<SystemItem> getSystemItems();

	DataIdItem getDataIdItem();

	void setDataIdItem(DataIdItem newDataIdItem);

	MDWEList<OptionItem> getOptionItems();

	Snref getDefaultDataRecordSnref();

	void setDefaultDataRecordSnref(Snref newDefaultDataRecordSnref);

}
