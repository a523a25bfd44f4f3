/*
 * Writes a model package and everything it owns into a Rhapsody project through the Rhapsody Java
 * API, in two passes. buildPackage registers the Rhapsody package against the model package,
 * copies its attributes and creates its owned elements, descending into nested packages.
 * buildPackageLinks later walks the same tree and asks each element writer to add its references.
 * Both passes share the objects map, read through find and passed to register and to every element
 * writer, so a model element that is already mapped is never created twice. Failures are reported
 * through printError, printCreationError or warnings rather than thrown to the caller.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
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
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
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
import com.telelogic.rhapsody.core.IRPEventReception;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPFlowItem;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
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
 * Package-level writer built on RhapsodyUnitWriter. The inherited buildElementsInUnit and
 * buildUnitLinks run before the package-specific steps. The inherited unitLinksMap,
 * associationClassesSet and elementsWithSequenceDiagrams collections receive work that the link
 * pass does not finish itself.
 */
public class RhapsodyPackageWriter extends RhapsodyUnitWriter {

    /**
     * Single shared writer. The nested-package code below calls buildPackage,
     * buildElementsInPackageToKeep and buildPackageLinks through this field rather than through
     * this, so recursion into child packages reaches whichever object the field holds.
     */
    public static RhapsodyPackageWriter instance = new RhapsodyPackageWriter();
    
