/*
 * Implements an XML processing instruction as a MiscText node with two string features, a target
 * and an instruction. Each setter stores the value and sends an EMF SET notification when someone
 * listens. The reflective methods map the two feature ids to these accessors and pass every other
 * id to MiscTextImpl. Both features default to the empty string.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.metamodel.xml.ProcessInstr;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ProcessInstrImpl extends MiscTextImpl implements ProcessInstr {
  
   /**
    * The empty default is what eUnset restores and what eIsSet compares against.
    */
   protected static final String TARGET_EDEFAULT = "";
  
   protected String target = TARGET_EDEFAULT;
  
   protected static final String INSTRUCTION_EDEFAULT = "";

   protected String instruction = INSTRUCTION_EDEFAULT;

   protected ProcessInstrImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.PROCESS_INSTR;
   }

   public String getTarget() {
      return target;
   }

   /**
    * Sends old and new values even when they are equal, so reassigning the same target still
    * notifies listeners.
    */
   public void setTarget(String newTarget) {
      String oldTarget = target;
      target = newTarget;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.PROCESS_INSTR__TARGET, oldTarget, target));
   }

   public String getInstruction() {
      return instruction;
   }

   public void setInstruction(String newInstruction) {
      String oldInstruction = instruction;
      instruction = newInstruction;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.PROCESS_INSTR__INSTRUCTION, oldInstruction, instruction));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.PROCESS_INSTR__TARGET:
            return getTarget();
         case XmlPackage.PROCESS_INSTR__INSTRUCTION:
            return getInstruction();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.PROCESS_INSTR__TARGET:
            setTarget((String) newValue);
            return;
         case XmlPackage.PROCESS_INSTR__INSTRUCTION:
            setInstruction((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.PROCESS_INSTR__TARGET:
            setTarget(TARGET_EDEFAULT);
            return;
         case XmlPackage.PROCESS_INSTR__INSTRUCTION:
            setInstruction(INSTRUCTION_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.PROCESS_INSTR__TARGET:
            // The defaults are not null, so a value counts as set when it differs from "". For
            // example, "" is unset while null and "xml-stylesheet" are set.
            return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
         case XmlPackage.PROCESS_INSTR__INSTRUCTION:
            return INSTRUCTION_EDEFAULT == null ? instruction != null : !INSTRUCTION_EDEFAULT.equals(instruction);
      }
      return super.eIsSet(featureID);
   }

}
