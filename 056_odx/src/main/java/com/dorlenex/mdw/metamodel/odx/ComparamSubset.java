/*
 * A category collecting simple and complex communication parameters, data object properties, a
 * unit spec and a category string.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ComparamSubset extends ODXCategory {

	MDWEList<Comparam> getComparams();

	MDWEList<ComplexComparam> getComplexComparams();

	MDWEList<DataObjectProp> getDataObjectProps();

	UnitSpec getUnitSpec();

	void setUnitSpec(UnitSpec value);

	String getCategory();

	void setCategory(String value);

}
