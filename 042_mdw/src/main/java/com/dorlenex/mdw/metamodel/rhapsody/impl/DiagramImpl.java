/*
 * Abstract base holding two lazily created reference lists: one of GraphElement and one of
 * ModelElement. Each list is addressed by a DIAGRAM__ feature ID constant. The reflective eGet,
 * eSet, eUnset and eIsSet reach the lists through their getters or fields and defer other IDs to
 * UnitImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Diagram</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.DiagramImpl#getGraphicalElements <em>Graphical Elements</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.DiagramImpl#getElementsInDiagram <em>Elements In Diagram</em>}</li>
 * </ul>
 */
public abstract class DiagramImpl extends UnitImpl implements Diagram {

  /**
   * The cached value of the '{@link #getGraphicalElements() <em>Graphical Elements</em>}' reference list.
   * @see #getGraphicalElements()
   */
  protected MDWEList graphicalElements;

  /**
   * The cached value of the '{@link #getElementsInDiagram() <em>Elements In Diagram</em>}' reference list.
   * @see #getElementsInDiagram()
   */
  protected MDWEList elementsInDiagram;

  protected DiagramImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getDiagram();
  }

  /**
   * Built on the first call, with this as owner and the GRAPHICAL_ELEMENTS feature ID that the
   * switches below also use; until then the field stays null.
   */
  public MDWEList getGraphicalElements() {
    if (graphicalElements == null) {
      graphicalElements = new MDWEObjectResolvingEList(GraphElement.class, this, RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS);
    }
    return graphicalElements;
  }

  /**
   * Same lazy creation as the other list, typed to ModelElement and registered under
   * ELEMENTS_IN_DIAGRAM.
   */
  public MDWEList getElementsInDiagram() {
    if (elementsInDiagram == null) {
      elementsInDiagram = new MDWEObjectResolvingEList(ModelElement.class, this, RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM);
    }
    return elementsInDiagram;
  }

  /**
   * Returns the live lists regardless of the resolve flag, so callers edit the stored content
   * directly.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        return getGraphicalElements();
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        return getElementsInDiagram();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Replacement clears the target list and then adds every element of newValue, which must be a
   * Collection. For instance, setting graphical elements to [g1] over [g1, g2] ends with [g1]
   * only.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        getGraphicalElements().clear();
        getGraphicalElements().addAll((Collection<? extends GraphElement>)newValue);
        return;
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        getElementsInDiagram().clear();
        getElementsInDiagram().addAll((Collection<? extends ModelElement>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Clears rather than drops the lists, so the same list objects remain in use after an unset.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        getGraphicalElements().clear();
        return;
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        getElementsInDiagram().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * A null list and an empty one both read as unset, so creating a list by calling its getter does
   * not make the feature count as set.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        return graphicalElements != null && !graphicalElements.isEmpty();
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        return elementsInDiagram != null && !elementsInDiagram.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //DiagramImpl
