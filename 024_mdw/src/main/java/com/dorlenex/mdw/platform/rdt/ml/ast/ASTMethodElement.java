/*
 * Node for callable elements such as rules, macros and scripts: a namespace placed in the source
 * that adds parameters, a return type and a visibility. The signature range and the return-type
 * range are kept apart from the source range, and both can be set.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTMethodElement extends ASTNamespace, ASTSourceElement {

	SourceRange getSignatureRange();

	void setSignatureRange(SourceRange signatureRange);

	List getVariables();

	String getReturnType();

	String getVisibility();

	void setReturnType(String returnType);

	void setVisibility(String visibility);

	List getParameters();

	int getParameterCount();

	List getParameterNames();

	List getParameterTypeNames();

	SourceRange getReturnTypeRange();

	void setReturnTypeRange(SourceRange returnTypeRange);

	List getNestedContent();
}
