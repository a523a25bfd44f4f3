/*
 * Implements a Flowchart model object as a statechart subtype with three features: a boolean
 * analysis-only flag (ID 75), a list of Swimlane references created on first access (ID 76), and a
 * single ActivityDiagram reference (ID 77) that may hold a proxy. The typed setters send SET
 * notifications only when eNotificationRequired reports listeners. The reflective eGet, eSet,
 * eUnset and eIsSet switches map these three IDs to the typed accessors and hand any other ID to
 * StatechartImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Flowchart</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowchartImpl#isAnalysisOnly <em>Analysis Only</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowchartImpl#getSwimlanes <em>Swimlanes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowchartImpl#getFlowchartDiagram <em>Flowchart Diagram</em>}</li>
 * </ul>
 */
public class FlowchartImpl extends StatechartImpl implements Flowchart {
   /**
    * The default value of the '{@link #isAnalysisOnly() <em>Analysis Only</em>}' attribute.
    * @see #isAnalysisOnly()
    */
   protected static final boolean IS_ANALYSIS_ONLY_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isAnalysisOnly() <em>Analysis Only</em>}' attribute.
    * @see #isAnalysisOnly()
    */
   protected boolean isAnalysisOnly = IS_ANALYSIS_ONLY_EDEFAULT;

   /**
    * The cached value of the '{@link #getSwimlanes() <em>Swimlanes</em>}' reference list.
    * @see #getSwimlanes()
    */
   protected MDWEList swimlanes;

   /**
    * The cached value of the '{@link #getFlowchartDiagram() <em>Flowchart Diagram</em>}' reference.
    * @see #getFlowchartDiagram()
    */
   protected ActivityDiagram flowchartDiagram;

   protected FlowchartImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getFlowchart();
   }

   public boolean isAnalysisOnly() {
      return isAnalysisOnly;
   }

   /**
    * The old value is captured before it is overwritten, so the notification for feature 75
    * carries both values. The notification is sent even when the new value equals the old one,
    * because nothing compares them.
    */
   public void setIsAnalysisOnly(boolean newIsAnalysisOnly) {
      boolean oldIsAnalysisOnly = isAnalysisOnly;
      isAnalysisOnly = newIsAnalysisOnly;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 75, oldIsAnalysisOnly, isAnalysisOnly));
   }

   /**
    * Built on first use and then reused, so every caller shares one list tied to feature ID 76.
    */
   public MDWEList getSwimlanes() {
      if (swimlanes == null) {
         swimlanes = new MDWEObjectResolvingEList(Swimlane.class, this, 76);
      }
      return swimlanes;
   }

   /**
    * Resolves a proxy reference on read. eResolveProxy returns the loaded object, or the proxy
    * itself if it cannot be resolved. The field is overwritten with that result, so later reads
    * skip resolution. Only when a different object comes back is a RESOLVE notification, not a SET
    * notification, sent.
    */
   public ActivityDiagram getFlowchartDiagram() {
      if (flowchartDiagram != null && flowchartDiagram.eIsProxy()) {
         InternalEObject oldFlowchartDiagram = (InternalEObject) flowchartDiagram;
         flowchartDiagram = (ActivityDiagram) eResolveProxy(oldFlowchartDiagram);
         if (flowchartDiagram != oldFlowchartDiagram) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 77, oldFlowchartDiagram, flowchartDiagram));
         }
      }
      return flowchartDiagram;
   }

   /**
    * Returns the stored reference without proxy resolution, so the result may be an unresolved
    * proxy. eGet uses this method when resolve is false.
    */
   public ActivityDiagram basicGetFlowchartDiagram() {
      return flowchartDiagram;
   }

   public void setFlowchartDiagram(ActivityDiagram newFlowchartDiagram) {
      ActivityDiagram oldFlowchartDiagram = flowchartDiagram;
      flowchartDiagram = newFlowchartDiagram;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 77, oldFlowchartDiagram, flowchartDiagram));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 75:
            // The primitive flag is boxed because eGet returns Object.
            return isAnalysisOnly() ? Boolean.TRUE : Boolean.FALSE;
         case 76:
            return getSwimlanes();
         case 77:
            // The resolve argument chooses between resolving a proxy and returning the raw stored
            // reference.
            if (resolve) return getFlowchartDiagram();
            return basicGetFlowchartDiagram();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 75:
            // Unboxing requires newValue to be a non-null Boolean here; a null value throws
            // NullPointerException.
            setIsAnalysisOnly(((Boolean)newValue).booleanValue());
            return;
         case 76:
            // Clearing before addAll makes the swimlane list match newValue exactly.
            getSwimlanes().clear();
            getSwimlanes().addAll((Collection<? extends Swimlane>)newValue);
            return;
         case 77:
            setFlowchartDiagram((ActivityDiagram)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 75:
            setIsAnalysisOnly(IS_ANALYSIS_ONLY_EDEFAULT);
            return;
         case 76:
            getSwimlanes().clear();
            return;
         case 77:
            // Unsetting stores null, which is exactly the condition that eIsSet tests for feature
            // 77.
            setFlowchartDiagram((ActivityDiagram)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 75:
            return isAnalysisOnly != IS_ANALYSIS_ONLY_EDEFAULT;
         case 76:
            // A list that was never created and a list that is empty are both reported as unset.
            return swimlanes != null && !swimlanes.isEmpty();
         case 77:
            return flowchartDiagram != null;
      }
      return super.eIsSet(featureID);
   }

} //FlowchartImpl
