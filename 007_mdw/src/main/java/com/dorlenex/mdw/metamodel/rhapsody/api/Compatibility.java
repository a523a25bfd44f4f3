package com.dorlenex.mdw.metamodel.rhapsody.api;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPClassifierRole;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphNode;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPLink;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPTemplateInstantiationParameter;
import com.telelogic.rhapsody.core.IRPUnit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;

/**
 * Use this class to handle the compatibility issues, especially when supporting several Rhapsody versions. Each method
 * calls the current API and falls back to an older API, or to a default value, when the current one is not available.
 */
public class Compatibility {

    /**
     * Each method calls the current Rhapsody API first. A LinkageError (such as NoSuchMethodError)
     * from an older Rhapsody library sends it to the fallback.
     */
    public static class Application {

        /**
         * Falls back to getOMROOT when getUserOMROOT is missing from the loaded Rhapsody library.
         */
        public static String getUserOMRoot(IRPApplication application) {
            try {
                return application.getUserOMROOT();
            } catch (LinkageError e) {
                return application.getOMROOT();
            }
        }
    }

    public static class GraphElement {

        /**
         * Returns null, not an exception, when image support is missing. Callers must treat null
         * as "no image".
         */
        public static String getSelectedImage(IRPGraphElement graphElement) {
            try {
                return graphElement.getSelectedImage();
            } catch (LinkageError e) {
                return null;
            }
        }

        public static String getAssociatedImage(IRPGraphElement graphElement) {
            try {
                return graphElement.getAssociatedImage();
            } catch (LinkageError e) {
                return null;
            }
        }

        public static String getImageLayout(IRPGraphElement graphElement) {
            try {
                return graphElement.getImageLayout();
            } catch (LinkageError e) {
                return null;
            }
        }
    }

    public static class Component {

        /**
         * The fallback is an empty collection, not null, so callers can iterate it without a null
         * check.
         */
        public static IRPCollection getVariationPoints(IRPComponent component, IRPApplication application) {
            try {
                return component.getVariationPoints();
            } catch (LinkageError e) {
                return application.createNewCollection();
            }
        }

        /**
         * Returns null when variants are not supported, just as when no variant is set.
         */
        public static IRPModelElement getVariant(IRPComponent component, IRPModelElement variationPoint) {
            try {
                return component.getVariant(variationPoint);
            } catch (LinkageError e) {
                return null;
            }
        }
    }

    /**
     * State compatibilities.
     */
    public static class State {

        private State() {
        }

        /**
         * The getStaticReactions method retrieves the collection of static reactions (internal transitions) of a state.
         *
         * @param state the state
         * @return the collection of static reactions
         */
        public static IRPCollection getStaticReactions(IRPState state) {
            // getInternalTransitions is tried first. The older getStaticReactions is not on the
            // compile-time interface, so it is looked up by name through reflection.
            try {
                return state.getInternalTransitions();
            } catch (LinkageError e) {
                try {
                    Method method = IRPState.class.getMethod("getStaticReactions");
                    return (IRPCollection) method.invoke(state);
                } catch (Exception ex) {
                    // A RuntimeException thrown by the reflected method comes back unwrapped.
                    // Checked failures, including a missing method, come back wrapped in a
                    // RuntimeException.
                    throw createRuntimeException(ex);
                }
            }
        }

        /**
         * The setStaticReaction method sets the trigger, guard and action of a static reaction (internal transition).
         *
         * @param state the state
         * @param trigVal trigger value
         * @param guardVal guard value
         * @param actionVal action value
         */
        public static void setStaticReaction(IRPState state, String trigVal, String guardVal, String actionVal) {
            try {
                // Same two-step lookup as getStaticReactions, with setStaticReaction as the older
                // method name.
                state.setInternalTransition(trigVal, guardVal, actionVal);
            } catch (LinkageError e) {
                try {
                    Method method = IRPState.class.getMethod("setStaticReaction", String.class, String.class, String.class);
                    method.invoke(state, trigVal, guardVal, actionVal);
                } catch (Exception ex) {
                    throw createRuntimeException(ex);
                }
            }
        }
    }


    public static class ModelElement {

        private ModelElement() {
        }

        /**
         * The addDependencyBetween method adds a dependency between a model element and the parameter model element.
         *
         * @param owner - a model element
         * @param dependent - a dependent model element
         * @param dependOn - a model element from which dependency begins
         * @return an IRPDependency object, or <code>null</code> if no dependent is given
         */
        public static IRPDependency addDependencyBetween(IRPModelElement owner, IRPModelElement dependent, IRPModelElement dependOn) {
            // The null check sits inside the try, so a null dependent returns null on both new and
            // old APIs without reaching the fallback.
            try {
                if (dependent == null) {
                    return null;
                }
                return owner.addDependencyBetween(dependent, dependOn);
            } catch (LinkageError e) {
                // The older API has no separate owner. The dependency is added from dependent
                // itself, so dependent owns it.
                return dependent.addDependencyTo(dependOn);
            }
        }

