/*
 * Copies a metamodel package tree into a Rhapsody model through the Rhapsody Java API, in two
 * passes over the same structure. buildPackage registers each Rhapsody package against its source
 * package in the shared objects map, copies the unit attributes, then calls
 * buildElementsInPackage, which creates sub-packages recursively and every contained element kind,
 * handing each new element to that kind's writer singleton. buildPackageLinks is the second pass:
 * it looks up what the first pass registered and asks each writer to add cross-references, so it
 * only finds elements that were created and registered beforehand. Packages that already exist are
 * deleted, merged, reused or renamed depending on packagesToDelete, packagesToKeep and the
 * overwrite setting, and name clashes on element creation are resolved by retrying with an
 * incremented numeric suffix.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComWriterUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyElementName;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Class;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Package;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.telelogic.rhapsody.core.IRPActor;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPComponentDiagram;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;
import com.telelogic.rhapsody.core.IRPEvent;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPModule;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;
import com.telelogic.rhapsody.core.IRPOperation;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPType;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writer for packages and projects; most of the shared machinery it uses (find, register, getName,
 * the print methods, unitLinksMap, associationClassesSet, elementsWithSequenceDiagrams) is
 * inherited through RhapsodyUnitWriter, and the per-kind work is delegated to the other writers'
 * static instances.
 */
public class RhapsodyPackageWriter extends RhapsodyUnitWriter {

	/**
	 * Shared instance through which the recursive calls below re-enter this writer; other writers
	 * reach it the same way they are reached here, through a static field named instance.
	 */
	public static RhapsodyPackageWriter instance = new RhapsodyPackageWriter();

	/*
	 * Fill the attributes of the Package
	 */
	public void addPackageAttributes(IRPPackage irpPackage, Package mdwPackage) {

		try {
			// Any exception from the inherited unit attribute copy is caught and reported instead
			// of propagating, so buildPackage still goes on to build the package contents when the
			// attributes fail.
			addUnitAttributes(irpPackage, mdwPackage);
		} catch (Exception e) {
			// The wrapper takes the original message and stack trace, while the report itself is
			// made with the original exception and the label "buildPackage", which is the caller
			// name that appears in the log.
			CoreException ce = new CoreException("Error Adding Attributes to Package.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildPackage", getTheApplication(), e);
		}
	}

