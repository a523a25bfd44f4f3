/*
 * A rule node: a method element that can sit inside an owner rule, with subrules, the chain of all
 * owners, and its rule set.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTRule extends ASTMethodElement {

	ASTRule getOwner();

	List getAllOwners();

	List getSubrules();

	int getElementType();

	ASTRuleSet getRuleSet();

	String getOwnerName();
}
