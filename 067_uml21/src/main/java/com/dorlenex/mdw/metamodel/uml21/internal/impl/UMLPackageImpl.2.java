package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package implementation for the UML metamodel. It does not build any metaclass itself. Each
 * EClass is taken from the package registered in EPackage.Registry.INSTANCE under the namespace
 * URI used below, and is found by its position in that package's getEClassifiers() list. The
 * registered package must already hold its full classifier list before any getter here is called.
 */
public class UMLPackageImpl extends EPackageImpl implements UMLPackage {

   /**
    * Each EClass field is a lazy cache owned by its getter. It stays null until that getter's
    * first call, then holds the looked-up classifier. No method shown here resets it, so a package
    * registered under the same URI later is never seen.
    */
   private EClass expressionEClass;

   private EClass literalIntegerEClass;

   private EClass literalStringEClass;

   private EClass literalBooleanEClass;

   private EClass literalNullEClass;

   private EClass slotEClass;

   private EClass instanceSpecificationEClass;

   private EClass enumerationEClass;

   private EClass enumerationLiteralEClass;

   private EClass primitiveTypeEClass;

   private EClass instanceValueEClass;

   private EClass literalUnlimitedNaturalEClass;

   private EClass opaqueBehaviorEClass;

   private EClass functionBehaviorEClass;

   private EClass actorEClass;

   private EClass usageEClass;

   private EClass messageEClass;

   private EClass messageEndEClass;

   private EClass interactionEClass;

   private EClass interactionFragmentEClass;

   private EClass lifelineEClass;

   private EClass partDecompositionEClass;

   private EClass interactionUseEClass;

   private EClass gateEClass;

   private EClass actionEClass;

   private EClass executableNodeEClass;

   private EClass activityNodeEClass;

   private EClass activityEdgeEClass;

   private EClass activityEClass;

