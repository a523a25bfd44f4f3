/*
 * Reads one Rhapsody COM classifier into the metamodel `Classifier` and links it to the elements
 * it owns or refers to. The `build` that returns a value picks a reader by the COM element's
 * interface type. The other `build` fills an existing `Classifier`: it runs `RhapsodyUnitReader`
 * first, then a fixed sequence of `buildRelationClassifier*` steps. Each step walks one COM
 * collection and first looks the element up in the shared `objects` map. If it is not found, the
 * matching reader builds it, and the step adds it only when it is non-null and of the expected
 * type. The activity diagram and generalizations are read only when `doFullExport` is true.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPAssociationClass;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPGeneralization;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUseCase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Inherits `find`, `shouldQuit` and `printError` from `RhapsodyComReaderUtils`; every relation
 * step uses `find` before building anything new.
 */
public class RhapsodyClassifierReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance through which other readers, and this class's own base and nested classifier
	 * steps, call back into the classifier reader.
	 */
	public static RhapsodyClassifierReader instance = new RhapsodyClassifierReader();

	/**
	 * Fills `rhpObject` from `comObject`; when `rhpObject` is null, only the progress message and
	 * `shouldQuit` run.
	 */
	public void build(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {

		// The progress text starts plain and gets a path suffix only if every getter in the chain
		// below succeeds.
		String message = "Reading Classifier";
		try {
			// Any null project or owner stops the chain with a `NullPointerException`, which is
			// swallowed, so the message stays "Reading Classifier". If all three resolve, it
			// becomes for example "Reading Classifier : P / Pkg / C".
			message += " : " + comObject.getProject().getName() + " / " + comObject.getOwner().getName() + " / " + comObject.getName();
		} catch (NullPointerException e) {
		}
		// The sub-task label is set before `shouldQuit`, so the monitor already names this
		// classifier when that check is reached.
		mdwProgressMonitor.subTask(message);
		shouldQuit();
		if (rhpObject != null) {
			try{
				// The unit-level reader runs first on the same object, so its results are in place
				// before any relation step adds contents.
				RhapsodyUnitReader.instance.build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
				// Steps run in this fixed order, and each one may build and register elements in
				// `objects` that later steps then find instead of building again.
				buildRelationClassifierAttributes(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierBehavioralDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierInterfaceItems(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierOperations(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierRelations(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierNestedClassifiers(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierStatechart(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierActivityDiagram(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierLinks(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierFlows(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierFlowItems(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierPorts(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierBaseClassifiers(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierGeneralizations(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierSequenceDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationClassifierObjectModelDiagrams(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
			}catch (OperationCanceledException e) {
				throw e;
			} catch (Exception e) {
				printError("buildClassifier", e);
			}			
		}

	}

	/**
	 * Dispatches on the COM interface type and returns the reader's result. It returns null when
	 * the element is unresolved and excluded by policy, or when no branch matches. Callers in this
	 * class add nothing for a null result.
	 */
	public Classifier build(IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {

		// `getIsUnresolved` is compared with the integer 1. Unresolved elements are dropped only
		// when the policy says not to export them; otherwise they go through the normal dispatch.
		if ((policy.shouldExportUnresolvedElements() == false) && (comObject.getIsUnresolved() == 1)) {
			return null;
		}

		// The first matching `instanceof` wins, so if one COM interface extends another, the more
		// specific test has to stay above the more general one or the general reader would take
		// its elements.
		if (comObject instanceof IRPType) {
			return RhapsodyTypeReader.instance.build((IRPType) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPAssociationClass) {
			return RhapsodyAssociationClassReader.instance.build((IRPAssociationClass) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPClass) {
			return RhapsodyClassReader.instance.build((IRPClass) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPActor) {
			return RhapsodyActorReader.instance.build((IRPActor) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPUseCase) {
			return RhapsodyUseCaseReader.instance.build((IRPUseCase) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPNode) {
			return RhapsodyNodeReader.instance.build((IRPNode) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPFlowItem) {
			return RhapsodyFlowItemReader.instance.build((IRPFlowItem) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPStereotype) {
			return RhapsodyStereotypeReader.instance.build((IRPStereotype) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else if (comObject instanceof IRPInterfaceItem) {
			return RhapsodyInterfaceItemReader.instance.build((IRPInterfaceItem) comObject, factory, objects, reader, policy, mdwProgressMonitor);
		} else {
			// Classifier kinds not listed above produce no metamodel element.
			return null;
		}

	}

	/**
	 * Sets the single activity-diagram slot, and only during a full export; without it the slot is
	 * left untouched.
	 */
	public void buildRelationClassifierActivityDiagram(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		if (doFullExport) {
			// A classifier with no activity diagram returns null here, and the step does nothing.
			IRPFlowchart irpactivityDiagram = comObject.getActivityDiagram();
			if (irpactivityDiagram != null) {
				// `find` is asked only for a `ModelElement`, so the found object may be of any
				// subtype; the check below decides whether it fits.
				ModelElement target = (ModelElement) find(irpactivityDiagram, ModelElement.class, objects);
				if (target == null) {
					target = RhapsodyFlowchartReader.instance.build(irpactivityDiagram, factory, objects, reader, policy, mdwProgressMonitor);
				}
				// Only a `Flowchart` is stored; a null result, or an element of another kind
				// registered for this COM object, leaves the slot unchanged.
				if ((target != null) && target instanceof Flowchart) {
					rhpObject.setActivityDiagram((Flowchart) target);
				}
			}
		}
	}

	/**
	 * Adds each of the COM classifier's attributes, reusing an already registered element or
	 * building one with `RhapsodyAttributeReader`. This runs regardless of `doFullExport`. An
	 * empty collection adds nothing.
	 */
	public void buildRelationClassifierAttributes(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection attributes = comObject.getAttributes();

		// The COM collection is copied to a `List` so it can be walked with a plain `Iterator`;
		// elements are added in the order it returns them.
		List attributesList = attributes.toList();
		Iterator i = attributesList.iterator();
		while (i.hasNext()) {
			IRPAttribute irpattribute = (IRPAttribute) i.next();
			ModelElement target = (ModelElement) find(irpattribute, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyAttributeReader.instance.build(irpattribute, factory, objects, reader, policy, mdwProgressMonitor);
			}
			// Results that are null, for example from unresolved elements excluded by policy, or
			// that are not `Attribute` instances are skipped without error.
			if ((target != null) && target instanceof Attribute) {
				rhpObject.getAttributes().add((Attribute) target);
			}
		}
	}

	/**
	 * Links base classifiers. Unregistered ones go through this class's dispatching `build`, so a
	 * base may be read by the type, class, actor or any other reader chosen there.
	 */
	public void buildRelationClassifierBaseClassifiers(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection baseClassifiers = comObject.getBaseClassifiers();

		List baseClassifiersList = baseClassifiers.toList();
		Iterator i = baseClassifiersList.iterator();
		while (i.hasNext()) {
			IRPClassifier irpclassifier = (IRPClassifier) i.next();
			ModelElement target = (ModelElement) find(irpclassifier, ModelElement.class, objects);
			if (target == null) {
				// Recursion runs through the shared instance. A base type with no matching
				// dispatch branch returns null and is left out of the list.
				target = RhapsodyClassifierReader.instance.build(irpclassifier, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Classifier) {
				rhpObject.getBaseClassifiers().add((Classifier) target);
			}
		}
	}

	/**
	 * Each behavioral diagram is treated as an `IRPStatechart`, built by
	 * `RhapsodyStatechartReader` when not yet registered, and added only if the result is a
	 * `Statechart`.
	 */
	public void buildRelationClassifierBehavioralDiagrams(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection behavioralDiagrams = comObject.getBehavioralDiagrams();

		List diagramList = behavioralDiagrams.toList();
		Iterator i = diagramList.iterator();
		while (i.hasNext()) {
			// A ClassCastException from this cast is not caught in the step; it reaches the catch
			// in the filling `build`, which ends this classifier's reading there.
			IRPStatechart irpStatechart = (IRPStatechart) i.next();
			ModelElement target = (ModelElement) find(irpStatechart, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyStatechartReader.instance.build(irpStatechart, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Statechart) {
				rhpObject.getBehavioralDiagrams().add((Statechart) target);
			}
		}

	}

	/**
	 * Same find-or-build pattern for flow items, using `RhapsodyFlowItemReader` and the `FlowItem`
	 * list.
	 */
	public void buildRelationClassifierFlowItems(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection flowItems = comObject.getFlowItems();

		List flowItemsList = flowItems.toList();
		Iterator i = flowItemsList.iterator();
		while (i.hasNext()) {
			IRPFlowItem irpflowItem = (IRPFlowItem) i.next();
			ModelElement target = (ModelElement) find(irpflowItem, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyFlowItemReader.instance.build(irpflowItem, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof FlowItem) {
				rhpObject.getFlowItems().add((FlowItem) target);
			}
		}
	}

	/**
	 * Same find-or-build pattern for flows, using `RhapsodyFlowReader`; results that are not
	 * `Flow` instances are ignored.
	 */
	public void buildRelationClassifierFlows(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection flows = comObject.getFlows();

		List flowsList = flows.toList();
		Iterator i = flowsList.iterator();
		while (i.hasNext()) {
			IRPFlow irpflow = (IRPFlow) i.next();
			ModelElement target = (ModelElement) find(irpflow, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyFlowReader.instance.build(irpflow, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Flow) {
				rhpObject.getFlows().add((Flow) target);
			}
		}
	}

	/**
	 * Generalizations are read only during a full export, like the activity diagram; otherwise the
	 * list is not touched at all.
	 */
	public void buildRelationClassifierGeneralizations(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		if (doFullExport) {
			IRPCollection generalizations = comObject.getGeneralizations();

			List generalizationsList = generalizations.toList();
			Iterator i = generalizationsList.iterator();
			while (i.hasNext()) {
				IRPGeneralization irpgeneralization = (IRPGeneralization) i.next();
				ModelElement target = (ModelElement) find(irpgeneralization, ModelElement.class, objects);
				if (target == null) {
					// Unregistered generalizations are built by `RhapsodyGeneralizationReader` and
					// added only if the result is a `Generalization`.
					target = RhapsodyGeneralizationReader.instance.build(irpgeneralization, factory, objects, reader, policy, mdwProgressMonitor);
				}
				if ((target != null) && target instanceof Generalization) {
					rhpObject.getGeneralizations().add((Generalization) target);
				}
			} 
		}
	}

	/**
	 * Same pattern for interface items, using `RhapsodyInterfaceItemReader`, which the dispatching
	 * `build` also uses for `IRPInterfaceItem` elements.
	 */
	public void buildRelationClassifierInterfaceItems(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection interfaceItems = comObject.getInterfaceItems();

		List interfaceItemsList = interfaceItems.toList();
		Iterator i = interfaceItemsList.iterator();
		while (i.hasNext()) {
			IRPInterfaceItem irpinterfaceItem = (IRPInterfaceItem) i.next();
			ModelElement target = (ModelElement) find(irpinterfaceItem, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyInterfaceItemReader.instance.build(irpinterfaceItem, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof InterfaceItem) {
				rhpObject.getInterfaceItems().add((InterfaceItem) target);
			}
		}
	}

	/**
	 * Same pattern for links, using `RhapsodyLinkReader` and the `Link` list of the classifier.
	 */
	public void buildRelationClassifierLinks(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection links = comObject.getLinks();
		List linksList = links.toList();
		Iterator i = linksList.iterator();
		while (i.hasNext()) {
			IRPLink irplink = (IRPLink) i.next();
			ModelElement target = (ModelElement) find(irplink, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyLinkReader.instance.build(irplink, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Link) {
				rhpObject.getLinks().add((Link) target);
			}
		}
	}

	/**
	 * Nested classifiers recurse through the dispatching `build`, just like base classifiers, so
	 * each nested kind goes to its own reader.
	 */
	public void buildRelationClassifierNestedClassifiers(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection nestedClassifiers = comObject.getNestedClassifiers();

		List nestedClassifiersList = nestedClassifiers.toList();
		Iterator i = nestedClassifiersList.iterator();
		while (i.hasNext()) {
			IRPClassifier irpclassifier = (IRPClassifier) i.next();
			ModelElement target = (ModelElement) find(irpclassifier, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyClassifierReader.instance.build(irpclassifier, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Classifier) {
				rhpObject.getNestedClassifiers().add((Classifier) target);
			}
		}
	}

	/**
	 * Same pattern for operations, using `RhapsodyOperationReader`; only `Operation` results are
	 * added.
	 */
	public void buildRelationClassifierOperations(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection operations = comObject.getOperations();

		List operationsList = operations.toList();
		Iterator i = operationsList.iterator();
		while (i.hasNext()) {
			IRPOperation irpoperation = (IRPOperation) i.next();
			ModelElement target = (ModelElement) find(irpoperation, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyOperationReader.instance.build(irpoperation, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Operation) {
				rhpObject.getOperations().add((Operation) target);
			}
		}
	}

	/**
	 * Ports are read as `IRPInstance` elements, built by `RhapsodyInstanceReader`, and stored in
	 * the `Instance`-typed port list.
	 */
	public void buildRelationClassifierPorts(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection ports = comObject.getPorts();

		List portsList = ports.toList();
		Iterator i = portsList.iterator();
		while (i.hasNext()) {
			IRPInstance irpport = (IRPInstance) i.next();
			ModelElement target = (ModelElement) find(irpport, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyInstanceReader.instance.build(irpport, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Instance) {
				rhpObject.getPorts().add((Instance) target);
			}
		}
	}

	/**
	 * Same pattern for relations, using `RhapsodyRelationReader` and adding only `Relation`
	 * results.
	 */
	public void buildRelationClassifierRelations(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			boolean doFullExport, ProgressMonitor mdwProgressMonitor) {

		IRPCollection relations = comObject.getRelations();
		List relationsList = relations.toList();
		Iterator i = relationsList.iterator();
		while (i.hasNext()) {
			IRPRelation irprelation = (IRPRelation) i.next();
			ModelElement target = (ModelElement) find(irprelation, ModelElement.class, objects);
			if (target == null) {
				target = RhapsodyRelationReader.instance.build(irprelation, factory, objects, reader, policy, mdwProgressMonitor);
			}
			if ((target != null) && target instanceof Relation) {
				rhpObject.getRelations().add((Relation) target);
			}
		}
	}

	public void buildRelationClassifierSequenceDiagrams(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
	}

	public void buildRelationClassifierStatechart(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
	}
	
	public void buildRelationClassifierObjectModelDiagrams(Classifier rhpObject, IRPClassifier comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader,
			ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
	}	
}
