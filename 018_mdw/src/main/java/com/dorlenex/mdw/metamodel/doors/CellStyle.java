package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A cell style.
 */
public interface CellStyle extends MDWEObject, EModelElement {
  /**
   * Returns the width.
   */
  int getWidth();

  /**
   * Sets the width.
   */
  void setWidth(int value);

  /**
   * Returns the justification.
   */
  JustificationKind getJustification();

  /**
   * Sets the justification.
   */
  void setJustification(JustificationKind value);
}
