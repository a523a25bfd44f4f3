/*
 * Links an exported Classifier to the elements its Rhapsody COM counterpart owns or references,
 * with one override per kind of element. Nearly every method takes the same path: it reads a COM
 * collection or a single element, drops entries flagged as stub or unresolved where it checks
 * them, and looks each element up in the shared objects map through find. Only when that lookup
 * returns null does it call the matching reader's shared instance to build the element, and it
 * attaches the result only if it has the expected metamodel type. The objects map is the state
 * shared by all these calls and readers. The doFullExport flag and the ExportPolicy decide whether
 * the activity diagram, generalizations, the full statechart and the full set of operations are
 * read at all.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyAttributeReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyClassifierReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyFlowItemReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyFlowReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyFlowchartReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyGeneralizationReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyInterfaceItemReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyObjectModelDiagramReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyOperationReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyRelationReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodySequenceDiagramReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyStatechartReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPGeneralization;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStatechart;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every override keeps the base signature, but several methods ignore doFullExport and policy
 * entirely, so those arguments only matter where a method reads them.
 */
public class ModifiedClassifierReader extends RhapsodyClassifierReader {
	/**
	 * The activity diagram is attached only when doFullExport is true and the policy allows
	 * flowcharts; in any other case the classifier is left unchanged.
	 */
	@Override
	public void buildRelationClassifierActivityDiagram(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// diagrams are only exported in a full export
		if (doFullExport && policy.shouldExportFlowcharts()) {

			// Activity diagram
			IRPFlowchart irpactivityDiagram = null;
			try {
				// Any exception from the COM getter is swallowed and leaves the diagram null, so
				// the method then attaches nothing.
				irpactivityDiagram = comObject.getActivityDiagram();
			} catch (Exception e) {
			}
			// The null test comes first so the stub and unresolved getters are never called on a
			// missing diagram.
			if ((irpactivityDiagram != null) && (irpactivityDiagram.getIsStub() != 1) && (irpactivityDiagram.getIsUnresolved() != 1)) {
				// A hit in objects is reused as is; the flowchart reader is called only when the
				// lookup yields null.
				ModelElement target = (ModelElement) find(irpactivityDiagram, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyFlowchartReader.instance.build(irpactivityDiagram, factory, objects, reader, policy, mdwProgressMonitor);
				}
				// A lookup hit of some other metamodel type is ignored rather than cast.
				if ((target != null) && (target instanceof Flowchart)) {
					rhpObject.setActivityDiagram((Flowchart) target);
				}
			}
		}

	}

	/**
	 * Attributes are appended to the existing list in collection order, whatever the values of
	 * doFullExport and policy.
	 */
	@Override
	public void buildRelationClassifierAttributes(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		// A null comObject or a flow item yields no attributes at all; the other methods in this
		// class dereference comObject without such a check.
		if ((comObject != null) && !(comObject instanceof IRPFlowItem)) {
			// Attributes
			IRPCollection attributes = comObject.getAttributes();
			List attributesList = attributes.toList();
			Iterator i = attributesList.iterator();
			while (i.hasNext()) {
				IRPAttribute irpattribute = (IRPAttribute) i.next();
				// Only the unresolved flag is tested here, so stub attributes still go through
				// lookup and build.
				if (irpattribute.getIsUnresolved() != 1) {
					ModelElement target = (ModelElement) find(irpattribute, ModelElement.class, objects);
					if (target == null) {
						target = RhapsodyAttributeReader.instance.build(irpattribute, factory, objects, reader, policy, mdwProgressMonitor);
					}
					// For example, an attribute whose lookup returns an element that is not an
					// Attribute is dropped, not added.
					if ((target != null) && (target instanceof Attribute)) {
						rhpObject.getAttributes().add((Attribute) target);
					}
				}
			}
		}
	}

