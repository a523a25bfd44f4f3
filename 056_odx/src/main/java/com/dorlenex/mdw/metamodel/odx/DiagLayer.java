package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Layer</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagLayer()
 * @model
 * @generated
 */
public interface DiagLayer extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {
	MDWEList<CompanyData> getCompanyDatas();

	MDWEList<FunctClass> getFunctClasss();

	DiagDataDictionarySpec getDiagDataDictionarySpec();

	void setDiagDataDictionarySpec(DiagDataDictionarySpec value);

	DiagComms getDiagComms();

	void setDiagComms(DiagComms value);

	MDWEList<Request> getRequests();

	MDWEList<PosResponse> getPosResponses();

	MDWEList<NegResponse> getNegResponses();

	MDWEList<GlobalNegResponse> getGlobalNegResponses();

	MDWEList<ODXLink> getImportRefs();

	MDWEList<StateChart> getStateCharts();

	MDWEList<AdditionalAudience> getAdditionalAudiences();

	MDWEList<SubComponent> getSubComponents();

	MDWEList<Library> getLibrarys();

} // DiagLayer
