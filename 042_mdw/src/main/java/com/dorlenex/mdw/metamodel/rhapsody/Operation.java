/*
 * Extends InterfaceItem with a VisibilityKind and independent boolean flags, each read by isX and
 * written by setIsX. It also holds body, initializer and implementation signature strings, plus
 * references to a Flowchart and to a Classifier for the return type.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface Operation extends InterfaceItem {

  public VisibilityKind getVisibility();

  public void setVisibility(VisibilityKind value);

  public boolean isStatic();

  public void setIsStatic(boolean value);

  public boolean isVirtual();

  public void setIsVirtual(boolean value);

  public boolean isConst();

  public void setIsConst(boolean value);

  public String getBody();

  public void setBody(String value);

  public boolean isCgDerived();

  public void setIsCgDerived(boolean value);

  public boolean isCtor();

  public void setIsCtor(boolean value);

  public boolean isDtor();

  public void setIsDtor(boolean value);

  public String getInitializer();

  public void setInitializer(String value);

  public boolean isTrigger();

  public void setIsTrigger(boolean value);

  public boolean isFinal();

  public void setIsFinal(boolean value);

  public boolean isAbstract();

  public void setIsAbstract(boolean value);

  public boolean isInline();

  public void setIsInline(boolean value);

  public String getImplementationSignature();

  public void setImplementationSignature(String value);

  public Flowchart getFlowchart();

  public void setFlowchart(Flowchart value);

  /**
   * The return type is a Classifier model element rather than a type name string, and setReturns
   * takes one.
   */
  public Classifier getReturns();

  public void setReturns(Classifier value);

}
