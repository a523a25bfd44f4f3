package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Dyn Defined Spec</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDynDefinedSpec()
 * @model
 * @generated
 */
public interface DynDefinedSpec extends MDWEObject, EModelElement {
	MDWEList<DynIdDefModeInfo> getDynIdDefModeInfos();

} // DynDefinedSpec
