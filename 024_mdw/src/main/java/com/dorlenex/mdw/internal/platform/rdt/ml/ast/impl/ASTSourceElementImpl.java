package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;

/**
 * Implementation of the {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement}.
 */
abstract class ASTSourceElementImpl extends ASTElementImpl implements ASTSourceElement {

  private SourceRange nameRange;
  private SourceRange sourceRange;

  /**
   * Set the source range of this element in the unit.
   * 
   * @param sourceRange
   */
  void setSourceRange(SourceRange sourceRange) {
    this.sourceRange = sourceRange;
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement#getSourceRange()
   */
  public SourceRange getSourceRange() {
    return sourceRange;
  }

  ASTSourceElementImpl(AST ast) {
    super(ast);
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Combines the element name and compilation unit hashes. Both must be non-null here.
    return hashCode(getElementName().hashCode(), getCompilationUnit().hashCode());
  }

  public SourceRange getNameRange() {
    return nameRange;
  }

  /**
   * Sets source range of element name.
   *
   * @param nameRange the nameRange to set
   */
  void setNameRange(SourceRange nameRange) {
    this.nameRange = nameRange;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // A name "foo" on an ASTRuleImpl gives "foo(ASTRuleImpl)".
    return getElementName() + "(" + getClass().getName().substring(getClass().getName().
        lastIndexOf('.') + 1) + ")";
  }

  /* (non-Javadoc)
  * @see java.lang.Object#equals(java.lang.Object)
  */
  public boolean equals(Object o) {
    // Equal only for the same concrete class and element name, plus whatever super.equals also
    // requires.
    if (o == this)
      return true;
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!getElementName().equals(((ASTSourceElement) o).getElementName())) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }
}
