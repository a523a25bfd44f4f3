/*
 * Model element holding a list of DataObjectProp entries and one UnitSpec; only the UnitSpec has a
 * setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ConfigDataDictionarySpec extends MDWEObject, EModelElement {

	MDWEList<DataObjectProp> getDataObjectProps();

	UnitSpec getUnitSpec();

	void setUnitSpec(UnitSpec newUnitSpec);

}
