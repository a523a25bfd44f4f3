package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * This class is the implementation of element {@link Diagram}
 */
public abstract class DiagramImpl extends UnitImpl implements Diagram {

  /**
   * These callback constants connect the lazily built lists to the Rhapsody COM API. They hold no
   * state and are shared by all instances, each call acting only on the source it is given. The
   * GET callbacks read the current collection from the diagram's COM accessor.
   */
  private static final ProxyObject.CollectionGetter<DiagramImpl> ELEMENTSINDIAGRAM_GET = new ProxyObject.IRPCollectionGetter<DiagramImpl>() {
    @Override
    public IRPCollection get(DiagramImpl source) {
      return source.apiGetElementsInDiagram();
    }
  };

  /**
   * Add and remove both end in methods that throw UnsupportedOperationException in this class, so
   * elementsInDiagram cannot be changed through its list unless a subclass overrides them.
   */
  private static final ProxyObject.Modifier<DiagramImpl, ModelElementImpl> ELEMENTSINDIAGRAM_ADD = new ProxyObject.Modifier<DiagramImpl, ModelElementImpl>() {
    @Override
    public void run(DiagramImpl source, ModelElementImpl target) {
      source.apiSetElementsInDiagram_add(target);
    }
  };

  private static final ProxyObject.Modifier<DiagramImpl, ModelElementImpl> ELEMENTSINDIAGRAM_REMOVE = new ProxyObject.Modifier<DiagramImpl, ModelElementImpl>() {
    @Override
    public void run(DiagramImpl source, ModelElementImpl target) {
      source.apiSetElementsInDiagram_remove(target);
    }
  };

  /**
   * The refresh callbacks reach protected methods that do nothing here; a subclass can override
   * those methods to react after a change.
   */
  private static final ProxyObject.RefreshObjectMethod<DiagramImpl, DiagramImpl> ELEMENTSINDIAGRAM_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<DiagramImpl, DiagramImpl>() {
    @Override
    public void run(DiagramImpl source, DiagramImpl target) {
      source.apiSetElementsInDiagram_refreshSelf();
    }
  };

  private static final ProxyObject.RefreshObjectMethod<DiagramImpl, ModelElementImpl> ELEMENTSINDIAGRAM_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<DiagramImpl, ModelElementImpl>() {
    @Override
    public void run(DiagramImpl source, ModelElementImpl target) {
      source.apiSetElementsInDiagram_refreshTarget(target);
    }
  };

  /**
   * Same wiring for graphicalElements, with GraphElementImpl targets; its add and remove also
   * throw UnsupportedOperationException here.
   */
  private static final ProxyObject.CollectionGetter<DiagramImpl> GRAPHICALELEMENTS_GET = new ProxyObject.IRPCollectionGetter<DiagramImpl>() {
    @Override
    public IRPCollection get(DiagramImpl source) {
      return source.apiGetGraphicalElements();
    }
  };

  private static final ProxyObject.Modifier<DiagramImpl, GraphElementImpl> GRAPHICALELEMENTS_ADD = new ProxyObject.Modifier<DiagramImpl, GraphElementImpl>() {
    @Override
    public void run(DiagramImpl source, GraphElementImpl target) {
      source.apiSetGraphicalElements_add(target);
    }
  };

  private static final ProxyObject.Modifier<DiagramImpl, GraphElementImpl> GRAPHICALELEMENTS_REMOVE = new ProxyObject.Modifier<DiagramImpl, GraphElementImpl>() {
    @Override
    public void run(DiagramImpl source, GraphElementImpl target) {
      source.apiSetGraphicalElements_remove(target);
    }
  };

  private static final ProxyObject.RefreshObjectMethod<DiagramImpl, DiagramImpl> GRAPHICALELEMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<DiagramImpl, DiagramImpl>() {
    @Override
    public void run(DiagramImpl source, DiagramImpl target) {
      source.apiSetGraphicalElements_refreshSelf();
    }
  };