	/**
	 * Base classifiers are read regardless of doFullExport and policy.
	 */
	@Override
	public void buildRelationClassifierBaseClassifiers(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Base Classifiers
		IRPCollection baseClassifiers = comObject.getBaseClassifiers();
		List baseClassifiersList = baseClassifiers.toList();
		Iterator i = baseClassifiersList.iterator();
		while (i.hasNext()) {
			IRPClassifier irpclassifier = (IRPClassifier) i.next();
			// As in the other collections, stub or unresolved base classifiers are skipped.
			if ((irpclassifier.getIsStub() != 1) && (irpclassifier.getIsUnresolved() != 1)) {
				ModelElement target = (ModelElement) find(irpclassifier, ModelElement.class, objects);
				if (target == null) {
					// A lookup miss is built through the base reader's shared instance rather than
					// through this subclass.
					target = RhapsodyClassifierReader.instance.build(irpclassifier, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof Classifier)) {
					rhpObject.getBaseClassifiers().add((Classifier) target);
				}
			}
		}
	}

	/**
	 * Behavioral diagrams are appended regardless of doFullExport and policy, unlike the single
	 * statechart handled further down.
	 */
	@Override
	public void buildRelationClassifierBehavioralDiagrams(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Behavioral diagrams
		IRPCollection behavioralDiagrams = comObject.getBehavioralDiagrams();
		List diagramList = behavioralDiagrams.toList();
		Iterator i = diagramList.iterator();
		while (i.hasNext()) {
			// Each entry is cast to IRPStatechart, so the collection must hold only statecharts
			// for the loop to complete.
			IRPStatechart irpStatechart = (IRPStatechart) i.next();
			if ((irpStatechart.getIsStub() != 1) && (irpStatechart.getIsUnresolved() != 1)) {
				ModelElement target = (ModelElement) find(irpStatechart, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyStatechartReader.instance.build(irpStatechart, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof Statechart)) {
					rhpObject.getBehavioralDiagrams().add((Statechart) target);
				}
			}
		}
	}

	@Override
	public void buildRelationClassifierFlowItems(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// FlowItems
		IRPCollection flowItems = comObject.getFlowItems();
		List flowItemsList = flowItems.toList();
		Iterator i = flowItemsList.iterator();
		while (i.hasNext()) {
			IRPFlowItem irpflowItem = (IRPFlowItem) i.next();
			// Flow items are filtered on both the stub and the unresolved flag before lookup.
			if ((irpflowItem.getIsStub() != 1) && (irpflowItem.getIsUnresolved() != 1)) {
				ModelElement target = (ModelElement) find(irpflowItem, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyFlowItemReader.instance.build(irpflowItem, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof FlowItem)) {
					rhpObject.getFlowItems().add((FlowItem) target);
				}
			}
		}

	}

	/**
	 * Flows are read whatever the export flag and policy say.
	 */
	@Override
	public void buildRelationClassifierFlows(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Flows
		IRPCollection flows = comObject.getFlows();
		List flowsList = flows.toList();
		Iterator i = flowsList.iterator();
		while (i.hasNext()) {
			IRPFlow irpflow = (IRPFlow) i.next();
			// Only the unresolved flag is tested, so stub flows still go through lookup and build.
			if (irpflow.getIsUnresolved() != 1) {
				ModelElement target = (ModelElement) find(irpflow, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyFlowReader.instance.build(irpflow, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof Flow)) {
					rhpObject.getFlows().add((Flow) target);
				}
			}
		}
	}

	/**
	 * Without a full export, the generalization list of the classifier stays as it was.
	 */
	@Override
	public void buildRelationClassifierGeneralizations(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// generalizations are only exported in a full export
		if (doFullExport) {

			// Generalizations
			IRPCollection generalizations = comObject.getGeneralizations();
			List generalizationsList = generalizations.toList();
			Iterator i = generalizationsList.iterator();
			while (i.hasNext()) {
				IRPGeneralization irpgeneralization = (IRPGeneralization) i.next();
				// Only the unresolved flag is tested here, so stub generalizations are still read.
				if (irpgeneralization.getIsUnresolved() != 1) {
					ModelElement target = (ModelElement) find(irpgeneralization, ModelElement.class, objects);
					if (target == null) {
						target = RhapsodyGeneralizationReader.instance.build(irpgeneralization, factory, objects, reader, policy, mdwProgressMonitor);
					}
					if ((target != null) && (target instanceof Generalization)) {
						rhpObject.getGeneralizations().add((Generalization) target);
					}
				}
			}
		}

	}

