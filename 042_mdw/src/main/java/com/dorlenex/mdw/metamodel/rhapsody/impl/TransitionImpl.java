/*
 * Holds one state-chart transition as an EMF model object: four attributes, single-valued
 * references, and a lazily built list of states, each with a feature ID from 35 to 47. Getters on
 * single references resolve proxies on read and cache the result, and basicGet variants return the
 * raw field. The reflective eGet, eSet, eUnset and eIsSet methods switch on those IDs and route to
 * the typed accessors, passing any other ID to the superclass. Only the target reference is kept
 * in step with an opposite reference (ID 37 on the vertex side), through setTarget,
 * basicSetTarget, eInverseAdd and eInverseRemove. Every change raises an EMF notification only
 * when eNotificationRequired() reports listeners.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TransitionImpl extends ModelElementImpl implements Transition {
   /**
    * The default value of the '{@link #getItsLabel() <em>Its Label</em>}' attribute.
    **/
   protected static final String ITS_LABEL_EDEFAULT = "";
   /**
    * The cached value of the '{@link #getItsLabel() <em>Its Label</em>}' attribute.
    **/
   protected String itsLabel = ITS_LABEL_EDEFAULT;
   /**
    * The default value of the '{@link #isOverridden() <em>Is Overridden</em>}' attribute.
    **/
   protected static final boolean IS_OVERRIDDEN_EDEFAULT = false;
   /**
    * The cached value of the '{@link #isOverridden() <em>Is Overridden</em>}' attribute.
    **/
   protected boolean isOverridden = IS_OVERRIDDEN_EDEFAULT;
   /**
    * The default value of the '{@link #isDefaultTransition() <em>Is Default Transition</em>}' attribute.
    **/
   protected static final boolean IS_DEFAULT_TRANSITION_EDEFAULT = false;
   /**
    * The cached value of the '{@link #isDefaultTransition() <em>Is Default Transition</em>}' attribute.
    **/
   protected boolean isDefaultTransition = IS_DEFAULT_TRANSITION_EDEFAULT;
   /**
    * The default value of the '{@link #isStaticReaction() <em>Is Static Reaction</em>}' attribute.
    **/
   protected static final boolean IS_STATIC_REACTION_EDEFAULT = false;
   /**
    * The cached value of the '{@link #isStaticReaction() <em>Is Static Reaction</em>}' attribute.
    **/
   protected boolean isStaticReaction = IS_STATIC_REACTION_EDEFAULT;
   /**
    * The cached value of the '{@link #getStatechart() <em>Statechart</em>}' reference.
    **/
   protected Statechart statechart;
   /**
    * The cached value of the '{@link #getInheritsFrom() <em>Inherits From</em>}' reference.
    **/
   protected Transition inheritsFrom;
   /**
    * The cached value of the '{@link #getAction() <em>Action</em>}' reference.
    **/
   protected Action action;
   /**
    * The cached value of the '{@link #getGuard() <em>Guard</em>}' reference.
    **/
   protected Guard guard;
   /**
    * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' reference.
    **/
   protected Trigger trigger;
   /**
    * The cached value of the '{@link #getOfState() <em>Of State</em>}' reference.
    **/
   protected State ofState;
   /**
    * The cached value of the '{@link #getCompoundSource() <em>Compound Source</em>}' reference list.
    **/
   protected MDWEList compoundSource;
   /**
    * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
    **/
   protected StateVertex target;
   /**
    * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
    **/
   protected StateVertex source;

   /**
    * Constructor.
    **/
   protected TransitionImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // The metaclass from the package singleton is what reflective code uses to find this class's
      // features, so feature IDs used in this class must match it.
      return RhapsodyPackage.eINSTANCE.getTransition();
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public String getItsLabel() {
      return itsLabel;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setItsLabel(String newItsLabel) {
      // The old value is captured before the assignment so the SET notification carries both old
      // and new values. It is sent even when the value did not change.
      String oldItsLabel = itsLabel;
      itsLabel = newItsLabel;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 35, oldItsLabel, itsLabel));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public boolean isOverridden() {
      return isOverridden;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setIsOverridden(boolean newIsOverridden) {
      // Same pattern as setItsLabel with feature ID 36; the boolean arguments are boxed by the
      // ENotificationImpl constructor.
      boolean oldIsOverridden = isOverridden;
      isOverridden = newIsOverridden;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 36, oldIsOverridden, isOverridden));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public boolean isDefaultTransition() {
      return isDefaultTransition;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setIsDefaultTransition(boolean newIsDefaultTransition) {
      // Feature ID 37 here is this class's own attribute, not the opposite-reference ID 37 used in
      // setTarget.
      boolean oldIsDefaultTransition = isDefaultTransition;
      isDefaultTransition = newIsDefaultTransition;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 37,
               oldIsDefaultTransition, isDefaultTransition));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public boolean isStaticReaction() {
      return isStaticReaction;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setIsStaticReaction(boolean newIsStaticReaction) {
      // Stores the flag and notifies under feature ID 38.
      boolean oldIsStaticReaction = isStaticReaction;
      isStaticReaction = newIsStaticReaction;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 38, oldIsStaticReaction,
               isStaticReaction));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public Statechart getStatechart() {
      // A proxy is replaced in the field by its resolved object, so later calls skip resolution. A
      // RESOLVE notification is sent only when eResolveProxy returned a different object; if
      // resolution fails and returns the same proxy, nothing is sent and the proxy is returned.
      if (statechart != null && statechart.eIsProxy()) {
         InternalEObject oldStatechart = (InternalEObject) statechart;
         statechart = (Statechart) eResolveProxy(oldStatechart);
         if (statechart != oldStatechart) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 39, oldStatechart, statechart));
            }
         }
      }
      return statechart;
   }

   /**
    * Returns the field without resolving a proxy; eGet uses it when called with resolve false.
    */
   public Statechart basicGetStatechart() {
      return statechart;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setStatechart(Statechart newStatechart) {
      // Plain one-sided setter: no inverse bookkeeping happens on the statechart, unlike
      // setTarget.
      Statechart oldStatechart = statechart;
      statechart = newStatechart;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 39, oldStatechart, statechart));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public Transition getInheritsFrom() {
      // Same proxy-resolution pattern as getStatechart, under feature ID 40.
      if (inheritsFrom != null && inheritsFrom.eIsProxy()) {
         InternalEObject oldInheritsFrom = (InternalEObject) inheritsFrom;
         inheritsFrom = (Transition) eResolveProxy(oldInheritsFrom);
         if (inheritsFrom != oldInheritsFrom) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 40, oldInheritsFrom,
                     inheritsFrom));
            }
         }
      }
      return inheritsFrom;
   }

   public Transition basicGetInheritsFrom() {
      return inheritsFrom;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setInheritsFrom(Transition newInheritsFrom) {
      // One-sided setter for feature ID 40; a transition may be given itself or null, nothing here
      // checks.
      Transition oldInheritsFrom = inheritsFrom;
      inheritsFrom = newInheritsFrom;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 40, oldInheritsFrom, inheritsFrom));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public Action getAction() {
      // Resolves a proxy action on read and caches it, notifying RESOLVE with ID 41 only on
      // change.
      if (action != null && action.eIsProxy()) {
         InternalEObject oldAction = (InternalEObject) action;
         action = (Action) eResolveProxy(oldAction);
         if (action != oldAction) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 41, oldAction, action));
            }
         }
      }
      return action;
   }

   public Action basicGetAction() {
      return action;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setAction(Action newAction) {
      // Replaces the action reference with no effect on the action object itself.
      Action oldAction = action;
      action = newAction;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 41, oldAction, action));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public Guard getGuard() {
      // Proxy resolution for the guard under feature ID 42.
      if (guard != null && guard.eIsProxy()) {
         InternalEObject oldGuard = (InternalEObject) guard;
         guard = (Guard) eResolveProxy(oldGuard);
         if (guard != oldGuard) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldGuard, guard));
            }
         }
      }
      return guard;
   }

   public Guard basicGetGuard() {
      return guard;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setGuard(Guard newGuard) {
      // One-sided setter for the guard, notifying under ID 42.
      Guard oldGuard = guard;
      guard = newGuard;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 42, oldGuard, guard));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public Trigger getTrigger() {
      // Proxy resolution for the trigger under feature ID 43.
      if (trigger != null && trigger.eIsProxy()) {
         InternalEObject oldTrigger = (InternalEObject) trigger;
         trigger = (Trigger) eResolveProxy(oldTrigger);
         if (trigger != oldTrigger) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 43, oldTrigger, trigger));
            }
         }
      }
      return trigger;
   }

   public Trigger basicGetTrigger() {
      return trigger;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setTrigger(Trigger newTrigger) {
      // One-sided setter for the trigger, notifying under ID 43.
      Trigger oldTrigger = trigger;
      trigger = newTrigger;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 43, oldTrigger, trigger));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public State getOfState() {
      // Proxy resolution for the owning-state reference under feature ID 44.
      if (ofState != null && ofState.eIsProxy()) {
         InternalEObject oldOfState = (InternalEObject) ofState;
         ofState = (State) eResolveProxy(oldOfState);
         if (ofState != oldOfState) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 44, oldOfState, ofState));
            }
         }
      }
      return ofState;
   }

   public State basicGetOfState() {
      return ofState;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setOfState(State newOfState) {
      // One-sided setter for feature ID 44.
      State oldOfState = ofState;
      ofState = newOfState;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 44, oldOfState, ofState));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public MDWEList getCompoundSource() {
      // The list is made on first access so transitions that never use it carry none; eIsSet reads
      // the field directly to avoid creating it. It is built with the State class, this owner and
      // feature ID 45.
      if (compoundSource == null) {
         compoundSource = new MDWEObjectResolvingEList(State.class, this, 45);
      }
      return compoundSource;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public StateVertex getTarget() {
      // Proxy resolution for the target under feature ID 46. Resolving only swaps the cached
      // object and does not touch the opposite side.
      if (target != null && target.eIsProxy()) {
         InternalEObject oldTarget = (InternalEObject) target;
         target = (StateVertex) eResolveProxy(oldTarget);
         if (target != oldTarget) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 46, oldTarget, target));
            }
         }
      }
      return target;
   }

   public StateVertex basicGetTarget() {
      return target;
   }

   /**
    * Sets the target field with no inverse calls, and adds its SET notification to the chain
    * passed in. When msgs is null the lone notification itself becomes the chain returned; when no
    * listeners exist, msgs is returned unchanged, possibly null.
    */
   public NotificationChain basicSetTarget(StateVertex newTarget, NotificationChain msgs) {
      Object o = msgs;
      StateVertex oldTarget = target;
      target = newTarget;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 46, oldTarget,
               newTarget);
         // Caller passes null when nothing is queued yet, so the new notification starts the
         // chain.
         if (o == null) {
            o = notification;
         }
         else {
            ((NotificationChain) o).add(notification);
         }
      }
      return (NotificationChain) o;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setTarget(StateVertex newTarget) {
      // Example: transition T points at vertex A and setTarget(B) is called. A.eInverseRemove
      // detaches T on A's side, B.eInverseAdd attaches it on B's side, then basicSetTarget(B)
      // appends SET(A to B). Everything is dispatched once at the end.
      if (newTarget != target) {
         NotificationChain msgs = null;
         // 37 is the opposite reference on the state vertex side
         if (target != null) {
            // Old side is detached first so the old vertex stops referring to this transition
            // before the new one gets it.
            msgs = ((InternalEObject) target).eInverseRemove(this, 37, StateVertex.class, msgs);
         }
         if (newTarget != null) {
            // The new vertex's eInverseAdd may call back into eInverseAdd here with ID 46
            // depending on its own code; the chain collects whatever it returns.
            msgs = ((InternalEObject) newTarget).eInverseAdd(this, 37, StateVertex.class, msgs);
         }
         // The local field is changed last, after both vertices have been updated.
         msgs = basicSetTarget(newTarget, msgs);
         // Null means no listeners on any of the objects involved, so there is nothing to send.
         if (msgs != null)
            msgs.dispatch();
      }
      else {
         // Setting the same target skips all inverse work but still sends a SET whose old and new
         // values are equal.
         if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 46, newTarget, newTarget));
      }
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public StateVertex getSource() {
      // Proxy resolution for the source under feature ID 47.
      if (source != null && source.eIsProxy()) {
         InternalEObject oldSource = (InternalEObject) source;
         source = (StateVertex) eResolveProxy(oldSource);
         if (source != oldSource) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 47, oldSource, source));
            }
         }
      }
      return source;
   }

   public StateVertex basicGetSource() {
      return source;
   }

   /**
    * {@inheritDoc}
    **/
   @Override
   public void setSource(StateVertex newSource) {
      // Unlike setTarget, the source vertex is not told about this transition; only the local
      // field changes.
      StateVertex oldSource = source;
      source = newSource;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 47, oldSource, source));
      }
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // Called from the vertex side when that vertex adds this transition. The current target, if
      // any, is detached first so it does not keep a stale link, then the field is set without
      // calling back to otherEnd.
      switch (featureID) {
         case 46:
            if (target != null)
               msgs = ((InternalEObject) target).eInverseRemove(this, 37, StateVertex.class, msgs);
            return basicSetTarget((StateVertex) otherEnd, msgs);
      }
      // Other IDs go to the superclass, which handles inverse references declared there.
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      // Called from the vertex side on removal: the field is cleared without notifying the vertex
      // again, which would loop.
      switch (featureID) {
         case 46:
            return basicSetTarget(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // Resolve chooses between the proxy-resolving getter and the raw basicGet field; coreType is
      // only used by the superclass.
      switch (featureID) {
         case 35:
            return getItsLabel();
         case 36:
            // Primitive flags are returned as the shared Boolean constants.
            return isOverridden() ? Boolean.TRUE : Boolean.FALSE;
         case 37:
            return isDefaultTransition() ? Boolean.TRUE : Boolean.FALSE;
         case 38:
            return isStaticReaction() ? Boolean.TRUE : Boolean.FALSE;
         case 39:
            if (resolve)
               return getStatechart();
            return basicGetStatechart();
         case 40:
            if (resolve)
               return getInheritsFrom();
            return basicGetInheritsFrom();
         case 41:
            if (resolve)
               return getAction();
            return basicGetAction();
         case 42:
            if (resolve)
               return getGuard();
            return basicGetGuard();
         case 43:
            if (resolve)
               return getTrigger();
            return basicGetTrigger();
         case 44:
            if (resolve)
               return getOfState();
            return basicGetOfState();
         case 45:
            // Returns the live list, creating it if absent, so callers change the model through
            // it.
            return getCompoundSource();
         case 46:
            if (resolve)
               return getTarget();
            return basicGetTarget();
         case 47:
            if (resolve)
               return getSource();
            return basicGetSource();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      // newValue must match the feature's type: booleans are unboxed, so a null for IDs 36 to 38
      // throws.
      switch (featureID) {
         case 35:
            setItsLabel((String) newValue);
            return;
         case 36:
            // Unboxing of the Boolean to call the primitive setter.
            setIsOverridden((Boolean) newValue);
            return;
         case 37:
            setIsDefaultTransition((Boolean) newValue);
            return;
         case 38:
            setIsStaticReaction((Boolean) newValue);
            return;
         case 39:
            setStatechart((Statechart) newValue);
            return;
         case 40:
            setInheritsFrom((Transition) newValue);
            return;
         case 41:
            setAction((Action) newValue);
            return;
         case 42:
            setGuard((Guard) newValue);
            return;
         case 43:
            setTrigger((Trigger) newValue);
            return;
         case 44:
            setOfState((State) newValue);
            return;
         case 45:
            // Replaces contents rather than the list object, keeping the same list instance and
            // its owner link; newValue must be a Collection of State.
            getCompoundSource().clear();
            getCompoundSource().addAll((Collection<? extends State>) newValue);
            return;
         case 46:
            // Goes through setTarget so the opposite reference on both vertices is updated.
            setTarget((StateVertex) newValue);
            return;
         case 47:
            setSource((StateVertex) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      // Each feature is reset to its declared default: null for references, an empty list for
      // compoundSource.
      switch (featureID) {
         case 35:
            setItsLabel(ITS_LABEL_EDEFAULT);
            return;
         case 36:
            setIsOverridden(IS_OVERRIDDEN_EDEFAULT);
            return;
         case 37:
            setIsDefaultTransition(IS_DEFAULT_TRANSITION_EDEFAULT);
            return;
         case 38:
            setIsStaticReaction(IS_STATIC_REACTION_EDEFAULT);
            return;
         case 39:
            setStatechart((Statechart) null);
            return;
         case 40:
            setInheritsFrom((Transition) null);
            return;
         case 41:
            setAction((Action) null);
            return;
         case 42:
            setGuard((Guard) null);
            return;
         case 43:
            setTrigger((Trigger) null);
            return;
         case 44:
            setOfState((State) null);
            return;
         case 45:
            // Empties the list instead of dropping it, so the list object survives an unset.
            getCompoundSource().clear();
            return;
         case 46:
            // Routed through setTarget so the old vertex also drops this transition.
            setTarget((StateVertex) null);
            return;
         case 47:
            setSource((StateVertex) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      // Reports whether a feature differs from its default, which serializers use to decide what
      // to write.
      switch (featureID) {
         case 35:
            // The default is non-null, so a null label counts as set because equals returns false
            // for it.
            return ITS_LABEL_EDEFAULT == null ? itsLabel != null : !ITS_LABEL_EDEFAULT.equals(itsLabel);
         case 36:
            return isOverridden != IS_OVERRIDDEN_EDEFAULT;
         case 37:
            return isDefaultTransition != IS_DEFAULT_TRANSITION_EDEFAULT;
         case 38:
            return isStaticReaction != IS_STATIC_REACTION_EDEFAULT;
         case 39:
            return statechart != null;
         case 40:
            return inheritsFrom != null;
         case 41:
            return action != null;
         case 42:
            return guard != null;
         case 43:
            return trigger != null;
         case 44:
            return ofState != null;
         case 45:
            // A list that was never created or is empty counts as unset, and the check never
            // creates it.
            return compoundSource != null && !compoundSource.isEmpty();
         case 46:
            return target != null;
         case 47:
            return source != null;
      }
      return super.eIsSet(featureID);
   }

}
