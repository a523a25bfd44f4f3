package com.dorlenex.mdw.metamodel.doors;

/**
 * A baseline.
 */
public interface Baseline extends BaselineInfo {
  /**
   * Returns the owner formal module.
   */
  FormalModule getOwner();

  /**
   * Sets the owner formal module.
   */
  void setOwner(FormalModule value);
}