	/**
	 * Interface items are read regardless of doFullExport and policy.
	 */
	@Override
	public void buildRelationClassifierInterfaceItems(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Interface items
		IRPCollection interfaceItems = comObject.getInterfaceItems();
		List interfaceItemsList = interfaceItems.toList();
		Iterator i = interfaceItemsList.iterator();
		while (i.hasNext()) {
			IRPInterfaceItem irpinterfaceItem = (IRPInterfaceItem) i.next();
			// As with flows, only unresolved interface items are skipped, not stubs.
			if (irpinterfaceItem.getIsUnresolved() != 1) {
				ModelElement target = (ModelElement) find(irpinterfaceItem, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyInterfaceItemReader.instance.build(irpinterfaceItem, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof InterfaceItem)) {
					rhpObject.getInterfaceItems().add((InterfaceItem) target);
				}
			}
		}

	}

	/**
	 * Nested classifiers are resolved in the same way as base classifiers, through the base
	 * reader's shared instance, and are appended in collection order.
	 */
	@Override
	public void buildRelationClassifierNestedClassifiers(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Nested classifiers
		IRPCollection nestedClassifiers = comObject.getNestedClassifiers();
		List nestedClassifiersList = nestedClassifiers.toList();
		Iterator i = nestedClassifiersList.iterator();
		while (i.hasNext()) {
			IRPClassifier irpclassifier = (IRPClassifier) i.next();
			if ((irpclassifier.getIsStub() != 1) && (irpclassifier.getIsUnresolved() != 1)) {
				ModelElement target = (ModelElement) find(irpclassifier, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyClassifierReader.instance.build(irpclassifier, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof Classifier)) {
					rhpObject.getNestedClassifiers().add((Classifier) target);
				}
			}
		}
	}

	/**
	 * In a full export every resolved operation is taken; otherwise only the first trigger
	 * operation is taken, plus constructors and destructors.
	 */
	@Override
	public void buildRelationClassifierOperations(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Operations
		boolean shouldExport = false;
		// This flag stays set for the rest of the loop once the first trigger has been seen.
		boolean alreadyExportedTriggeredOperation = false;
		IRPCollection operations = comObject.getOperations();
		List operationsList = operations.toList();
		Iterator i = operationsList.iterator();
		while (i.hasNext()) {
			IRPOperation irpoperation = (IRPOperation) i.next();
			if (irpoperation.getIsUnresolved() != 1) {
				// shouldExport is reassigned for each resolved operation, so no decision carries
				// over from an earlier one.
				if (doFullExport) {
					shouldExport = true;
				} else {
					boolean isTrigger = irpoperation.getIsTrigger() == 1;
					if (isTrigger) {
						// In a partial export with operations [trigger T1, plain m, ctor, trigger
						// T2], T1 is taken and sets the flag, m is skipped, ctor is taken, and T2
						// is skipped because the flag is already true.
						shouldExport = !alreadyExportedTriggeredOperation;
						alreadyExportedTriggeredOperation = true;
					} else {
						// A non-trigger operation in a partial export is kept only if it is a
						// constructor or a destructor.
						shouldExport = (irpoperation.getIsCtor() == 1) || (irpoperation.getIsDtor() == 1);
					}
				}

				if (shouldExport) {
					ModelElement target = (ModelElement) find(irpoperation, ModelElement.class, objects);
					if (target == null) {
						target = RhapsodyOperationReader.instance.build(irpoperation, factory, objects, reader, policy, mdwProgressMonitor);
					}
					if ((target != null) && (target instanceof Operation)) {
						rhpObject.getOperations().add((Operation) target);
					}
				}
			}
		}
	}

	/**
	 * Relations skip stub and unresolved entries and are read whatever the export flag and policy
	 * say.
	 */
	@Override
	public void buildRelationClassifierRelations(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Relations
		IRPCollection relations = comObject.getRelations();
		List relationsList = relations.toList();
		Iterator i = relationsList.iterator();
		while (i.hasNext()) {
			IRPRelation irprelation = (IRPRelation) i.next();
			if ((irprelation.getIsStub() != 1) && (irprelation.getIsUnresolved() != 1)) {
				ModelElement target = (ModelElement) find(irprelation, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyRelationReader.instance.build(irprelation, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof Relation)) {
					rhpObject.getRelations().add((Relation) target);
				}
			}
		}
	}

