/*
 * Backs a connector vertex of the state machine model with four EMF features: a ConnectorKind, a
 * lazily created list of transitions, and single references to a transition and a state. Typed
 * accessors hold the values. The reflective eGet, eSet, eUnset and eIsSet switch on the literal
 * feature IDs 39 to 42, call those accessors, and pass any other ID to StateVertexImpl. The same
 * IDs appear in the notifications that the setters and resolving getters send, so they must stay
 * in step with the switches.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Connector</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConnectorImpl#getConnectorType <em>Connector Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConnectorImpl#getDerivedInEdges <em>Derived In Edges</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConnectorImpl#getDerivedOutEdge <em>Derived Out Edge</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ConnectorImpl#getOfState <em>Of State</em>}</li>
 * </ul>
 */
public class ConnectorImpl extends StateVertexImpl implements Connector {

  /**
   * The default value of the '{@link #getConnectorType() <em>Connector Type</em>}' attribute.
   * @see #getConnectorType()
   */
  protected static final ConnectorKind CONNECTOR_TYPE_EDEFAULT = ConnectorKind.CONDITION_LITERAL;

  /**
   * The cached value of the '{@link #getConnectorType() <em>Connector Type</em>}' attribute.
   * @see #getConnectorType()
   */
  protected ConnectorKind connectorType = CONNECTOR_TYPE_EDEFAULT;

  /**
   * The cached value of the '{@link #getDerivedInEdges() <em>Derived In Edges</em>}' reference list.
   * @see #getDerivedInEdges()
   */
  protected MDWEList derivedInEdges;

  /**
   * The cached value of the '{@link #getDerivedOutEdge() <em>Derived Out Edge</em>}' reference.
   * @see #getDerivedOutEdge()
   */
  protected Transition derivedOutEdge;

  /**
   * The cached value of the '{@link #getOfState() <em>Of State</em>}' reference.
   * @see #getOfState()
   */
  protected State ofState;

  protected ConnectorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getConnector();
  }

  public ConnectorKind getConnectorType() {
    return connectorType;
  }

  /**
   * Null is replaced by CONDITION_LITERAL, so the field is never null. The notification carries
   * the stored value, not the argument; for a null argument it reports the old kind followed by
   * CONDITION_LITERAL.
   */
  public void setConnectorType(ConnectorKind newConnectorType) {
    ConnectorKind oldConnectorType = connectorType;
    connectorType = newConnectorType == null ? CONNECTOR_TYPE_EDEFAULT : newConnectorType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 39, oldConnectorType, connectorType));
  }

  /**
   * Created on first access; until then the field is null, which eIsSet treats the same as an
   * empty list.
   */
  public MDWEList getDerivedInEdges() {
    if (derivedInEdges == null) {
      derivedInEdges = new MDWEObjectResolvingEList(Transition.class, this, 40);
    }
    return derivedInEdges;
  }

  /**
   * If the cached transition is a proxy, it is replaced by the result of eResolveProxy. RESOLVE is
   * sent only when that result is a different object, so a proxy that cannot be resolved stays
   * cached without a notification.
   */
  public Transition getDerivedOutEdge() {
    if (derivedOutEdge != null && derivedOutEdge.eIsProxy()) {
      InternalEObject oldDerivedOutEdge = (InternalEObject)derivedOutEdge;
      derivedOutEdge = (Transition)eResolveProxy(oldDerivedOutEdge);
      if (derivedOutEdge != oldDerivedOutEdge) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 41, oldDerivedOutEdge, derivedOutEdge));
      }
    }
    return derivedOutEdge;
  }

  public Transition basicGetDerivedOutEdge() {
    return derivedOutEdge;
  }

  /**
   * One-way reference: the transition is not updated, and a SET notification goes out even when
   * the value is unchanged.
   */
  public void setDerivedOutEdge(Transition newDerivedOutEdge) {
    Transition oldDerivedOutEdge = derivedOutEdge;
    derivedOutEdge = newDerivedOutEdge;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 41, oldDerivedOutEdge, derivedOutEdge));
  }

  /**
   * Same lazy proxy resolution as getDerivedOutEdge, reported under feature 42.
   */
  public State getOfState() {
    if (ofState != null && ofState.eIsProxy()) {
      InternalEObject oldOfState = (InternalEObject)ofState;
      ofState = (State)eResolveProxy(oldOfState);
      if (ofState != oldOfState) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldOfState, ofState));
      }
    }
    return ofState;
  }

  public State basicGetOfState() {
    return ofState;
  }

  public void setOfState(State newOfState) {
    State oldOfState = ofState;
    ofState = newOfState;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 42, oldOfState, ofState));
  }

  /**
   * For 41 and 42 the resolve flag picks the resolving getter or the basic one, which may return a
   * proxy; the list is always returned live.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 39:
        return getConnectorType();
      case 40:
        return getDerivedInEdges();
      case 41:
        if (resolve) return getDerivedOutEdge();
        return basicGetDerivedOutEdge();
      case 42:
        if (resolve) return getOfState();
        return basicGetOfState();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * The list is replaced wholesale by clear then addAll, so setting [t1, t2] over [t0] leaves
   * exactly [t1, t2]. newValue must be a Collection of transitions.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 39:
        setConnectorType((ConnectorKind)newValue);
        return;
      case 40:
        getDerivedInEdges().clear();
        getDerivedInEdges().addAll((Collection<? extends Transition>)newValue);
        return;
      case 41:
        setDerivedOutEdge((Transition)newValue);
        return;
      case 42:
        setOfState((State)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 39:
        setConnectorType(CONNECTOR_TYPE_EDEFAULT);
        return;
      case 40:
        getDerivedInEdges().clear();
        return;
      case 41:
        setDerivedOutEdge((Transition)null);
        return;
      case 42:
        setOfState((State)null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * The kind reads as set only when it differs from CONDITION_LITERAL, so explicitly choosing that
   * kind looks the same as never setting it. The list reads as set only when it exists and is
   * non-empty.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 39:
        return connectorType != CONNECTOR_TYPE_EDEFAULT;
      case 40:
        return derivedInEdges != null && !derivedInEdges.isEmpty();
      case 41:
        return derivedOutEdge != null;
      case 42:
        return ofState != null;
    }
    return super.eIsSet(featureID);
  }

} //ConnectorImpl
