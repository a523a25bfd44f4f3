package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A baseline set.
 */
public interface BaselineSet extends BaselineInfo {
  /**
   * Returns the owner baseline set definition.
   */
  BaselineSetDefinition getOwner();

  /**
   * Sets the owner baseline set definition.
   */
  void setOwner(BaselineSetDefinition value);

  /**
   * The open state is a plain flag; nothing here ties it to the baselines list.
   */
  boolean isOpen();

  void setOpen(boolean value);

  /**
   * Returns the baselines.
   */
  MDWEList<Baseline> getBaselines();
}
