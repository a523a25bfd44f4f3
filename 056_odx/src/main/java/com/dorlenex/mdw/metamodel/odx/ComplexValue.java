/*
 * A recursive value type that nests lists of simple values, complex values and base values.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ComplexValue extends BaseValue {

	MDWEList<SimpleValue> getSimpleValue();

	MDWEList<ComplexValue> getComplexValue();

	MDWEList<BaseValue> getBaseValue();

}
