package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

// Cached EClass fields and the accessors for the UML action, event, time and interval
// metaclasses and their features.
public class UMLPackageImpl extends EPackageImpl implements UMLPackage {
	/**
	 * Each EClass field starts null, is filled by its getter on first call and is never reset. A
	 * registry change after that first call is not seen here.
	 */
	private EClass signalEventEClass = null;
	private EClass anyReceiveEventEClass = null;
	private EClass createObjectActionEClass = null;
	private EClass destroyObjectActionEClass = null;
	private EClass testIdentityActionEClass = null;
	private EClass readSelfActionEClass = null;
	private EClass structuralFeatureActionEClass = null;
	private EClass readStructuralFeatureActionEClass = null;
	private EClass writeStructuralFeatureActionEClass = null;
	private EClass clearStructuralFeatureActionEClass = null;
	private EClass removeStructuralFeatureValueActionEClass = null;
	private EClass addStructuralFeatureValueActionEClass = null;
	private EClass linkActionEClass = null;
	private EClass linkEndDataEClass = null;
	private EClass qualifierValueEClass = null;
	private EClass readLinkActionEClass = null;
	private EClass linkEndCreationDataEClass = null;
	private EClass createLinkActionEClass = null;
	private EClass writeLinkActionEClass = null;
	private EClass destroyLinkActionEClass = null;
	private EClass linkEndDestructionDataEClass = null;
	private EClass clearAssociationActionEClass = null;
	private EClass broadcastSignalActionEClass = null;
	private EClass invocationActionEClass = null;
	private EClass sendObjectActionEClass = null;
	private EClass valueSpecificationActionEClass = null;
	private EClass timeExpressionEClass = null;
	private EClass observationEClass = null;
	private EClass durationEClass = null;
	private EClass valuePinEClass = null;
	private EClass durationIntervalEClass = null;
	private EClass intervalEClass = null;
	private EClass timeConstraintEClass = null;
	private EClass intervalConstraintEClass = null;
	private EClass timeIntervalEClass = null;
	private EClass durationConstraintEClass = null;