    /**
     * Copies the unit-level attributes of mdwPackage onto irpPackage by delegating to
     * addUnitAttributes. This is the second step of buildPackage, after register and before the
     * element pass.
     */
    public void addPackageAttributes(IRPPackage irpPackage, Package mdwPackage) {
        try {
            addUnitAttributes(irpPackage, mdwPackage);
        } catch (Exception e) {
            CoreException ce = new CoreException("Error Adding Attributes to Package.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            // The failure is reported under the label buildPackage, the method this step belongs
            // to, and is not rethrown. buildPackage therefore goes on to create elements even when
            // the attributes could not be copied.
            printError("buildPackage", getTheApplication(), e);
        }
    }

    /**
     * Opens one step on the caller's monitor for the whole element pass, sized to the number of
     * nested packages plus classes. Those are the only two kinds that get their own
     * runInSubMonitor step inside; for example, 2 nested packages and 5 classes give 7 units. The
     * other kinds report through the same monitor without a unit of their own.
     */
    public void buildElementsInPackage(final IRPPackage irpPackage, final Package mdwPackage, final Map objects,
            ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
        runInSubMonitor(mdwProgressMonitor, 1, mdwPackage.getPackages().size() + mdwPackage.getClasses().size(), null,
                (monitor) -> buildElementsInPackage_monitored(irpPackage, mdwPackage, objects, monitor, packagesToDelete, packagesToKeep));
    }

    
    /**
     * Element pass for one package. The order is fixed: unit content first, then nested packages
     * built in full, then the classifier-level kinds, which are skipped when irpPackage is the
     * project. Modules, diagrams, stereotypes and nested components come last and are written for
     * the project too. Each kind follows the same pattern. find looks for the Rhapsody element
     * already mapped to the model element in objects. Only when none exists is the element created
     * with createElement and handed to its writer. A null result is reported with
     * printCreationError instead.
     */
    private void buildElementsInPackage_monitored(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
        try {
            // Packages whose name starts with PredefinedType are never written here.
            // buildNestedPackage only registers an existing Rhapsody counterpart for them.
            if (isPredefinedPackage(mdwPackage)) {
                return;
            }
            // The inherited unit step runs before anything package-specific. If it throws, every
            // step below is skipped by way of the catch at the end of the method.
            buildElementsInUnit(irpPackage, mdwPackage, objects, mdwProgressMonitor);
            // Create / Build Nested Packages
            mdwPackage.getPackages().forEach(theMdwPackage -> runInSubMonitor(mdwProgressMonitor, (monitor) -> buildNestedPackage(irpPackage, objects, monitor, packagesToDelete, packagesToKeep, (Package) theMdwPackage)));
            
            // Nested packages have already been built completely, each in its own sub-monitor
            // step, before this check. When irpPackage is the project, the model root's actors,
            // classes, events, flows, global items, nodes, types, use cases and behavioral
            // diagrams are not created at all. The link pass links only what find resolves, so
            // those root-level kinds stay unlinked unless something else mapped them.
            if(!(irpPackage instanceof IRPProject))//if it's not the root package (the project)
            {
                for (Iterator i = mdwPackage.getActors().iterator(); i.hasNext();) {
                    Actor mdwActor = (Actor)i.next();
                    // Create / Build Actors
                    IRPActor irpActor = (IRPActor)find(mdwActor, objects);
                    // An actor that is already mapped in objects is left as it is: it is neither
                    // rebuilt nor renamed nor moved, even if it was mapped under another owner.
                    if (irpActor == null) {
                        String actorName = getName(mdwActor);
                        String oldActorName = actorName;
                        // createElement receives the model name twice, as the name to use and as
                        // the original name. It also receives the kind label and a lambda that
                        // adds the element under irpPackage. On a null result the actor is
                        // reported and not built. On success its content is filled in by
                        // RhapsodyActorWriter on the package's monitor.
                        irpActor = createElement(actorName, oldActorName, "Actor", (name) -> irpPackage.addActor(name));
                        if (irpActor == null) {
                            printCreationError(irpPackage, mdwActor);
                        } else {
                            RhapsodyActorWriter.instance.buildActor(irpActor, mdwActor, objects, mdwProgressMonitor);
                        }
                    }
                }
                
                // The loop never calls next itself. buildNestedClass takes the next class from
                // this same iterator, so each sub-monitor call must consume exactly one class
                // before hasNext is tested again. With 3 classes, three calls run and the fourth
                // hasNext returns false.
                for (Iterator i = mdwPackage.getClasses().iterator(); i.hasNext();) {
                    runInSubMonitor(mdwProgressMonitor, (monitor) -> buildNestedClass(irpPackage, objects, monitor, i));
                }
                // Create / Build Events
                for (Iterator i = mdwPackage.getEvents().iterator(); i.hasNext();) {
                    Event mdwEvent = (Event)i.next();
                    IRPEvent irpEvent = (IRPEvent)find(mdwEvent, objects);
                    if (irpEvent == null) {
                        // First, check by name in the package
                        String eventName = getName(mdwEvent);
                        String oldEventName =  eventName;
                        // Unlike the other kinds, an unmapped event is first looked up by name
                        // among the package's events. If one with that name already exists, it is
                        // neither created nor built, and nothing in this method maps it. Unless it
                        // is mapped elsewhere, find then returns null in the link pass and its
                        // links are skipped.
                        irpEvent = irpPackage.findEvent(eventName);
                        if (irpEvent == null) {
                            // Creation is reached only when both the objects map and the package's
                            // own event lookup come back empty.
                            irpEvent = createElement(eventName, oldEventName, "Event", (name) -> irpPackage.addEvent(name));
                            if (irpEvent == null) {
                                printCreationError(irpPackage, mdwEvent);
                            } else {
                                RhapsodyEventWriter.instance.buildEvent(irpEvent, mdwEvent, objects, mdwProgressMonitor);
                            }
                        }
                    }
                }
                // Create / Build Flow Item
                for (Iterator i = mdwPackage.getFlowItems().iterator(); i.hasNext();) {
                    // Flow items and, in the next loop, flows follow the plain find-or-create
                    // pattern with addFlowItems and addFlows. No name lookup in the package
                    // precedes creation, unlike events.
                    FlowItem mdwFlowItem = (FlowItem)i.next();
                    IRPFlowItem irpFlowItem = (IRPFlowItem)find(mdwFlowItem, objects);
                    if (irpFlowItem == null) {
                        String flowItemName = getName(mdwFlowItem);
                        String oldFlowItemName =  flowItemName;
                        irpFlowItem = createElement(flowItemName, oldFlowItemName, "FlowItem", (name) -> irpPackage.addFlowItems(name));
                        if (irpFlowItem == null) {
                            printCreationError(irpPackage, mdwFlowItem);
                        } else {
                            RhapsodyFlowItemWriter.instance.buildFlowItem(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
                        }
                    }
                }
                // Create / Build Flow
                for (Iterator i = mdwPackage.getFlows().iterator(); i.hasNext();) {
                    Flow mdwFlow = (Flow)i.next();
                    IRPFlow irpFlow = (IRPFlow)find(mdwFlow, objects);
                    if (irpFlow == null) {
                        String flowName = getName(mdwFlow);
                        String oldFlowName =  flowName;
                        irpFlow = createElement(flowName, oldFlowName, "Flow", (name) -> irpPackage.addFlows(name));
                        if (irpFlow == null) {
                            printCreationError(irpPackage, mdwFlow);
                        } else {
                            RhapsodyFlowWriter.instance.buildFlow(irpFlow, mdwFlow, objects, mdwProgressMonitor);
                        }
                    }
                }
                // Create / Build Global Functions
                for (Iterator i = mdwPackage.getGlobalFunctions().iterator(); i.hasNext();) {
                    InterfaceItem mdwInterfaceItem = (InterfaceItem)i.next();
                    // Global functions can be operations, events or event receptions. The mapped
                    // element is looked up as an IRPInterfaceItem so that one find covers all
                    // three. The concrete cast used for the writer follows from the instanceof
                    // branch taken.
                    IRPInterfaceItem irpinterfaceitem = (IRPInterfaceItem)find(mdwInterfaceItem, objects);
                    if (irpinterfaceitem == null) {
                        String globalFunctionName = getName(mdwInterfaceItem);
                        String oldGlobalFunctionName =  globalFunctionName;
                        // Each of the three kinds is added by its own Rhapsody call. Items of any
                        // other type are skipped.
                        if (mdwInterfaceItem instanceof Operation) {
                            irpinterfaceitem = createElement(globalFunctionName, oldGlobalFunctionName, "Operation", (name) -> irpPackage.addGlobalFunction(name));
                            if (irpinterfaceitem == null) {
                                printCreationError(irpPackage, mdwInterfaceItem);
                            } else {
                                RhapsodyOperationWriter.instance.buildOperation((IRPOperation)irpinterfaceitem, (Operation)mdwInterfaceItem, objects, mdwProgressMonitor);
                            }
                        } else if (mdwInterfaceItem instanceof Event) {
                            // A global event is added with addEvent like a package event, but
                            // without the findEvent name check done in the event loop above, so
                            // nothing checks the name before creation.
                            irpinterfaceitem = createElement(globalFunctionName, oldGlobalFunctionName, "Event", (name) -> irpPackage.addEvent(name));
                            if (irpinterfaceitem == null) {
                                printCreationError(irpPackage, mdwInterfaceItem);
                            } else {
                                RhapsodyEventWriter.instance.buildEvent((IRPEvent)irpinterfaceitem, (Event)mdwInterfaceItem, objects, mdwProgressMonitor);
                            }
                        } else if (mdwInterfaceItem instanceof EventReception) {
                            // Event receptions have no typed add call here. addNewAggr creates the
                            // element from the metaclass name EventReception, and the result is
                            // cast inside the lambda. A ClassCastException from that cast would
                            // leave this loop and end the whole pass through the outer catch.
                            irpinterfaceitem = createElement(globalFunctionName, oldGlobalFunctionName, "EventReception", (name) -> (IRPEventReception)irpPackage.addNewAggr("EventReception", name));
                            if (irpinterfaceitem == null) {
                                printCreationError(irpPackage, mdwInterfaceItem);
                            } else {
                                RhapsodyEventReceptionWriter.instance.buildEventReception((IRPEventReception)irpinterfaceitem, (EventReception)mdwInterfaceItem, objects, mdwProgressMonitor);
                            }
                        }
                    }
                }
                // Create / Bulid Global Variables
                for (Iterator i = mdwPackage.getGlobalVariables().iterator(); i.hasNext();) {
                    // Global variables are model Attribute elements created directly in the
                    // package with addGlobalVariable. As with every other kind here, one already
                    // mapped in objects is skipped entirely.
                    Attribute mdwAttribute = (Attribute)i.next();
                    IRPAttribute irpAttribute = (IRPAttribute)find(mdwAttribute, objects);
                    if (irpAttribute == null) {
                        String globalAttributeName = getName(mdwAttribute);
                        String oldGlobalAttributeName =  globalAttributeName;
                        irpAttribute = createElement(globalAttributeName, oldGlobalAttributeName, "Attribute", (name) -> irpPackage.addGlobalVariable(name));
                        if (irpAttribute == null) {
                            printCreationError(irpPackage, mdwAttribute);
                        } else {
                            RhapsodyAttributeWriter.instance.buildAttribute(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
                        }
                    }
                }
                // Create / Bulid Global Objects
                List relations = mdwPackage.getGlobalObjects();
                if (!relations.isEmpty()) {
                    for (Iterator i = relations.iterator(); i.hasNext();) {
                        Relation mdwRelation = (Relation)i.next();
                        // Global objects arrive as Relation elements. Only those whose metatype
                        // name is exactly Instance are created, through addImplicitObject, and the
                        // cast to Instance below relies on that check. Relations of any other
                        // metatype are passed over here and again in the link pass.
                        if (mdwRelation.eMetaTypeName().equals("Instance")) {
                            IRPInstance irpInstance = (IRPInstance)find(mdwRelation, objects);
                            if (irpInstance == null) {
                                String instanceName = getName(mdwRelation);
                                String oldInstanceName =  instanceName;
                                irpInstance = createElement(instanceName, oldInstanceName, "Instance", (name) -> irpPackage.addImplicitObject(name));
                                if (irpInstance == null) {
                                    printCreationError(irpPackage, mdwRelation);
                                } else {
                                    RhapsodyInstanceWriter.instance.buildInstance(irpInstance, (Instance)mdwRelation, objects, mdwProgressMonitor);
                                }
                            }
                        }
                    }
                }
                // Create / Build Instance Specification
                List instanceSpecifications = mdwPackage.getInstanceSpecifications();
                if (!instanceSpecifications.isEmpty()) {
                    for (Iterator i = instanceSpecifications.iterator(); i.hasNext();) {
                        InstanceSpecification mdwInstanceSpecification = (InstanceSpecification)i.next();
                        IRPInstanceSpecification irpInstanceSpecification = (IRPInstanceSpecification)find(mdwInstanceSpecification, objects);
                        if (irpInstanceSpecification == null) {
                            String instanceSpecName = getName(mdwInstanceSpecification);
                            String oldInstanceSpecName =  instanceSpecName;
                            // Instance specifications are created through addNewAggr with the
                            // metaclass name InstanceSpecification and cast inside the lambda, the
                            // same way as event receptions.
                            irpInstanceSpecification = createElement(instanceSpecName, oldInstanceSpecName, "InstanceSpecification", (name) -> (IRPInstanceSpecification)irpPackage.addNewAggr("InstanceSpecification", name));
                            if (irpInstanceSpecification == null) {
                                printCreationError(irpPackage, mdwInstanceSpecification);
                            } else {
                                RhapsodyInstanceSpecificationWriter.instance.buildInstanceSpecification(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
                            }
                        }
                    }
                }
                // Create / Build Nodes
                for (Iterator i = mdwPackage.getNodes().iterator(); i.hasNext();) {
                    // Nodes, types and use cases in this and the next two loops follow the actor
                    // pattern exactly, each with its own add method and writer.
                    Node mdwNode = (Node)i.next();
                    IRPNode irpNode = (IRPNode)find(mdwNode, objects);
                    if (irpNode == null) {
                        String nameNode = getName(mdwNode);
                        String oldNameNode =  nameNode;
                        irpNode = createElement(nameNode, oldNameNode, "Node", (name) -> irpPackage.addNode(name));
                        if (irpNode == null) {
                            printCreationError(irpPackage, mdwNode);
                        } else {
                            RhapsodyNodeWriter.instance.buildNode(irpNode, mdwNode, objects, mdwProgressMonitor);
                        }
                    }
                }
                
                // Create / Build Types
                for (Iterator i = mdwPackage.getTypes().iterator(); i.hasNext();) {
                    Type mdwType = (Type)i.next();
                    IRPType irpType = (IRPType)find(mdwType, objects);
                    if (irpType == null) {
                        String typeName = getName(mdwType);
                        String oldTypeName =  typeName;
                        irpType = createElement(typeName, oldTypeName, "Type", (name) -> irpPackage.addType(name));
                        if (irpType == null) {
                            printCreationError(irpPackage, mdwType);
                        } else {
                            RhapsodyTypeWriter.instance.buildType(irpType, mdwType, objects, mdwProgressMonitor);
                        }
                    }
                }
                // Create / Build Use Cases
                for (Iterator i = mdwPackage.getUseCases().iterator(); i.hasNext();) {
                    UseCase mdwUseCase = (UseCase)i.next();
                    IRPUseCase irpUseCase = (IRPUseCase)find(mdwUseCase, objects);
                    if (irpUseCase == null) {
                        String useCaseName = getName(mdwUseCase);
                        String oldUseCaseName =  useCaseName;
                        irpUseCase = createElement(useCaseName, oldUseCaseName, "UseCase", (name) -> irpPackage.addUseCase(name));
                        if (irpUseCase == null) {
                            printCreationError(irpPackage, mdwUseCase);
                        } else {
                            RhapsodyUseCaseWriter.instance.buildUseCase(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);
                        }
                    }
                }
                // Create / Build Behavioral Diagrams
                for (Iterator i = mdwPackage.getBehavioralDiagrams().iterator(); i.hasNext();) {
                    // Every behavioral diagram is cast to Statechart. A Flowchart is tested first
                    // and becomes an activity diagram; anything else becomes a statechart. Neither
                    // add call takes a name, so getName and createElement are not used. A null
                    // result is skipped without a creation error.
                    Statechart mdwDiagram = (Statechart) i.next();
                    // The try sits inside the loop. A RhapsodyRuntimeException from one diagram is
                    // reported together with the package, the model diagram and the application,
                    // and the remaining diagrams are still attempted. Any other exception type
                    // still escapes to the outer catch and ends the pass.
                    try {
                        if (mdwDiagram instanceof Flowchart) {
                            IRPFlowchart irpFlowchart = (IRPFlowchart)find(mdwDiagram, objects);
                            if (irpFlowchart == null) {
                                irpFlowchart = irpPackage.addActivityDiagram();
                                if (irpFlowchart != null) {
                                    RhapsodyFlowchartWriter.instance.buildFlowchart(irpFlowchart, (Flowchart)mdwDiagram, objects, mdwProgressMonitor);
                                }
                            }
                        } else {
                            IRPStatechart irpStatechart = (IRPStatechart)find(mdwDiagram, objects);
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

            // Create / Build Modules
            for (Iterator i = mdwPackage.getModules().iterator(); i.hasNext();) {
                // From here on, kinds are written whether or not irpPackage is the project. A
                // model root's modules, diagrams, stereotypes and nested components are therefore
                // added directly to the project.
                Module mdwModule = (Module)i.next();
                IRPModule irpModule = (IRPModule)find(mdwModule, objects);
                if (irpModule == null) {
                    String moduleName = getName(mdwModule);
                    String oldModuleName =  moduleName;
                    irpModule = createElement(moduleName, oldModuleName, "Module", (name) -> irpPackage.addModule(name));
                    if (irpModule == null) {
                        printCreationError(irpPackage, mdwModule);
                    } else {
                        RhapsodyModuleWriter.instance.buildModule(irpModule, mdwModule, objects, mdwProgressMonitor);
                    }
                }
            }
            // Create / Build Component Diagrams
            for (Iterator i = mdwPackage.getComponentDiagrams().iterator(); i.hasNext();) {
                // Component, deployment, object model and use case diagrams are created by name
                // with their own add methods, in that order. Their links come from the matching
                // writer in the link pass, and only if creation here succeeded or something else
                // mapped them.
                ComponentDiagram mdwComponentDiagram = (ComponentDiagram)i.next();
                IRPComponentDiagram irpComponentDiagram = (IRPComponentDiagram)find(mdwComponentDiagram, objects);
                if (irpComponentDiagram == null) {
                    String componentDiagramName = getName(mdwComponentDiagram);
                    String oldcomponentDiagramName =  componentDiagramName;
                    irpComponentDiagram = createElement(componentDiagramName, oldcomponentDiagramName, "ComponentDiagram", (name) -> irpPackage.addComponentDiagram(name));
                    if (irpComponentDiagram == null) {
                        printCreationError(irpPackage, mdwComponentDiagram);
                    } else {
                        RhapsodyComponentDiagramWriter.instance.buildComponentDiagram(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
                    }
                }
            }
            
            // Create / Build Deployment Diagrams
            for (Iterator i = mdwPackage.getDeploymentDiagrams().iterator(); i.hasNext();) {
                DeploymentDiagram mdwDeploymentDiagram = (DeploymentDiagram)i.next();
                IRPDeploymentDiagram irpDeploymentDiagram = (IRPDeploymentDiagram)find(mdwDeploymentDiagram, objects);
                if (irpDeploymentDiagram == null) {
                    String deploymentDiagramName = getName(mdwDeploymentDiagram);
                    String oldDeploymentDiagramName =  deploymentDiagramName;
                    irpDeploymentDiagram = createElement(deploymentDiagramName, oldDeploymentDiagramName, "DeploymentDiagram", (name) -> irpPackage.addDeploymentDiagram(name));
                    if (irpDeploymentDiagram == null) {
                        printCreationError(irpPackage, mdwDeploymentDiagram);
                    } else {
                        RhapsodyDeploymentDiagramWriter.instance.buildDeploymentDiagram(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
                    }
                }
            }
            // Create / Build Object Model Diagrams
            for (Iterator i = mdwPackage.getObjectModelDiagrams().iterator(); i.hasNext();) {
                ObjectModelDiagram mdwObjectModelDiagram = (ObjectModelDiagram)i.next();
                IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram)find(mdwObjectModelDiagram, objects);
                if (irpObjectModelDiagram == null) {
                    String objectModelDiagramName = getName(mdwObjectModelDiagram);
                    String oldObjectModelDiagramName =  objectModelDiagramName;
                    irpObjectModelDiagram = createElement(objectModelDiagramName, oldObjectModelDiagramName, "ObjectModelDiagram", (name) -> irpPackage.addObjectModelDiagram(name));
                    if (irpObjectModelDiagram == null) {
                        printCreationError(irpPackage, mdwObjectModelDiagram);
                    } else {
                        RhapsodyObjectModelDiagramWriter.instance.buildObjectModelDiagram(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
                    }
                }
            }
            // Create / Build Use Case Diagrams
            for (Iterator i = mdwPackage.getUseCaseDiagrams().iterator(); i.hasNext();) {
                UseCaseDiagram mdwUseCaseDiagram = (UseCaseDiagram)i.next();
                IRPUseCaseDiagram irpUseCaseDiagram = (IRPUseCaseDiagram)find(mdwUseCaseDiagram, objects);
                if (irpUseCaseDiagram == null) {
                    String useCaseDiagramName = getName(mdwUseCaseDiagram);
                    String oldUseCaseDiagramName =  useCaseDiagramName;
                    irpUseCaseDiagram = createElement(useCaseDiagramName, oldUseCaseDiagramName, "UseCaseDiagram", (name) -> irpPackage.addUseCaseDiagram(name));
                    if (irpUseCaseDiagram == null) {
                        printCreationError(irpPackage, mdwUseCaseDiagram);
                    } else {
                        RhapsodyUseCaseDiagramWriter.instance.buildUseCaseDiagram(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
                    }
                }
            }
            // Create / Build User Defined Stereotypes
            for (Iterator i = mdwPackage.getUserDefinedStereotypes().iterator(); i.hasNext();) {
                Stereotype mdwUserDefinedStereotype = (Stereotype)i.next();
                IRPStereotype irpStereotype = (IRPStereotype)find(mdwUserDefinedStereotype, objects);
                if (irpStereotype == null) {
                    String stereotypeName = getName(mdwUserDefinedStereotype);
                    String oldStereotypeName =  stereotypeName;
                    // getOfMetaClass is read for every unmapped stereotype. Only the project
                    // branch passes it to addStereotype; the nested-package branch creates the
                    // stereotype through addNewAggr without it.
                    String stereotypeMetaType = mdwUserDefinedStereotype.getOfMetaClass();
                    // The cast to IRPProject in the lambda is guarded by this instanceof check.
                    // Both branches build the new stereotype with the same writer.
                    if (irpPackage instanceof IRPProject) {
                        // The owner is the project
                        irpStereotype = createElement(stereotypeName, oldStereotypeName, "Stereotype", (name) -> ((IRPProject)irpPackage).addStereotype(name, stereotypeMetaType));
                        if (irpStereotype == null) {
                            printCreationError(irpPackage, mdwUserDefinedStereotype);
                        } else {
                            RhapsodyStereotypeWriter.instance.buildStereotype(irpStereotype, mdwUserDefinedStereotype, objects, mdwProgressMonitor);
                        }
                    } else {
                        // The owner is a nested package
                        irpStereotype = createElement(stereotypeName, oldStereotypeName, "Stereotype", (name) -> (IRPStereotype)irpPackage.addNewAggr("Stereotype", name));
                        if (irpStereotype == null) {
                            printCreationError(irpPackage, mdwUserDefinedStereotype);
                        } else {
                            RhapsodyStereotypeWriter.instance.buildStereotype(irpStereotype, mdwUserDefinedStereotype, objects, mdwProgressMonitor);
                        }
                    }
                }
            }
            // Create / Build Nested Components
            for (Iterator i = mdwPackage.getNestedComponents().iterator(); i.hasNext();) {
                Component mdwNestedComponent = (Component)i.next();
                IRPComponent irpComponent = (IRPComponent)find(mdwNestedComponent, objects);
                if (irpComponent == null) {
                    String componentName = getName(mdwNestedComponent);
                    String oldComponentName =  componentName;
                    // Nested components are created through addNewAggr with the metaclass name
                    // Component and cast inside the lambda. Their links follow at the end of the
                    // link pass.
                    irpComponent = createElement(componentName, oldComponentName, "Component", (name) -> (IRPComponent)irpPackage.addNewAggr("Component", name));
                    if (irpComponent == null) {
                        printCreationError(irpPackage, mdwNestedComponent);
                    } else {
                        RhapsodyComponentWriter.instance.buildComponent(irpComponent, mdwNestedComponent, objects, mdwProgressMonitor);
                    }
                }
            }
            return;
        } catch (Exception e) {
            CoreException ce = new CoreException("Error Building Element in Package.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            // Any exception that escapes a step ends the pass for this package, and the kinds
            // after the failing step are not created. It is caught here and not rethrown, so the
            // caller carries on.
            printError("buildElementsInPackage", getTheApplication(), e);
        }
    }
    
    /**
     * Takes exactly one class from the iterator shared with the calling loop, then applies the
     * find-or-create pattern. A class already mapped in objects is left untouched. Otherwise the
     * class is added to irpPackage with addClass and built by RhapsodyClassWriter on the step's
     * monitor. A creation failure is reported with printCreationError and leaves the class
     * unmapped.
     */
    protected void buildNestedClass(IRPPackage irpPackage, Map objects, ProgressMonitor mdwProgressMonitor, Iterator i) {
        Class mdwClass = (Class)i.next();
        IRPClass irpClass = (IRPClass)find(mdwClass, objects);
        if (irpClass == null) {
            String className = getName(mdwClass);
            String oldClassName =  className;
            irpClass = createElement(className, oldClassName, "Class", (name) -> irpPackage.addClass(name));
            if (irpClass == null) {
                printCreationError(irpPackage, mdwClass);
            } else {
                RhapsodyClassWriter.instance.buildClass(irpClass, mdwClass, objects, mdwProgressMonitor);
            }
        }
    }
    
    /**
     * Places one nested model package under irpPackage and builds it with buildPackage. When a
     * Rhapsody package of the same name already exists, the rules below choose between reusing,
     * replacing, merging into or sidestepping it. It runs as one sub-monitor step of the element
     * pass, and the lists packagesToDelete and packagesToKeep are matched against model packages,
     * not Rhapsody ones.
     */
    protected void buildNestedPackage(IRPPackage irpPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep,
            Package theMdwPackage) {
        
        String packageName = getName(theMdwPackage);

        if (isPredefinedPackage(theMdwPackage)) {
            try {
                // A predefined package is searched by name across the whole project, not only
                // under irpPackage. When found, it is only registered, so its content is never
                // rebuilt. A RhapsodyRuntimeException from the lookup is swallowed and leaves the
                // model package unmapped.
                IRPPackage predefined = (IRPPackage) irpPackage.getProject().findNestedElement(packageName, "Package");
                if (predefined != null) {
                    register(predefined, theMdwPackage, objects, mdwProgressMonitor);
                }
            } catch (RhapsodyRuntimeException e) {
                // ignore
            }

        } else {
            String oldPackageName = packageName;
            // Two names are kept. oldPackageName, the model name, is used to look up the existing
            // package and to recreate it in place. packageName, from
            // searchNonDuplicatePackageName, is used only when the fallback at the end adds a new
            // package.
            packageName = searchNonDuplicatePackageName(irpPackage, packageName);
            IRPPackage theIrpPackage = null;
            // This is the non-recursive lookup, unlike the findNestedElementRecursive search in
            // the failure path below, so only a direct child of irpPackage with the model name
            // triggers the rules that follow.
            theIrpPackage = (IRPPackage)irpPackage.findNestedElement(oldPackageName, "Package");
            if (theIrpPackage != null) {
                // The first matching rule wins. If the package is listed for deletion, it is
                // deleted and recreated empty. If it is named Default and has no nested elements,
                // it is built into as it is. If it is listed to keep, it is merged into. If
                // overwriting is enabled, it is deleted and recreated. Otherwise a new sibling is
                // created. Only the last rule clears theIrpPackage, so only it reaches the
                // creation fallback.
                if (packagesToDelete.contains(theMdwPackage)) {
                    try {
                        theIrpPackage.deletePackage();
                        theIrpPackage = irpPackage.addNestedPackage(oldPackageName);
                        instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                    } catch (RhapsodyRuntimeException ex) {
                        // If deletePackage or the re-add throws, only a warning is printed.
                        // theIrpPackage is still non-null, so the fallback below is skipped and
                        // the model package is not built in this pass.
                        printWarningMessage("[PACKAGE TO DELETE] Unable to delete Package " + getDescription(theIrpPackage) + ".");
                    }
                } else if (oldPackageName.equals("Default") && (theIrpPackage.getNestedElements().getCount() == 0)) {
                    instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                } else if (packagesToKeep.contains(theMdwPackage)) {
                    // The kept package itself is not registered or given attributes on this path.
                    // buildElementsInPackageToKeep only visits its child packages.
                    instance.buildElementsInPackageToKeep(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                } else if (shouldOverwriteExistingElements()) {
                    try {
                        // Overwriting deletes the whole existing package before an empty one with
                        // the same name is added. Anything in it that the model does not recreate
                        // is lost, including content that references into it.
                        theIrpPackage.deletePackage();
                        theIrpPackage = irpPackage.addNestedPackage(oldPackageName);
                        instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                    } catch (RhapsodyRuntimeException ex) {
                        printWarningMessage("[PACKAGE TO DELETE] Unable to delete Package " + getDescription(theIrpPackage) + ".");
                    }
                } else {
                    // Clearing theIrpPackage hands the model package to the fallback, which adds a
                    // sibling under packageName. The warning text mentions a suffix, but the
                    // actual name is whatever searchNonDuplicatePackageName returned.
                    theIrpPackage = null;
                    printWarningMessage("[PACKAGE_RENAMED] The package " + getDescription(theMdwPackage) + " was suffixed with '_Import' due to an already existing package name in this namespace.");
                }
            }

            if (theIrpPackage == null) {
                // The fallback checks objects first, so a model package that is already mapped is
                // not added a second time and is not rebuilt.
                theIrpPackage = (IRPPackage)find(theMdwPackage, objects);
                if (theIrpPackage == null) {
                    try {
                        // If adding fails with RhapsodyRuntimeException, recovery looks for a
                        // package of that name below irpPackage, deletes it and retries. If that
                        // also fails, the package is added under the name returned by
                        // getDuplicateName.
                        theIrpPackage = irpPackage.addNestedPackage(packageName);
                        instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                    } catch (RhapsodyRuntimeException ex) {
                        // The search is recursive, so the package deleted next may sit deeper than
                        // the direct children of irpPackage, and all of its content goes with it.
                        IRPPackage irpAlreadyNamedPackage = (IRPPackage)irpPackage.findNestedElementRecursive(packageName, "Package");
                        if (irpAlreadyNamedPackage != null) {
                            try {
                                irpAlreadyNamedPackage.deletePackage();
                                theIrpPackage = irpPackage.addNestedPackage(packageName);
                                instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                            } catch (RhapsodyRuntimeException ex1) {
                                // This last attempt has no try around it, so a
                                // RhapsodyRuntimeException here propagates out of
                                // buildNestedPackage to the code that started the sub-monitor
                                // step.
                                theIrpPackage = irpPackage.addNestedPackage(getDuplicateName(irpPackage, packageName, "Package"));
                                instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                            }
                        } else {
                            // When no same-named package exists anywhere below, the model package
                            // stays unbuilt and unmapped, and the failure is only reported.
                            printError("Impossible to create the package " + oldPackageName, getTheApplication(), ex);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Merge pass for a package whose Rhapsody counterpart is kept. Only its child packages are
     * visited; its other elements are not created or linked here. Each child is placed by rules
     * close to those of buildNestedPackage, but always under its plain model name. Every child
     * built on this path gets buildPackageLinks right after buildPackage.
     */
    public void buildElementsInPackageToKeep(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
        try {
            if (isPredefinedPackage(mdwPackage)) {
                return;
            }
            
            List packages = mdwPackage.getPackages();
            
            for (Iterator i = packages.iterator(); i.hasNext();) {
                Package theMdwPackage = (Package)i.next();
                String packageName= getName(theMdwPackage);
                // Predefined child packages are skipped outright here and are not registered,
                // unlike in buildNestedPackage.
                if (!isPredefinedPackage(theMdwPackage)) {
                    packageName = getName(theMdwPackage);
                    IRPPackage theIrpPackage = null;
                    // No searchNonDuplicatePackageName is applied on this path, so lookup,
                    // recreation and first creation all use the plain model name.
                    theIrpPackage = (IRPPackage)irpPackage.findNestedElement(packageName, "Package");
                    if (theIrpPackage != null) {
                        // A child listed for deletion is deleted, recreated empty under the same
                        // name, built and linked. If Rhapsody refuses, a warning is printed and
                        // the loop moves on to the next child.
                        if (packagesToDelete.contains(theMdwPackage)) {
                            IRPPackage irpPackage2Delete = (IRPPackage)irpPackage.findNestedElement(packageName, "Package");
                            if (irpPackage2Delete != null) {
                                try {
                                    theIrpPackage.deletePackage();
                                    theIrpPackage = irpPackage.addNestedPackage(packageName);
                                    instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                                    instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
                                } catch (RhapsodyRuntimeException ex) {
                                    printWarningMessage("[PACKAGE TO DELETE] Unable to delete Package " + getDescription(theIrpPackage) + ".");
                                }
                            }
                        } else if (packageName.equals("Default")) {
                            // A Default child is rebuilt only when it has no nested elements.
                            // Otherwise a warning is printed and the method returns, so the
                            // remaining child packages of this parent are not processed either.
                            IRPCollection irpElements = theIrpPackage.getNestedElements();
                            List irpListElements = irpElements.toList();
                            if (irpListElements.isEmpty()) {
                                instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                                instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
                            } else {
                                printWarningMessage("[PACKAGE ALREADY EXISTS] Root package " + getDescription(theMdwPackage) + " already exists. \nPlease delete it or create a new project");
                                return;
                            }
                        } else if (packagesToKeep.contains(theMdwPackage)) {
                            theIrpPackage = (IRPPackage)irpPackage.findNestedElement(packageName, "Package");
                            // The recursion continues only through children that exist in Rhapsody
                            // and are listed to keep. Those children are neither rebuilt nor
                            // linked; only their own children are visited.
                            instance.buildElementsInPackageToKeep(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                        } else if (shouldOverwriteExistingElements()) {
                            try {
                                // With overwriting enabled, the existing child is deleted and
                                // recreated, then built and linked. A refused delete or add only
                                // prints a warning, and the loop continues with the next child.
                                theIrpPackage.deletePackage();
                                theIrpPackage = irpPackage.addNestedPackage(packageName);
                                instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                                instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
                            } catch (RhapsodyRuntimeException ex) {
                                printWarningMessage("[PACKAGE TO DELETE] Unable to delete Package " + getDescription(theIrpPackage) + ".");
                            }
                        } else {
                            // Without a delete, keep or overwrite rule, an existing child is left
                            // untouched and the method returns at once, skipping every later
                            // sibling. buildNestedPackage creates a renamed sibling in the same
                            // situation instead.
                            printWarningMessage("[PACKAGE ALREADY EXISTS] Root package " + getDescription(theMdwPackage) + " already exists. \nPlease delete it or create a new project");
                            return;
                        }
                    } else {
                        // A child with no Rhapsody package of its name is created only if it is
                        // not already mapped in objects. It is then built and linked immediately.
                        theIrpPackage = (IRPPackage)find(theMdwPackage, objects);
                        if (theIrpPackage == null) {
                            try {
                                theIrpPackage = irpPackage.addNestedPackage(packageName);
                                instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                                instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
                                
                            } catch (RhapsodyRuntimeException ex) {
                                // The recursive search may delete a same-named package deeper in
                                // the tree. When none is found, the failure is dropped without any
                                // message, unlike in buildNestedPackage, which reports it.
                                IRPPackage irpAlreadyNamedPackage = (IRPPackage)irpPackage.findNestedElementRecursive(packageName, "Package");
                                if (irpAlreadyNamedPackage != null) {
                                    try {
                                        //OverWrite : Delete package with the same existing name.
                                        irpAlreadyNamedPackage.deletePackage();
                                        theIrpPackage = irpPackage.addNestedPackage(packageName);
                                        instance.buildPackage(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);
                                        instance.buildPackageLinks(theIrpPackage, theMdwPackage, objects, mdwProgressMonitor);
                                    } catch (RhapsodyRuntimeException ex1) {
                                        // This last attempt has no try of its own. A
                                        // RhapsodyRuntimeException here reaches the catch at the
                                        // end of the method and ends the loop over the remaining
                                        // children.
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
            return;
        } catch (Exception e) {
            CoreException ce = new CoreException("Error Building Element in Package to keep.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            // Any exception ends the loop over the remaining child packages. It is reported under
            // the label buildElementsInPackageToKeep and not rethrown.
            printError("buildElementsInPackageToKeep", getTheApplication(), e);
        }
    }
    
    /**
     * Element pass for one package: it reports progress, registers irpPackage against mdwPackage,
     * copies its attributes and creates its owned elements, including nested packages. It builds
     * no links. Callers that need links call buildPackageLinks afterwards, as
     * buildElementsInPackageToKeep does.
     */
    public void buildPackage(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor, List packagesToDelete, List packagesToKeep) {
        if (isPredefinedPackage(mdwPackage)) {
            return;
        }
        
        String message = "Building Package";
        try {
            // The label is extended in a separate try, so a NullPointerException from the project
            // or name lookup leaves the plain label Building Package instead of stopping the
            // build. For a project named P and a package named Q, it reads Building Package : P /
            // Q.
            message += " : "+ this.getRpCurrentProject().getName() + " / " + this.getName(mdwPackage);
        }catch(NullPointerException e){}
        mdwProgressMonitor.subTask(message);
        try {
            // register is called with the shared objects map before attributes and elements are
            // written. The link pass reaches nested packages only through find on that map.
            register(irpPackage, mdwPackage, objects, mdwProgressMonitor);
            addPackageAttributes(irpPackage, mdwPackage);
            buildElementsInPackage(irpPackage, mdwPackage, objects, mdwProgressMonitor, packagesToDelete, packagesToKeep);

        } catch (Exception e) {
            CoreException ce = new CoreException("Error building Package.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            // A failure in register, in the attribute step or in the element pass is reported
            // under the label buildPackage and not rethrown, so sibling packages are still built.
            printError("buildPackage", getTheApplication(), e);
        }
    }

    /**
     * Opens one step on the caller's monitor for the whole link pass, sized like the element pass
     * to nested packages plus classes. For example, 2 nested packages and 5 classes again give 7
     * units.
     */
    public void buildPackageLinks(final IRPPackage irpPackage, final Package mdwPackage, final Map objects, ProgressMonitor mdwProgressMonitor) {
        runInSubMonitor(mdwProgressMonitor, 1, mdwPackage.getPackages().size() + mdwPackage.getClasses().size(), null,
                (monitor) -> buildPackageLinks_monitored(irpPackage, mdwPackage, objects, monitor));
    }

    /**
     * Link pass for one package. Each kind is looked up with find and handed to its writer's links
     * method only when found. Model elements with no mapped counterpart, such as events skipped
     * for an existing name, are passed over silently. Some work is only queued: links go to
     * unitLinksMap, missing association classes to associationClassesSet, and packages with
     * sequence diagrams to elementsWithSequenceDiagrams. Collaboration diagrams are the one kind
     * created in this pass.
     */
    private void buildPackageLinks_monitored(IRPPackage irpPackage, Package mdwPackage, Map objects, ProgressMonitor mdwProgressMonitor) {
        try {
            if (isPredefinedPackage(mdwPackage)) {
                return;
            }
            
            // The inherited unit links are built first. An exception from any step ends the link
            // pass for this package through the catch at the end.
            buildUnitLinks(irpPackage, mdwPackage, objects, mdwProgressMonitor);

            // Build Sub-Packages Links
            mdwPackage.getPackages().forEach(theMdwPackage -> runInSubMonitor(mdwProgressMonitor, (monitor) -> {
                // Nested packages are linked before this package's own elements, and only those
                // mapped in objects. A predefined package that buildNestedPackage registered still
                // enters the pass and returns at once on the predefined check.
                IRPPackage theIrpPackage = (IRPPackage)find((Package)theMdwPackage, objects);
                if (theIrpPackage != null) {
                    instance.buildPackageLinks(theIrpPackage, (Package)theMdwPackage, objects, monitor);
                }
            }));
                
            for (Iterator i = mdwPackage.getClasses().iterator(); i.hasNext();) {
                runInSubMonitor(mdwProgressMonitor, (monitor) -> {
                    // As in the element pass, the lambda itself calls next, so each sub-monitor
                    // step consumes exactly one class from the loop's iterator. The class writer
                    // receives the pass's monitor, not the step's monitor.
                    Class mdwClass = (Class)i.next();
                    IRPClass irpClass = (IRPClass)find(mdwClass, objects);
                    if (irpClass != null) {
                        RhapsodyClassWriter.instance.buildClassLinks(irpClass, mdwClass, objects, mdwProgressMonitor);
                    }
                });
            }

            for (Iterator i = mdwPackage.getActors().iterator(); i.hasNext();) {
                Actor mdwActor = (Actor)i.next();
                IRPActor irpActor = (IRPActor)find(mdwActor, objects);
                if (irpActor != null) {
                    RhapsodyActorWriter.instance.buildActorLinks(irpActor, mdwActor, objects, mdwProgressMonitor);
                }
            }
            // Build Component Diagrams Links
            for (Iterator i = mdwPackage.getComponentDiagrams().iterator(); i.hasNext();) {
                ComponentDiagram mdwComponentDiagram = (ComponentDiagram)i.next();
                IRPComponentDiagram irpComponentDiagram = (IRPComponentDiagram)find(mdwComponentDiagram, objects);
                if (irpComponentDiagram != null) {
                    RhapsodyComponentDiagramWriter.instance.buildComponentDiagramLinks(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
                }
            }
            // Build Deployment Diagrams Links
            for (Iterator i = mdwPackage.getDeploymentDiagrams().iterator(); i.hasNext();) {
                DeploymentDiagram mdwDeploymentDiagram = (DeploymentDiagram)i.next();
                IRPDeploymentDiagram irpDeploymentDiagram = (IRPDeploymentDiagram)find(mdwDeploymentDiagram, objects);
                if (irpDeploymentDiagram != null) {
                    RhapsodyDeploymentDiagramWriter.instance.buildDeploymentDiagramLinks(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
                }
            }
            // Build Events Links
            for (Iterator i = mdwPackage.getEvents().iterator(); i.hasNext();) {
                Event mdwEvent = (Event)i.next();
                IRPEvent irpEvent = (IRPEvent)find(mdwEvent, objects);
                if (irpEvent != null) {
                    RhapsodyEventWriter.instance.buildEventLinks(irpEvent, mdwEvent, objects, mdwProgressMonitor);
                }
            }
            // Build Flow Item Links
            for (Iterator i = mdwPackage.getFlowItems().iterator(); i.hasNext();) {
                FlowItem mdwFlowItem = (FlowItem)i.next();
                IRPFlowItem irpFlowItem = (IRPFlowItem)find(mdwFlowItem, objects);
                if (irpFlowItem != null) {
                    RhapsodyFlowItemWriter.instance.buildFlowItemLinks(irpFlowItem, mdwFlowItem, objects, mdwProgressMonitor);
                }
            }
            // Build Global Functions Links
            for (Iterator i = mdwPackage.getGlobalFunctions().iterator(); i.hasNext();) {
                InterfaceItem mdwInterfaceItem = (InterfaceItem)i.next();
                // This uses the same three-way split as the element pass, with one find per
                // branch. Items of any other type get no links.
                if (mdwInterfaceItem instanceof Operation) {
                    Operation mdwOperation = (Operation)mdwInterfaceItem;
                    IRPOperation irpOperation = (IRPOperation)find(mdwOperation, objects);
                    if (irpOperation != null) {
                        RhapsodyOperationWriter.instance.buildOperationLinks(irpOperation, mdwOperation, objects, mdwProgressMonitor);
                    }
                } else if (mdwInterfaceItem instanceof Event) {
                    IRPEvent irpEvent = (IRPEvent)find(mdwInterfaceItem, objects);
                    if (irpEvent != null) {
                        RhapsodyEventWriter.instance.buildEventLinks(irpEvent, (Event)mdwInterfaceItem, objects, mdwProgressMonitor);
                    }
                } else if (mdwInterfaceItem instanceof EventReception) {
                    IRPEventReception irpEventReception = (IRPEventReception)find(mdwInterfaceItem, objects);
                    if (irpEventReception != null) {
                        RhapsodyEventReceptionWriter.instance.buildEventReceptionLinks(irpEventReception, (EventReception)mdwInterfaceItem, objects, mdwProgressMonitor);
                    }
                }
            }
            // Build Global Variables Links
            for (Iterator i = mdwPackage.getGlobalVariables().iterator(); i.hasNext();) {
                Attribute mdwAttribute = (Attribute)i.next();
                IRPAttribute irpAttribute = (IRPAttribute)find(mdwAttribute, objects);
                if (irpAttribute != null) {
                    RhapsodyAttributeWriter.instance.buildAttributeLinks(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
                }
            }
            // Build Global Objects Links
            List relations = mdwPackage.getGlobalObjects();
            if (!relations.isEmpty()) {
                for (Iterator i = relations.iterator(); i.hasNext();) {
                    Relation mdwRelation = (Relation)i.next();
                    if (mdwRelation.eMetaTypeName().equals("Instance")) {
                        IRPInstance irpInstance = (IRPInstance)find(mdwRelation, objects);
                        if (irpInstance != null) {
                            // An instance mapped in objects goes through buildInstance again
                            // before its links are built, so an instance created in the element
                            // pass is built twice.
                            RhapsodyInstanceWriter.instance.buildInstance(irpInstance, (Instance)mdwRelation, objects, mdwProgressMonitor);
                            RhapsodyInstanceWriter.instance.buildInstanceLinks(irpInstance, (Instance)mdwRelation, objects, mdwProgressMonitor);
                        }
                    }
                }
            }
            // Build Instance Specification links
            List instanceSpecifications = mdwPackage.getInstanceSpecifications();
            if (!instanceSpecifications.isEmpty()) {
                for (Iterator i = instanceSpecifications.iterator(); i.hasNext();) {
                    InstanceSpecification mdwInstanceSpecification = (InstanceSpecification)i.next();
                    IRPInstanceSpecification irpInstanceSpecification = (IRPInstanceSpecification)find(mdwInstanceSpecification, objects);
                    if (irpInstanceSpecification != null) {
                        RhapsodyInstanceSpecificationWriter.instance.buildInstanceSpecificationLinks(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
                    }
                }
            }
            // Register Links for later processing
            List links = mdwPackage.getLinks();
            if (!links.isEmpty()) {
                // Only a non-empty link list is stored, keyed by the model package. A package
                // without links leaves unitLinksMap untouched.
                unitLinksMap.put(mdwPackage, links);
            }
            // Build Modules Links
            for (Iterator i = mdwPackage.getModules().iterator(); i.hasNext();) {
                Module mdwModule = (Module)i.next();
                IRPModule irpModule = (IRPModule)find(mdwModule, objects);
                if (irpModule != null) {
                    // Modules are the only kind in this pass that also get setGUIDifPossible, and
                    // it is called before their links are built.
                    setGUIDifPossible(irpModule, mdwModule);
                    RhapsodyModuleWriter.instance.buildModuleLinks(irpModule, mdwModule, objects, mdwProgressMonitor);
                }
            }
            // Collect Association Classes that were not created yet
            List nestedClassifiers = mdwPackage.getNestedClassifiers();
            for (Iterator iter=nestedClassifiers.iterator();iter.hasNext();) {
                ModelElement mdwModelElement = (ModelElement)iter.next();
                IRPModelElement irpModelElement = (IRPModelElement)find(mdwModelElement, objects);
                // Only AssociationClass instances that find cannot resolve are collected. Unmapped
                // nested classifiers of other kinds are ignored, and mapped ones of any kind are
                // not touched.
                if(irpModelElement==null && mdwModelElement instanceof AssociationClass)
                {
                    associationClassesSet.add(mdwModelElement);
                }
            }
            // Build Node Links
            for (Iterator i = mdwPackage.getNodes().iterator(); i.hasNext();) {
                Node mdwNode = (Node)i.next();
                IRPNode irpNode = (IRPNode)find(mdwNode, objects);
                if (irpNode != null) {
                    RhapsodyNodeWriter.instance.buildNodeLinks(irpNode, mdwNode, objects, mdwProgressMonitor);
                }
            }
            // Build Object Model Diagram links
            for (Iterator i = mdwPackage.getObjectModelDiagrams().iterator(); i.hasNext();) {
                ObjectModelDiagram mdwObjectModelDiagram = (ObjectModelDiagram)i.next();
                IRPObjectModelDiagram irpObjectModelDiagram = (IRPObjectModelDiagram)find(mdwObjectModelDiagram, objects);
                if (irpObjectModelDiagram != null) {
                    RhapsodyObjectModelDiagramWriter.instance.buildObjectModelDiagramLinks(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
                }
            }
            // Create / Build Collaboration Diagrams
            for (Iterator i = mdwPackage.getCollaborationDiagrams().iterator(); i.hasNext();) {
                CollaborationDiagram mdwCollaborationDiagram = (CollaborationDiagram)i.next();
                IRPCollaborationDiagram irpCollaborationDiagram = (IRPCollaborationDiagram)find(mdwCollaborationDiagram, objects);
                if (irpCollaborationDiagram == null) {
                    String collaborationDiagramName = getName(mdwCollaborationDiagram);
                    String oldcollaborationDiagramName =  collaborationDiagramName;
                    // Collaboration diagrams are created in this pass rather than in the element
                    // pass, and only when not already mapped. A null result from createElement is
                    // skipped without a creation error.
                    irpCollaborationDiagram = createElement(collaborationDiagramName, oldcollaborationDiagramName, "CollaborationDiagram", (name) -> irpPackage.addCollaborationDiagram(name));
                    if (irpCollaborationDiagram != null) {
                        // Build the logical Collaboration
                        Collaboration mdwCollaboration = mdwCollaborationDiagram.getLogicalCollaboration();
                        // The order is fixed: the model diagram's logical collaboration is built
                        // and then linked on the Rhapsody diagram's own logical collaboration, and
                        // only after that is the diagram registered, built and linked. If the new
                        // diagram has no logical collaboration, nothing is built or registered, so
                        // the diagram stays unmapped.
                        IRPCollaboration irpCollaboration = irpCollaborationDiagram.getLogicalCollaboration();
                        if (irpCollaboration != null) {
                            // Build Collaboration
                            RhapsodyCollaborationWriter.instance.buildCollaboration(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
                            // Build Collaboration Links
                            RhapsodyCollaborationWriter.instance.buildCollaborationLinks(irpCollaboration, mdwCollaboration, objects, mdwProgressMonitor);
                            // Build Collaboration Diagram
                            register(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
                            // The diagram is built after it has been registered with the shared
                            // objects map, and its links come last, once both the collaboration
                            // and the diagram are complete.
                            RhapsodyCollaborationDiagramWriter.instance.buildCollaborationDiagram(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
                            // Build Collaboration Diagram Links
                            RhapsodyCollaborationDiagramWriter.instance.buildCollaborationDiagramLinks(irpCollaborationDiagram, mdwCollaborationDiagram, objects, mdwProgressMonitor);
                        }
                    }
                }
            }
            // Sequence Diagrams are handled later
            if (!mdwPackage.getSequenceDiagrams().isEmpty()) {
                // Only the package is queued, once per call, when it owns at least one sequence
                // diagram. The diagrams themselves are not looked at here.
                elementsWithSequenceDiagrams.add(mdwPackage);
            }
            // Build Types Links
            for (Iterator i = mdwPackage.getTypes().iterator(); i.hasNext();) {
                Type mdwType = (Type)i.next();
                IRPType irpType = (IRPType)find(mdwType, objects);
                if (irpType != null) {
                    RhapsodyTypeWriter.instance.buildTypeLinks(irpType, mdwType, objects, mdwProgressMonitor);
                }
            }
            // Build Use Cases Links
            for (Iterator i = mdwPackage.getUseCases().iterator(); i.hasNext();) {
                UseCase mdwUseCase = (UseCase)i.next();
                IRPUseCase irpUseCase = (IRPUseCase)find(mdwUseCase, objects);
                if (irpUseCase != null) {
                    RhapsodyUseCaseWriter.instance.buildUseCaseLinks(irpUseCase, mdwUseCase, objects, mdwProgressMonitor);
                }
            }
            // Build Use Case Diagrams Links
            for (Iterator i = mdwPackage.getUseCaseDiagrams().iterator(); i.hasNext();) {
                UseCaseDiagram mdwUseCaseDiagram = (UseCaseDiagram)i.next();
                IRPUseCaseDiagram irpUseCaseDiagram = (IRPUseCaseDiagram)find(mdwUseCaseDiagram, objects);
                if (irpUseCaseDiagram != null) {
                    RhapsodyUseCaseDiagramWriter.instance.buildUseCaseDiagramLinks(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
                }
            }
            // Build Behavioral Diagrams Links
            for (Iterator i = mdwPackage.getBehavioralDiagrams().iterator(); i.hasNext();) {
                // Unlike the element pass, there is no try per diagram here. A
                // RhapsodyRuntimeException from one diagram's links ends the link pass for this
                // package, including stereotypes and nested components.
                Statechart mdwStatechart = (Statechart) i.next();
                if (mdwStatechart instanceof Flowchart) {
                    IRPFlowchart irpFlowchart = (IRPFlowchart)find(mdwStatechart, objects);
                    if (irpFlowchart != null) {
                        RhapsodyFlowchartWriter.instance.buildFlowchartLinks(irpFlowchart, (Flowchart)mdwStatechart, objects, mdwProgressMonitor);
                    }
                } else {
                    IRPStatechart irpStatechart = (IRPStatechart)find(mdwStatechart, objects);
                    if (irpStatechart != null) {
                        RhapsodyStatechartWriter.instance.buildStatechartLinks(irpStatechart, mdwStatechart, objects, mdwProgressMonitor);
                    }
                }
            }
            // Build User Defined Stereotypes
            for (Iterator i = mdwPackage.getUserDefinedStereotypes().iterator(); i.hasNext();) {
                Stereotype mdwUserDefinedStereotype = (Stereotype)i.next();
                IRPStereotype irpStereotype = (IRPStereotype)find(mdwUserDefinedStereotype, objects);
                if (irpStereotype != null) {
                    // Only stereotypes mapped in objects get links, whether they were created for
                    // the project through addStereotype or for a nested package through
                    // addNewAggr.
                    RhapsodyStereotypeWriter.instance.buildStereotypeLinks(irpStereotype, mdwUserDefinedStereotype, objects, mdwProgressMonitor);
                }
            }
            // Build Nested Components
            for (Iterator i = mdwPackage.getNestedComponents().iterator(); i.hasNext();) {
                Component mdwComponent = (Component)i.next();
                IRPComponent irpComponent = (IRPComponent)find(mdwComponent, objects);
                if (irpComponent != null) {
                    RhapsodyComponentWriter.instance.buildComponentLinks(irpComponent, mdwComponent, objects, mdwProgressMonitor);
                }
            }
        } catch (Exception e) {
            CoreException ce = new CoreException("Error adding Package links.\n" + e.getMessage());
            ce.setStackTrace(e.getStackTrace());
            // Any failure skips the remaining link steps for this package only. It is reported
            // under the label buildPackageLinks and not rethrown.
            printError("buildPackageLinks", getTheApplication(), e);
        }
    }

    /**
     * Indicates whether the given package is a predefined types package.
     */
    protected boolean isPredefinedPackage(Package mdwPackage) {
        // This is a case-sensitive prefix test on the model name: PredefinedTypesCpp matches,
        // while predefinedTypes and MyPredefinedTypes do not. buildPackage, both element passes
        // and the link pass return early for a matching package.
        return getName(mdwPackage).startsWith("PredefinedType");
    }

}