  private static final ProxyObject.RefreshObjectMethod<DiagramImpl, GraphElementImpl> GRAPHICALELEMENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<DiagramImpl, GraphElementImpl>() {
    @Override
    public void run(DiagramImpl source, GraphElementImpl target) {
      source.apiSetGraphicalElements_refreshTarget(target);
    }
  };

  /**
   * The field <b>elementsInDiagram</b> for {@link Diagram#getElementsInDiagram() }.
   */
  protected MDWEList elementsInDiagram = null;

  /**
   * The field <b>graphicalElements</b> for {@link Diagram#getGraphicalElements() }.
   */
  protected MDWEList graphicalElements = null;

  /**
   * Creates a new instance.
   * @see UnitImpl#UnitImpl()
   */
  protected DiagramImpl() {
    super();
  }
  /**
   * Hands the file name straight to the COM diagram. Nothing is cached, and no Rhapsody exception
   * is caught or wrapped here.
   */
  public void getPicture(String filename) {
    IRPDiagram delegate = getComAccessor(IRPDiagram.class);
    delegate.getPicture(filename);
  }
  /**
   * This is reflective feature accessor, see {@link org.eclipse.emf.ecore.EObject#eGet(int, boolean, boolean)}
   * 
   * @see UnitImpl#eGet(int, boolean, boolean)
   * @see #getGraphicalElements()
   * @see #getElementsInDiagram()
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Diagram's own feature IDs are 46 and 47; any other ID is handled by UnitImpl. eIsSet, eSet
    // and eUnset use the same numbers, so all four switches must change together.
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        return getGraphicalElements();
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        return getElementsInDiagram();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * This is reflective feature tester, see {@link org.eclipse.emf.ecore.EObject#eIsSet(int)}
   * 
   * @see UnitImpl#eIsSet(int)
   * @see #getGraphicalElements()
   * @see #getElementsInDiagram()
   */
  @Override
  public boolean eIsSet(int featureID) {
    // This reports whether the list object has been created, not whether it holds elements. An
    // empty but created list counts as set, and a list never read counts as unset.
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        return graphicalElements == null ? false : true;
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        return elementsInDiagram == null ? false : true;
    }
    return super.eIsSet(featureID);
  }

  /**
   * This is the reflective feature setter, see {@link org.eclipse.emf.ecore.EObject#eSet(int, Object)}
   * 
   * @see UnitImpl#eSet(int, Object)
   * @see #getGraphicalElements()
   * @see #getElementsInDiagram()
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    // Works on the live list instead of assigning the field, so the change passes through the
    // list's ADD and REMOVE callbacks. The list is cleared before addAll, so if adding fails the
    // list is left empty or only partly filled.
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        getGraphicalElements().clear();
        getGraphicalElements().addAll((Collection) newValue);
        return;
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        getElementsInDiagram().clear();
        getElementsInDiagram().addAll((Collection) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getDiagram();
  }

  /**
   * This is the reflective feature unsetter, see {@link org.eclipse.emf.ecore.EObject#eUnset(int)}
   * 
   * @see UnitImpl#eUnset(int)
   * @see #getGraphicalElements()
   * @see #getElementsInDiagram()
   */
  @Override
  public void eUnset(int featureID) {
    // Drops the cached list so the next getter builds a new one. No Rhapsody call is made here.
    switch (featureID) {
      case RhapsodyPackage.DIAGRAM__GRAPHICAL_ELEMENTS:
        graphicalElements = null;
        return;
      case RhapsodyPackage.DIAGRAM__ELEMENTS_IN_DIAGRAM:
        elementsInDiagram = null;
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  IRPDiagram getTypedComAccessor() {
    return super.getComAccessor(IRPDiagram.class);
  }

  /**
   * This is the getter for field {@link Diagram#getElementsInDiagram() }
   */
  public MDWEList getElementsInDiagram() {
    // Built on first access and then reused until eUnset clears the field.
    if (elementsInDiagram == null) {
      elementsInDiagram = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getDiagram_ElementsInDiagram(), //
      ELEMENTSINDIAGRAM_ADD, ELEMENTSINDIAGRAM_REMOVE, ELEMENTSINDIAGRAM_GET, ELEMENTSINDIAGRAM_REFRESH_SELF, ELEMENTSINDIAGRAM_REFRESH_TARGET);
    }
    return elementsInDiagram;
  }

  /**
   * This is the getter for field {@link Diagram#getGraphicalElements() }
   */
  @Override
  public MDWEList getGraphicalElements() {
    // Bound to the graphicalElements feature, whose reference type lets resolve below choose the
    // graph element path.
    if (graphicalElements == null) {
      graphicalElements = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getDiagram_GraphicalElements(), //
      GRAPHICALELEMENTS_ADD, GRAPHICALELEMENTS_REMOVE, GRAPHICALELEMENTS_GET, GRAPHICALELEMENTS_REFRESH_SELF, GRAPHICALELEMENTS_REFRESH_TARGET);
    }
    return graphicalElements;
  }

  /**
   * This is the Rhapsody COM API caller for field {@link Diagram#getElementsInDiagram() }
   */
  protected IRPCollection apiGetElementsInDiagram() {
    return getTypedComAccessor().getElementsInDiagram();
  }

  /**
   * This is the core update implementation for field {@link Diagram#getElementsInDiagram() }
   */
  protected void apiSetElementsInDiagram_refreshSelf() {
    // no need
  }

  /**
   * This is the core update implementation for field {@link Diagram#getElementsInDiagram() }
   */
  protected void apiSetElementsInDiagram_refreshTarget(ModelElementImpl elementsInDiagram) {
    // no need
  }

  /**
   * This is the Rhapsody COM API caller for field {@link Diagram#getGraphicalElements() }
   */
  protected IRPCollection apiGetGraphicalElements() {
    return getTypedComAccessor().getGraphicalElements();
  }

  /**
   * This is the core update implementation for field {@link Diagram#getGraphicalElements() }
   */
  protected void apiSetGraphicalElements_refreshSelf() {
    // no need
  }

  /**
   * This is the core update implementation for field {@link Diagram#getGraphicalElements() }
   */
  protected void apiSetGraphicalElements_refreshTarget(GraphElementImpl graphicalElements) {
    // no need
  }

  /**
   * This is the core update implementation for field {@link Diagram#getElementsInDiagram() }
   */
  protected void apiSetElementsInDiagram_add(ModelElementImpl newelementsInDiagram) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the core update implementation for field {@link Diagram#getElementsInDiagram() }
   */
  protected void apiSetElementsInDiagram_remove(ModelElementImpl removedelementsInDiagram) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the core update implementation for field {@link Diagram#getGraphicalElements() }
   */
  protected void apiSetGraphicalElements_add(GraphElementImpl newgraphicalElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the core update implementation for field {@link Diagram#getGraphicalElements() }
   */
  protected void apiSetGraphicalElements_remove(GraphElementImpl removedgraphicalElements) {
    throw new UnsupportedOperationException();
  }
  @Override
  protected void resolve(IRPCollection rpCollection, ProxyObject.CustomizableList<?,?> list) {
    // Lists whose reference type is GraphElement or a subtype go through resolveGraphElementList,
    // which is given this diagram's COM accessor along with the collection. Every other list uses
    // the inherited resolution.
    if (list.getEStructuralFeature()instanceof EReference 
    		&& RhapsodyPackage.eINSTANCE.getGraphElement().isSuperTypeOf(((EReference)list.getEStructuralFeature()).getEReferenceType())) {     
      resolveGraphElementList(getTypedComAccessor(), rpCollection, list);
    } else {
      super.resolve(rpCollection, list);
    }
  }
  /**
   * Get the Diagram as seen in updater
   */
  protected IRPDiagram getItsIRPDiagram() {
    return getTypedComAccessor();
  }
}
