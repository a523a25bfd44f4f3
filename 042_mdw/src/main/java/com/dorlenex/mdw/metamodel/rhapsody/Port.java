/*
 * Extends Instance with behavioral and reversed flags, a contract Class reference, and getter-only
 * lists of required and provided interfaces.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Port extends Instance {

  public boolean isBehavioral();

  public void setIsBehavioral(boolean value);

  public boolean isReversed();

  public void setIsReversed(boolean value);

  public Class getContract();

  public void setContract(Class value);

  public MDWEList getRequiredInterfaces();

  public MDWEList getProvidedInterfaces();

}
