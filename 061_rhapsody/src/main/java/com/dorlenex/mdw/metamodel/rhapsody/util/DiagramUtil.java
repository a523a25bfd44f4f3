/*
 * Decides whether a model element may be drawn on a diagram by looking up the diagram's EClass in
 * a static table of forbidden element EClasses. The static initializer fills the table once, and
 * only activity diagrams get an entry.
 */
package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * Utility methods for diagrams.
 * 
 */
public class DiagramUtil
{

  private static final Set<EClass>                 FORBIDDEN_ACTIVITY_ELEMENTS     = new HashSet<EClass>();
  /**
   * Keyed by exact diagram EClass, so a diagram whose EClass is a subclass of a key gets no entry.
   */
  private static final Map<EClass, Set<EClass>>    FORBIDDEN_ELEMENTS_BY_DIAGRAM   = new HashMap<EClass, Set<EClass>>();

  static
  {
    FORBIDDEN_ACTIVITY_ELEMENTS.add(RhapsodyPackage.eINSTANCE.getClass_());
    FORBIDDEN_ACTIVITY_ELEMENTS.add(RhapsodyPackage.eINSTANCE.getPackage());
    FORBIDDEN_ELEMENTS_BY_DIAGRAM.put(RhapsodyPackage.eINSTANCE.getActivityDiagram(), FORBIDDEN_ACTIVITY_ELEMENTS);
  }

  public static boolean canDrawItInDiagram(Diagram mdwDiagram, ModelElement modelElement)
  {
    // Diagram types with no entry impose no restriction and fall through to true.
    if (FORBIDDEN_ELEMENTS_BY_DIAGRAM.get(mdwDiagram.eClass()) != null)
    {
      // Matching is by exact EClass; for example, a Package element on an activity diagram is in
      // the set, so this returns false.
      return !FORBIDDEN_ELEMENTS_BY_DIAGRAM.get(mdwDiagram.eClass()).contains(modelElement.eClass());
    }
    return true;
  }
}