	/**
	 * Creation pass for one package: the objects map links metamodel elements to the Rhapsody
	 * elements already made for them, and both lists hold metamodel packages that are compared
	 * with contains, so they decide by identity or equals of the source package, not by name.
	 */
	public void buildElementsInPackage(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {

		try {

			// Ignore all the predefined packages like PredefinedType
			if (isPredefinedPackage(mdwPackage)) {
				// Predefined packages are neither filled nor descended into here; their existing
				// Rhapsody counterparts are only registered by the parent, in the loop below.
				return;
			}

			// Build the different Elements that are in the package and do not reference
			// another package.
			buildElementsInUnit(irpPackage, mdwPackage, objects, mdwProgressMonitor);

			// The nestedElements of the Package
			List packages = mdwPackage.getPackages();
			String packageName;
			IRPPackage theIrpPackage = null;
			// Sub-packages are handled before any other element kind, so each nested package is
			// fully built, through buildPackage, before the actors, classes and other elements of
			// this package are created.
			Iterator p = packages.iterator();
			while (p.hasNext()) {
				Package theMdwPackage = (Package) p.next();
				packageName = getName(theMdwPackage);
				String oldPackageName;

				// A predefined sub-package is looked up at project level rather than inside
				// irpPackage and only registered, so elements that reference predefined types can
				// still resolve them through the objects map; a failed lookup is silently ignored
				// and the package simply stays unregistered.
				if (isPredefinedPackage(theMdwPackage)) {
					// Predefined packages are not created: the existing ones of the project are registered
					try {
						IRPPackage predefined = (IRPPackage) irpPackage.getProject().findNestedElement(packageName, "Package");
						if (predefined != null) {
							register(predefined, theMdwPackage, objects, mdwProgressMonitor);
						}
					} catch (RhapsodyRuntimeException rhpError) {
					}
				} else {
					// The original name is kept because the next call may replace packageName with
					// a free variant; all lookups of an existing package use the original, while a
					// brand new package created further down uses the possibly changed name.
					oldPackageName = packageName;

					packageName = searchNonDuplicatePackageName(irpPackage, packageName);

					// Reset for each sub-package because the variable is shared across loop
					// iterations; the null value later decides whether the creation fallback runs.
					theIrpPackage = null;
					// comprueba si hay un package existente con este nombre
					theIrpPackage = (IRPPackage) irpPackage.findNestedElement(oldPackageName, "Package");

					// si hay uno
					if (theIrpPackage != null) {
						// The checks run in a fixed order: an explicit delete request wins, then
						// an empty package named Default is reused, then an explicit keep request
						// merges, then the overwrite setting, and only when none applies is the
						// package renamed.
						if (packagesToDelete.contains(theMdwPackage)) {

							try {
								// Deleting and re-adding gives an empty package with the same
								// name, which buildPackage then registers and fills; if either
								// call throws, theIrpPackage still holds the old package, so the
								// creation fallback below is skipped and the sub-package is left
								// as it was.
								theIrpPackage.deletePackage();
								theIrpPackage = irpPackage.addNestedPackage(oldPackageName);
								instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
							} catch (RhapsodyRuntimeException rhpError1) {

								printWarningMessage("[PACKAGE TO DELETE] Unable to delete Package \"" + oldPackageName + "\".");
							}

						} else if (oldPackageName.equals("Default") && theIrpPackage.getNestedElements().getCount() == 0) {
							// si se llama Default y no tiene elementos interiores
							instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
						} else {
							// A package to keep is merged rather than rebuilt:
							// buildElementsInPackageToKeep only descends into its sub-packages, so
							// the existing package's own elements stay untouched.
							if (packagesToKeep.contains(theMdwPackage)) {
								instance.buildElementsInPackageToKeep(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
							} else {
								// With overwrite enabled the existing package is replaced exactly
								// as in the delete branch, with the same outcome when Rhapsody
								// refuses the deletion.
								if (getOverwriteExistingElements()) {

									try {
										theIrpPackage.deletePackage();
										theIrpPackage = irpPackage.addNestedPackage(oldPackageName);
										instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
									} catch (RhapsodyRuntimeException rhpError1) {
										String strMessage = "[PACKAGE TO DELETE] Unable to delete Package \"" + oldPackageName + "\".";
										printWarningMessage(strMessage);
									}
								} else {
									// Clearing the reference sends this sub-package into the
									// creation path below, which adds a new package under the name
									// chosen by searchNonDuplicatePackageName next to the existing
									// one.
									theIrpPackage = null;
									String strMessage = "[PACKAGE_RENAMED] The package " + oldPackageName + " was renamed to " + packageName + " due to an already existing package name in this namespace.";
									printWarningMessage(strMessage);
								}
							}
						}
					}

					// Reached when no package of that name existed, or after the rename branch
					// cleared the reference; any other branch above has already built or
					// deliberately skipped the sub-package.
					if (theIrpPackage == null) {
						// The map lookup prevents a second Rhapsody package when the same
						// metamodel package was already registered by an earlier build, in which
						// case nothing more is done for it here.
						theIrpPackage = (IRPPackage) find(theMdwPackage, objects);
						if (theIrpPackage == null) {

							try {
								// Plain creation under the chosen name; buildPackage then
								// registers the new package before anything inside it is built.
								theIrpPackage = irpPackage.addNestedPackage(packageName);
								instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
							} catch (RhapsodyRuntimeException rhpError) {
								// When creation fails, a package of the same name is searched
								// recursively below irpPackage; if one exists it is deleted and
								// the add is retried once with the same name.
								IRPPackage irpAlreadyNamedPackage;

								// Check if a Package with this name already exists
								irpAlreadyNamedPackage = (IRPPackage) irpPackage.findNestedElementRecursive(packageName, "Package");

								if (irpAlreadyNamedPackage != null) // if <> null, the package will be deleted
								{
									try {
										irpAlreadyNamedPackage.deletePackage();
										theIrpPackage = irpPackage.addNestedPackage(packageName);

										instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
									} catch (RhapsodyRuntimeException rhpError1) // Not able to delete the existing package => add a similar one renamed
									{
										// When the clashing package cannot be deleted, the
										// sub-package is created under an alternative name from
										// getDuplicateName instead, so its contents are still
										// written.
										theIrpPackage = irpPackage.addNestedPackage(getDuplicateName(irpPackage, packageName, "Package"));

										instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
									}
								} else {
									// Only a failure with no clashing package found is reported;
									// the sub-package and its contents are then skipped while the
									// remaining siblings are still processed.
									printError("Impossible to create the package " + oldPackageName, getTheApplication(), rhpError);
								}
							}

						}
					}

				}
			}

			// The element kinds in this block are only added when the target is an ordinary
			// package; for a project they are skipped, while modules, the three diagram kinds
			// after this block, stereotypes and nested components are written for both.
			if (!(irpPackage instanceof IRPProject)) {

				// The Actors
				List actors = mdwPackage.getActors();
				Iterator a = actors.iterator();
				while (a.hasNext()) {
					Actor mdwActor = (Actor) a.next();
					// A non-null result means the actor was already created and registered
					// elsewhere, so it is neither added again nor rebuilt.
					IRPActor irpActor = (IRPActor) find(mdwActor, objects);
					if (irpActor == null) {
						String actorName = getName(mdwActor);
						String oldActorName = actorName;

						// The retry loop ends either when Rhapsody returns the new actor or when
						// it raises an error that is not a name clash; each name clash changes the
						// name and tries again.
						while (true) {
							try {
								// The first attempt always uses the source name; later attempts
								// use the numbered variant computed in the handler below.
								irpActor = irpPackage.addActor(actorName);
								if (irpActor != null) {

									// A warning is written only when at least one retry happened,
									// and the message names both the requested and the final name.
									if (!oldActorName.equals(actorName)) {
										String w = "[ACTOR RENAMED] The actor " + oldActorName + " has been renamed to " + actorName + " due to an already existing element with the same name." ;
										printWarningMessage(w);
									}

									// The actor writer fills in the new element; building happens
									// only after the add succeeded, so a skipped actor is never
									// half built.
									RhapsodyActorWriter.instance.buildActor(irpActor, mdwActor, objects, mdwProgressMonitor);

									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								// Only a duplicate-name error leads to a retry; the name is split
								// into a prefix and a numeric increment and the increment is
								// raised by one, so if the split gives prefix "User" and 1 for
								// "User1", the next try is "User2".
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(actorName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									actorName = prefixValid + increment;

								} else {
									// Any other creation error is reported against the package and
									// the actor is skipped, while the loop moves on to the next
									// actor.
									printCreationError(irpPackage, mdwActor, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Classes
				List classes = mdwPackage.getClasses();
				Iterator c = classes.iterator();
				while (c.hasNext()) {
					Class mdwClass = (Class) c.next();
					// Classes follow the same find, add, retry pattern as actors, but report a
					// rename through the shared printRenamedMessage helper instead of building the
					// warning text here.
					IRPClass irpClass = (IRPClass) find(mdwClass, objects);
					if (irpClass == null) {
						String className = getName(mdwClass);
						String oldClassName = className;
						// Each duplicate error raises the suffix by one, so a class whose name is
						// taken as well as its next two numbered variants is created on the fourth
						// attempt.
						while (true) {
							try {
								irpClass = irpPackage.addClass(className);
								if (irpClass != null) {

									if (!oldClassName.equals(className)) {

										printRenamedMessage(oldClassName, className, "Class");

									}

									// The class writer is only called for a class created in this
									// pass, which lets it assume the Rhapsody class is new and
									// empty.
									RhapsodyClassWriter.instance.buildClass(irpClass, mdwClass, objects, mdwProgressMonitor);

									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(className);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									className = prefixValid + increment;

								} else {
									printCreationError(irpPackage, mdwClass, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Events
				List events = mdwPackage.getEvents();
				Iterator e = events.iterator();
				while (e.hasNext()) {
					Event mdwEvent = (Event) e.next();
					// Events first check the objects map like every kind here, then also check the
					// package itself by name.
					IRPEvent irpEvent = (IRPEvent) find(mdwEvent, objects);
					if (irpEvent == null) {
						String eventName = getName(mdwEvent);
						String oldEventName = eventName;
						// When the package already has an event with this name, no event is added
						// and the existing one is neither built nor registered by this method, so
						// the retry loop only runs for names the package lacks.
						irpEvent = irpPackage.findEvent(eventName);
						if (irpEvent == null) {
							while (true) {
								try {
									irpEvent = irpPackage.addEvent(eventName);
									if (irpEvent != null) {

										if (!oldEventName.equals(eventName)) {

											printRenamedMessage(oldEventName, eventName, "Event");

										}

										// The event is built under its final name; the metamodel
										// event keeps its original name, which the rename message
										// records.
										RhapsodyEventWriter.instance.buildEvent(irpEvent, mdwEvent, objects, mdwProgressMonitor);
										break;
									}
								} catch (RhapsodyRuntimeException rhpError) {
									if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
										RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(eventName);

										String prefixValid = elementName.getPrefix();
										int increment = elementName.getIncrement() + 1;
										eventName = prefixValid + increment;

									} else {
										printCreationError(irpPackage, mdwEvent, rhpError, getTheApplication());
										break;
									}
								}
							}
						}
					}
				}

				// The FlowItems
				List flowItems = mdwPackage.getFlowItems();
				Iterator f = flowItems.iterator();
				while (f.hasNext()) {
					FlowItem mdwFlowItem = (FlowItem) f.next();
					// Flow items are created with addFlowItems and otherwise go through the same
					// duplicate-name retry as the kinds above.
					IRPFlowItem irpFlowItem = (IRPFlowItem) find(mdwFlowItem, objects);
					if (irpFlowItem == null) {
						String flowItemName = getName(mdwFlowItem);
						String oldFlowItemName = flowItemName;
						while (true) {
							try {
								irpFlowItem = irpPackage.addFlowItems(flowItemName);
								if (irpFlowItem != null) {

									if (!oldFlowItemName.equals(flowItemName)) {

										printRenamedMessage(oldFlowItemName, flowItemName, "FlowItem");
									}

									// The flow item writer receives the objects map so that it can
									// register the new item for the links pass.
									RhapsodyFlowItemWriter.instance.buildFlowItem(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);

									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(flowItemName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									flowItemName = prefixValid + increment;

								} else {
									printCreationError(irpPackage, mdwFlowItem, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Flows
				List flows = mdwPackage.getFlows();
				// The flow item iterator variable is reused for the flows list; both loops are
				// sequential, so the earlier iterator is no longer needed.
				f = flows.iterator();
				while (f.hasNext()) {
					Flow mdwFlow = (Flow) f.next();
					IRPFlow irpFlow = (IRPFlow) find(mdwFlow, objects);
					if (irpFlow == null) {
						String flowName = getName(mdwFlow);
						String oldFlowName = flowName;
						while (true) {
							try {
								// Flows are created with addFlows under the current candidate
								// name.
								irpFlow = irpPackage.addFlows(flowName);
								if (irpFlow != null) {

									if (!oldFlowName.equals(flowName)) {

										printRenamedMessage(oldFlowName, flowName, "Flow");
									}

									// The flow writer is given the same objects map and progress
									// monitor as every other writer in this method.
									RhapsodyFlowWriter.instance.buildFlow(irpFlow, mdwFlow, objects, mdwProgressMonitor);
									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(flowName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									flowName = prefixValid + increment;
								} else {
									printCreationError(irpPackage, mdwFlow, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Global Functions
				List operations = mdwPackage.getGlobalFunctions();
				Iterator o = operations.iterator();
				while (o.hasNext()) {
					Operation mdwOperation = (Operation) o.next();
					// Global functions are skipped when already registered, otherwise added to the
					// package as global functions and built by the operation writer.
					IRPOperation irpOperation = (IRPOperation) find(mdwOperation, objects);
					if (irpOperation == null) {
						String globalFunctionName = getName(mdwOperation);
						String oldGlobalFunctionName = globalFunctionName;
						while (true) {
							try {
								// A taken name raises a duplicate error, which feeds the suffix
								// retry below rather than ending the loop.
								irpOperation = irpPackage.addGlobalFunction(globalFunctionName);
								if (irpOperation != null) {

									if (!oldGlobalFunctionName.equals(globalFunctionName)) {

										printRenamedMessage(oldGlobalFunctionName, globalFunctionName, "Operation");
									}

									RhapsodyOperationWriter.instance.buildOperation(irpOperation, mdwOperation, objects, mdwProgressMonitor);
									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(globalFunctionName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									globalFunctionName = prefixValid + increment;

								} else {
									printCreationError(irpPackage, mdwOperation, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Global Variables
				List globalVariables = mdwPackage.getGlobalVariables();
				Iterator globalVariableIterator = globalVariables.iterator();
				while (globalVariableIterator.hasNext()) {
					Attribute mdwAttribute = (Attribute) globalVariableIterator.next();
					// Global variables are the package-level attributes and go through the
					// attribute writer once created.
					IRPAttribute irpAttribute = (IRPAttribute) find(mdwAttribute, objects);
					if (irpAttribute == null) {
						String globalAttributeName = getName(mdwAttribute);
						String oldGlobalAttributeName = globalAttributeName;
						while (true) {
							try {
								// Creation uses addGlobalVariable; a rename is reported with the
								// kind "Attribute".
								irpAttribute = irpPackage.addGlobalVariable(globalAttributeName);
								if (irpAttribute != null) {

									if (!oldGlobalAttributeName.equals(globalAttributeName)) {

										printRenamedMessage(oldGlobalAttributeName, globalAttributeName, "Attribute");
									}

									RhapsodyAttributeWriter.instance.buildAttribute(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(globalAttributeName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									globalAttributeName = prefixValid + increment;

								} else {
									printCreationError(irpPackage, mdwAttribute, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Global Objects
				List relations = mdwPackage.getGlobalObjects();
				// The empty check only avoids creating an iterator; an empty list would skip the
				// loop anyway.
				if (!relations.isEmpty()) {
					Iterator r = relations.iterator();
					while (r.hasNext()) {
						Relation mdwRelation = (Relation) r.next();
						// Only relations whose metamodel type name is exactly "Instance" are
						// written as global objects; any other relation in this list is ignored
						// here and in the links pass.
						if (mdwRelation.eMetaTypeName().equals("Instance")) {
							IRPInstance irpInstance = (IRPInstance) find(mdwRelation, objects);
							if (irpInstance == null) {
								String instanceName = getName(mdwRelation);
								String oldInstanceName = instanceName;
								while (true) {
									try {
										// The created implicit object is cast to IRPInstance, and
										// the source relation is cast to Instance when it is
										// built, which the type-name check above makes consistent.
										irpInstance = (IRPInstance) irpPackage.addImplicitObject(instanceName);
										if (irpInstance != null) {

											if (!oldInstanceName.equals(instanceName)) {

												printRenamedMessage(oldInstanceName, instanceName, "Instance");
											}

											RhapsodyInstanceWriter.instance.buildInstance(irpInstance, (Instance)mdwRelation, objects, mdwProgressMonitor);
											break;
										}
									} catch (RhapsodyRuntimeException rhpError) {
										if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
											RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(instanceName);

											String prefixValid = elementName.getPrefix();
											int increment = elementName.getIncrement() + 1;
											instanceName = prefixValid + increment;

										} else {
											printCreationError(irpPackage, mdwRelation, rhpError, getTheApplication());
											break;
										}
									}
								}
							}
						}
					}
				}

				// The InstanceSpecification
				List instanceSpecifications = mdwPackage.getInstanceSpecifications();
				// Instance specifications have no dedicated add method here, so they are created
				// through the generic addNewAggr with the metaclass name "InstanceSpecification".
				if (!instanceSpecifications.isEmpty()) {
					Iterator r = instanceSpecifications.iterator();
					while (r.hasNext()) {
						InstanceSpecification mdwInstanceSpecification = (InstanceSpecification) r.next();
						IRPInstanceSpecification irpInstanceSpecification = (IRPInstanceSpecification) find(mdwInstanceSpecification, objects);
						if (irpInstanceSpecification == null) {
							String instanceSpecName = getName(mdwInstanceSpecification);
							String oldInstanceSpecName = instanceSpecName;
							while (true) {
								try {
									// The generic result is cast to IRPInstanceSpecification
									// before the specification writer fills it.
									irpInstanceSpecification = (IRPInstanceSpecification) irpPackage.addNewAggr("InstanceSpecification", instanceSpecName);
									if (irpInstanceSpecification != null) {

										if (!oldInstanceSpecName.equals(instanceSpecName)) {
											printRenamedMessage(oldInstanceSpecName, instanceSpecName, "InstanceSpecification");
										}

										RhapsodyInstanceSpecificationWriter.instance.buildInstanceSpecification(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
										break;
									}
								} catch (RhapsodyRuntimeException rhpError) {
									if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
										RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(instanceSpecName);

										String prefixValid = elementName.getPrefix();
										int increment = elementName.getIncrement() + 1;
										instanceSpecName = prefixValid + increment;

									} else {
										printCreationError(irpPackage, mdwInstanceSpecification, rhpError, getTheApplication());
										break;
									}
								}
							}
						}
					}
				}

				// The Node
				List nodes = mdwPackage.getNodes();
				Iterator nodeIterator = nodes.iterator();
				while (nodeIterator.hasNext()) {
					Node mdwNode = (Node) nodeIterator.next();
					// Nodes follow the same pattern, created with addNode and filled by the node
					// writer.
					IRPNode irpNode = (IRPNode) find(mdwNode, objects);
					if (irpNode == null) {
						String nameNode = getName(mdwNode);
						String oldNameNode = nameNode;

						while (true) {
							try {
								// The loop keeps trying suffixed names until addNode returns a
								// node or fails for another reason.
								irpNode = irpPackage.addNode(nameNode);
								if (irpNode != null) {

									if (!oldNameNode.equals(nameNode)) {

										printRenamedMessage(oldNameNode, nameNode, "Node");
									}

									RhapsodyNodeWriter.instance.buildNode(irpNode, mdwNode, objects, mdwProgressMonitor);
									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(nameNode);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									nameNode = prefixValid + increment;

								} else {
									printCreationError(irpPackage, mdwNode, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Types
				List types = mdwPackage.getTypes();
				Iterator t = types.iterator();
				while (t.hasNext()) {
					Type mdwType = (Type) t.next();
					// Types are created with addType; a type already present in the objects map,
					// for example registered earlier, is left alone.
					IRPType irpType = (IRPType) find(mdwType, objects);
					if (irpType == null) {
						String typeName = getName(mdwType);
						String oldTypeName = typeName;

						while (true) {
							try {
								irpType = irpPackage.addType(typeName);
								if (irpType != null) {

									if (!oldTypeName.equals(typeName)) {

										printRenamedMessage(oldTypeName, typeName, "Type");

									}

									// The type writer fills the new type after its final name is
									// settled.
									RhapsodyTypeWriter.instance.buildType(irpType, mdwType, objects, mdwProgressMonitor);
									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(typeName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									typeName = prefixValid + increment;
								} else {
									printCreationError(irpPackage, mdwType, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The UseCases
				List useCases = mdwPackage.getUseCases();
				Iterator u = useCases.iterator();
				while (u.hasNext()) {
					UseCase mdwUseCase = (UseCase) u.next();
					// Use cases are created with addUseCase and built by the use case writer, with
					// the same suffix retry as the other kinds.
					IRPUseCase irpUseCase = (IRPUseCase) find(mdwUseCase, objects);
					if (irpUseCase == null) {
						String useCaseName = getName(mdwUseCase);
						String oldUseCaseName = useCaseName;
						while (true) {
							try {
								irpUseCase = irpPackage.addUseCase(useCaseName);
								if (irpUseCase != null) {

									if (!oldUseCaseName.equals(useCaseName)) {

										printRenamedMessage(oldUseCaseName, useCaseName, "UseCase");
									}

									RhapsodyUseCaseWriter.instance.buildUseCase(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);
									break;
								}
							} catch (RhapsodyRuntimeException rhpError) {
								if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
									RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(useCaseName);

									String prefixValid = elementName.getPrefix();
									int increment = elementName.getIncrement() + 1;
									useCaseName = prefixValid + increment;

								} else {
									printCreationError(irpPackage, mdwUseCase, rhpError, getTheApplication());
									break;
								}
							}
						}
					}
				}

				// The Behavioral Diagrams (Statecharts & Flowcharts)
				List behaviorDiagrams = mdwPackage.getBehavioralDiagrams();
				// The use case iterator variable is reused for the behavioral diagrams, and every
				// element of this list is cast to Statechart.
				u = behaviorDiagrams.iterator();
				while (u.hasNext()) {
					Statechart mdwDiagram = (Statechart) u.next();
					try {
						// Flowcharts are tested first and become activity diagrams; every other
						// element of the list is written as a statechart.
						if (mdwDiagram instanceof Flowchart) {
							IRPFlowchart irpFlowchart = (IRPFlowchart) find(mdwDiagram, objects);
							if (irpFlowchart == null) {
								// Both diagram kinds are added without a name, so there is no
								// duplicate-name retry; any Rhapsody error is caught once per
								// diagram and the loop continues.
								irpFlowchart = irpPackage.addActivityDiagram();
								if (irpFlowchart != null) {
									RhapsodyFlowchartWriter.instance.buildFlowchart(irpFlowchart, (Flowchart) mdwDiagram, objects, mdwProgressMonitor);
								}
							}
						} else {
							IRPStatechart irpStatechart = (IRPStatechart) find(mdwDiagram, objects);
							if (irpStatechart == null) {
								irpStatechart = irpPackage.addStatechart();
								if (irpStatechart != null) {
									RhapsodyStatechartWriter.instance.buildStatechart(irpStatechart, mdwDiagram, objects, mdwProgressMonitor);
								}
							}
						}
					} catch (RhapsodyRuntimeException rhpError) {
						printCreationError(irpPackage, mdwDiagram, rhpError, getTheApplication());
					}
				}
			}

			// The Modules
			List modules = mdwPackage.getModules();
			// Modules are written for projects as well as packages, since this loop is outside the
			// project check.
			Iterator m = modules.iterator();
			while (m.hasNext()) {
				Module mdwModule = (Module) m.next();
				IRPModule irpModule = (IRPModule) find(mdwModule, objects);
				if (irpModule == null) {
					String moduleName = getName(mdwModule);
					String oldModuleName = moduleName;
					while (true) {
						try {
							// Creation uses addModule; the module writer is called only after a
							// successful add.
							irpModule = irpPackage.addModule(moduleName);
							if (irpModule != null) {

								if (!oldModuleName.equals(moduleName)) {

									printRenamedMessage(oldModuleName, moduleName, "Module");
								}

								RhapsodyModuleWriter.instance.buildModule(irpModule, mdwModule, objects, mdwProgressMonitor);
								break;
							}
						} catch (RhapsodyRuntimeException rhpError) {
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(moduleName);

								String prefixValid = elementName.getPrefix();
								int increment = elementName.getIncrement() + 1;
								moduleName = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwModule, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}

			// Component Diagrams
			List componentDiagrams = mdwPackage.getComponentDiagrams();
			// Component diagrams are written for both projects and packages and are named, so they
			// use the suffix retry like the element kinds above.
			Iterator cd = componentDiagrams.iterator();
			while (cd.hasNext()) {
				ComponentDiagram mdwComponentDiagram = (ComponentDiagram) cd.next();
				IRPComponentDiagram irpComponentDiagram = (IRPComponentDiagram) find(mdwComponentDiagram, objects);
				if (irpComponentDiagram == null) {
					String name = getName(mdwComponentDiagram);
					String oldName = name;
					while (true) {
						try {
							// Each attempt adds a component diagram under the current candidate
							// name.
							irpComponentDiagram = irpPackage.addComponentDiagram(name);
							if (irpComponentDiagram != null) {

								if (!oldName.equals(name)) {

									printRenamedMessage(oldName, name, "ComponentDiagram");
								}

								// The component diagram writer receives the diagram created under
								// its final name.
								RhapsodyComponentDiagramWriter.instance.buildComponentDiagram(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
								break;
							}
						} catch (RhapsodyRuntimeException rhpError) {
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(name);

								String prefixValid = elementName.getPrefix();
								int increment = elementName.getIncrement() + 1;
								name = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwComponentDiagram, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}

			// Deployment Diagrams
			List deploymentDiagrams = mdwPackage.getDeploymentDiagrams();
			// Deployment diagrams follow the same named pattern as component diagrams.
			Iterator dd = deploymentDiagrams.iterator();
			while (dd.hasNext()) {
				DeploymentDiagram mdwDeploymentDiagram = (DeploymentDiagram) dd.next();
				IRPDeploymentDiagram irpDeploymentDiagram = (IRPDeploymentDiagram) find(mdwDeploymentDiagram, objects);
				if (irpDeploymentDiagram == null) {
					String name = getName(mdwDeploymentDiagram);
					String oldName = name;
					while (true) {
						try {
							// A clash with an existing deployment diagram of the same name leads
							// to a retry with the next number.
							irpDeploymentDiagram = irpPackage.addDeploymentDiagram(name);
							if (irpDeploymentDiagram != null) {

								if (!oldName.equals(name)) {

									printRenamedMessage(oldName, name, "DeploymentDiagram");
								}

								RhapsodyDeploymentDiagramWriter.instance.buildDeploymentDiagram(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
								break;
							}
						} catch (RhapsodyRuntimeException rhpError) {
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(name);

								String prefixValid = elementName.getPrefix();
								int increment = elementName.getIncrement() + 1;
								name = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwDeploymentDiagram, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}

			// The ObjectModelDiagram
			List objectModelDiagrams = mdwPackage.getObjectModelDiagrams();
			// Object model diagrams are named diagrams and are handled like the component and
			// deployment diagrams above.
			Iterator o2 = objectModelDiagrams.iterator();
			while (o2.hasNext()) {
				ObjectModelDiagram mdwObjectModelDiagram = (ObjectModelDiagram) o2.next();
				IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram) find(mdwObjectModelDiagram, objects);
				if (irpObjectModelDiagram == null) {
					String name = getName(mdwObjectModelDiagram);
					String oldName = name;
					while (true) {
						try {
							// Creation uses addObjectModelDiagram under the current candidate
							// name.
							irpObjectModelDiagram = irpPackage.addObjectModelDiagram(name);
							if (irpObjectModelDiagram != null) {

								if (!oldName.equals(name)) {

									printRenamedMessage(oldName, name, "ObjectModelDiagram");
								}

								RhapsodyObjectModelDiagramWriter.instance.buildObjectModelDiagram(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
								break;
							}
						} catch (RhapsodyRuntimeException rhpError) {
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(name);

								String prefixValid = elementName.getPrefix();
								int increment = elementName.getIncrement() + 1;
								name = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwObjectModelDiagram, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}

			// The UseCaseDiagrams
			List useCaseDiagrams = mdwPackage.getUseCaseDiagrams();
			// A new iterator named u is declared here because the earlier one was scoped inside
			// the project check.
			Iterator u = useCaseDiagrams.iterator();
			while (u.hasNext()) {
				UseCaseDiagram mdwUseCaseDiagram = (UseCaseDiagram) u.next();
				IRPUseCaseDiagram irpUseCaseDiagram = (IRPUseCaseDiagram) find(mdwUseCaseDiagram, objects);
				if (irpUseCaseDiagram == null) {
					String name = getName(mdwUseCaseDiagram);
					String oldName = name;
					while (true) {
						try {
							// Use case diagrams are added by name and retried with a numbered name
							// on a clash.
							irpUseCaseDiagram = irpPackage.addUseCaseDiagram(name);
							if (irpUseCaseDiagram != null) {

								if (!oldName.equals(name)) {

									printRenamedMessage(oldName, name, "UseCaseDiagram");
								}

								RhapsodyUseCaseDiagramWriter.instance.buildUseCaseDiagram(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
								break;
							}
						} catch (RhapsodyRuntimeException rhpError) {
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(name);

								String prefixValid = elementName.getPrefix();
								int increment = elementName.getIncrement() + 1;
								name = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwUseCaseDiagram, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}

			// User-Defined Stereotype
			List userDefinedStereotypes = mdwPackage.getUserDefinedStereotypes();
			Iterator stereotypeIterator = userDefinedStereotypes.iterator();
			while (stereotypeIterator.hasNext()) {
				// In a project, a stereotype is added at project level otherwise it is added at package level
				Stereotype mdwUserDefinedStereotype = (Stereotype) stereotypeIterator.next();
				// User-defined stereotypes already registered are skipped; new ones are created
				// differently for a project and for a package.
				IRPStereotype irpStereotype = (IRPStereotype) find(mdwUserDefinedStereotype, objects);
				if (irpStereotype == null) {
					String stereotypeName = getName(mdwUserDefinedStereotype);
					String oldStereotypeName = stereotypeName;
					// The metaclass the stereotype applies to is read once and only passed on when
					// the stereotype is created at project level.
					String stereotypeMetaType = mdwUserDefinedStereotype.getOfMetaClass();
					while (true) {
						try {
							// A project offers addStereotype, which takes the name and the
							// metaclass; an ordinary package goes through addNewAggr, which takes
							// only the name.
							if (irpPackage instanceof IRPProject) {
								irpStereotype = ((IRPProject) irpPackage).addStereotype(stereotypeName, stereotypeMetaType);
								if (irpStereotype != null) {

									if (!oldStereotypeName.equals(stereotypeName)) {

										printRenamedMessage(oldStereotypeName, stereotypeName, "Stereotype");
									}

									RhapsodyStereotypeWriter.instance.buildStereotype(irpStereotype, mdwUserDefinedStereotype, objects, mdwProgressMonitor);
									break;
								}
							} else {
								// The generic add is cast to IRPStereotype; in this branch the
								// metaclass value is not used.
								irpStereotype = (IRPStereotype) irpPackage.addNewAggr("Stereotype", stereotypeName);
								if (irpStereotype != null) {

									if (!oldStereotypeName.equals(stereotypeName)) {

										printRenamedMessage(oldStereotypeName, stereotypeName, "Stereotype");
									}

									RhapsodyStereotypeWriter.instance.buildStereotype(irpStereotype, mdwUserDefinedStereotype, objects, mdwProgressMonitor);
									break;
								}
							}
						} catch (RhapsodyRuntimeException rhpError) {
							// The duplicate handling is the same for both branches, so a clash in
							// either one retries with the next numbered name.
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(stereotypeName);

								int increment = elementName.getIncrement() + 1;
								String prefixValid = elementName.getPrefix();

								stereotypeName = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwUserDefinedStereotype, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}

			// The nested Components
			List nestedComponents = mdwPackage.getNestedComponents();
			Iterator nc = nestedComponents.iterator();
			while (nc.hasNext()) {
				Component mdwNestedComponent = (Component) nc.next();
				// Nested components are created through addNewAggr with the metaclass name
				// "Component" and then built by the component writer.
				IRPComponent irpComponent = (IRPComponent) find(mdwNestedComponent, objects);
				if (irpComponent == null) {
					String name = getName(mdwNestedComponent);
					String oldName = name;
					while (true) {
						try {
							// Each attempt adds a component under the current candidate name and
							// casts the result to IRPComponent.
							irpComponent = (IRPComponent) irpPackage.addNewAggr("Component", name);
							if (irpComponent != null) {

								if (!oldName.equals(name)) {

									printRenamedMessage(oldName, name, "Component");
								}

								RhapsodyComponentWriter.instance.buildComponent(irpComponent, mdwNestedComponent, objects, mdwProgressMonitor);
								break;
							}
						} catch (RhapsodyRuntimeException rhpError) {
							if (RhapsodyComWriterUtils.isADuplicatedName(rhpError, getTheApplication())) {
								RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(name);

								int increment = elementName.getIncrement() + 1;
								String prefixValid = elementName.getPrefix();
								name = prefixValid + increment;

							} else {
								printCreationError(irpPackage, mdwNestedComponent, rhpError, getTheApplication());
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception that escapes the per-element handlers stops the remaining element
			// kinds of this package; it is reported under "buildElementsInPackage" and not
			// rethrown, so the caller carries on.
			CoreException ce = new CoreException("Error Building Element in Package.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInPackage", getTheApplication(), e);
		}
	}

	/**
	 * Merge pass for a package that already exists in Rhapsody: it only walks sub-packages, leaves
	 * the package's own elements untouched, and each sub-package it rebuilds also gets
	 * buildPackageLinks at once.
	 */
	public void buildElementsInPackageToKeep(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {

		try {

			// Ignore all the predefined packages like PredefinedType
			if (isPredefinedPackage(mdwPackage)) {
				// Predefined packages are ignored entirely, and predefined sub-packages are
				// skipped below without being registered, unlike in buildElementsInPackage.
				return;
			}

			// The nestedElements of the Package
			List packages = mdwPackage.getPackages();
			String packageName;
			IRPPackage theIrpPackage = null;
			Iterator p = packages.iterator();
			while (p.hasNext()) {
				Package theMdwPackage = (Package) p.next();
				// In this method no free variant is searched for, so the source name is used for
				// both lookup and creation.
				packageName = getName(theMdwPackage);

				if (!isPredefinedPackage(theMdwPackage)) {
					packageName = getName(theMdwPackage);

					// Reset per sub-package because the variable is shared across iterations.
					theIrpPackage = null;
					// comprueba si hay un package existente con este nombre
					theIrpPackage = (IRPPackage) irpPackage.findNestedElement(packageName, "Package");

					// si hay uno
					if (theIrpPackage != null) {
						// A sub-package marked for deletion is found a second time by name before
						// being deleted, rebuilt and linked.
						if (packagesToDelete.contains(theMdwPackage)) {
							IRPPackage irpPackage2Delete = (IRPPackage) irpPackage.findNestedElement(packageName, "Package");

							if (irpPackage2Delete != null) {

								try {
									// After deletion the package is re-added under the same name,
									// built, then immediately linked; if Rhapsody refuses, only a
									// warning is written.
									theIrpPackage.deletePackage();
									theIrpPackage = irpPackage.addNestedPackage(packageName);
									instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
									instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);

								} catch (RhapsodyRuntimeException rhpError1) {

									printWarningMessage("[PACKAGE TO DELETE] Unable to delete Package \"" + packageName + "\".");
								}
							}
						} else {
							// An existing package named Default is reused only when it has no
							// nested elements.
							if (packageName.equals("Default")) {

								IRPCollection irpElements = theIrpPackage.getNestedElements();
								// The nested elements are converted to a list so the emptiness
								// check is a plain list check.
								List irpListElements = irpElements.toList();
								// Si la lista esta vacia -> no hay ningun elemento -> se juntan los contenidos
								if (irpListElements.isEmpty()) {
									instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
									instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
								} else {
									String errorMessage = "[PACKAGE ALREADY EXISTS] Root package \"" + packageName + "\" already exists. " + "\n" + "Please delete it or create a new project";
									printWarningMessage(errorMessage);
									// Returning here stops the whole method, so later sibling
									// sub-packages are not processed after this warning.
									return;
								}
							} else {
								// A sub-package also marked to keep is merged recursively into the
								// existing package, which is looked up again by name first.
								if (packagesToKeep.contains(theMdwPackage)) {
									theIrpPackage = (IRPPackage) irpPackage.findNestedElement(packageName, "Package");

									instance.buildElementsInPackageToKeep(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
								} else if (getOverwriteExistingElements()) {
									try {
										theIrpPackage.deletePackage();
										theIrpPackage = irpPackage.addNestedPackage(packageName);
										instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
										instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);

									} catch (RhapsodyRuntimeException rhpError1) {
										String strMessage = "[PACKAGE TO DELETE] Unable to delete Package \"" + packageName + "\".";
										printWarningMessage(strMessage);
									}
								} else {
									String errorMessage = "[PACKAGE ALREADY EXISTS] Root package \"" + packageName + "\" already exists. " + "\n" + "Please delete it or create a new project";
									printWarningMessage(errorMessage);
									// As in the Default branch, returning stops processing of
									// every later sibling sub-package.
									return;
								}

							}
						}
					} else {
						// When no package of this name exists, a package already registered for
						// the source is reused and nothing more is done for it.
						theIrpPackage = (IRPPackage) find(theMdwPackage, objects);

						if (theIrpPackage == null) {
							try {
								// New packages are built and linked right away, so the caller does
								// not need a separate links pass for them.
								theIrpPackage = irpPackage.addNestedPackage(packageName);
								instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
								instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);

							} catch (RhapsodyRuntimeException rhpError) {

								// On failure a clashing package is searched recursively; if none
								// is found the sub-package is left uncreated and processing moves
								// to the next sibling.
								IRPPackage irpAlreadyNamedPackage;
								// Check if a Package with this name already exists
								irpAlreadyNamedPackage = (IRPPackage) irpPackage.findNestedElementRecursive(packageName, "Package");

								if (irpAlreadyNamedPackage != null) // if <> null, the package will be deleted
								{
									try {
										irpAlreadyNamedPackage.deletePackage();
										theIrpPackage = irpPackage.addNestedPackage(packageName);

										instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
										instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);

									} catch (RhapsodyRuntimeException rhpError1) // Not able to delete the existing package => add a similar one renamed
									{
										// When the clashing package cannot be deleted, the
										// sub-package is created under an alternative name from
										// getDuplicateName, then built and linked.
										theIrpPackage = irpPackage.addNestedPackage(getDuplicateName(irpPackage, packageName, "Package"));

										instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
										instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
									}
								}

							}
						}
					}

				}
			}
		} catch (Exception e) {
			// Exceptions are reported under "buildElementsInPackageToKeep" and swallowed, ending
			// the merge for this package.
			CoreException ce = new CoreException("Error Building Element in Package to keep.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInPackageToKeep", getTheApplication(), e);
		}
	}

	/**
	 * Entry point for building one package: it registers the Rhapsody package, copies attributes
	 * and creates the contents, in that order, and reports instead of throwing on failure.
	 */
	public void buildPackage(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {

		// Ignore all the predefined packages like PredefinedType
		if (isPredefinedPackage(mdwPackage)) {
			// Predefined packages are neither registered nor built here; the parent registers
			// their existing counterparts instead.
			return;
		}

		// The progress label starts generic and gains the project and package names when both are
		// available.
		String message = "Building Package";
		try {
			// A NullPointerException, for example when there is no current project, is swallowed
			// so the label falls back to "Building Package" and building still proceeds.
			message += " : " + getRpCurrentProject().getName() + " / " + getName(mdwPackage);
		} catch (NullPointerException npe) {
		}
		// The sub-task label is set before any work, so the progress monitor shows which package
		// is being built.
		mdwProgressMonitor.subTask(message);
		// Registration comes first so that elements built inside this package, and later links,
		// can find the package in the objects map while its contents are created.
		try {

			// Register the element so that if another element is pointing to this one, the
			// reference exists in the Map
			register(irpPackage, mdwPackage, objects, mdwProgressMonitor);

			// The different simple attributes of Package.
			// Fill these attributes
			addPackageAttributes(irpPackage, mdwPackage);

			// Build the different elements that are into the Package
			buildElementsInPackage(irpPackage, mdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
		} catch (Exception e) {
			// Errors are reported under "buildPackage" and not rethrown, so a failing package does
			// not stop its siblings.
			CoreException ce = new CoreException("Error building Package.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildPackage", getTheApplication(), e);
		}
	}

	/**
	 * Second pass: for every element the creation pass registered, the matching writer adds
	 * references; elements absent from the objects map are skipped, because the create and link
	 * methods of a writer are paired.
	 */
	public void buildPackageLinks(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor) {

		try {

			// Ignore all the predefined packages like PredefinedType
			if (isPredefinedPackage(mdwPackage)) {
				// Predefined packages receive no links, matching the creation pass that never
				// built them.
				return;
			}

			// The inherited unit links are added for the package itself before its contents are
			// visited.
			buildUnitLinks(irpPackage, mdwPackage, objects, mdwProgressMonitor);

			// The nestedElements of the Package
			List packages = mdwPackage.getPackages();
			// Sub-packages are linked first and recursively, but only those that were registered;
			// a sub-package skipped during creation receives no links.
			Iterator p = packages.iterator();
			while (p.hasNext()) {
				Package theMdwPackage = (Package) p.next();
				IRPPackage theIrpPackage = (IRPPackage) find(theMdwPackage, objects);
				if (theIrpPackage != null) {
					instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
				}

			}

			// The Classes
			List classes = mdwPackage.getClasses();
			// Classes are linked before actors, diagrams and the other kinds; this order is fixed
			// here and differs from the creation order.
			Iterator i = classes.iterator();
			while (i.hasNext()) {
				Class mdwClass = (Class) i.next();
				IRPClass irpClass = (IRPClass) find(mdwClass, objects);
				if (irpClass != null) {
					RhapsodyClassWriter.instance.buildClassLinks(irpClass, mdwClass, objects, mdwProgressMonitor);
				}
			}

			// The Actors
			List actors = mdwPackage.getActors();
			// Actor links are added only for actors found in the objects map.
			Iterator a = actors.iterator();
			while (a.hasNext()) {
				Actor mdwActor = (Actor) a.next();
				IRPActor irpActor = (IRPActor) find(mdwActor, objects);
				if (irpActor != null) {
					RhapsodyActorWriter.instance.buildActorLinks(irpActor, mdwActor, objects, mdwProgressMonitor);
				}
			}

			// Component Diagrams
			List componentDiagrams = mdwPackage.getComponentDiagrams();
			// Component diagram links rely on the diagram having been created in the first pass.
			Iterator cd = componentDiagrams.iterator();
			while (cd.hasNext()) {
				ComponentDiagram mdwComponentDiagram = (ComponentDiagram) cd.next();
				IRPComponentDiagram irpComponentDiagram = (IRPComponentDiagram) find(mdwComponentDiagram, objects);
				if (irpComponentDiagram != null) {
					RhapsodyComponentDiagramWriter.instance.buildComponentDiagramLinks(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
				}
			}

			// Deployment Diagrams
			List deploymentDiagrams = mdwPackage.getDeploymentDiagrams();
			// Deployment diagram links follow the same lookup rule.
			Iterator dd = deploymentDiagrams.iterator();
			while (dd.hasNext()) {
				DeploymentDiagram mdwDeploymentDiagram = (DeploymentDiagram) dd.next();
				IRPDeploymentDiagram irpDeploymentDiagram = (IRPDeploymentDiagram) find(mdwDeploymentDiagram, objects);
				if (irpDeploymentDiagram != null) {
					RhapsodyDeploymentDiagramWriter.instance.buildDeploymentDiagramLinks(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
				}
			}

			// The Events
			List events = mdwPackage.getEvents();
			// Events reused by name during creation were not registered there, so they only get
			// links here if they were registered elsewhere.
			Iterator e = events.iterator();
			while (e.hasNext()) {
				Event mdwEvent = (Event) e.next();
				IRPEvent irpEvent = (IRPEvent) find(mdwEvent, objects);
				if (irpEvent != null) {
					RhapsodyEventWriter.instance.buildEventLinks(irpEvent, mdwEvent, objects, mdwProgressMonitor);
				}
			}

			// The FlowItems
			List flowItems = mdwPackage.getFlowItems();
			// Flow item links are added before flow links.
			Iterator f = flowItems.iterator();
			while (f.hasNext()) {
				FlowItem mdwFlowItem = (FlowItem) f.next();
				IRPFlowItem irpFlowItem = (IRPFlowItem) find(mdwFlowItem, objects);
				if (irpFlowItem != null) {
					RhapsodyFlowItemWriter.instance.buildFlowItemLinks(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
				}
			}

			// The Flows
			List flows = mdwPackage.getFlows();
			// The flow item iterator variable is reused for the flows list.
			f = flows.iterator();
			while (f.hasNext()) {
				Flow mdwFlow = (Flow) f.next();
				IRPFlow irpFlow = (IRPFlow) find(mdwFlow, objects);
				if (irpFlow != null) {
					RhapsodyFlowWriter.instance.buildFlowLinks(irpFlow, mdwFlow, objects, mdwProgressMonitor);
				}
			}

			// The Global Functions
			List operations = mdwPackage.getGlobalFunctions();
			// Global function links are added through the operation writer.
			Iterator o = operations.iterator();
			while (o.hasNext()) {
				Operation mdwOperation = (Operation) o.next();
				IRPOperation irpOperation = (IRPOperation) find(mdwOperation, objects);
				if (irpOperation != null) {
					RhapsodyOperationWriter.instance.buildOperationLinks(irpOperation, mdwOperation, objects, mdwProgressMonitor);
				}
			}

			// The Global Variables
			List globalVariables = mdwPackage.getGlobalVariables();
			// Global variable links are added through the attribute writer.
			Iterator globalVariableIterator = globalVariables.iterator();
			while (globalVariableIterator.hasNext()) {
				Attribute mdwAttribute = (Attribute) globalVariableIterator.next();
				IRPAttribute irpAttribute = (IRPAttribute) find(mdwAttribute, objects);
				if (irpAttribute != null) {
					RhapsodyAttributeWriter.instance.buildAttributeLinks(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
				}
			}

			// The Global Objects
			List relations = mdwPackage.getGlobalObjects();
			// Only relations typed "Instance" are linked, matching the filter of the creation
			// pass.
			if (!relations.isEmpty()) {
				Iterator r = relations.iterator();
				while (r.hasNext()) {
					Relation mdwRelation = (Relation) r.next();
					if (mdwRelation.eMetaTypeName().equals("Instance")) {
						IRPInstance irpInstance = (IRPInstance) find(mdwRelation, objects);
						if (irpInstance != null) {
							RhapsodyInstanceWriter.instance.buildInstanceLinks(irpInstance, (Instance)mdwRelation, objects, mdwProgressMonitor);
						}
					}
				}
			}

			// The InstanceSpecification
			List instanceSpecifications = mdwPackage.getInstanceSpecifications();
			// Instance specification links need the specification created by addNewAggr during the
			// first pass.
			if (!instanceSpecifications.isEmpty()) {
				Iterator r = instanceSpecifications.iterator();
				while (r.hasNext()) {
					InstanceSpecification mdwInstanceSpecification = (InstanceSpecification) r.next();
					IRPInstanceSpecification irpInstanceSpecification = (IRPInstanceSpecification) find(mdwInstanceSpecification, objects);
					if (irpInstanceSpecification != null) {
						RhapsodyInstanceSpecificationWriter.instance.buildInstanceSpecificationLinks(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
					}
				}
			}

			// The Links
			List links = mdwPackage.getLinks();
			// Links are not written here; the package's link list is stored in the inherited map,
			// keyed by the package, for handling after this pass.
			if (!links.isEmpty()) {
				unitLinksMap.put(mdwPackage, links);
			}

			// The Modules
			List modules = mdwPackage.getModules();
			Iterator m = modules.iterator();
			while (m.hasNext()) {
				Module mdwModule = (Module) m.next();
				IRPModule irpModule = (IRPModule) find(mdwModule, objects);
				if (irpModule != null) {
					RhapsodyModuleWriter.instance.buildModuleLinks(irpModule, mdwModule, objects, mdwProgressMonitor);
				}
			}

			// Register the AssociationClasses that have to reference an existing associationEnd
			List nestedClassifiers = mdwPackage.getNestedClassifiers();
			// Association classes without a Rhapsody counterpart are collected rather than
			// created, because they must reference an association end that may not exist yet;
			// registered ones and other classifiers are ignored.
			Iterator n = nestedClassifiers.iterator();
			while (n.hasNext()) {
				ModelElement mdwModelElement = (ModelElement) n.next();
				IRPModelElement irpModelElement = (IRPModelElement) find(mdwModelElement, objects);
				if (irpModelElement == null) {
					if (mdwModelElement instanceof AssociationClass) {
						associationClassesSet.add(mdwModelElement);
					}
				}
			}

			// The Node
			List nodes = mdwPackage.getNodes();
			// Node links are added only for nodes registered during creation.
			Iterator nodeIterator = nodes.iterator();
			while (nodeIterator.hasNext()) {
				Node mdwNode = (Node) nodeIterator.next();
				IRPNode irpNode = (IRPNode) find(mdwNode, objects);
				if (irpNode != null) {
					RhapsodyNodeWriter.instance.buildNodeLinks(irpNode, mdwNode, objects, mdwProgressMonitor);
				}
			}

			// The ObjectModelDiagram
			List objectModelDiagrams = mdwPackage.getObjectModelDiagrams();
			// The global function iterator variable is reused for object model diagrams.
			o = objectModelDiagrams.iterator();
			while (o.hasNext()) {
				ObjectModelDiagram mdwObjectModelDiagram = (ObjectModelDiagram) o.next();
				IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram) find(mdwObjectModelDiagram, objects);
				if (irpObjectModelDiagram != null) {
					RhapsodyObjectModelDiagramWriter.instance.buildObjectModelDiagramLinks(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
				}
			}

			// The CollaborationDiagrams
			List collaborationDiagrams = mdwPackage.getCollaborationDiagrams();
			// Collaboration diagrams are created in this pass, not in the creation pass,
			// presumably because they need the other elements to exist; there is no duplicate-name
			// retry for them.
			Iterator s = collaborationDiagrams.iterator();
			while (s.hasNext()) {
				CollaborationDiagram mdwCollaborationDiagram = (CollaborationDiagram) s.next();
				IRPCollaborationDiagram irpCollaborationDiagram = (IRPCollaborationDiagram) find(mdwCollaborationDiagram, objects);
				if (irpCollaborationDiagram == null) {
					String CollaborationDiagramName = getName(mdwCollaborationDiagram);
					// The diagram is added under the source name; a Rhapsody error here escapes to
					// the catch at the end and stops the rest of this pass for the package.
					irpCollaborationDiagram = irpPackage.addCollaborationDiagram(CollaborationDiagramName);
					if (irpCollaborationDiagram != null) {
						Collaboration mdwCollaboration = mdwCollaborationDiagram.getLogicalCollaboration();
						IRPCollaboration irpCollaboration = irpCollaborationDiagram.getLogicalCollaboration();
						// The collaboration is built and linked before the diagram is registered
						// and built; if Rhapsody gives no collaboration, the added diagram is left
						// unregistered and unbuilt.
						if (irpCollaboration != null) {
							// The Collaboration
							RhapsodyCollaborationWriter.instance.buildCollaboration(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
							RhapsodyCollaborationWriter.instance.buildCollaborationLinks(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);

							// register the CollaborationDiagram
							register(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);

							// the CollaborationDiagram
							RhapsodyCollaborationDiagramWriter.instance.buildCollaborationDiagram(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
							// Diagram links are added directly after building, since this diagram
							// was not part of the creation pass.
							RhapsodyCollaborationDiagramWriter.instance.buildCollaborationDiagramLinks(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
						}
					}
				}
			}

			// store the element that have SequenceDiagrams
			if (!mdwPackage.getSequenceDiagrams().isEmpty()) {
				// Packages with sequence diagrams are recorded for later handling; none of their
				// sequence diagrams are written in this method.
				elementsWithSequenceDiagrams.add(mdwPackage);
			}

			// The Types
			List types = mdwPackage.getTypes();
			// Type links are added through the type writer for registered types.
			Iterator t = types.iterator();
			while (t.hasNext()) {
				Type mdwType = (Type) t.next();
				IRPType irpType = (IRPType) find(mdwType, objects);
				if (irpType != null) {
					RhapsodyTypeWriter.instance.buildTypeLinks(irpType, mdwType, objects, mdwProgressMonitor);
				}
			}

			// The UseCases
			List useCases = mdwPackage.getUseCases();
			// Use case links need the use cases created in the first pass.
			Iterator u = useCases.iterator();
			while (u.hasNext()) {
				UseCase mdwUseCase = (UseCase) u.next();
				IRPUseCase irpUseCase = (IRPUseCase) find(mdwUseCase, objects);
				if (irpUseCase != null) {
					RhapsodyUseCaseWriter.instance.buildUseCaseLinks(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);
				}
			}

			// The UseCaseDiagrams
			List useCaseDiagrams = mdwPackage.getUseCaseDiagrams();
			// The use case iterator variable is reused for use case diagrams and again for
			// behavioral diagrams.
			u = useCaseDiagrams.iterator();
			while (u.hasNext()) {
				UseCaseDiagram mdwUseCaseDiagram = (UseCaseDiagram) u.next();
				IRPUseCaseDiagram irpUseCaseDiagram = (IRPUseCaseDiagram) find(mdwUseCaseDiagram, objects);
				if (irpUseCaseDiagram != null) {
					RhapsodyUseCaseDiagramWriter.instance.buildUseCaseDiagramLinks(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
				}
			}

			// The Behavioral Diagrams (Flowcharts & Statecharts)
			List behaviorDiagrams = mdwPackage.getBehavioralDiagrams();
			u = behaviorDiagrams.iterator();
			while (u.hasNext()) {
				Statechart mdwStatechart = (Statechart) u.next();
				// Flowcharts are told apart from statecharts with the same instanceof test as in
				// the creation pass.
				if (mdwStatechart instanceof Flowchart) {
					IRPFlowchart irpFlowchart = (IRPFlowchart) find(mdwStatechart, objects);
					if (irpFlowchart != null) {
						RhapsodyFlowchartWriter.instance.buildFlowchartLinks(irpFlowchart, (Flowchart) mdwStatechart, objects, mdwProgressMonitor);
					}
				} else {
					IRPStatechart irpStatechart = (IRPStatechart) find(mdwStatechart, objects);
					if (irpStatechart != null) {
						RhapsodyStatechartWriter.instance.buildStatechartLinks(irpStatechart, mdwStatechart, objects, mdwProgressMonitor);
					}
				}
			}

			// User-Defined Stereotype
			List userDefinedStereotypes = mdwPackage.getUserDefinedStereotypes();
			// Stereotype links are added for both project-level and package-level stereotypes.
			Iterator stereotypeIterator = userDefinedStereotypes.iterator();
			while (stereotypeIterator.hasNext()) {
				Stereotype mdwUserDefinedStereotype = (Stereotype) stereotypeIterator.next();
				IRPStereotype irpStereotype = (IRPStereotype) find(mdwUserDefinedStereotype, objects);
				if (irpStereotype != null) {
					RhapsodyStereotypeWriter.instance.buildStereotypeLinks(irpStereotype, mdwUserDefinedStereotype, objects, mdwProgressMonitor);
				}
			}

			// The Components
			List components = mdwPackage.getNestedComponents();
			// Nested component links close the pass for this package.
			Iterator c = components.iterator();
			while (c.hasNext()) {
				Component mdwComponent = (Component) c.next();
				IRPComponent irpComponent = (IRPComponent) find(mdwComponent, objects);
				if (irpComponent != null) {
					RhapsodyComponentWriter.instance.buildComponentLinks(irpComponent, mdwComponent, objects, mdwProgressMonitor);
				}
			}
		} catch (Exception e) {
			// Errors are reported under "buildPackageLinks" and swallowed, so the link kinds after
			// the failing one are skipped for this package only.
			CoreException ce = new CoreException("Error adding Package links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildPackageLinks", getTheApplication(), e);
		}
	}

	// ///////////////////////////////////Boolean methods///////////////////////////////////////

	protected boolean isPredefinedPackage(Package mdwPackage) {
		// A prefix match, not an equality test: "PredefinedTypes" and "PredefinedTypesC" both
		// count as predefined, while "MyPredefinedType" does not.
		return getName(mdwPackage).startsWith("PredefinedType");
	}
}
