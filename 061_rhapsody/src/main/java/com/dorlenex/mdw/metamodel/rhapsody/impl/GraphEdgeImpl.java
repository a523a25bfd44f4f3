/*
 * Implements a graph edge with three single-valued references: a source GraphElement, a target
 * GraphElement, and a containing arrow that is itself a GraphEdge. Any of the three may hold a
 * proxy. The get methods resolve it on read, while the basicGet methods return the stored value
 * untouched. Resolution sends a RESOLVE notification and the setters send a SET notification, each
 * only when listeners require it. The reflective switches, keyed on RhapsodyPackage feature
 * constants, route to these accessors and pass other IDs to GraphElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Graph Edge</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphEdgeImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphEdgeImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphEdgeImpl#getContainingArrow <em>Containing Arrow</em>}</li>
 * </ul>
 */
public class GraphEdgeImpl extends GraphElementImpl implements GraphEdge {
   /**
    * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
    * @see #getSource()
    */
   protected GraphElement source;

   /**
    * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
    * @see #getTarget()
    */
   protected GraphElement target;

   /**
    * The cached value of the '{@link #getContainingArrow() <em>Containing Arrow</em>}' reference.
    * @see #getContainingArrow()
    */
   protected GraphEdge containingArrow;

   protected GraphEdgeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getGraphEdge();
   }

   /**
    * Example: if source is a proxy and eResolveProxy loads its element, the field now points to
    * the loaded element, and a RESOLVE notification carrying both proxy and element is sent. If
    * resolution fails, the proxy comes back unchanged, no notification is sent, and the next call
    * tries again.
    */
   public GraphElement getSource() {
      // A null reference, or a reference that is already resolved, skips resolution entirely.
      if (source != null && source.eIsProxy()) {
         InternalEObject oldSource = (InternalEObject) source;
         source = (GraphElement) eResolveProxy(oldSource);
         if (source != oldSource) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.GRAPH_EDGE__SOURCE, oldSource, source));
         }
      }
      return source;
   }

   /**
    * Raw read without proxy resolution; it can return a proxy. eGet calls it when resolve is
    * false.
    */
   public GraphElement basicGetSource() {
      return source;
   }

   /**
    * The value is stored without any check, so null is accepted and clears the source. The old
    * value is captured first so the notification can report it.
    */
   public void setSource(GraphElement newSource) {
      GraphElement oldSource = source;
      source = newSource;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_EDGE__SOURCE, oldSource, source));
   }

   /**
    * Same proxy-resolving read as getSource, but its RESOLVE notifications are tagged with
    * GRAPH_EDGE__TARGET.
    */
   public GraphElement getTarget() {
      if (target != null && target.eIsProxy()) {
         InternalEObject oldTarget = (InternalEObject) target;
         target = (GraphElement) eResolveProxy(oldTarget);
         if (target != oldTarget) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.GRAPH_EDGE__TARGET, oldTarget, target));
         }
      }
      return target;
   }

   public GraphElement basicGetTarget() {
      return target;
   }

   public void setTarget(GraphElement newTarget) {
      GraphElement oldTarget = target;
      target = newTarget;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_EDGE__TARGET, oldTarget, target));
   }

   /**
    * Same resolving scheme as the other two references. The result is cast to GraphEdge, so a
    * proxy that resolves to any other type makes the cast throw ClassCastException.
    */
   public GraphEdge getContainingArrow() {
      if (containingArrow != null && containingArrow.eIsProxy()) {
         InternalEObject oldContainingArrow = (InternalEObject) containingArrow;
         containingArrow = (GraphEdge) eResolveProxy(oldContainingArrow);
         if (containingArrow != oldContainingArrow) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW, oldContainingArrow, containingArrow));
         }
      }
      return containingArrow;
   }

   public GraphEdge basicGetContainingArrow() {
      return containingArrow;
   }

   public void setContainingArrow(GraphEdge newContainingArrow) {
      GraphEdge oldContainingArrow = containingArrow;
      containingArrow = newContainingArrow;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW, oldContainingArrow, containingArrow));
   }

   /**
    * When resolve is false the raw fields are returned, so callers can inspect references without
    * triggering proxy resolution.
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_EDGE__SOURCE:
            if (resolve) return getSource();
            return basicGetSource();
         case RhapsodyPackage.GRAPH_EDGE__TARGET:
            if (resolve) return getTarget();
            return basicGetTarget();
         case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
            if (resolve) return getContainingArrow();
            return basicGetContainingArrow();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * Each cast requires newValue to match the reference type; null passes every cast and clears
    * that reference.
    */
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_EDGE__SOURCE:
            setSource((GraphElement)newValue);
            return;
         case RhapsodyPackage.GRAPH_EDGE__TARGET:
            setTarget((GraphElement)newValue);
            return;
         case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
            setContainingArrow((GraphEdge)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * Unsetting goes through the setters with null, so listeners still receive a SET notification
    * from null-checking code paths.
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_EDGE__SOURCE:
            setSource((GraphElement)null);
            return;
         case RhapsodyPackage.GRAPH_EDGE__TARGET:
            setTarget((GraphElement)null);
            return;
         case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
            setContainingArrow((GraphEdge)null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * A reference counts as set whenever it is non-null, even if it is an unresolved proxy, because
    * the raw fields are checked without resolving them.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_EDGE__SOURCE:
            return source != null;
         case RhapsodyPackage.GRAPH_EDGE__TARGET:
            return target != null;
         case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
            return containingArrow != null;
      }
      return super.eIsSet(featureID);
   }

} //GraphEdgeImpl
