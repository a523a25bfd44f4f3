/*
 * Represents a port in the model as an EMF object: two boolean flags, one single-valued contract
 * reference to a Class and two lists of Class references, layered on top of what InstanceImpl
 * already stores. Typed getters and setters hold the state. The reflective eGet, eSet, eUnset and
 * eIsSet route the integer feature IDs 67 to 71 to those accessors and hand any other ID to
 * InstanceImpl. Setters emit SET notifications only when eNotificationRequired is true, the
 * contract getter swaps a stored proxy for its resolved object on read, and both lists are created
 * on first access.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Port</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PortImpl#isBehavioral <em>Is Behavioral</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PortImpl#isReversed <em>Is Reversed</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PortImpl#getContract <em>Contract</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PortImpl#getRequiredInterfaces <em>Required Interfaces</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.PortImpl#getProvidedInterfaces <em>Provided Interfaces</em>}</li>
 * </ul>
 * </p>
 */
public class PortImpl extends InstanceImpl implements Port {
   /**
    * The default value of the '{@link #isBehavioral() <em>Is Behavioral</em>}' attribute.
    * 
    * @see #isBehavioral()
    */
   protected static final boolean IS_BEHAVIORAL_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isBehavioral() <em>Is Behavioral</em>}' attribute.
    * 
    * @see #isBehavioral()
    */
   protected boolean isBehavioral = PortImpl.IS_BEHAVIORAL_EDEFAULT;

   /**
    * The default value of the '{@link #isReversed() <em>Is Reversed</em>}' attribute.
    * 
    * @see #isReversed()
    */
   protected static final boolean IS_REVERSED_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isReversed() <em>Is Reversed</em>}' attribute.
    * 
    * @see #isReversed()
    */
   protected boolean isReversed = PortImpl.IS_REVERSED_EDEFAULT;

   /**
    * The cached value of the '{@link #getContract() <em>Contract</em>}' reference.
    * 
    * @see #getContract()
    */
   protected com.dorlenex.mdw.metamodel.rhapsody.Class contract;

   /**
    * The cached value of the '{@link #getRequiredInterfaces() <em>Required Interfaces</em>}' mdwe object resolving e list.
    * 
    * @see #getRequiredInterfaces()
    */
   protected MDWEList requiredInterfaces;

   /**
    * The cached value of the '{@link #getProvidedInterfaces() <em>Provided Interfaces</em>}' mdwe object resolving e list.
    * 
    * @see #getProvidedInterfaces()
    */
   protected MDWEList providedInterfaces;

   /**
    * Every field starts at its declared default, and both list fields stay null until their
    * getters first run.
    */
   protected PortImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // Supplies the Port metaclass from the package singleton for EMF's reflective machinery.
      return RhapsodyPackage.eINSTANCE.getPort();
   }

   @Override
   public boolean isBehavioral() {
      return isBehavioral;
   }

   @Override
   public void setIsBehavioral(boolean newIsBehavioral) {
      // The old value is kept before overwriting so the notification can carry both values; the
      // event object is only built when eNotificationRequired is true, so objects without
      // listeners skip the allocation.
      boolean oldIsBehavioral = isBehavioral;
      isBehavioral = newIsBehavioral;
      if (eNotificationRequired()) {
         // Feature ID 67 here must match the case label used for this flag in eGet, eSet, eUnset
         // and eIsSet.
         eNotify(new ENotificationImpl(this, Notification.SET, 67, oldIsBehavioral, isBehavioral));
      }
   }

   @Override
   public boolean isReversed() {
      return isReversed;
   }

   @Override
   public void setIsReversed(boolean newIsReversed) {
      boolean oldIsReversed = isReversed;
      isReversed = newIsReversed;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 68, oldIsReversed, isReversed));
      }
   }

   @Override
   public com.dorlenex.mdw.metamodel.rhapsody.Class getContract() {
      // Lazy proxy resolution: a contract loaded as a proxy is replaced in the field by the object
      // eResolveProxy returns, so later reads skip the lookup.
      if (contract != null && contract.eIsProxy()) {
         InternalEObject oldContract = (InternalEObject) contract;
         contract = (com.dorlenex.mdw.metamodel.rhapsody.Class) eResolveProxy(oldContract);
         // A RESOLVE event fires only if resolution produced a different object; when the proxy
         // cannot be resolved eResolveProxy hands the same proxy back and nothing is sent.
         if (contract != oldContract) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 69, oldContract, contract));
            }
         }
      }
      return contract;
   }

   /**
    * Returns the field as is, possibly an unresolved proxy; eGet uses it when the caller passes
    * resolve false.
    */
   public com.dorlenex.mdw.metamodel.rhapsody.Class basicGetContract() {
      return contract;
   }

   @Override
   public void setContract(com.dorlenex.mdw.metamodel.rhapsody.Class newContract) {
      // Stores the reference directly with no proxy resolution; null is accepted and is what
      // eUnset passes.
      com.dorlenex.mdw.metamodel.rhapsody.Class oldContract = contract;
      contract = newContract;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 69, oldContract, contract));
      }
   }

   @Override
   public MDWEList getRequiredInterfaces() {
      if (requiredInterfaces == null) {
         // Created on first use so a port that never touches this feature carries no list; this
         // object and feature ID 70 are passed to the list, and its elements are typed as Class.
         requiredInterfaces = new MDWEObjectResolvingEList(com.dorlenex.mdw.metamodel.rhapsody.Class.class, this, 70);
      }
      return requiredInterfaces;
   }

   @Override
   public MDWEList getProvidedInterfaces() {
      if (providedInterfaces == null) {
         // Same lazy creation as the required list, bound to feature ID 71.
         providedInterfaces = new MDWEObjectResolvingEList(com.dorlenex.mdw.metamodel.rhapsody.Class.class, this, 71);
      }
      return providedInterfaces;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 67:
            // Booleans are returned as the shared Boolean constants rather than fresh boxes.
            return isBehavioral() ? Boolean.TRUE : Boolean.FALSE;
         case 68:
            return isReversed() ? Boolean.TRUE : Boolean.FALSE;
         case 69:
            // The resolve flag picks between the proxy-resolving getter and the raw field.
            if (resolve) {
               return getContract();
            }
            return basicGetContract();
         case 70:
            return getRequiredInterfaces();
         case 71:
            return getProvidedInterfaces();
      }
      // IDs outside 67 to 71 belong to inherited features and are answered by InstanceImpl.
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 67:
            setIsBehavioral(((Boolean) newValue).booleanValue());
            return;
         case 68:
            setIsReversed(((Boolean) newValue).booleanValue());
            return;
         case 69:
            setContract((com.dorlenex.mdw.metamodel.rhapsody.Class) newValue);
            return;
         case 70:
            // Replaces the whole list: existing entries are cleared first, then every element of
            // the given collection is appended in its iteration order.
            getRequiredInterfaces().clear();
            getRequiredInterfaces().addAll((Collection<? extends com.dorlenex.mdw.metamodel.rhapsody.Class>) newValue);
            return;
         case 71:
            getProvidedInterfaces().clear();
            getProvidedInterfaces().addAll((Collection<? extends com.dorlenex.mdw.metamodel.rhapsody.Class>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 67:
            // Restores the default, after which eIsSet for this ID reports false because it
            // compares against the same constant.
            setIsBehavioral(PortImpl.IS_BEHAVIORAL_EDEFAULT);
            return;
         case 68:
            setIsReversed(PortImpl.IS_REVERSED_EDEFAULT);
            return;
         case 69:
            setContract((com.dorlenex.mdw.metamodel.rhapsody.Class) null);
            return;
         case 70:
            // Calls the getter, so unsetting a list that was never created first creates it, then
            // empties it.
            getRequiredInterfaces().clear();
            return;
         case 71:
            getProvidedInterfaces().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 67:
            return isBehavioral != PortImpl.IS_BEHAVIORAL_EDEFAULT;
         case 68:
            return isReversed != PortImpl.IS_REVERSED_EDEFAULT;
         case 69:
            // A stored proxy counts as set; no resolution happens here.
            if (contract != null) {
               return true;
            }
            return false;
         case 70:
            // A null field means the list was never requested; reading the field instead of
            // calling the getter avoids creating a list just to test it, and an empty list counts
            // as unset.
            if (requiredInterfaces != null && !requiredInterfaces.isEmpty()) {
               return true;
            }
            return false;
         case 71:
            if (providedInterfaces != null && !providedInterfaces.isEmpty()) {
               return true;
            }
            return false;
      }
      return super.eIsSet(featureID);
   }

} //PortImpl
