package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A baseline set definition.
 */
public interface BaselineSetDefinition extends NamedElement {
  /**
   * Returns the owner folder.
   */
  Folder getOwner();

  /**
   * Sets the owner folder.
   */
  void setOwner(Folder value);

  /**
   * Returns the baseline sets.
   */
  MDWEList<BaselineSet> getBaselineSets();

  /**
   * Returns the modules.
   */
  MDWEList<FormalModule> getModules();

  /**
   * Returns the description.
   */
  String getDescription();

  /**
   * Sets the description.
   */
  void setDescription(String value);
}
