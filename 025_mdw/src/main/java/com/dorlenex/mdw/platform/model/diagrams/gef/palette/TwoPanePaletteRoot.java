package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.palette.PaletteRoot;

/**
 * A {@link PaletteRoot} that provides the types for the existing instances that can be used in the palette.
 * <p>
 * This component is not intended to be sub-classed.
 * 
 * @see PaletteExtenderPart
 */
public class TwoPanePaletteRoot extends PaletteRoot {

  /**
   * Not checked against instanceSelectors. Readers use it as given when it is non-null.
   */
  private EClass defaultInstanceSelector;
  private EClass[] instanceSelectors;

  /**
   * Get the list of instance types that are selectable. A selector may be selected to fill the existing instances
   * shown.
   * 
   * @return The list of type selectors (never null).
   */
  public EClass[] getInstanceSelectors() {
    // The stored array itself is returned, not a copy.
    if (instanceSelectors != null) {
      return instanceSelectors;
    }
    // An unset list reads as empty, so callers only need to test the length.
    return new EClass[0];
  }

  /**
   * Sets the list of the existing instance selectors. Empty list or null to not show the existing instance part.
   * 
   * @param existingTypes the list of the type selectors
   */
  public void setInstanceSelectors(EClass[] existingTypes) {
    // Null is stored as is. Both null and an empty array hide the existing instances part.
    this.instanceSelectors = existingTypes;
  }

  /**
   * Get the default instance selector to use first. If unset the first instance selector will be chosen.
   * 
   * @return the default instance selector.
   */
  public EClass getDefaultInstanceSelector() {
    return defaultInstanceSelector;
  }

  /**
   * Sets the default instance selectors.
   * 
   * @param defaultExistingType the default type to select.
   */
  public void setDefaultInstanceSelector(EClass defaultExistingType) {
    this.defaultInstanceSelector = defaultExistingType;
  }
}
