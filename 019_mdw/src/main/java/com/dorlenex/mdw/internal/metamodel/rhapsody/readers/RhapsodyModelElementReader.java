/*
 * Converts Rhapsody COM model objects into ModelElement instances of the exported metamodel. The
 * first build overload is a dispatcher. It drops unresolved objects when the ExportPolicy says so,
 * tests the COM object against a fixed sequence of Rhapsody interfaces, and hands it to the reader
 * singleton for the first match; it returns null if nothing matches. The second build overload
 * fills the attributes and relations shared by all model elements. Each buildRelation helper
 * resolves a referenced COM object by looking it up in the shared objects map and builds it
 * through a reader only when that lookup fails. The factory, objects map, properties reader,
 * policy and progress monitor pass unchanged through every call, so the readers reached from here
 * share one map.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyUtils;
import com.telelogic.rhapsody.core.IRPAcceptTimeEvent;
import com.telelogic.rhapsody.core.IRPAction;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPAnnotation;
import com.telelogic.rhapsody.core.IRPArgument;
import com.telelogic.rhapsody.core.IRPAssociationClass;
import com.telelogic.rhapsody.core.IRPAssociationRole;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPClassifierRole;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComment;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPComponentDiagram;
import com.telelogic.rhapsody.core.IRPComponentInstance;
import com.telelogic.rhapsody.core.IRPConfiguration;
import com.telelogic.rhapsody.core.IRPConnector;
import com.telelogic.rhapsody.core.IRPConstraint;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPEnumerationLiteral;
import com.telelogic.rhapsody.core.IRPEvent;
import com.telelogic.rhapsody.core.IRPEventReception;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;
import com.telelogic.rhapsody.core.IRPFile;
import com.telelogic.rhapsody.core.IRPFileFragment;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPGeneralization;
import com.telelogic.rhapsody.core.IRPGuard;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInstanceSlot;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;
import com.telelogic.rhapsody.core.IRPInteractionOperand;
import com.telelogic.rhapsody.core.IRPInteractionOperator;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.IRPMessagePoint;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPModule;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPPin;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPProfile;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPRequirement;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPStructureDiagram;
import com.telelogic.rhapsody.core.IRPSwimlane;
import com.telelogic.rhapsody.core.IRPSysMLPort;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTemplateInstantiation;
import com.telelogic.rhapsody.core.IRPTemplateInstantiationParameter;
import com.telelogic.rhapsody.core.IRPTemplateParameter;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.IRPTrigger;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUnit;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;
import com.telelogic.rhapsody.core.IRPValueSpecification;
import com.telelogic.rhapsody.core.IRPVariable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Inherits find, printError, printBuildError, shouldQuit and isTimingDiagram, none of which is
 * declared here; the methods below call them unqualified. Type-specific readers such as
 * RhapsodyClassReader are reached through their own static instance fields, in the same style as
 * this class.
 */
