package com.dorlenex.mdw.platform.model.diagrams.viewer;

/**
 * Provides the registry of a figure to access custom resources (SWT resources, etc).
 */
public interface PropertyRegistryProvider {

  /**
   * Returns the registry of a figure to access custom resources (SWT resources, etc).
   * @return the registry of a figure
   */
  PropertyRegistry getPropertyRegistry();
}