	/**
	 * Sequence diagrams are read regardless of doFullExport and policy, and unlike most
	 * collections here they are not filtered by stub or unresolved flags.
	 */
	@Override
	public void buildRelationClassifierSequenceDiagrams(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// Sequence diagrams
		IRPCollection sequenceDiagrams = comObject.getSequenceDiagrams();
		List diagramList = sequenceDiagrams.toList();
		Iterator i = diagramList.iterator();
		while (i.hasNext()) {
			IRPSequenceDiagram irpSequenceDiagram = (IRPSequenceDiagram) i.next();
			ModelElement target = (ModelElement) find(irpSequenceDiagram, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodySequenceDiagramReader.instance.build(irpSequenceDiagram, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && (target instanceof SequenceDiagram)) {
				rhpObject.getSequenceDiagrams().add((SequenceDiagram) target);
			}
		}

	}

	/**
	 * The policy is checked first; doFullExport only chooses between a full build and a skeleton.
	 */
	@Override
	public void buildRelationClassifierStatechart(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// nothing to do if the policy does not export statecharts
		if (!policy.shouldExportStatecharts()) {
			return;
		}

		IRPStatechart irpstatechart = null;
		try {
			// An exception from the getter is swallowed and leaves irpstatechart null, so nothing
			// is attached.
			irpstatechart = comObject.getStatechart();
		} catch (Exception e) {
		}
		if ((irpstatechart != null) && (irpstatechart.getIsStub() != 1) && (irpstatechart.getIsUnresolved() != 1)) {
			ModelElement target = (ModelElement) find(irpstatechart, ModelElement.class, objects);
			// Both the full build and the skeleton happen only on a lookup miss; a hit in objects
			// is used unchanged.
			if (target == null) {

				// A full export reads the whole statechart; otherwise only a
				// minimal skeleton with a root state is created.
				if (doFullExport) {
					target = RhapsodyStatechartReader.instance.build(irpstatechart, factory, objects, reader, policy, mdwProgressMonitor);
				} else {
					// A COM flowchart gets a metamodel Flowchart, and any other statechart gets a
					// Statechart.
					if (irpstatechart instanceof IRPFlowchart) {
						target = factory.createFlowchart();
					} else {
						target = factory.createStatechart();
					}

					// The skeleton gets a root State holding a single child State only when the
					// COM statechart has a root state; no names or other content are copied.
					IRPState irptop = irpstatechart.getRootState();
					if (irptop != null) {
						State top = factory.createState();

						((Statechart) target).setRootState(top);
						top.getSubStateVertices().add(factory.createState());
					}
				}
			}
			// This method does not put a skeleton built here into objects.
			if ((target != null) && (target instanceof Statechart)) {
				rhpObject.setStatechart((Statechart) target);
			}
		}

	}

	/**
	 * Object model diagrams are collected by metaclass name and read regardless of doFullExport
	 * and policy.
	 */
	@Override
	public void buildRelationClassifierObjectModelDiagrams(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		// ObjectModelDiagrams
		IRPCollection objectModelDiagrams = comObject.getNestedElementsByMetaClass("ObjectModelDiagram", 0);
		List objectModelDiagramList = objectModelDiagrams.toList();
		Iterator i = objectModelDiagramList.iterator();
		while (i.hasNext()) {

			// check the element type before casting it
			Object objectDiagram = i.next();
			// Entries that are not IRPObjectModelDiagram are skipped instead of failing the cast.
			if (objectDiagram instanceof IRPObjectModelDiagram) {
				IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram) objectDiagram;
				ModelElement target = (ModelElement) find(irpObjectModelDiagram, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyObjectModelDiagramReader.instance.build(irpObjectModelDiagram, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && (target instanceof ObjectModelDiagram)) {
					rhpObject.getObjectModelDiagrams().add((ObjectModelDiagram) target);
				}
			}
		}

	}
}
