package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Layer Container</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagLayerContainer()
 * @model
 * @generated
 */
public interface DiagLayerContainer extends ODXCategory {
	MDWEList<Protocol> getProtocols();

	MDWEList<FunctionalGroup> getFunctionalGroups();

	MDWEList<EcuSharedData> getEcuSharedDatas();

	MDWEList<BaseVariant> getBaseVariants();

	MDWEList<EcuVariant> getEcuVariants();

} // DiagLayerContainer
