/*
 * Exposes the flowchart linked to an activity diagram as an EMF reference (feature 49), read
 * lazily from the IRPActivityDiagram COM accessor and cached. getFlowchart resolves the COM
 * flowchart into its proxy through apiGetFlowchart and stores it with basicSetFlowchart.
 * setFlowchart first captures the current flowchart, writes the new one, clears and reloads the
 * cache, then calls the target refresh hook on the old and new flowcharts. Failures are reported
 * with the COM application's last error message, and a write failure is thrown only after the
 * reread.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPActivityDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ActivityDiagramImpl extends StatechartDiagramImpl implements ActivityDiagram {

   // STRUCTURAL
   protected Object flowchart = null;
   
   protected ActivityDiagramImpl() {
      super();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 49:
            return getFlowchart();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 49:
            // Goes through getFlowchart, so this check can load from the model and throw.
            if (getFlowchart() != null) {
               return true;
            } else {
               return false;
            }
      }
      return super.eIsSet(featureID);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 49:
            setFlowchart((Flowchart) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getActivityDiagram();
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 49:
            // Forgets the cached reference only; nothing is written to the model.
            flowchart = null;
            return;
      }
      super.eUnset(featureID);
   }

   //
   // Accessor implementation
   //

   @Override
   IRPActivityDiagram getTypedComAccessor() {
      return super.getComAccessor(IRPActivityDiagram.class);
   }

   //
   // Getter implementation
   //
   
   public Flowchart getFlowchart() {
      // Loads only while the field is null; once a flowchart or the NULL marker is stored, later
      // calls read the cache.
      if (flowchart == null) {
         try {
            basicSetFlowchart(apiGetFlowchart());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get flowchart: " + getComApplication().getErrorMessage());
         }
      }
      return basicGetFlowchart();
   }

   public Flowchart basicGetFlowchart() {
      // Turns the NULL marker back into null; an unloaded field also gives null here.
      return (flowchart != NULL) ? ((Flowchart) flowchart) : null;
   }

   public void basicSetFlowchart(Flowchart newFlowchart)
   {
      // NULL marks a loaded empty value, null means not loaded yet
      if (newFlowchart == null) {
         this.flowchart = NULL;
      } else {
         this.flowchart = newFlowchart;
      }
   }

   protected Flowchart apiGetFlowchart()
   {
      // resolve maps the COM object to its proxy, which the cast requires to be a Flowchart.
      return (Flowchart) resolve(getTypedComAccessor().getFlowchart());
   }

   //
   // Setter implementation
   //
   
   protected void apiSetFlowchart_refreshSelf()
   {
   }

   protected void apiSetFlowchart_refreshTarget(FlowchartImpl flowchart)
   {
   }

   protected void apiSetFlowchart(FlowchartImpl newFlowchart)
   {
      // Thrown after setFlowchart has already read the old flowchart, and not caught there, so the
      // cache stays as it was.
      throw new UnsupportedOperationException();
   }

   public void setFlowchart(Flowchart newFlowchart)
   {
      String errorMessage = null;
      // Captured before the write so its refresh hook can run afterwards; a read failure here
      // stops the set before any write.
      Flowchart oldFlowchart = getFlowchart();
      
      try {
         // newFlowchart must be null or a FlowchartImpl, otherwise the cast throws
         // ClassCastException.
         apiSetFlowchart((FlowchartImpl)newFlowchart);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }
      try {
         apiSetFlowchart_refreshSelf();
         // Forces getFlowchart to read back what the model now holds.
         flowchart = null;
         getFlowchart();
         
         // If the old and new flowchart are the same object, the hook runs twice on it.
         if (oldFlowchart != null) {
            apiSetFlowchart_refreshTarget((FlowchartImpl) oldFlowchart);
         }
         
         if (newFlowchart != null) {
            apiSetFlowchart_refreshTarget((FlowchartImpl) newFlowchart);
         }
         
      } catch (RhapsodyRuntimeException e) {
         // getFlowchart wraps its own RhapsodyRuntimeException, so this catch sees errors from the
         // refresh hooks; both messages are joined when the write also failed.
         if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
         } else {
            throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
         }
      }
      if (errorMessage != null) {
         throw new RuntimeException("Cannot set value: " + errorMessage);
      }
   }

} //ActivityDiagramImpl