public class RhapsodyModelElementReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance that buildRelationModelElementOfTemplate uses to re-enter the dispatcher.
	 * The class declares no other fields, so each call's state arrives only through its
	 * parameters.
	 */
	public static RhapsodyModelElementReader instance = new RhapsodyModelElementReader();

	/**
	 * Returns the element built by the reader for the first interface the COM object matches. It
	 * returns null when the object is unresolved and the policy excludes such elements, or when no
	 * test below matches; callers cannot tell these two null cases apart. The order of the
	 * instanceof tests is the dispatch rule: an object that implements several tested interfaces
	 * goes to whichever test comes first, so moving a test changes which reader builds it.
	 */
	public ModelElement build(IRPModelElement comObject, RhapsodyFactory factory, Map objects,
			RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {

		// The unresolved check runs only when the policy excludes unresolved elements. If the
		// policy lets them through, getIsUnresolved is not called here at all and the object goes
		// straight to type dispatch.
		if (!policy.shouldExportUnresolvedElements()) {
			int irpIsUnresolved = comObject.getIsUnresolved();
			// Only the value 1 counts as unresolved for this filter, whereas
			// buildAttributeModelElementIsUnresolved records any nonzero value as true. A value of
			// 2, for example, passes this filter and is then stored on the element as unresolved.
			boolean isUnresolved = (irpIsUnresolved == 1);
			if (isUnresolved) { return null; }
		}

		// depending on the object type then switch to... type reader

		if (comObject instanceof IRPStereotype) {
			// Stereotypes, hyperlinks, dependencies and template instantiations are tested before
			// IRPType, the classifier group and the diagram group. An object matching one of these
			// and a later interface is therefore built by one of these readers.
			return RhapsodyStereotypeReader.instance.build((IRPStereotype) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPHyperLink) {
			return RhapsodyHyperLinkReader.instance.build((IRPHyperLink) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPDependency) {
			return RhapsodyDependencyReader.instance.build((IRPDependency) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPTemplateInstantiation) {
			return RhapsodyTemplateInstantiationReader.instance.build((IRPTemplateInstantiation) comObject, factory,
					objects, reader, policy, mdwProgressMonitor);
		}

		// IRPType comes before IRPClass and IRPClassifier, so an object matching IRPType and
		// either of those is read as a type.
		if (comObject instanceof IRPType) {
			return RhapsodyTypeReader.instance.build((IRPType) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// IRPAssociationClass is tested ahead of IRPClass, so an object matching both is built by
		// the association-class reader.
		if (comObject instanceof IRPAssociationClass) {
			return RhapsodyAssociationClassReader.instance.build((IRPAssociationClass) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		// Flowcharts are tested before statecharts, and both before IRPClass, so each reaches its
		// own reader even if it also matches an interface tested later.
		if (comObject instanceof IRPFlowchart) {
			return RhapsodyFlowchartReader.instance.build((IRPFlowchart) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPStatechart) {
			return RhapsodyStatechartReader.instance.build((IRPStatechart) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPClass) {
			return RhapsodyClassReader.instance.build((IRPClass) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPActor) {
			return RhapsodyActorReader.instance.build((IRPActor) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPUseCase) {
			return RhapsodyUseCaseReader.instance.build((IRPUseCase) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPNode) {
			return RhapsodyNodeReader.instance.build((IRPNode) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPFlowItem) {
			return RhapsodyFlowItemReader.instance.build((IRPFlowItem) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// IRPClassifier is tested after IRPType, IRPAssociationClass, IRPFlowchart, IRPStatechart,
		// IRPClass, IRPActor, IRPUseCase, IRPNode and IRPFlowItem. An object implementing one of
		// those and IRPClassifier goes to the narrower reader, and RhapsodyClassifierReader only
		// takes classifiers that none of those tests caught.
		if (comObject instanceof IRPClassifier) {
			return RhapsodyClassifierReader.instance.build((IRPClassifier) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// Ports and SysML ports are separate checks; an object matching both goes to
		// RhapsodyPortReader because that test comes first.
		if (comObject instanceof IRPPort) {
			return RhapsodyPortReader.instance.build((IRPPort) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPSysMLPort) {
			return RhapsodySysMLPortReader.instance.build((IRPSysMLPort) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPModule) {
			return RhapsodyModuleReader.instance.build((IRPModule) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPInstance) {
			return RhapsodyInstanceReader.instance.build((IRPInstance) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPRelation) {
			return RhapsodyRelationReader.instance.build((IRPRelation) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// IRPProfile and IRPProject come before IRPPackage. An object matching either of them and
		// IRPPackage is read by the narrower reader and never by the package reader.
		if (comObject instanceof IRPProfile) {
			return RhapsodyProfileReader.instance.build((IRPProfile) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPProject) {
			return RhapsodyProjectReader.instance.build((IRPProject) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPPackage) {
			return RhapsodyPackageReader.instance.build((IRPPackage) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPComponent) {
			return RhapsodyComponentReader.instance.build((IRPComponent) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPControlledFile) {
			return RhapsodyControlledFileReader.instance.build((IRPControlledFile) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPUseCaseDiagram) {
			return RhapsodyUseCaseDiagramReader.instance.build((IRPUseCaseDiagram) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		// The timing-diagram test comes before the IRPSequenceDiagram test; swapping them would
		// send timing diagrams to the general sequence-diagram reader. The cast requires that
		// isTimingDiagram accept only objects that are IRPSequenceDiagram, otherwise it throws
		// ClassCastException.
		if (isTimingDiagram(comObject)) {
			return RhapsodyTimingDiagramReader.instance.build((IRPSequenceDiagram) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPSequenceDiagram) {
			return RhapsodySequenceDiagramReader.instance.build((IRPSequenceDiagram) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPObjectModelDiagram) {
			return RhapsodyObjectModelDiagramReader.instance.build((IRPObjectModelDiagram) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPDeploymentDiagram) {
			return RhapsodyDeploymentDiagramReader.instance.build((IRPDeploymentDiagram) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPComponentDiagram) {
			return RhapsodyComponentDiagramReader.instance.build((IRPComponentDiagram) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPCollaborationDiagram) {
			return RhapsodyCollaborationDiagramReader.instance.build((IRPCollaborationDiagram) comObject, factory,
					objects, reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPStructureDiagram) {
			return RhapsodyStructureDiagramReader.instance.build((IRPStructureDiagram) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		// IRPDiagram is the fallback after every specific diagram test above, so
		// RhapsodyDiagramReader builds only those diagrams that none of the use-case, timing,
		// sequence, object-model, deployment, component, collaboration or structure tests matched.
		if (comObject instanceof IRPDiagram) {
			return RhapsodyDiagramReader.instance.build((IRPDiagram) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPFile) {
			return RhapsodyFileReader.instance.build((IRPFile) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPAnnotation) {
			return RhapsodyAnnotationReader.instance.build((IRPAnnotation) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// Plain variables are routed here. Attributes, arguments, template parameters and tags are
		// excluded, so they fall through to their own readers further down instead of being built
		// by RhapsodyVariableReader. Dropping one exclusion would send every object of that kind
		// that also matches IRPVariable to the variable reader.
		if (comObject instanceof IRPVariable && !(comObject instanceof IRPAttribute || comObject instanceof IRPArgument
				|| comObject instanceof IRPTemplateParameter || comObject instanceof IRPTag)) {
			return RhapsodyVariableReader.instance.build((IRPVariable) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPLink) {
			return RhapsodyLinkReader.instance.build((IRPLink) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPUnit) {
			return RhapsodyUnitReader.instance.build((IRPUnit) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// Attributes, arguments, template parameters and tags reach these four tests because the
		// variable test above excludes them; each kind then gets its own reader.
		if (comObject instanceof IRPAttribute) {
			return RhapsodyAttributeReader.instance.build((IRPAttribute) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPArgument) {
			return RhapsodyArgumentReader.instance.build((IRPArgument) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPTemplateParameter) {
			return RhapsodyTemplateParameterReader.instance.build((IRPTemplateParameter) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPTag) {
			return RhapsodyTagReader.instance.build((IRPTag) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPVariable) {
			return RhapsodyVariableReader.instance.build((IRPVariable) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPOperation) {
			return RhapsodyOperationReader.instance.build((IRPOperation) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPEventReception) {
			return RhapsodyEventReceptionReader.instance.build((IRPEventReception) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		// IRPEvent follows IRPEventReception, so an object matching both is read as an event
		// reception.
		if (comObject instanceof IRPEvent) {
			return RhapsodyEventReader.instance.build((IRPEvent) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// IRPOperation, IRPEventReception and IRPEvent are tested first, so the interface-item
		// reader only receives interface items that none of those three matched.
		if (comObject instanceof IRPInterfaceItem) {
			return RhapsodyInterfaceItemReader.instance.build((IRPInterfaceItem) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPPin) {
			return RhapsodyPinReader.instance.build((IRPPin) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPConnector) {
			return RhapsodyConnectorReader.instance.build((IRPConnector) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPAcceptTimeEvent) {
			return RhapsodyAcceptTimeEventReader.instance.build((IRPAcceptTimeEvent) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		// IRPAcceptTimeEvent precedes IRPState, which precedes IRPStateVertex. The state-vertex
		// reader therefore only gets vertices that neither earlier test matched.
		if (comObject instanceof IRPState) {
			return RhapsodyStateReader.instance.build((IRPState) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPStateVertex) {
			return RhapsodyStateVertexReader.instance.build((IRPStateVertex) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPTransition) {
			return RhapsodyTransitionReader.instance.build((IRPTransition) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPTrigger) {
			return RhapsodyTriggerReader.instance.build((IRPTrigger) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPGuard) {
			return RhapsodyGuardReader.instance.build((IRPGuard) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPAction) {
			return RhapsodyActionReader.instance.build((IRPAction) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPSwimlane) {
			return RhapsodySwimlaneReader.instance.build((IRPSwimlane) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPGeneralization) {
			return RhapsodyGeneralizationReader.instance.build((IRPGeneralization) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPInteractionOperand) {
			return RhapsodyInteractionOperandReader.instance.build((IRPInteractionOperand) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPCollaboration) {
			return RhapsodyCollaborationReader.instance.build((IRPCollaboration) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPMessage) {
			return RhapsodyMessageReader.instance.build((IRPMessage) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPClassifierRole) {
			return RhapsodyClassifierRoleReader.instance.build((IRPClassifierRole) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPAssociationRole) {
			return RhapsodyAssociationRoleReader.instance.build((IRPAssociationRole) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPExecutionOccurrence) {
			return RhapsodyExecutionOccurrenceReader.instance.build((IRPExecutionOccurrence) comObject, factory,
					objects, reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPInteractionOccurrence) {
			return RhapsodyInteractionOccurrenceReader.instance.build((IRPInteractionOccurrence) comObject, factory,
					objects, reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPComponentInstance) {
			return RhapsodyComponentInstanceReader.instance.build((IRPComponentInstance) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPConfiguration) {
			return RhapsodyConfigurationReader.instance.build((IRPConfiguration) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPFlow) {
			return RhapsodyFlowReader.instance.build((IRPFlow) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPEnumerationLiteral) {
			return RhapsodyEnumerationLiteralReader.instance.build((IRPEnumerationLiteral) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPComment) {
			return RhapsodyCommentReader.instance.build((IRPComment) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPRequirement) {
			return RhapsodyRequirementReader.instance.build((IRPRequirement) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPConstraint) {
			return RhapsodyConstraintReader.instance.build((IRPConstraint) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		// IRPTemplateInstantiation is tested much earlier, so an object matching both it and
		// IRPTemplateInstantiationParameter is read as a template instantiation, not by this
		// reader.
		if (comObject instanceof IRPTemplateInstantiationParameter) {
			return RhapsodyTemplateInstantiationParameterReader.instance.build(
					(IRPTemplateInstantiationParameter) comObject, factory, objects, reader, policy,
					mdwProgressMonitor);
		}

		if (comObject instanceof IRPMessagePoint) {
			return RhapsodyMessagePointReader.instance.build((IRPMessagePoint) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPInteractionOperator) {
			return RhapsodyInteractionOperatorReader.instance.build((IRPInteractionOperator) comObject, factory,
					objects, reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPFileFragment) {
			return RhapsodyFileFragmentReader.instance.build((IRPFileFragment) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		// The last three tests cover value specifications, instance specifications and instance
		// slots; any COM object still unmatched after them falls through to null.
		if (comObject instanceof IRPValueSpecification) {
			return RhapsodyValueSpecificationReader.instance.build((IRPValueSpecification) comObject, factory, objects,
					reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPInstanceSpecification) {
			return RhapsodyInstanceSpecificationReader.instance.build((IRPInstanceSpecification) comObject, factory,
					objects, reader, policy, mdwProgressMonitor);
		}

		if (comObject instanceof IRPInstanceSlot) {
			return RhapsodyInstanceSlotReader.instance.build((IRPInstanceSlot) comObject, factory, objects, reader,
					policy, mdwProgressMonitor);
		}

		// No tested interface matched, so the object is not exported and the caller receives null,
		// the same result as for a filtered unresolved object. The relation helpers below store
		// only non-null results, so such objects are left out of the model without a message.
		return null;

	}

	/**
	 * Populates an element that a type reader has already created: it copies the shared
	 * attributes, then resolves the shared relations. It returns at once for a null element, so a
	 * null from the dispatcher can be passed in without a check. doFullExport gates only the plain
	 * description and the GUID; the RTF and HTML descriptions depend on the policy instead, and
	 * every other attribute and relation is read in all cases.
	 */
	public void build(ModelElement rhpObject, IRPModelElement comObject, RhapsodyFactory factory, Map objects,
			boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {

		// shouldQuit runs before the null check, so it is invoked on every call, including calls
		// whose element is null.
		shouldQuit();
		// let's populate the object

		if (rhpObject == null)
			return;
		// The steps run in a fixed order inside one try block, so the first exception other than
		// cancellation stops every later step. If reading the description throws, for example, the
		// metaclass, GUID, tags and all later attributes and relations stay unset, and the error
		// is only logged.
		try {
			// The name is set first, so an element whose later steps fail has still received its
			// name.
			buildAttributeModelElementName(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementDescription(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementMetaClass(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementRequirementTraceabilityHandle(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementGUID(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementDisplayName(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementIsShowDisplayName(rhpObject, comObject, objects, doFullExport);
			// The RTF and HTML descriptions are the only attribute steps that receive the policy;
			// the other attribute steps use doFullExport or ignore it.
			buildAttributeModelElementDescriptionRTF(rhpObject, comObject, objects, doFullExport, policy);
			buildAttributeModelElementDescriptionHTML(rhpObject, comObject, objects, doFullExport, policy);
			buildAttributeModelElementIsExternal(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementUserDefinedMetaClass(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementIsUnresolved(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementFullPathName(rhpObject, comObject, objects, doFullExport);
			buildAttributeModelElementIsATemplate(rhpObject, comObject, objects, doFullExport);
			// Relations are resolved only after all attributes are copied. Each relation step may
			// call other readers' build methods, so populating one element can build many others
			// within this call.
			buildRelationModelElementOwner(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementProject(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementStereotype(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementStereotypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementTi(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementOfTemplate(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementConstraints(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementConstraintsByHim(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementTemplateParameters(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementMainDiagram(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementAnnotations(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementHyperLinks(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementLocalTags(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementAllTags(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementReferences(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementControlledFiles(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			buildRelationModelElementProperties(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
		} catch (OperationCanceledException e) {
			// Cancellation is rethrown so it escapes the export instead of being logged and
			// swallowed by the general handler below; this catch must stay ahead of that handler.
			throw e;
		} catch (Exception e) {
			// Any other failure is logged under the label buildModelElement and not rethrown. The
			// caller gets back a partly populated element with no sign of the error.
			printError("buildModelElement", e);
		}
	}

	public void buildAttributeModelElementDescription(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// The plain description is copied only on a full export; with doFullExport false the
		// element's description is left untouched.
		if (doFullExport) {
			String irpdescription = comObject.getDescription();
			if (irpdescription != null) {
				rhpObject.setDescription(irpdescription);
			}
		}
	}

	public void buildAttributeModelElementDescriptionHTML(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport, ExportPolicy policy) {
		// Gated by the policy rather than by doFullExport, so an HTML description can be exported
		// on a partial export and omitted on a full one.
		if (policy.shouldExportDescriptionHTML()) {
			String irpdescriptionHTML = comObject.getDescriptionHTML();
			
			// retrieve Rhapsody description-html
			if (irpdescriptionHTML != null) {
				rhpObject.setDescriptionHTML(irpdescriptionHTML);
			}
		}
	}

	public void buildAttributeModelElementDescriptionRTF(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport, ExportPolicy policy) {
		// Like the HTML variant, this is controlled by its own policy flag, independent of
		// doFullExport; a null RTF string leaves the element unchanged.
		if (policy.shouldExportDescriptionRTF()) {
			String irpdescriptionRTF = comObject.getDescriptionRTF();
			
			// retrieve Rhapsody description-RTF
			if (irpdescriptionRTF != null) {
				rhpObject.setDescriptionRTF(irpdescriptionRTF);
			}
		}
	}

	public void buildAttributeModelElementDisplayName(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// Read on every export, whatever doFullExport says; a null display name leaves the
		// element's value untouched.
		String irpdisplayName = comObject.getDisplayName();
		
		// retrieve Rhapsody element display-name
		if (irpdisplayName != null) {
			rhpObject.setDisplayName(irpdisplayName);
		}
	}

	public void buildAttributeModelElementFullPathName(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// Always read; the path string is stored as returned, and a null return leaves the
		// element's value in place.
		String irpfullPathName = comObject.getFullPathName();
		
		// retrieve Rhapsody element full-path-name
		if (irpfullPathName != null) {
			rhpObject.setFullPathName(irpfullPathName);
		}
	}

	public void buildAttributeModelElementGUID(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// The GUID is copied only on a full export, so partial exports leave the element's GUID
		// untouched.
		if (doFullExport) {
			String irpGUID = comObject.getGUID();
			
			// retrieve Rhapsody element GUID
			if (irpGUID != null) {
				rhpObject.setGUID(irpGUID);
			}
		}
	}

	public void buildAttributeModelElementIsATemplate(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
	}

	public void buildAttributeModelElementIsExternal(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
	}

	public void buildAttributeModelElementIsShowDisplayName(ModelElement rhpObject, IRPModelElement comObject,
			Map objects, boolean doFullExport) {
		// Rhapsody reports this flag as an int, and 0 maps to false while every other value maps
		// to true; both 1 and -1 give true.
		int irpisShowDisplayName = comObject.getIsShowDisplayName();
		
		// retrieve Rhapsody element is-show-display-name
		if (irpisShowDisplayName == 0) {
			rhpObject.setIsShowDisplayName(false);
		} else {
			rhpObject.setIsShowDisplayName(true);
		}
	}

	public void buildAttributeModelElementIsUnresolved(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// Stored for every element that gets this far. When the policy lets unresolved elements
		// through, the exported element carries this flag, which is how it can be told apart from
		// resolved ones.
		int irpisUnresolved = comObject.getIsUnresolved();
		
		// retrieve Rhapsody element is-unresolved
		if (irpisUnresolved == 0) {
			rhpObject.setIsUnresolved(false);
		} else {
			rhpObject.setIsUnresolved(true);
		}
	}

	public void buildAttributeModelElementMetaClass(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// The meta-class string is copied as Rhapsody returns it; a null keeps the element's
		// current value.
		String irpmetaClass = comObject.getMetaClass();
		
		// retrieve Rhapsody element meta-class
		if (irpmetaClass != null) {
			rhpObject.setMetaClass(irpmetaClass);
		}
	}

	public void buildAttributeModelElementName(ModelElement rhpObject, IRPModelElement comObject, Map objects,
			boolean doFullExport) {
		// The plain name is read before the try block so it can serve as both the Basic Latin
		// result and the fallback when the RTF path throws. If getName itself throws, the
		// exception leaves this method and no name is set.
		String irpName = comObject.getName();
		try {
			// try to use RTF name in order to support UNICODE character
			String irpDisplayNameRTF = RhapsodyUtils
					.RTFStringToUnicodeString(comObject.getDisplayNameRTF());
			// if the RTF name is not a pure ASCII use it in any case
			if (RhapsodyUtils.isBasicLatin(irpDisplayNameRTF)) {
				// A decoded display name that passes isBasicLatin, such as "Pump", is not used;
				// the element takes getName instead. For such elements the exported name is the
				// model name even when the display name differs.
				rhpObject.setName(irpName);
			} else {
				// Otherwise the decoded display name becomes the element name. A display name
				// containing "ü", for example, replaces the value from getName, so the exported
				// name can differ from the model name.
				rhpObject.setName(irpDisplayNameRTF);
			}
		} catch (Exception e) {
			// Any exception from reading or decoding the RTF display name falls back to the plain
			// name, so once getName has succeeded the name is always set.
			rhpObject.setName(irpName);
		}

	}

	public void buildAttributeModelElementRequirementTraceabilityHandle(ModelElement rhpObject,
			IRPModelElement comObject, Map objects, boolean doFullExport) {
		// Uses the same int-to-boolean mapping as the other flags: 0 gives false and any other
		// value gives true.
		int irprequirementTraceabilityHandle = comObject.getRequirementTraceabilityHandle();
		
		// retrieve Rhapsody element requirement-traceability-handle
		if (irprequirementTraceabilityHandle == 0) {
			rhpObject.setRequirementTraceabilityHandle(false);
		} else {
			rhpObject.setRequirementTraceabilityHandle(true);
		}
	}

	public void buildAttributeModelElementUserDefinedMetaClass(ModelElement rhpObject, IRPModelElement comObject,
			Map objects, boolean doFullExport) {
		// Copied on every export; a null keeps the element's current value.
		String irpuserDefinedMetaClass = comObject.getUserDefinedMetaClass();
		
		// retrieve Rhapsody element user-defined meta-class
		if (irpuserDefinedMetaClass != null) {
			rhpObject.setUserDefinedMetaClass(irpuserDefinedMetaClass);
		}
	}

	public void buildRelationModelElementAllTags(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// The collection helpers below follow one pattern. Each looks the COM object up in objects
		// with find and calls the specific reader only when find returns null. A hit is reused and
		// no reader runs. The result is added only if it is non-null and of the expected metamodel
		// type; anything else is dropped without a message. The specific reader is called
		// directly, so the dispatcher's unresolved-element check is bypassed. getAllTags and
		// getLocalTags feed two separate lists, so a tag returned by both calls is added to both.
		IRPCollection allTags = comObject.getAllTags();
		List allTagsList = allTags.toList();
		for (Iterator i = allTagsList.iterator(); i.hasNext();) {
			// The cast is unchecked. An item that is not an IRPTag throws ClassCastException,
			// which the populating build catches and logs; the remaining steps for this element
			// are then abandoned. The same holds for the casts in the constraint, controlled-file,
			// hyperlink, local-tag and template-parameter helpers.
			IRPTag irptag = (IRPTag) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irptag, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyTagReader.instance.build(irptag, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Tag)) {
				rhpObject.getAllTags().add(target);
			}
		}
	}

	public void buildRelationModelElementAnnotations(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		IRPCollection annotations = comObject.getAnnotations();
		List annotationsList = annotations.toList();
		for (Iterator i = annotationsList.iterator(); i.hasNext();) {
			IRPAnnotation irpannotation = null;
			Object object = i.next();
			// Unlike the other collection helpers, this one checks each item's type before
			// casting. A non-annotation is reported and skipped, so one bad entry neither aborts
			// the rest of this list nor stops the later build steps.
			if (object instanceof IRPAnnotation) {
				irpannotation = (IRPAnnotation) object;
			} else {
				// The exception is only logged, never thrown; its message names the item's runtime
				// class.
				RuntimeException excp = new IllegalArgumentException(
						"Wrong annotation type: " + object.getClass().getSimpleName());
				// A stray item that is still a model element is passed to printBuildError together
				// with the exception; any other object goes to printError with the exception
				// alone.
				if (object instanceof IRPModelElement) {
					printBuildError("buildRelationModelElementAnnotations", (IRPModelElement) object, excp);
				} else {
					printError("buildRelationModelElementAnnotations", excp);
				}
				// skip this annotation..
				continue;
			}
			// check if exists the object
			ModelElement target = (ModelElement) find(irpannotation, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyAnnotationReader.instance.build(irpannotation, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Annotation)) {
				rhpObject.getAnnotations().add(target);
			}
		}
	}

	public void buildRelationModelElementConstraints(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Constraints attached to this element are resolved through RhapsodyConstraintReader and
		// added to getConstraints.
		IRPCollection constraints = comObject.getConstraints();
		List constraintsList = constraints.toList();
		for (Iterator i = constraintsList.iterator(); i.hasNext();) {
			IRPConstraint irpconstraint = (IRPConstraint) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irpconstraint, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyConstraintReader.instance.build(irpconstraint, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Constraint)) {
				rhpObject.getConstraints().add(target);
			}
		}
	}

	public void buildRelationModelElementConstraintsByHim(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Uses the same reader and lookup as getConstraints but fills getConstraintsByHim. Each
		// collection is resolved on its own through find, so a constraint listed in both
		// collections ends up in both lists.
		IRPCollection constraintsByHim = comObject.getConstraintsByHim();
		List constraintsByHimList = constraintsByHim.toList();
		for (Iterator i = constraintsByHimList.iterator(); i.hasNext();) {
			IRPConstraint irpconstraint = (IRPConstraint) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irpconstraint, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyConstraintReader.instance.build(irpconstraint, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Constraint)) {
				rhpObject.getConstraintsByHim().add(target);
			}
		}
	}

	public void buildRelationModelElementControlledFiles(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Controlled files are resolved with RhapsodyControlledFileReader, the same reader the
		// dispatcher picks for IRPControlledFile, and kept only if the result is a ControlledFile.
		IRPCollection controlledFiles = comObject.getControlledFiles();
		List controlledFilesList = controlledFiles.toList();
		for (Iterator i = controlledFilesList.iterator(); i.hasNext();) {
			IRPControlledFile irpcontrolledFile = (IRPControlledFile) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irpcontrolledFile, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyControlledFileReader.instance.build(irpcontrolledFile, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof ControlledFile)) {
				rhpObject.getControlledFiles().add(target);
			}
		}
	}

	public void buildRelationModelElementHyperLinks(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Hyperlinks are routed to RhapsodyHyperLinkReader on a miss, the same reader the
		// dispatcher uses for IRPHyperLink, and kept only when the result is a HyperLink.
		IRPCollection hyperLinks = comObject.getHyperLinks();
		List hyperLinksList = hyperLinks.toList();
		for (Iterator i = hyperLinksList.iterator(); i.hasNext();) {
			IRPHyperLink irphyperLink = (IRPHyperLink) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irphyperLink, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyHyperLinkReader.instance.build(irphyperLink, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof HyperLink)) {
				rhpObject.getHyperLinks().add(target);
			}
		}
	}

	public void buildRelationModelElementLocalTags(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Resolved like getAllTags but added to getLocalTags. The populating build calls this
		// helper before the all-tags helper, so local tags are looked up and, on a miss, built
		// first.
		IRPCollection localTags = comObject.getLocalTags();
		List localTagsList = localTags.toList();
		for (Iterator i = localTagsList.iterator(); i.hasNext();) {
			IRPTag irptag = (IRPTag) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irptag, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyTagReader.instance.build(irptag, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Tag)) {
				rhpObject.getLocalTags().add(target);
			}
		}
	}

	public void buildRelationModelElementMainDiagram(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// retrieve Rhapsody element main-diagram
		IRPDiagram irpmainDiagram = comObject.getMainDiagram();
		// A null main diagram leaves the element's main diagram unset.
		if (irpmainDiagram != null) {
			// check if exists the object
			ModelElement target = (ModelElement) find(irpmainDiagram, ModelElement.class, objects);
			if (target == null) {
				// Built with RhapsodyDiagramReader directly rather than through the dispatcher. A
				// main diagram missing from objects is therefore read by the general diagram
				// reader even when it is, say, a sequence diagram that the dispatcher would send
				// to RhapsodySequenceDiagramReader. The result must still be a Diagram to be
				// stored.
				target = RhapsodyDiagramReader.instance.build(irpmainDiagram, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Diagram)) {
				rhpObject.setMainDiagram((Diagram) target);
			}
		}
	}

	public void buildRelationModelElementOfTemplate(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		IRPModelElement irpofTemplate = comObject.getOfTemplate();
		// The template can be of any kind, so it is stored after a null check only, with no
		// metamodel type check.
		if (irpofTemplate != null) {
			// check if exists the object
			ModelElement target = (ModelElement) find(irpofTemplate, ModelElement.class, objects);
			if (target == null) {
				// Goes through the dispatcher, so the unresolved-element filter applies. An
				// unresolved template under a policy that excludes such elements yields null, and
				// ofTemplate stays unset.
				target = instance.build(irpofTemplate, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null) {
				rhpObject.setOfTemplate(target);
			}
		}
	}

	public void buildRelationModelElementOwner(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// nothing is done here...
	}

	public void buildRelationModelElementProject(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// nothing done here...
	}

	public void buildRelationModelElementProperties(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// nothing is done here...
	}

	public void buildRelationModelElementReferences(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// nothing is done here...
	}

	public void buildRelationModelElementStereotype(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// retrieve Rhapsody element stereotype
		IRPStereotype irpstereotype = comObject.getStereotype();
		// The single stereotype is resolved before the stereotypes list because the populating
		// build calls this helper first. It is stored only when the result is a Stereotype.
		if (irpstereotype != null) {

			// check if exists the object
			ModelElement target = (ModelElement) find(irpstereotype, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy,
						mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof Stereotype)) {
				rhpObject.setStereotype((Stereotype) target);
			}
		}
	}

	public void buildRelationModelElementStereotypes(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		for (Iterator iter = comObject.getStereotypes().toList().iterator(); iter.hasNext();) {
			IRPStereotype irpstereotype = (IRPStereotype) iter.next();
			// Null entries in the stereotypes list are skipped; this is the only collection helper
			// here that checks its items for null.
			if (irpstereotype != null) {
				// check if exists the object
				ModelElement target = (ModelElement) find(irpstereotype, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy,
							mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof Stereotype)) {
					rhpObject.getStereotypes().add(target);
				}
			}
		}
	}

	public void buildRelationModelElementTemplateParameters(ModelElement rhpObject, IRPModelElement comObject,
			RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// Template parameters resolve through RhapsodyTemplateParameterReader, the same reader the
		// dispatcher picks for IRPTemplateParameter, and are kept only when the result is a
		// TemplateParameter.
		IRPCollection templateParameters = comObject.getTemplateParameters();
		List templateParametersList = templateParameters.toList();
		for (Iterator i = templateParametersList.iterator(); i.hasNext();) {
			IRPTemplateParameter irptemplateParameter = (IRPTemplateParameter) i.next();
			// check if exists the object
			ModelElement target = (ModelElement) find(irptemplateParameter, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyTemplateParameterReader.instance.build(irptemplateParameter, factory, objects, reader,
						policy, mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof TemplateParameter)) {
				rhpObject.getTemplateParameters().add(target);
			}
		}
	}

	public void buildRelationModelElementTi(ModelElement rhpObject, IRPModelElement comObject, RhapsodyFactory factory,
			Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport,
			ProgressMonitor mdwProgressMonitor) {
		// retrieve Rhapsody element ti
		IRPTemplateInstantiation irpti = comObject.getTi();
		// Ti is set only when Rhapsody returns a template instantiation and the resolved element
		// is a TemplateInstantiation; otherwise the element's value is left as it was.
		if (irpti != null) {

			// check if exists the object
			ModelElement target = (ModelElement) find(irpti, ModelElement.class, objects);
			if (target == null) {
				// Called on a miss with the specific reader, unlike the ofTemplate path above. The
				// dispatcher's unresolved-element filter is therefore bypassed for template
				// instantiations reached this way.
				target = RhapsodyTemplateInstantiationReader.instance.build(irpti, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof TemplateInstantiation)) {
				rhpObject.setTi((TemplateInstantiation) target);
			}
		}
	}

}
