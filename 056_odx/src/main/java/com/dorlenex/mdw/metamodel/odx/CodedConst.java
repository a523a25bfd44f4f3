/*
 * A positionable parameter with a fixed coded value string and its diagnostic coded type.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface CodedConst extends PositionableParam {

	String getCodedValue();

	void setCodedValue(String value);

	DiagCodedType getDiagCodedType();

	void setDiagCodedType(DiagCodedType value);

}
