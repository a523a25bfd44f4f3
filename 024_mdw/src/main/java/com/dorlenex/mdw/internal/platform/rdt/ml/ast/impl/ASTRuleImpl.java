/*
 * Represents a rule that can be owned by another rule, so that rules form an ownership chain.
 * setOwner links both ways by adding this rule to the owner's subrules. It refuses any owner that
 * would close a cycle. getAllOwners walks that chain upward, and _accept visits parameters, then
 * nested content, then subrules.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule}.
 */
class ASTRuleImpl extends ASTMethodElementImpl implements ASTRule {
  /**
   * Created lazily by getSubrules and filled by setOwner on the owned rules; stays null until
   * first asked for.
   */
  private List subrules;
  private ASTRule owner;
  private String ownerName;

  public ASTRuleImpl(AST ast) {
    super(ast);
  }

  public ASTRule getOwner() {
    return owner;
  }

  /**
   * We will find all owners for this rule.
   *
   * @return list of all owners.
   */
  public List getAllOwners() {
    // Collects the nearest owner first: if C is owned by B and B by A, C yields [B, A]; a rule
    // without owner yields an empty list.
    List owners = new ArrayList(0);
    ASTRule currOwner = owner;
    while (currOwner != null) {
      owners.add(currOwner);
      currOwner = currOwner.getOwner();
    }
    return owners;
  }

  void setOwner(ASTRule owner) {
    // If this rule already sits above the proposed owner, the call returns silently and keeps the
    // current owner. The cast means the owner must be an ASTRuleImpl.
    if (owner != null && ((ASTRuleImpl) owner).isAncestor(this)) {
      return;
    }
    this.owner = owner;
    if (owner != null) {
      // The contains check stops repeated calls from adding the same rule twice.
      if (!owner.getSubrules().contains(this)) {
        owner.getSubrules().add(this);
      }
    }
  }

  /**
   * Recurses up the owner chain, comparing with equals, until it finds the rule or reaches a rule
   * without owner.
   */
  private boolean isAncestor(ASTRule rule) {
    if (owner == null) {
      return false;
    } else if (owner.equals(rule)) {
      return true;
    } else {
      return ((ASTRuleImpl) owner).isAncestor(rule);
    }
  }

  public List getSubrules() {
    if (subrules == null) {
      subrules = new ArrayList(0);
    }
    return subrules;
  }

  @Override
  void _accept(ASTVisitor visitor) {
    // When visit returns false the children are skipped, but endVisit is still called.
    boolean visitChildren = visitor.visit(this);
    if (visitChildren) {
      acceptChildren(visitor, getParameters());
      acceptChildren(visitor, getNestedContent());
      acceptChildren(visitor, getSubrules());
    }
    visitor.endVisit(this);
  }

  public int getElementType() {
    return 7;
  }

  public ASTRuleSet getRuleSet() {
    return (ASTRuleSet) getCompilationUnit();
  }

  /**
   * Returns the owner element type name.
   *
   * @return the owner element type name
   */
  public String getOwnerName() {
    return ownerName;
  }

  /**
   * Sets the owner element type name.
   *
   * @param ownerName the rule owner name.
   */
  void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }
}
