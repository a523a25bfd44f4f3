package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Dyn Id Def Mode Info</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDynIdDefModeInfo()
 * @model
 * @generated
 */
public interface DynIdDefModeInfo extends MDWEObject, EModelElement {
	String getDefMode();

	void setDefMode(String value);

	ODXLink getClearDynDefMessageRef();

	void setClearDynDefMessageRef(ODXLink value);

	Snref getClearDynDefMessageSnref();

	void setClearDynDefMessageSnref(Snref value);

	ODXLink getReadDynDefMessageRef();

	void setReadDynDefMessageRef(ODXLink value);

	Snref getReadDynDefMessageSnref();

	void setReadDynDefMessageSnref(Snref value);

	ODXLink getDynDefMessageRef();

	void setDynDefMessageRef(ODXLink value);

	Snref getDynDefMessageSnref();

	void setDynDefMessageSnref(Snref value);

	MDWEList<SupportedDynId> getSupportedDynIds();

	SelectionTableRefs getSelectionTableRefs();

	void setSelectionTableRefs(SelectionTableRefs value);

} // DynIdDefModeInfo