        /**
         * The getOwnedDependencies method returns a collection of dependencies for the model element.
         *
         * @param modelElement
         * @return a collection of dependencies for the model element
         */
        public static IRPCollection getOwnedDependencies(IRPModelElement modelElement, IRPApplication application) {
            // The fallback is an empty collection, so old versions look like an element with no
            // dependencies.
            try {
                return modelElement.getOwnedDependencies();
            } catch (LinkageError e) {
                return application.createNewCollection();
            }
        }

        /**
         * The addLinkToElement method adds a link to the model element.
         *
         * @param owner - a structured element, such as class or package
         * @param fromPart - a model element from which the link goes
         * @param toPart - a model element to where the link goes
         * @param relation - an IRPRelation object
         * @param fromPort - an IRPPort object that is the start port of the link
         * @param toPort - an IRPPort object that is the end port of the link
         * @return an IRPLink object that is the newly added link
         */
        public static IRPLink addLinkToElement(IRPUnit owner, IRPModelElement fromPart, IRPModelElement toPart, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort) {
            try {
                // The current API needs only fromPart. owner is used only by the fallback to pick
                // the older addLink.
                return fromPart.addLinkToElement(toPart, relation, fromPort, toPort);
            } catch (LinkageError e) {
                try {
                    // The older addLink exists on packages and classes only and takes instances
                    // and ports. A part or port of another type causes a ClassCastException, which
                    // is rethrown as is.
                    if (owner instanceof IRPPackage) {
                        Method method = IRPPackage.class.getMethod("addLink", IRPInstance.class, IRPInstance.class, IRPRelation.class, IRPPort.class, IRPPort.class);
                        return (IRPLink) method.invoke(owner, (IRPInstance) fromPart, (IRPInstance) toPart, relation, (IRPPort) fromPort, (IRPPort) toPort);
                    } else if (owner instanceof IRPClass) {
                        Method method = IRPClass.class.getMethod("addLink", IRPInstance.class, IRPInstance.class, IRPRelation.class, IRPPort.class, IRPPort.class);
                        return (IRPLink) method.invoke(owner, (IRPInstance) fromPart, (IRPInstance) toPart, relation, (IRPPort) fromPort, (IRPPort) toPort);
                    }
                } catch (Exception ex) {
                    throw createRuntimeException(ex);
                }
                // Reached only when owner is neither a package nor a class, so no link is created.
                return null;
            }
        }

    }

    /**
     * TemplateInstantiationParameter compatibilities.
     */
    public static class TemplateInstantiationParameter {

        /**
         * The getType method returns the classifier corresponding to a formal parameter.
         *
         * @param templateInstantiationParameter
         *
         * @return the classifier corresponding to a formal parameter
         */
        public static IRPClassifier getType(IRPTemplateInstantiationParameter templateInstantiationParameter) {
            try {
                // Returns null when the API has no getType, so callers cannot tell "unsupported"
                // from "no type".
                return templateInstantiationParameter.getType();
            } catch (LinkageError e) {
                return null;
            }
        }
    }

    public static class Package {

        /**
         * The getTimingDiagrams method retrieves the timing diagrams collection of a package.
         *
         * @param pack
         *
         * @return the collection of timing diagrams
         */
        public static IRPCollection getTimingDiagrams(IRPPackage pack, IRPApplication application) {
            // The fallback is an empty collection, so older versions report no timing diagrams.
            try {
                return pack.getTimingDiagrams();
            } catch (LinkageError e) {
                return application.createNewCollection();
            }
        }

        /**
         * The getFlowItems() method retrieves the package's FlowItem model elements, including those of its
         * "TopLevel" class if any.
         *
         * @param pack the package
         * @return the resulting collection of IRPFlowItem objects
         */
        public static IRPCollection getFlowItems(IRPPackage pack) {
            // Only a nested element of metatype Class named "TopLevel" is merged. Anything else
            // leaves the package's own flow items alone.
            IRPModelElement topLevel = pack.findNestedElement("TopLevel", "Class");
            if (topLevel instanceof IRPClass) {
                // The merged result rejects all changes. Callers that need to add items must copy
                // it first.
                return new UnmodifiableMultipleCollection(pack.getFlowItems(), ((IRPClass) topLevel).getFlowItems());
            } else {
                return pack.getFlowItems();
            }

        }
    }

