package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Data Dictionary Spec</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagDataDictionarySpec()
 * @model
 * @generated
 */
public interface DiagDataDictionarySpec extends ODXExtensibleObject, ODXAdministrativeObject {
	MDWEList<DtcDop> getDtcDops();

	MDWEList<EnvDataDesc> getEnvDataDescs();

	MDWEList<DataObjectProp> getDataObjectProps();

	MDWEList<Structure> getStructures();

	MDWEList<StaticField> getStaticFields();

	MDWEList<DynamicLengthField> getDynamicLengthFields();

	MDWEList<DynamicEndmarkerField> getDynamicEndmarkerFields();

	MDWEList<EndOfPduField> getEndOfPduFields();

	MDWEList<Mux> getMuxs();

	MDWEList<EnvData> getEnvDatas();

	UnitSpec getUnitSpec();

	void setUnitSpec(UnitSpec value);

	MDWEList<Table> getTables();

} // DiagDataDictionarySpec
