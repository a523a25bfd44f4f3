/*
 * Represents a rule-set unit whose rules are the ASTRule entries among its unit declaration's
 * nested content. Visitors see the package declaration, Java imports, parameters and rules in that
 * order. The unit reports itself as an MQL resource and not a TGL one.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Collections;
import java.util.List;

/**
 * Implemenatation of the {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet}.
 */
class ASTRuleSetImpl extends ASTProjectUnitImpl implements ASTRuleSet {
  ASTRuleSetImpl(AST ast, String elementName) {
    super(ast, elementName);
  }

  public List getRules() {
    // With no unit declaration there are no rules, so an immutable empty list is returned.
    if (getUnitDeclaration() != null) {
      return ASTUtils.getFilteredList(getUnitDeclaration().getNestedContent(), ASTRule.class);
    }
    return Collections.EMPTY_LIST;
  }

  @Override
  void _accept(ASTVisitor visitor) {
    // endVisit runs even when visit returns false.
    boolean visitChildren = visitor.visit(this);
    if (visitChildren) {
      acceptChild(visitor, getPackageDeclaration());
      acceptChildren(visitor, getJavaImports());
      acceptChildren(visitor, getParameters());
      acceptChildren(visitor, getRules());
    }
    visitor.endVisit(this);
  }

  public int getElementType() {
    return 2;
  }

  public boolean isMQLResource() {
    return true;
  }

  public boolean isTGLResource() {
    return false;
  }
}
