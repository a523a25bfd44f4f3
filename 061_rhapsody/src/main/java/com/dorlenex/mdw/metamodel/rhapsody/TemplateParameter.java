/*
 * Variable whose typeName is a Type reference rather than a string, plus a representative
 * ModelElement.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface TemplateParameter extends Variable {
	Type getTypeName();

	void setTypeName(Type value);

	ModelElement getRepresentative();

	void setRepresentative(ModelElement value);

} // TemplateParameter