	/**
	 * Every EClass getter follows the same rule. It looks up the package registered under the UML
	 * namespace URI and takes the classifier at a fixed position in its classifier list. The
	 * position must match the order of classifiers in that registered package. If a classifier is
	 * inserted or reordered there, the cast throws ClassCastException, or it quietly returns the
	 * wrong EClass.
	 */
	public EClass getSignalEvent() {
		if (this.signalEventEClass == null) {
			// Registry.getEPackage returns null when nothing is registered under the URI. The
			// chained getEClassifiers() call then throws NullPointerException, so the UML package
			// must be registered before any getter here runs.
			this.signalEventEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(175);
		}
		return this.signalEventEClass;
	}
	public EReference getSignalEvent_Signal() {
		// Feature getters cache nothing; each call goes through the cached EClass. The index is a
		// position in getEStructuralFeatures(), which lists only the features this class declares
		// itself. So inherited features never shift these numbers, but reordering the class's own
		// features does.
		return (EReference) this.getSignalEvent().getEStructuralFeatures().get(0);
	}
	public EClass getAnyReceiveEvent() {
		if (this.anyReceiveEventEClass == null) {
			this.anyReceiveEventEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(176);
		}
		return this.anyReceiveEventEClass;
	}
	public EClass getCreateObjectAction() {
		if (this.createObjectActionEClass == null) {
			// Classifier positions are not contiguous across this class. Signal events sit at 175
			// and 176, most actions at 194 to 216, and the time and interval classes at 217 to
			// 225.
			this.createObjectActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(194);
		}
		return this.createObjectActionEClass;
	}
	public EReference getCreateObjectAction_Classifier() {
		return (EReference) this.getCreateObjectAction().getEStructuralFeatures().get(0);
	}
	public EReference getCreateObjectAction_Result() {
		return (EReference) this.getCreateObjectAction().getEStructuralFeatures().get(1);
	}
	public EClass getDestroyObjectAction() {
		if (this.destroyObjectActionEClass == null) {
			this.destroyObjectActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(195);
		}
		return this.destroyObjectActionEClass;
	}
	public EAttribute getDestroyObjectAction_IsDestroyLinks() {
		// The cast must match the feature's kind at that position. Here positions 0 and 1 are
		// attributes and 2 is a reference, so swapping the cast type fails at run time.
		return (EAttribute) this.getDestroyObjectAction().getEStructuralFeatures().get(0);
	}
	public EAttribute getDestroyObjectAction_IsDestroyOwnedObjects() {
		return (EAttribute) this.getDestroyObjectAction().getEStructuralFeatures().get(1);
	}
	public EReference getDestroyObjectAction_Target() {
		// Target is position 2 because the class's two boolean attributes come first, at 0 and 1.
		return (EReference) this.getDestroyObjectAction().getEStructuralFeatures().get(2);
	}
	public EClass getTestIdentityAction() {
		if (this.testIdentityActionEClass == null) {
			this.testIdentityActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(196);
		}
		return this.testIdentityActionEClass;
	}
	public EReference getTestIdentityAction_First() {
		return (EReference) this.getTestIdentityAction().getEStructuralFeatures().get(0);
	}
	public EReference getTestIdentityAction_Second() {
		return (EReference) this.getTestIdentityAction().getEStructuralFeatures().get(1);
	}
	public EReference getTestIdentityAction_Result() {
		return (EReference) this.getTestIdentityAction().getEStructuralFeatures().get(2);
	}
	public EClass getReadSelfAction() {
		if (this.readSelfActionEClass == null) {
			this.readSelfActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(197);
		}
		return this.readSelfActionEClass;
	}
	public EReference getReadSelfAction_Result() {
		return (EReference) this.getReadSelfAction().getEStructuralFeatures().get(0);
	}
	public EClass getStructuralFeatureAction() {
		if (this.structuralFeatureActionEClass == null) {
			this.structuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(198);
		}
		return this.structuralFeatureActionEClass;
	}
	/**
	 * Subclass accessors read their own lists from index 0. For example,
	 * ReadStructuralFeatureAction's Result is at 0, not after StructuralFeature and Object.
	 */
	public EReference getStructuralFeatureAction_StructuralFeature() {
		return (EReference) this.getStructuralFeatureAction().getEStructuralFeatures().get(0);
	}
	public EReference getStructuralFeatureAction_Object() {
		return (EReference) this.getStructuralFeatureAction().getEStructuralFeatures().get(1);
	}
	public EClass getReadStructuralFeatureAction() {
		if (this.readStructuralFeatureActionEClass == null) {
			this.readStructuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(199);
		}
		return this.readStructuralFeatureActionEClass;
	}
	public EReference getReadStructuralFeatureAction_Result() {
		return (EReference) this.getReadStructuralFeatureAction().getEStructuralFeatures().get(0);
	}
	public EClass getWriteStructuralFeatureAction() {
		if (this.writeStructuralFeatureActionEClass == null) {
			this.writeStructuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(200);
		}
		return this.writeStructuralFeatureActionEClass;
	}
	public EReference getWriteStructuralFeatureAction_Value() {
		return (EReference) this.getWriteStructuralFeatureAction().getEStructuralFeatures().get(0);
	}
	/**
	 * The EClass getter alone is declared here, so no feature positions depend on this class.
	 */
	public EClass getClearStructuralFeatureAction() {
		if (this.clearStructuralFeatureActionEClass == null) {
			this.clearStructuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(201);
		}
		return this.clearStructuralFeatureActionEClass;
	}
	public EClass getRemoveStructuralFeatureValueAction() {
		if (this.removeStructuralFeatureValueActionEClass == null) {
			this.removeStructuralFeatureValueActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(202);
		}
		return this.removeStructuralFeatureValueActionEClass;
	}
	public EAttribute getRemoveStructuralFeatureValueAction_IsRemoveDuplicates() {
		// IsRemoveDuplicates, an attribute, is at 0 and RemoveAt, a reference, at 1. The two casts
		// differ for that reason.
		return (EAttribute) this.getRemoveStructuralFeatureValueAction().getEStructuralFeatures().get(0);
	}
	public EReference getRemoveStructuralFeatureValueAction_RemoveAt() {
		return (EReference) this.getRemoveStructuralFeatureValueAction().getEStructuralFeatures().get(1);
	}
	public EClass getAddStructuralFeatureValueAction() {
		if (this.addStructuralFeatureValueActionEClass == null) {
			this.addStructuralFeatureValueActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(203);
		}
		return this.addStructuralFeatureValueActionEClass;
	}
	public EAttribute getAddStructuralFeatureValueAction_IsReplaceAll() {
		return (EAttribute) this.getAddStructuralFeatureValueAction().getEStructuralFeatures().get(0);
	}
	public EReference getAddStructuralFeatureValueAction_InsertAt() {
		return (EReference) this.getAddStructuralFeatureValueAction().getEStructuralFeatures().get(1);
	}
	public EClass getLinkAction() {
		if (this.linkActionEClass == null) {
			this.linkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(204);
		}
		return this.linkActionEClass;
	}
	/**
	 * EndData at 0 and InputValue at 1 are both references.
	 */
	public EReference getLinkAction_EndData() {
		return (EReference) this.getLinkAction().getEStructuralFeatures().get(0);
	}
	public EReference getLinkAction_InputValue() {
		return (EReference) this.getLinkAction().getEStructuralFeatures().get(1);
	}
	public EClass getLinkEndData() {
		if (this.linkEndDataEClass == null) {
			this.linkEndDataEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(205);
		}
		return this.linkEndDataEClass;
	}
	public EReference getLinkEndData_Value() {
		return (EReference) this.getLinkEndData().getEStructuralFeatures().get(0);
	}
	public EReference getLinkEndData_End() {
		return (EReference) this.getLinkEndData().getEStructuralFeatures().get(1);
	}
	public EReference getLinkEndData_Qualifier() {
		return (EReference) this.getLinkEndData().getEStructuralFeatures().get(2);
	}
	public EClass getQualifierValue() {
		if (this.qualifierValueEClass == null) {
			this.qualifierValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(206);
		}
		return this.qualifierValueEClass;
	}
	public EReference getQualifierValue_Qualifier() {
		return (EReference) this.getQualifierValue().getEStructuralFeatures().get(0);
	}
	public EReference getQualifierValue_Value() {
		return (EReference) this.getQualifierValue().getEStructuralFeatures().get(1);
	}
	public EClass getReadLinkAction() {
		if (this.readLinkActionEClass == null) {
			this.readLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(207);
		}
		return this.readLinkActionEClass;
	}
	public EReference getReadLinkAction_Result() {
		return (EReference) this.getReadLinkAction().getEStructuralFeatures().get(0);
	}
	public EClass getLinkEndCreationData() {
		if (this.linkEndCreationDataEClass == null) {
			this.linkEndCreationDataEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(208);
		}
		return this.linkEndCreationDataEClass;
	}
	public EAttribute getLinkEndCreationData_IsReplaceAll() {
		// Same layout as AddStructuralFeatureValueAction, with the attribute IsReplaceAll at 0 and
		// the reference InsertAt at 1. Each class still indexes its own list, so the two stay
		// independent.
		return (EAttribute) this.getLinkEndCreationData().getEStructuralFeatures().get(0);
	}
	public EReference getLinkEndCreationData_InsertAt() {
		return (EReference) this.getLinkEndCreationData().getEStructuralFeatures().get(1);
	}
	public EClass getCreateLinkAction() {
		// Create, write and destroy link actions take consecutive positions 209, 210 and 211.
		// Inserting a classifier before them shifts all three.
		if (this.createLinkActionEClass == null) {
			this.createLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(209);
		}
		return this.createLinkActionEClass;
	}
	public EClass getWriteLinkAction() {
		if (this.writeLinkActionEClass == null) {
			this.writeLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(210);
		}
		return this.writeLinkActionEClass;
	}
	public EClass getDestroyLinkAction() {
		if (this.destroyLinkActionEClass == null) {
			this.destroyLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(211);
		}
		return this.destroyLinkActionEClass;
	}
	public EClass getLinkEndDestructionData() {
		if (this.linkEndDestructionDataEClass == null) {
			this.linkEndDestructionDataEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(212);
		}
		return this.linkEndDestructionDataEClass;
	}
	public EAttribute getLinkEndDestructionData_IsDestroyDuplicates() {
		// IsDestroyDuplicates is an attribute at 0 and DestroyAt a reference at 1.
		return (EAttribute) this.getLinkEndDestructionData().getEStructuralFeatures().get(0);
	}
	public EReference getLinkEndDestructionData_DestroyAt() {
		return (EReference) this.getLinkEndDestructionData().getEStructuralFeatures().get(1);
	}
	public EClass getClearAssociationAction() {
		if (this.clearAssociationActionEClass == null) {
			this.clearAssociationActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(213);
		}
		return this.clearAssociationActionEClass;
	}
	public EReference getClearAssociationAction_Object() {
		return (EReference) this.getClearAssociationAction().getEStructuralFeatures().get(0);
	}
	public EReference getClearAssociationAction_Association() {
		return (EReference) this.getClearAssociationAction().getEStructuralFeatures().get(1);
	}
	public EClass getBroadcastSignalAction() {
		if (this.broadcastSignalActionEClass == null) {
			this.broadcastSignalActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(214);
		}
		return this.broadcastSignalActionEClass;
	}
	public EReference getBroadcastSignalAction_Signal() {
		return (EReference) this.getBroadcastSignalAction().getEStructuralFeatures().get(0);
	}
	public EClass getInvocationAction() {
		// Position 133 lies well below the 194 to 216 run used by the other actions. The lookup
		// depends on the registered order, not on where this getter appears in the file.
		if (this.invocationActionEClass == null) {
			this.invocationActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(133);
		}
		return this.invocationActionEClass;
	}
	public EReference getInvocationAction_Argument() {
		return (EReference) this.getInvocationAction().getEStructuralFeatures().get(0);
	}
	public EReference getInvocationAction_OnPort() {
		return (EReference) this.getInvocationAction().getEStructuralFeatures().get(1);
	}
	public EClass getSendObjectAction() {
		if (this.sendObjectActionEClass == null) {
			this.sendObjectActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(215);
		}
		return this.sendObjectActionEClass;
	}
	public EReference getSendObjectAction_Target() {
		return (EReference) this.getSendObjectAction().getEStructuralFeatures().get(0);
	}
	public EReference getSendObjectAction_Request() {
		return (EReference) this.getSendObjectAction().getEStructuralFeatures().get(1);
	}
	public EClass getValueSpecificationAction() {
		if (this.valueSpecificationActionEClass == null) {
			this.valueSpecificationActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(216);
		}
		return this.valueSpecificationActionEClass;
	}
	public EReference getValueSpecificationAction_Value() {
		return (EReference) this.getValueSpecificationAction().getEStructuralFeatures().get(0);
	}
	public EReference getValueSpecificationAction_Result() {
		return (EReference) this.getValueSpecificationAction().getEStructuralFeatures().get(1);
	}
	public EClass getTimeExpression() {
		if (this.timeExpressionEClass == null) {
			this.timeExpressionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(217);
		}
		return this.timeExpressionEClass;
	}
	public EReference getTimeExpression_Expr() {
		// TimeExpression and Duration share the same layout, with Expr at 0 and Observation at 1,
		// each read from its own class.
		return (EReference) this.getTimeExpression().getEStructuralFeatures().get(0);
	}
	public EReference getTimeExpression_Observation() {
		return (EReference) this.getTimeExpression().getEStructuralFeatures().get(1);
	}
	public EClass getObservation() {
		if (this.observationEClass == null) {
			this.observationEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(218);
		}
		return this.observationEClass;
	}
	public EClass getDuration() {
		if (this.durationEClass == null) {
			this.durationEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(219);
		}
		return this.durationEClass;
	}
	public EReference getDuration_Expr() {
		return (EReference) this.getDuration().getEStructuralFeatures().get(0);
	}
	public EReference getDuration_Observation() {
		return (EReference) this.getDuration().getEStructuralFeatures().get(1);
	}
	public EClass getValuePin() {
		// Position 143 is outside the range used by the neighbouring getters, in the same way as
		// InvocationAction.
		if (this.valuePinEClass == null) {
			this.valuePinEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(143);
		}
		return this.valuePinEClass;
	}
	public EReference getValuePin_Value() {
		return (EReference) this.getValuePin().getEStructuralFeatures().get(0);
	}
	public EClass getDurationInterval() {
		if (this.durationIntervalEClass == null) {
			this.durationIntervalEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(220);
		}
		return this.durationIntervalEClass;
	}
	public EClass getInterval() {
		if (this.intervalEClass == null) {
			this.intervalEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(221);
		}
		return this.intervalEClass;
	}
	public EReference getInterval_Min() {
		// Min at 0 and Max at 1 are read only through Interval. Other interval classes in this
		// file declare no feature getters, so they depend on the Interval positions.
		return (EReference) this.getInterval().getEStructuralFeatures().get(0);
	}
	public EReference getInterval_Max() {
		return (EReference) this.getInterval().getEStructuralFeatures().get(1);
	}
	public EClass getTimeConstraint() {
		if (this.timeConstraintEClass == null) {
			this.timeConstraintEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(222);
		}
		return this.timeConstraintEClass;
	}
	public EAttribute getTimeConstraint_FirstEvent() {
		// FirstEvent is cast as an attribute, unlike the reference features elsewhere in the time
		// classes. Changing its kind in the registered package breaks this cast.
		return (EAttribute) this.getTimeConstraint().getEStructuralFeatures().get(0);
	}
	public EClass getIntervalConstraint() {
		if (this.intervalConstraintEClass == null) {
			this.intervalConstraintEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(223);
		}
		return this.intervalConstraintEClass;
	}
	public EClass getTimeInterval() {
		if (this.timeIntervalEClass == null) {
			this.timeIntervalEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(224);
		}
		return this.timeIntervalEClass;
	}
	public EClass getDurationConstraint() {
		if (this.durationConstraintEClass == null) {
			this.durationConstraintEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(225);
		}
		return this.durationConstraintEClass;
	}

}
