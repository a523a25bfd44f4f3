/*
 * Described model element for one scale entry, holding a short label, a lower and an upper Limit,
 * and a CompuInverseValue, a CompuConst and a CompuRationalCoeffs, each with a getter and a
 * setter.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface CompuScale extends ODXDescribedObject {

	Text getShortLabel();

	void setShortLabel(Text newShortLabel);

	Limit getLowerLimit();

	void setLowerLimit(Limit newLowerLimit);

	Limit getUpperLimit();

	void setUpperLimit(Limit newUpperLimit);

	CompuInverseValue getCompuInverseValue();

	void setCompuInverseValue(CompuInverseValue newCompuInverseValue);

	CompuConst getCompuConst();

	void setCompuConst(CompuConst newCompuConst);

	CompuRationalCoeffs getCompuRationalCoeffs();

	void setCompuRationalCoeffs(CompuRationalCoeffs newCompuRationalCoeffs);

}
