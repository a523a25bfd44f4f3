/*
 * Maps ODX metamodel classes and features to their local XML tag names by delegating to
 * OdxUtils.buildLocalTag, and holds no state of its own. getInstance creates the single instance
 * on first use, and the private constructor keeps other code from making more.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.utils;

import com.dorlenex.mdw.metamodel.odx.xml.OdxUtils;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Gives the ODX XML tag of a class or feature of the ODX metamodel. The tags are the names that
 * the metamodel's ExtendedMetaData annotations carry, read through {@link OdxUtils}.
 */
public class TagManager {

  private static TagManager INSTANCE = null;

  /**
   * The single instance is created on first call and reused afterwards.
   */
  public static TagManager getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new TagManager();
    }
    return INSTANCE;
  }

  private TagManager() {
  }

  public String getTag(EClass eClass) {
    return OdxUtils.buildLocalTag(eClass);
  }

  public String getTag(EStructuralFeature feature) {
    return OdxUtils.buildLocalTag(feature);
  }

}
