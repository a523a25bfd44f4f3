/*
 * A communication parameter built from nested lists of simple and complex parameters, with a
 * complex physical default value and an unsettable allow-multiple-values flag. getBaseComparam
 * lists elements typed by their shared supertype, BaseComparam.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ComplexComparam extends BaseComparam {

	MDWEList<Comparam> getComparam();

	MDWEList<ComplexComparam> getComplexComparam();

	ComplexPhysicalDefaultValue getComplexPhysicalDefaultValue();

	void setComplexPhysicalDefaultValue(ComplexPhysicalDefaultValue value);

	boolean isAllowMultipleValues();

	void setAllowMultipleValues(boolean value);

	void unsetAllowMultipleValues();

	boolean isSetAllowMultipleValues();

	MDWEList<BaseComparam> getBaseComparam();

}
