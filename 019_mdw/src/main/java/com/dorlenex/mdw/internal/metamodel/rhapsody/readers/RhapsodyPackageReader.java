/*
 * Converts a Rhapsody COM package into the tool's own Package model element and fills in its
 * contents. The public entry build first applies the export policy filters and hands profiles and
 * projects to their own readers. Otherwise it looks up or creates the model Package and registers
 * it in the shared objects map before filling it. The filling build lets the unit reader handle
 * common data, then walks each kind of owned element in a fixed order. Each relation method reuses
 * an element already in the map or asks the matching reader to build it, and adds it only when the
 * result has the expected type. Nested packages recurse through the shared instance, while a
 * cancel propagates as OperationCanceledException and other failures are reported and stop the
 * rest of that package's filling.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPComponentDiagram;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;
import com.telelogic.rhapsody.core.IRPEvent;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.IRPModule;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProfile;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own besides the shared instance; all conversion state travels in the
 * parameters, chiefly the objects map consulted through the inherited find and register helpers.
 */
public class RhapsodyPackageReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader; buildRelationPackagePackages calls back into it for nested packages, so
	 * recursion through the package tree goes through this same object.
	 */
	public static RhapsodyPackageReader instance = new RhapsodyPackageReader();
	
	public RhapsodyPackageReader () {
	}
	
	/**
	 * Returns the model Package for comObject, or null when the policy filters it out. A COM
	 * package already in the map yields the existing instance, returned as-is and not rebuilt. For
	 * profiles and projects the result is whatever their own readers produce.
	 */
	public com.dorlenex.mdw.metamodel.rhapsody.Package build (IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		
		// An unresolved element reports getIsUnresolved() as 1, and any other value passes. When
		// the policy does not export unresolved elements, such a package yields null, and callers
		// like buildRelationPackagePackages then simply skip it.
		if (!policy.shouldExportUnresolvedElements() && comObject.getIsUnresolved() == 1) {
			return null;
		}
		// A prefix match on the name: with predefined packages disabled, a package named
		// PredefinedTypesCpp is dropped while one named MyPredefinedTypes is kept. Both filters
		// run before the subtype dispatch below, so they also apply to profiles and projects.
		if (!policy.shouldExportPredefinedPackages() && comObject.getName().startsWith("PredefinedTypes")) {
			return null;
		}

		// Asked once per package and passed down to the filling build. There it decides whether
		// collaboration diagrams, instance specifications, sequence and timing diagrams, and use
		// cases are read; the other element kinds in this class are read either way.
		boolean doFullExport = policy.shouldBeExported(comObject);
		
		// Check specific subtypes before falling back to the base Package
		if (comObject instanceof IRPProfile) {
			// Profiles and projects are checked before the base path, so they never reach the
			// find/create steps below, and their result object comes from those readers.
			return RhapsodyProfileReader.instance.build((IRPProfile) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPProject) {
			return RhapsodyProjectReader.instance.build((IRPProject) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		}
		
		// No specific subclass matched -> base Package
		com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject = (com.dorlenex.mdw.metamodel.rhapsody.Package) find(comObject, com.dorlenex.mdw.metamodel.rhapsody.Package.class, objects);
		if (rhpObject == null) {
			rhpObject = factory.createPackage();
			// Registering before filling matters. Any nested element that refers back to this
			// package during the build call below then finds it in the map instead of creating a
			// second Package. This also keeps a cycle back to this package from starting another
			// build of it.
			register(comObject, rhpObject, objects);
			// Filling happens only for a newly created Package. If something other than a cancel
			// fails inside it, the error is reported there, and the partly filled, already
			// registered Package is still returned.
			build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		}

		return rhpObject;
		
	}
	
	/**
	 * Fills an already created Package from its COM counterpart, and can also be called directly
	 * with a Package made elsewhere. A null rhpObject only produces the progress message and the
	 * cancel check. The order of the relation calls fixes the order in which nested elements are
	 * first built and registered in the map.
	 */
	public void build (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// GUI ProgressMonitor: Read Package Message
		String message = "Reading Package";
		// If any part of the project/name chain throws NullPointerException, it is swallowed and
		// the message stays as plain Reading Package. Otherwise, for project P and package Q, it
		// becomes Reading Package : P / Q.
		try {
			message += " : " + comObject.getProject().getName() + " / " + comObject.getName();
		} catch (NullPointerException e) {}
		mdwProgressMonitor.subTask(message);
		
		// GUI ProgressMonitor: exit if Cancel Button is pushed
		shouldQuit();
		
		// The null guard comes after the progress update and the cancel check, so even a skipped
		// package is shown in the monitor.
		if (rhpObject == null) {
			return;
		}
		
		// One try covers the whole sequence, so an exception other than a cancel in any step skips
		// every later step for this package. For example, a failure while reading Classes leaves
		// Actors through User-defined Stereotypes unfilled. Later steps can reuse elements that
		// earlier ones registered, because each one looks in the objects map first.
		try {
			// The unit reader fills the common data first, with the same map, flags and monitor,
			// before any package-specific relation is walked.
			RhapsodyUnitReader.instance.build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);

			buildAttributePackageEventsBaseId(rhpObject, comObject, objects, doFullExport);
			buildAttributePackageSavedInSeperateDirectory(rhpObject, comObject, objects, doFullExport);

		// Package
			// Nested Classifiers
			buildRelationPackageNestedClassifiers(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Object Model Diagrams
			buildRelationPackageObjectModelDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Sequence Diagrams
			buildRelationPackageSequenceDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Use Case Diagrams
			buildRelationPackageUseCaseDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Packages
			buildRelationPackagePackages(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Classes
			buildRelationPackageClasses(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Actors
			buildRelationPackageActors(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Use Cases
			buildRelationPackageUseCases(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Types
			buildRelationPackageTypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Events
			buildRelationPackageEvents(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Global Variables
			buildRelationPackageGlobalVariables(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Global Functions
			buildRelationPackageGlobalFunctions(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Global Objects
			buildRelationPackageGlobalObjects(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Instance Specifications
			buildRelationPackageInstanceSpecifications(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Collaboration Diagrams
			buildRelationPackageCollaborationDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Components
			buildRelationPackageComponents(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Component Diagrams
			buildRelationPackageComponentDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Nodes
			buildRelationPackageNodes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Deployment Diagrams
			buildRelationPackageDeploymentDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Links
			buildRelationPackageLinks(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Modules
			buildRelationPackageModules(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Flows
			buildRelationPackageFlows(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Behavioral Diagrams
			buildRelationPackageBehavioralDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// Flow Items
			buildRelationPackageFlowItems(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

			// User-defined Stereotypes
			buildRelationPackageUserDefinedStereotypes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);

		} catch (OperationCanceledException e) {
			// the user decided to quit export: ensure we propagate the signal to cancel
			throw e;
		} catch (Exception e) {
			// Other failures are only reported under the buildPackage label and not rethrown, so
			// the caller carries on with a partly filled package. A cancel, by contrast, is
			// rethrown by the catch above so that the whole export stops.
			printError("buildPackage", e);
		}
	}

	public void buildAttributePackageEventsBaseId (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, Map objects, boolean doFullExport) {

	}

	public void buildAttributePackageSavedInSeperateDirectory (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, Map objects, boolean doFullExport) {

	}

	/**
	 * Each relation method follows this pattern. It snapshots the COM collection as a list, reuses
	 * any element already registered for a member or builds it through the matching reader, and
	 * adds it only if the result is non-null and of the expected model type. A null result, like
	 * the one the package reader gives for filtered packages, leaves that member out without
	 * error.
	 */
	public void buildRelationPackageActors (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection actors = comObject.getActors();
		List actorsList = actors.toList();
		Iterator i = actorsList.iterator();
		while (i.hasNext()) {
			IRPActor irpactor = (IRPActor) i.next();
			// The lookup asks for any ModelElement rather than Actor, so an element registered for
			// this COM object under another model type is found too. The instanceof test below
			// then keeps it out of the actors list.
			ModelElement target = (ModelElement) find(irpactor, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyActorReader.instance.build(irpactor, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Actor) {
				rhpObject.getActors().add(target);
			}
		}
	}

	/**
	 * Behavioral diagrams are read as statecharts and built by the statechart reader. Unlike most
	 * relations here, any non-null result is added without an instanceof test, since the variable
	 * is already typed as Statechart.
	 */
	public void buildRelationPackageBehavioralDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection diagrams = comObject.getBehavioralDiagrams();
		List diagramsList = diagrams.toList();
		Iterator i = diagramsList.iterator();
		while (i.hasNext()) {
			IRPStatechart irpStatechart = (IRPStatechart) i.next();
			Statechart target = (Statechart) find(irpStatechart, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyStatechartReader.instance.build(irpStatechart, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null) {
				rhpObject.getBehavioralDiagrams().add(target);
			}
		}
	}

	/**
	 * Nested classes come from getClasses. The type test spells out the model Class in full
	 * because the bare name Class would resolve to java.lang.Class.
	 */
	public void buildRelationPackageClasses (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection classes = comObject.getClasses();
		List classesList = classes.toList();
		Iterator i = classesList.iterator();
		while (i.hasNext()) {
			IRPClass irpclass = (IRPClass) i.next();
			ModelElement target = (ModelElement) find(irpclass, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyClassReader.instance.build(irpclass, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
				rhpObject.getClasses().add(target);
			}
		}
	}

	/**
	 * Collaboration diagrams are read only when doFullExport is true for this package. Otherwise
	 * the collection is not even fetched from COM, and the list keeps whatever the factory or
	 * earlier steps put there.
	 */
	public void buildRelationPackageCollaborationDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		if (doFullExport) {
			IRPCollection collaborationDiagrams = comObject.getCollaborationDiagrams();
			List collaborationDiagramsList = collaborationDiagrams.toList();
			Iterator i = collaborationDiagramsList.iterator();
			while (i.hasNext()) {
				IRPCollaborationDiagram irpcollaborationDiagram = (IRPCollaborationDiagram) i.next();
				ModelElement target = (ModelElement) find(irpcollaborationDiagram, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyCollaborationDiagramReader.instance.build(irpcollaborationDiagram, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if (target != null && target instanceof CollaborationDiagram) {
					rhpObject.getCollaborationDiagrams().add(target);
				}
			}
		}
	}

	/**
	 * Component diagrams are read whatever doFullExport is, as are object model, use case and
	 * deployment diagrams in this class.
	 */
	public void buildRelationPackageComponentDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection componentDiagrams = comObject.getComponentDiagrams();
		List componentDiagramsList = componentDiagrams.toList();
		Iterator i = componentDiagramsList.iterator();
		while (i.hasNext()) {
			IRPComponentDiagram irpcomponentDiagram = (IRPComponentDiagram) i.next();
			ModelElement target = (ModelElement) find(irpcomponentDiagram, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyComponentDiagramReader.instance.build(irpcomponentDiagram, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof ComponentDiagram) {
				rhpObject.getComponentDiagrams().add(target);
			}
		}
	}

	/**
	 * Components are taken from getNestedComponents and stored in the nested components list. Each
	 * member is cast to IRPComponent and built by the component reader when not yet registered.
	 */
	public void buildRelationPackageComponents (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection objectComponents = comObject.getNestedComponents();
		List objectComponentsList = objectComponents.toList();
		Iterator i = objectComponentsList.iterator();
		while (i.hasNext()) {
			IRPComponent irpobjectComponent = (IRPComponent) i.next();
			ModelElement target = (ModelElement) find(irpobjectComponent, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyComponentReader.instance.build(irpobjectComponent, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Component) {
				rhpObject.getNestedComponents().add(target);
			}
		}
	}

	/**
	 * Deployment diagrams follow the shared pattern. With an empty COM collection the loop does
	 * nothing and the model list is left untouched.
	 */
	public void buildRelationPackageDeploymentDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection deploymentDiagrams = comObject.getDeploymentDiagrams();
		List deploymentDiagramsList = deploymentDiagrams.toList();
		Iterator i = deploymentDiagramsList.iterator();
		while (i.hasNext()) {
			IRPDeploymentDiagram irpdeploymentDiagram = (IRPDeploymentDiagram) i.next();
			ModelElement target = (ModelElement) find(irpdeploymentDiagram, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyDeploymentDiagramReader.instance.build(irpdeploymentDiagram, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof DeploymentDiagram) {
				rhpObject.getDeploymentDiagrams().add(target);
			}
		}
	}

	/**
	 * Events are read for every package that reaches the filling build, whatever doFullExport is.
	 * Only results that are model Events are added.
	 */
	public void buildRelationPackageEvents (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection events = comObject.getEvents();
		List eventsList = events.toList();
		Iterator i = eventsList.iterator();
		while (i.hasNext()) {
			IRPEvent irpevent = (IRPEvent) i.next();
			ModelElement target = (ModelElement) find(irpevent, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyEventReader.instance.build(irpevent, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Event) {
				rhpObject.getEvents().add(target);
			}
		}
	}

	/**
	 * Flow items are walked after flows and behavioral diagrams in build's order. If an earlier
	 * step already registered a flow item, find returns that one and no second element is built.
	 */
	public void buildRelationPackageFlowItems (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection flowItems = comObject.getFlowItems();
		List flowItemsList = flowItems.toList();
		Iterator i = flowItemsList.iterator();
		while (i.hasNext()) {
			IRPFlowItem irpflowItem = (IRPFlowItem) i.next();
			ModelElement target = (ModelElement) find(irpflowItem, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyFlowItemReader.instance.build(irpflowItem, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof FlowItem) {
				rhpObject.getFlowItems().add(target);
			}
		}
	}

	/**
	 * Flows go through the flow reader. Only results of the model Flow type join the package's
	 * flows list.
	 */
	public void buildRelationPackageFlows (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection flows = comObject.getFlows();
		List flowsList = flows.toList();
		Iterator i = flowsList.iterator();
		while (i.hasNext()) {
			IRPFlow irpflow = (IRPFlow) i.next();
			ModelElement target = (ModelElement) find(irpflow, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyFlowReader.instance.build(irpflow, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Flow) {
				rhpObject.getFlows().add(target);
			}
		}
	}

	/**
	 * Global functions are members of getGlobalFunctions cast to IRPInterfaceItem and converted by
	 * the interface item reader. Only InterfaceItem results join the list.
	 */
	public void buildRelationPackageGlobalFunctions (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection globalFunctions = comObject.getGlobalFunctions();
		List globalFunctionsList = globalFunctions.toList();
		Iterator i = globalFunctionsList.iterator();
		while (i.hasNext()) {
			IRPInterfaceItem irpinterfaceitem = (IRPInterfaceItem) i.next();
			ModelElement target = (ModelElement) find(irpinterfaceitem, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyInterfaceItemReader.instance.build(irpinterfaceitem, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof InterfaceItem) {
				rhpObject.getGlobalFunctions().add(target);
			}
		}
	}

	/**
	 * Global objects are read as relations. Each member is an IRPRelation, built by the relation
	 * reader and kept only if it yields a model Relation.
	 */
	public void buildRelationPackageGlobalObjects (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection globalObjects = comObject.getGlobalObjects();
		List globalObjectsList = globalObjects.toList();
		Iterator i = globalObjectsList.iterator();
		while (i.hasNext()) {
			IRPRelation irprelation = (IRPRelation) i.next();
			ModelElement target = (ModelElement) find(irprelation, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyRelationReader.instance.build(irprelation, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Relation) {
				rhpObject.getGlobalObjects().add(target);
			}
		}
	}

	/**
	 * Global variables are read as attributes of the package, built by the attribute reader and
	 * kept only when the result is a model Attribute.
	 */
	public void buildRelationPackageGlobalVariables (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection globalVariables = comObject.getGlobalVariables();
		List globalVariablesList = globalVariables.toList();
		Iterator i = globalVariablesList.iterator();
		while (i.hasNext()) {
			IRPAttribute irpattribute = (IRPAttribute) i.next();
			ModelElement target = (ModelElement) find(irpattribute, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyAttributeReader.instance.build(irpattribute, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Attribute) {
				rhpObject.getGlobalVariables().add(target);
			}
		}
	}

	/**
	 * Instance specifications, like use cases and collaboration and sequence diagrams, are gated
	 * on doFullExport. With the flag false, nothing is fetched and nothing is added.
	 */
	public void buildRelationPackageInstanceSpecifications (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		if (doFullExport) {
			IRPCollection instanceSpecifications = comObject.getInstanceSpecifications();
			List instanceSpecificationsList = instanceSpecifications.toList();
			Iterator i = instanceSpecificationsList.iterator();
			while (i.hasNext()) {
				IRPInstanceSpecification irpInstanceSpecification = (IRPInstanceSpecification) i.next();
				ModelElement target = (ModelElement) find(irpInstanceSpecification, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyInstanceSpecificationReader.instance.build(irpInstanceSpecification, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if (target != null && target instanceof InstanceSpecification) {
					rhpObject.getInstanceSpecifications().add(target);
				}
			}
		}
	}

	/**
	 * Links are built by the link reader. Only model Link results reach the package's links list.
	 */
	public void buildRelationPackageLinks (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection links = comObject.getLinks();
		List linksList = links.toList();
		Iterator i = linksList.iterator();
		while (i.hasNext()) {
			IRPLink irplink = (IRPLink) i.next();
			ModelElement target = (ModelElement) find(irplink, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyLinkReader.instance.build(irplink, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Link) {
				rhpObject.getLinks().add(target);
			}
		}
	}

	/**
	 * Modules are cast to IRPModule and built by the module reader. Only model Module results are
	 * kept.
	 */
	public void buildRelationPackageModules (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection modules = comObject.getModules();
		List modulesList = modules.toList();
		Iterator i = modulesList.iterator();
		while (i.hasNext()) {
			IRPModule irpmodule = (IRPModule) i.next();
			ModelElement target = (ModelElement) find(irpmodule, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyModuleReader.instance.build(irpmodule, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Module) {
				rhpObject.getModules().add(target);
			}
		}
	}

	public void buildRelationPackageNestedClassifiers (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
	}

	/**
	 * Nodes are built by the node reader and kept only when the result is a model Node.
	 */
	public void buildRelationPackageNodes (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection nodes = comObject.getNodes();
		List nodesList = nodes.toList();
		Iterator i = nodesList.iterator();
		while (i.hasNext()) {
			IRPNode irpnode = (IRPNode) i.next();
			ModelElement target = (ModelElement) find(irpnode, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyNodeReader.instance.build(irpnode, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Node) {
				rhpObject.getNodes().add(target);
			}
		}
	}

	/**
	 * Object model diagrams are read first among the walked relations in build's order, whatever
	 * doFullExport is.
	 */
	public void buildRelationPackageObjectModelDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection objectModelDiagrams = comObject.getObjectModelDiagrams();
		List objectModelDiagramsList = objectModelDiagrams.toList();
		Iterator i = objectModelDiagramsList.iterator();
		while (i.hasNext()) {
			IRPObjectModelDiagram irpobjectModelDiagram = (IRPObjectModelDiagram) i.next();
			ModelElement target = (ModelElement) find(irpobjectModelDiagram, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyObjectModelDiagramReader.instance.build(irpobjectModelDiagram, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof ObjectModelDiagram) {
				rhpObject.getObjectModelDiagrams().add(target);
			}
		}
	}

	/**
	 * This is the recursion point: nested packages go back through the public entry of the shared
	 * instance. Each one therefore gets the same policy filters, subtype dispatch and registration
	 * as the top package. A filtered nested package returns null and is skipped, and a nested
	 * profile or project is added only if its reader's result is a Package.
	 */
	public void buildRelationPackagePackages (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection packages = comObject.getPackages();
		List packagesList = packages.toList();
		Iterator i = packagesList.iterator();
		while (i.hasNext()) {
			IRPPackage irppackage = (IRPPackage) i.next();
			ModelElement target = (ModelElement) find(irppackage, ModelElement.class, objects);
			if (target == null) {
				// This call only happens when find found nothing registered. The entry then runs
				// its own filters and lookup for the Package type before creating anything.
				target = instance.build(irppackage, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
				rhpObject.getPackages().add(target);
			}
		}
	}

	/**
	 * Both ordinary sequence diagrams and timing diagrams are read here, and only when
	 * doFullExport is true.
	 */
	public void buildRelationPackageSequenceDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		if (doFullExport) {
			IRPCollection sequenceDiagrams = comObject.getSequenceDiagrams();
			List sequenceDiagramsList = sequenceDiagrams.toList();
			Iterator i = sequenceDiagramsList.iterator();
			while (i.hasNext()) {
				IRPSequenceDiagram irpsequenceDiagram = (IRPSequenceDiagram) i.next();
				ModelElement target = (ModelElement) find(irpsequenceDiagram, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodySequenceDiagramReader.instance.build(irpsequenceDiagram, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if (target != null && target instanceof SequenceDiagram) {
					rhpObject.getSequenceDiagrams().add(target);
				}
			}

			// Timing diagrams come from the Compatibility helper with the current application
			// rather than from comObject directly. They are handled as IRPSequenceDiagram objects,
			// built by the timing diagram reader and added to the same sequenceDiagrams list. A
			// package with two sequence diagrams and one timing diagram thus ends with three
			// entries.
			IRPCollection sequenceComDiagrams = Compatibility.Package.getTimingDiagrams(comObject, getApplication());
			List sequenceComDiagramsList = sequenceComDiagrams.toList();
			Iterator j = sequenceComDiagramsList.iterator();
			while (j.hasNext()) {
				IRPSequenceDiagram irpTimingDiagram = (IRPSequenceDiagram) j.next();
				// There is no instanceof test here: any non-null found or built element, typed as
				// TimingDiagram, is added directly.
				TimingDiagram target = (TimingDiagram) find(irpTimingDiagram, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyTimingDiagramReader.instance.build(irpTimingDiagram, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if (target != null) {
					rhpObject.getSequenceDiagrams().add(target);
				}
			}
		}
	}

	/**
	 * Types are built by the type reader and kept only when the result is a model Type, whatever
	 * doFullExport is.
	 */
	public void buildRelationPackageTypes (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection types = comObject.getTypes();
		List typesList = types.toList();
		Iterator i = typesList.iterator();
		while (i.hasNext()) {
			IRPType irptype = (IRPType) i.next();
			ModelElement target = (ModelElement) find(irptype, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyTypeReader.instance.build(irptype, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Type) {
				rhpObject.getTypes().add(target);
			}
		}
	}

	/**
	 * Use case diagrams are read for every filled package, while the use cases themselves below
	 * are gated on doFullExport.
	 */
	public void buildRelationPackageUseCaseDiagrams (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection useCaseDiagrams = comObject.getUseCaseDiagrams();
		List useCaseDiagramsList = useCaseDiagrams.toList();
		Iterator i = useCaseDiagramsList.iterator();
		while (i.hasNext()) {
			IRPUseCaseDiagram irpuseCaseDiagram = (IRPUseCaseDiagram) i.next();
			ModelElement target = (ModelElement) find(irpuseCaseDiagram, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyUseCaseDiagramReader.instance.build(irpuseCaseDiagram, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof UseCaseDiagram) {
				rhpObject.getUseCaseDiagrams().add(target);
			}
		}
	}

	/**
	 * Use cases are fetched and built only when doFullExport is true. Otherwise the package's use
	 * case list receives nothing from this step.
	 */
	public void buildRelationPackageUseCases (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		if (doFullExport) {
			IRPCollection useCases = comObject.getUseCases();
			List useCasesList = useCases.toList();
			Iterator i = useCasesList.iterator();
			while (i.hasNext()) {
				IRPUseCase irpuseCase = (IRPUseCase) i.next();
				ModelElement target = (ModelElement) find(irpuseCase, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyUseCaseReader.instance.build(irpuseCase, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if (target != null && target instanceof UseCase) {
					rhpObject.getUseCases().add(target);
				}
			}
		}
	}

	/**
	 * User-defined stereotypes are walked last in build's order. Any stereotype that an earlier
	 * step already registered is reused through find rather than rebuilt.
	 */
	public void buildRelationPackageUserDefinedStereotypes (com.dorlenex.mdw.metamodel.rhapsody.Package rhpObject, IRPPackage comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection userDefinedStereotypes = comObject.getUserDefinedStereotypes();
		List userDefinedStereotypesList = userDefinedStereotypes.toList();
		Iterator i = userDefinedStereotypesList.iterator();
		while (i.hasNext()) {
			IRPStereotype irpstereotype = (IRPStereotype) i.next();
			ModelElement target = (ModelElement) find(irpstereotype, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyStereotypeReader.instance.build(irpstereotype, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if (target != null && target instanceof Stereotype) {
				rhpObject.getUserDefinedStereotypes().add(target);
			}
		}
	}
}