    public static class Project {
        /**
         * The getPackages method retrieves the project's packages and profiles.
         *
         * @param project the IRPProject
         * @param application the IRPApplication
         *
         * @return the packages nested element
         */
        public static IRPCollection getPackages(IRPProject project, IRPApplication application) {
            // prepare merged packages/profiles collection and prevent duplicates
            java.util.LinkedHashSet<IRPModelElement> packageList = new LinkedHashSet<IRPModelElement>(project.getPackages().toList());
            // The LinkedHashSet keeps packages first, then profiles. An element returned by both
            // calls appears only once.
            packageList.addAll(project.getProfiles().toList());

            // convert to IRPCollection
            IRPCollection packages = application.createNewCollection();
            // The result is a new collection owned by the caller, so changing it does not touch
            // the project.
            for (IRPModelElement packageElement : packageList) {
                packages.addItem(packageElement);
            }
            return packages;
        }
    }

    public static class GraphNode {

        /**
         * The showAllPorts method displays all the ports for a graph node.
         *
         * @param graphNode
         */
        public static void showAllPorts(IRPGraphNode graphNode) {
            try {
                // On older versions the ports are silently left hidden, and the caller gets no
                // error.
                graphNode.showAllPorts();
            } catch (LinkageError e) {
                return;
            }
        }
    }

    public static class Collaboration {

        /**
         * Add a duration constraint between two messages.
         *
         * @param collaboration - the collaboration, timing-diagram or sequence-diagram
         * @param specification - the duration specification
         * @param startMessage - the message to mark the beginning of time duration
         * @param endMessage - the message to mark the end of time duration
         * @return an IRPMessage object that is the new duration-constraint message, or <code>null</code> if not supported
         */
        public static IRPMessage addDurationConstraint(IRPCollaboration collaboration, String specification, IRPMessage startMessage, IRPMessage endMessage) {
            try {
                // The four duration and time helpers return null when the API lacks the method.
                // Callers must null-check the message.
                return collaboration.addDurationConstraint(specification, startMessage, endMessage);
            } catch (LinkageError e) {
                return null;
            }
        }

        /**
         * Add a duration observation between two messages.
         *
         * @param collaboration - the collaboration, timing-diagram or sequence-diagram
         * @param specification - the duration specification
         * @param startMessage - the message to mark the beginning of time duration
         * @param endMessage - the message to mark the end of time duration
         * @return an IRPMessage object that is the new duration-observation message, or <code>null</code> if not supported
         */
        public static IRPMessage addDurationObservation(IRPCollaboration collaboration, String specification, IRPMessage startMessage, IRPMessage endMessage) {
            try {
                return collaboration.addDurationObservation(specification, startMessage, endMessage);
            } catch (LinkageError e) {
                return null;
            }
        }

        /**
         * Add a time constraint on a message.
         *
         * @param collaboration - the collaboration, timing-diagram or sequence-diagram
         * @param specification - the time constraint specification
         * @param message - a message to bind time constraint to
         * @return an IRPMessage object that is the new time-constraint message, or <code>null</code> if not supported
         */
        public static IRPMessage addTimeConstraint(IRPCollaboration collaboration, String specification, IRPMessage message) {
            try {
                return collaboration.addTimeConstraint(specification, message);
            } catch (LinkageError e) {
                return null;
            }
        }

        /**
         * Add time observation on a message.
         *
         * @param collaboration - the collaboration, timing-diagram or sequence-diagram
         * @param specification - the time observation specification
         * @param message - a message to bind time observation to
         * @return an IRPMessage object that is the new time-observation message, or <code>null</code> if not supported
         */
        public static IRPMessage addTimeObservation(IRPCollaboration collaboration, String specification, IRPMessage message) {
            try {
                return collaboration.addTimeObservation(specification, message);
            } catch (LinkageError e) {
                return null;
            }
        }

        /**
         * The addActionBlock method adds an action block shape on a lifeline.
         * When action blocks are not supported, a condition mark is added instead.
         *
         * @param collaboration - the collaboration, timing-diagram or sequence-diagram
         * @param classifierRole - the specific lifeline to which the block belongs
         *
         * @return an IRPMessage object that is the new action block
         */
        public static IRPMessage addActionBlock(IRPCollaboration collaboration, IRPClassifierRole classifierRole) {
            try {
                return collaboration.addActionBlock(classifierRole);
            } catch (LinkageError e) {
                return collaboration.addConditionMark(classifierRole);
            }
        }
    }

    /**
     * Unwraps InvocationTargetException, recursively, so the cause thrown by the reflected call is
     * what reaches the caller.
     */
    private static RuntimeException createRuntimeException(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        } else if (e instanceof InvocationTargetException) {
            return createRuntimeException(((InvocationTargetException) e).getTargetException());
        }
        // Any other Throwable, including an Error from the target, is wrapped.
        return new RuntimeException(e);
    }

    private Compatibility() {
    }
}