   /**
    * Gets the Action metaclass output feature.
    */
   @Override
   public EReference getAction_Output() {
      // getEStructuralFeatures() lists only the features declared on Action itself, not inherited
      // ones, in declaration order. The Action getters depend on this layout: output 0, input 1,
      // context 2, localPrecondition 3, localPostcondition 4. If the position holds an EAttribute,
      // the cast throws ClassCastException.
      return (EReference) getAction().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Action metaclass input feature.
    */
   @Override
   public EReference getAction_Input() {
      return (EReference) getAction().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Action metaclass context features.
    */
   @Override
   public EReference getAction_Context() {
      return (EReference) getAction().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Action metaclass local precondition features.
    */
   @Override
   public EReference getAction_LocalPrecondition() {
      return (EReference) getAction().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Action metaclass local postcondition features.
    */
   @Override
   public EReference getAction_LocalPostcondition() {
      return (EReference) getAction().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the InteractionUse metaclass features.
    */
   @Override
   public EReference getInteractionUse_RefersTo() {
      // InteractionUse layout: refersTo 0, actualGate 1, argument 2.
      return (EReference) getInteractionUse().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InteractionUse metaclass actual gate features.
    */
   @Override
   public EReference getInteractionUse_ActualGate() {
      return (EReference) getInteractionUse().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the InteractionUse metaclass argument features.
    */
   @Override
   public EReference getInteractionUse_Argument() {
      return (EReference) getInteractionUse().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the ExecutableNode metaclass features.
    */
   @Override
   public EReference getExecutableNode_Handler() {
      // Only handler is read from ExecutableNode, at index 0 of its own declared features.
      // Inherited ActivityNode features are not in this list.
      return (EReference) getExecutableNode().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InstanceValue metaclass features.
    */
   @Override
   public EReference getInstanceValue_Instance() {
      // InstanceValue declares a single feature, so instance is index 0. Any feature inserted
      // ahead of it in the metamodel shifts this index.
      return (EReference) getInstanceValue().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Expression metaclass features.
    */
   @Override
   public EReference getExpression_Operand() {
      // Expression declares symbol before operand. Operand is index 1 even though its getter comes
      // first here, and symbol at index 0 is cast to EAttribute.
      return (EReference) getExpression().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Expression metaclass features.
    */
   @Override
   public EAttribute getExpression_Symbol() {
      return (EAttribute) getExpression().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralInteger metaclass features.
    */
   @Override
   public EAttribute getLiteralInteger_Value() {
      return (EAttribute) getLiteralInteger().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralString metaclass features.
    */
   @Override
   public EAttribute getLiteralString_Value() {
      return (EAttribute) getLiteralString().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralBoolean metaclass features.
    */
   @Override
   public EAttribute getLiteralBoolean_Value() {
      return (EAttribute) getLiteralBoolean().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Slot metaclass features.
    */
   @Override
   public EReference getSlot_Value() {
      // Slot layout: definingFeature 0, value 1, owningInstance 2. The getters appear in a
      // different order, so each index must be checked against the metamodel, not against its
      // neighbours in this file.
      return (EReference) getSlot().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Slot metaclass features.
    */
   @Override
   public EReference getSlot_OwningInstance() {
      return (EReference) getSlot().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Slot metaclass features.
    */
   @Override
   public EReference getSlot_DefiningFeature() {
      return (EReference) getSlot().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InstanceSpecification metaclass features.
    */
   @Override
   public EReference getInstanceSpecification_Slot() {
      // InstanceSpecification layout: classifier 0, slot 1, specification 2.
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the InstanceSpecification metaclass features.
    */
   @Override
   public EReference getInstanceSpecification_Classifier() {
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InstanceSpecification metaclass features.
    */
   @Override
   public EReference getInstanceSpecification_Specification() {
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Enumeration metaclass features.
    */
   @Override
   public EReference getEnumeration_OwnedLiteral() {
      return (EReference) getEnumeration().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the EnumerationLiteral metaclass features.
    */
   @Override
   public EReference getEnumerationLiteral_Enumeration() {
      return (EReference) getEnumerationLiteral().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralUnlimitedNatural metaclass features.
    */
   @Override
   public EAttribute getLiteralUnlimitedNatural_Value() {
      // The value feature is read as an EAttribute, as for the other literal metaclasses. A
      // reference at index 0 would throw ClassCastException.
      return (EAttribute) getLiteralUnlimitedNatural().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the OpaqueBehavior metaclass features.
    */
   @Override
   public EAttribute getOpaqueBehavior_Body() {
      return (EAttribute) getOpaqueBehavior().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the OpaqueBehavior metaclass features.
    */
   @Override
   public EAttribute getOpaqueBehavior_Language() {
      return (EAttribute) getOpaqueBehavior().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Interaction() {
      // Message mixes attributes and references in one list: messageKind 0 and messageSort 1 are
      // EAttributes, then receiveEvent 2, sendEvent 3, connector 4, interaction 5, argument 6,
      // signature 7 are EReferences. Moving a reference into slot 0 or 1 would break the
      // EAttribute casts below.
      return (EReference) getMessage().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_SendEvent() {
      return (EReference) getMessage().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Signature() {
      return (EReference) getMessage().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EAttribute getMessage_MessageKind() {
      // messageKind and messageSort are the only Message features cast to EAttribute, so they must
      // stay at 0 and 1.
      return (EAttribute) getMessage().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EAttribute getMessage_MessageSort() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Argument() {
      return (EReference) getMessage().getEStructuralFeatures().get(6);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Connector() {
      return (EReference) getMessage().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_ReceiveEvent() {
      return (EReference) getMessage().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the MessageEnd metaclass features.
    */
   @Override
   public EReference getMessageEnd_Message() {
      return (EReference) getMessageEnd().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Fragment() {
      // Interaction layout: lifeline 0, fragment 1, action 2, formalGate 3, message 4. The five
      // getters are spread through the file and each hard-codes its own slot.
      return (EReference) getInteraction().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Action() {
      return (EReference) getInteraction().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_EnclosingInteraction() {
      // InteractionFragment layout: covered 0, generalOrdering 1, enclosingInteraction 2,
      // enclosingOperand 3.
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_Covered() {
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_FormalGate() {
      return (EReference) getInteraction().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_EnclosingOperand() {
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Lifeline() {
      return (EReference) getInteraction().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Message() {
      return (EReference) getInteraction().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_GeneralOrdering() {
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_Selector() {
      // Lifeline layout: represents 0, interaction 1, selector 2, decomposedAs 3, coveredBy 4.
      return (EReference) getLifeline().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_DecomposedAs() {
      return (EReference) getLifeline().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_CoveredBy() {
      return (EReference) getLifeline().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_Represents() {
      return (EReference) getLifeline().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_Interaction() {
      return (EReference) getLifeline().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the StringExpression metaclass features.
    */
   @Override
   public EReference getStringExpression_SubExpression() {
      // StringExpression features are indexed on StringExpression's own declared list:
      // subExpression 0, owningExpression 1.
      return (EReference) getStringExpression().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the StringExpression metaclass features.
    */
   @Override
   public EReference getStringExpression_OwningExpression() {
      return (EReference) getStringExpression().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Expression metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getExpression() {
      // The lookup runs only while the cache is null. The check and the assignment are not
      // synchronized, so two threads calling for the first time may each do the lookup.
      if (expressionEClass == null) {
         // If no package is registered under this URI, getEPackage returns null and this line
         // throws NullPointerException. The list index must be Expression's exact position among
         // the registered classifiers. An index past the end throws IndexOutOfBoundsException. An
         // index landing on an EDataType or EEnum throws ClassCastException.
         expressionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(98);
      }
      return expressionEClass;
   }

   /**
    * Gets the LiteralInteger metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralInteger() {
      if (literalIntegerEClass == null) {
         literalIntegerEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(107);
      }
      return literalIntegerEClass;
   }

   /**
    * Gets the LiteralString metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralString() {
      if (literalStringEClass == null) {
         literalStringEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(108);
      }
      return literalStringEClass;
   }

   /**
    * Gets the LiteralBoolean metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralBoolean() {
      if (literalBooleanEClass == null) {
         literalBooleanEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(109);
      }
      return literalBooleanEClass;
   }

   /**
    * Gets the LiteralNull metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralNull() {
      if (literalNullEClass == null) {
         literalNullEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(110);
      }
      return literalNullEClass;
   }

   /**
    * Gets the Slot metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getSlot() {
      if (slotEClass == null) {
         slotEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(104);
      }
      return slotEClass;
   }

   /**
    * Gets the InstanceSpecification metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInstanceSpecification() {
      if (instanceSpecificationEClass == null) {
         instanceSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(103);
      }
      return instanceSpecificationEClass;
   }

   /**
    * Gets the Enumeration metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getEnumeration() {
      if (enumerationEClass == null) {
         enumerationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(101);
      }
      return enumerationEClass;
   }

   /**
    * Gets the EnumerationLiteral metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getEnumerationLiteral() {
      if (enumerationLiteralEClass == null) {
         enumerationLiteralEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(102);
      }
      return enumerationLiteralEClass;
   }

   /**
    * Gets the PrimitiveType metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getPrimitiveType() {
      if (primitiveTypeEClass == null) {
         primitiveTypeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(105);
      }
      return primitiveTypeEClass;
   }

   /**
    * Gets the InstanceValue metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInstanceValue() {
      if (instanceValueEClass == null) {
         instanceValueEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(111);
      }
      return instanceValueEClass;
   }

   /**
    * Gets the LiteralUnlimitedNatural metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralUnlimitedNatural() {
      if (literalUnlimitedNaturalEClass == null) {
         literalUnlimitedNaturalEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(112);
      }
      return literalUnlimitedNaturalEClass;
   }

   /**
    * Gets the OpaqueBehavior metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getOpaqueBehavior() {
      if (opaqueBehaviorEClass == null) {
         opaqueBehaviorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(113);
      }
      return opaqueBehaviorEClass;
   }

   /**
    * Gets the FunctionBehavior metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getFunctionBehavior() {
      if (functionBehaviorEClass == null) {
         functionBehaviorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(114);
      }
      return functionBehaviorEClass;
   }

   /**
    * Gets the Actor metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActor() {
      if (actorEClass == null) {
         // Classifier indices do not follow this file's field order. Actor is 172 while Usage is
         // 138 and Message is 144. So adding or reordering classifiers in the registered package
         // means rechecking every index.
         actorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(172);
      }
      return actorEClass;
   }

   /**
    * Gets the Usage metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getUsage() {
      if (usageEClass == null) {
         usageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(138);
      }
      return usageEClass;
   }

   /**
    * Gets the Message metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getMessage() {
      if (messageEClass == null) {
         messageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(144);
      }
      return messageEClass;
   }

   /**
    * Gets the MessageEnd metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getMessageEnd() {
      if (messageEndEClass == null) {
         messageEndEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(147);
      }
      return messageEndEClass;
   }

   /**
    * Gets the Interaction metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInteraction() {
      if (interactionEClass == null) {
         interactionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(148);
      }
      return interactionEClass;
   }

   /**
    * Gets the InteractionFragment metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInteractionFragment() {
      if (interactionFragmentEClass == null) {
         interactionFragmentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(149);
      }
      return interactionFragmentEClass;
   }

   /**
    * Gets the Lifeline metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLifeline() {
      if (lifelineEClass == null) {
         lifelineEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(150);
      }
      return lifelineEClass;
   }

   /**
    * Gets the PartDecomposition metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getPartDecomposition() {
      if (partDecompositionEClass == null) {
         partDecompositionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(151);
      }
      return partDecompositionEClass;
   }

   /**
    * Gets the InteractionUse metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInteractionUse() {
      if (interactionUseEClass == null) {
         interactionUseEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(152);
      }
      return interactionUseEClass;
   }

   /**
    * Gets the Gate metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getGate() {
      if (gateEClass == null) {
         gateEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(153);
      }
      return gateEClass;
   }

   /**
    * Gets the Action metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getAction() {
      if (actionEClass == null) {
         // Action is 116, and the next getters use ExecutableNode 117, ActivityNode 118, Activity
         // 121 and ActivityEdge 123. The gaps are other classifiers in the same list, so these
         // numbers cannot be derived from one another.
         actionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(116);
      }
      return actionEClass;
   }

   /**
    * Gets the ExecutableNode metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getExecutableNode() {
      if (executableNodeEClass == null) {
         executableNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(117);
      }
      return executableNodeEClass;
   }

   /**
    * Gets the ActivityNode metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActivityNode() {
      if (activityNodeEClass == null) {
         activityNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(118);
      }
      return activityNodeEClass;
   }

   /**
    * Gets the ActivityEdge metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActivityEdge() {
      if (activityEdgeEClass == null) {
         activityEdgeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(123);
      }
      return activityEdgeEClass;
   }

   /**
    * Gets the Activity metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActivity() {
      if (activityEClass == null) {
         activityEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(121);
      }
      return activityEClass;
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EAttribute getActivity_IsReadOnly() {
      // Activity layout mixes kinds: structuredNode 0, variable 1, node 2, isReadOnly 3, edge 4,
      // partition 5, isSingleExecution 6, group 7. Only 3 and 6 are EAttributes, so shifting any
      // feature can turn a valid cast into ClassCastException.
      return (EAttribute) getActivity().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Partition() {
      return (EReference) getActivity().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Group() {
      return (EReference) getActivity().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EAttribute getActivity_IsSingleExecution() {
      return (EAttribute) getActivity().getEStructuralFeatures().get(6);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_StructuredNode() {
      return (EReference) getActivity().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Variable() {
      return (EReference) getActivity().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Node() {
      return (EReference) getActivity().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Edge() {
      return (EReference) getActivity().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_Outgoing() {
      // ActivityNode layout: inStructuredNode 0, activity 1, outgoing 2, incoming 3, inPartition
      // 4, inInterruptibleRegion 5, inGroup 6, redefinedNode 7.
      return (EReference) getActivityNode().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InGroup() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(6);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InPartition() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InStructuredNode() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_Activity() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_Incoming() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InInterruptibleRegion() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_RedefinedNode() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Source() {
      // ActivityEdge layout: source 0, target 1, redefinedEdge 2, inPartition 3, guard 4, weight
      // 5, interrupts 6, inStructuredNode 7, inGroup 8, activity 9. All ten are EReferences,
      // including guard and weight.
      return (EReference) getActivityEdge().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_RedefinedEdge() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Target() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_InPartition() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Guard() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Weight() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_InStructuredNode() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_InGroup() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(8);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Activity() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(9);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Interrupts() {
      // interrupts is index 6 even though its getter comes last. The order of getters in this file
      // says nothing about the order of features.
      return (EReference) getActivityEdge().getEStructuralFeatures().get(6);
   }

}
