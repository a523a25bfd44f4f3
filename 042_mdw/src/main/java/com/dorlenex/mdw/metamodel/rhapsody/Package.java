/*
 * Extends Unit with an int events base id, a saved-in-separate-directory flag and getter-only
 * lists for each kind of nested content, from classes and packages to diagrams, flows and instance
 * specifications. Inside this package the simple name Package means this interface, which shadows
 * java.lang.Package.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Package extends Unit {

  public int getEventsBaseId();

  public void setEventsBaseId(int value);

  /**
   * This boolean pair has no Is prefix, and the spelling Seperate is part of both method names.
   */
  public boolean isSavedInSeperateDirectory();

  public void setSavedInSeperateDirectory(boolean value);

  public MDWEList getNestedClassifiers();

  public MDWEList getObjectModelDiagrams();

  public MDWEList getSequenceDiagrams();

  public MDWEList getUseCaseDiagrams();

  public MDWEList getPackages();

  public MDWEList getClasses();

  public MDWEList getActors();

  public MDWEList getUseCases();

  public MDWEList getTypes();

  public MDWEList getEvents();

  public MDWEList getGlobalVariables();

  public MDWEList getGlobalFunctions();

  public MDWEList getGlobalObjects();

  public MDWEList getCollaborationDiagrams();

  public MDWEList getComponentDiagrams();

  public MDWEList getNodes();

  public MDWEList getDeploymentDiagrams();

  public MDWEList getLinks();

  public MDWEList getModules();

  public MDWEList getNestedComponents();

  public MDWEList getFlows();

  public MDWEList getFlowItems();

  public MDWEList getUserDefinedStereotypes();

  public MDWEList getBehavioralDiagrams();

  public MDWEList getInstanceSpecifications();

}
