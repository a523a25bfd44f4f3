/*
 * Fills in derived references of a Rhapsody model as an EMF switch. Each caseX method receives one
 * model element and copies or infers values into references that are still unset, such as owners,
 * projects, base classifiers, statechart links and profile origins. Every case returns null, so
 * the generated switch goes on to the cases of the element's supertypes, and every matching rule
 * runs for one element. The shared ReaderConfiguration supplies the application whose active
 * project becomes the default owner, the verbose flag and logger, the ignore-infinite-owners
 * option, and the progress monitor that checkCanceled polls throughout.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.util.RhapsodySwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EReference;

class ReferenceSwitch extends RhapsodySwitch implements IPPConstants {

	/**
	 * Prefix of the depth-limit message. getProfileOwner matches it with startsWith to tell this
	 * overflow apart from other CoreExceptions.
	 */
	private static final String GET_PROFILE_RECURSIVE_FAILED = "getProfileRecursive failed";
	/**
	 * Largest owner depth that getProfileRecursive accepts. Depth starts at 0 and the method
	 * throws once it reaches 101, so any owner chain longer than that ends in a CoreException
	 * instead of recursing further.
	 */
	private static final int OWNER_DEEPTH_MAX = 100;

	/**
	 * When true, hitting the depth limit in getProfileOwner produces no log entry. The option is
	 * read once, at construction.
	 */
	private final boolean ignoreInfiniteOwners;
	private final ReaderConfiguration configuration;

	/**
	 * The configuration must stay usable for the switch's whole lifetime. Its progress monitor is
	 * polled at almost every step, and several cases fetch its application.
	 */
	ReferenceSwitch(ReaderConfiguration configuration) {
		this.configuration = configuration;
		this.ignoreInfiniteOwners = configuration.getOptions().getIgnoreInfiniteOwners();
	}

	@Override
	public Object caseClassifier(Classifier object) {
		checkCanceled();
		// baseClassifiers
		EReference baseClassifier = RhapsodyPackage.eINSTANCE.getClassifier_BaseClassifiers();
		// Base classifiers are derived only while the reference is unset; for an EMF list this
		// means it is still empty. They come from the base class of each generalization, and
		// generalizations without a base class are skipped.
		if (!object.eIsSet(baseClassifier)) {
			MDWEList generalizations = object.getGeneralizations();
			MDWEList classifiers = object.getBaseClassifiers();
			for (Object generalizationItem : generalizations) {
				checkCanceled();
				Generalization generalization = (Generalization) generalizationItem;
				Classifier base = generalization.getBaseClass();
				if (base != null) {
					addUnique(classifiers, base);
				}
			}
		}

		// Flowchart
		checkCanceled();
		EReference activityDiagram = RhapsodyPackage.eINSTANCE.getClassifier_ActivityDiagram();
		if (!object.eIsSet(activityDiagram)) {
			Statechart statechart = object.getStatechart();
			if (statechart != null) {
				// A Flowchart held as the statechart moves to the activity-diagram reference and
				// the statechart slot is cleared. In both branches the same object is then flagged
				// as the main behavior.
				if (statechart instanceof Flowchart) {
					object.setActivityDiagram((Flowchart) statechart);
					object.setStatechart(null);
				}
				statechart.setIsMainBehavior(true);
			}
		}

		// operations
		checkCanceled();
		EReference operations = RhapsodyPackage.eINSTANCE.getClassifier_Operations();
		if (!object.eIsSet(operations)) {
			// Only interface items that are Operation instances are copied into operations, in
			// their original order.
			for (Object interfaceItem : object.getInterfaceItems()) {
				if (interfaceItem instanceof Operation) {
					addUnique(object.getOperations(), interfaceItem);
				}
			}
		}

		checkCanceled();
		return null;
	}

	@Override
	public Object caseDiagram(Diagram object) {
		Application application = getApplication();
		// owner
		checkCanceled();
		EReference owner = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
		if (!object.eIsSet(owner)) {
			Project project = application.getActiveProject();
			// Only a diagram found in one of the active project's seven diagram collections gets
			// the project as owner and project. An ownerless diagram found in none of them stays
			// without both.
			if (project != null && (project.getObjectModelDiagrams().contains(object) || project.getSequenceDiagrams().contains(object)
					|| project.getUseCaseDiagrams().contains(object) || project.getComponentDiagrams().contains(object)
					|| project.getCollaborationDiagrams().contains(object) || project.getDeploymentDiagrams().contains(object)
					|| project.getStructureDiagrams().contains(object))) {
				object.setOwner(project);
				object.setProject(project);
			}
		}

		checkCanceled();
		return null;
	}

	/**
	 * Every case that needs the active project goes through here. A configuration without an
	 * application makes those cases throw a NullPointerException instead of continuing.
	 */
	private Application getApplication() {
		Application application = configuration.getApplication();
		if (application == null) {
			throw new NullPointerException("Application reference is null");
		}
		return application;
	}

	@Override
	public Object caseComponent(Component object) {
		Application application = getApplication();
		// owner
		checkCanceled();
		EReference owner = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
		if (!object.eIsSet(owner)) {
			Project project = application.getActiveProject();
			// Components listed in the active project's components get the project as their
			// default owner.
			if (project != null && project.getComponents().contains(object)) {
				object.setOwner(project);
			}
		}
		checkCanceled();
		ModelElement elementOwner = object.getOwner();
		// Runs after the owner default above. Only when the owner is a Configuration and the
		// configurations list is still empty is that owner appended as its entry.
		if (elementOwner != null && elementOwner instanceof Configuration) {
			EReference componentRef = RhapsodyPackage.eINSTANCE.getComponent_Configurations();
			if (!object.eIsSet(componentRef)) {
				addUnique(object.getConfigurations(), elementOwner);
			}
		}
		checkCanceled();
		return null;
	}

	@Override
	public Object caseConnector(Connector object) {
		checkCanceled();
		// Only history and termination connectors get ofState, taken from their parent when one
		// exists. Other connector kinds keep whatever was read.
		if (object.getConnectorType() == ConnectorKind.HISTORY_LITERAL || object.getConnectorType() == ConnectorKind.TERMINATION_LITERAL) {
			EReference ofState = RhapsodyPackage.eINSTANCE.getConnector_OfState();
			if (!object.eIsSet(ofState) && object.getParent() != null) {
				object.setOfState(object.getParent());
			}
		}
		return null;
	}

	@Override
	public Object caseLink(Link link) {
		checkCanceled();
		// Registers the link at both ends: outLinks of the source and inLinks of the target. Ends
		// that are not Instance objects are ignored, and no eIsSet guard applies here.
		if (link.getFrom() instanceof Instance) {
			addUnique(((Instance) link.getFrom()).getOutLinks(), link);
		}

		if (link.getTo() instanceof Instance) {
			addUnique(((Instance) link.getTo()).getInLinks(), link);
		}

		return null;
	}

	@Override
	public Object caseModelElement(ModelElement object) {
		Application application = getApplication();
		// project
		checkCanceled();
		EReference projectRef = RhapsodyPackage.eINSTANCE.getModelElement_Project();
		Project project = application.getActiveProject();
		// Every element without an explicit project gets the active project. With no active
		// project, the reference stays unset.
		if (!object.eIsSet(projectRef) && project != null) {
			object.setProject(application.getActiveProject());
		}
		// constraints
		EReference constraints = RhapsodyPackage.eINSTANCE.getModelElement_Constraints();
		// Constraints are the Constraint members of the annotations, kept in annotation order.
		if (!object.eIsSet(constraints)) {
			for (Object annotation : object.getAnnotations()) {
				checkCanceled();
				if (annotation instanceof Constraint) {
					addUnique(object.getConstraints(), annotation);
				}
			}
		}
		// links
		checkCanceled();
		EReference dependencies = RhapsodyPackage.eINSTANCE.getModelElement_Dependencies();
		if (!object.eIsSet(dependencies)) {
			for (Object hyperlink : object.getHyperLinks()) {
				checkCanceled();
				// Hyperlinks that are Dependency objects become dependencies. setDependent runs
				// for each of them and replaces any dependent it already had.
				if (hyperlink instanceof Dependency) {
					addUnique(object.getDependencies(), hyperlink);
					// Dependency has to have a 'dependent'.
					((Dependency) hyperlink).setDependent(object);
				}
			}
		}
		// stereotype
		checkCanceled();
		EReference stereotype = RhapsodyPackage.eINSTANCE.getModelElement_Stereotype();
		if (!object.eIsSet(stereotype)) {
			MDWList<?> stereotypes = object.getStereotypes();
			// Of several stereotypes, only the first becomes the single stereotype reference. An
			// empty list leaves it unset.
			if (!stereotypes.isEmpty()) {
				Stereotype st = (Stereotype) stereotypes.first();
				object.setStereotype(st);
			}
		}
		// ofTemplate
		checkCanceled();
		EReference ofTemplate = RhapsodyPackage.eINSTANCE.getModelElement_OfTemplate();
		if (!object.eIsSet(ofTemplate)) {
			TemplateInstantiation ti = object.getTi();
			// ofTemplate is copied only when both the template instantiation and its template are
			// non-null.
			if (ti != null && ti.getOfTemplate() != null) {
				object.setOfTemplate(ti.getOfTemplate());
			}
		}

		checkCanceled();
		return null;
	}

	@Override
	public Object caseOperation(Operation object) {
		checkCanceled();
		EReference flowChart = RhapsodyPackage.eINSTANCE.getOperation_Flowchart();
		// The activity diagram is mirrored into the flowchart reference. A null activity diagram
		// leaves that reference unset.
		if (!object.eIsSet(flowChart) && object.getActivityDiagram() != null) {
			object.setFlowchart(object.getActivityDiagram());
		}
		return null;
	}

	@Override
	public Object casePackage(com.dorlenex.mdw.metamodel.rhapsody.Package object) {
		checkCanceled();
		// Projects skip this case. Because null is still returned, the switch carries on to the
		// more general cases for them, and caseProject fills their nested components instead.
		if (object instanceof Project) {
			return null;
		}
		// Nested classifiers
		EReference nestedClassifiers = RhapsodyPackage.eINSTANCE.getPackage_NestedClassifiers();
		if (!object.eIsSet(nestedClassifiers)) {
			MDWEList nested = object.getNestedClassifiers();
			// Nested classifiers are gathered in a fixed order: actors, classes, events, use
			// cases, types, user-defined stereotypes, flow items, then packages. For example, a
			// package with two classes and one subpackage ends up with three entries, the classes
			// first.
			if (!object.getActors().isEmpty()) {
				addAllUnique(nested, object.getActors());
			}
			if (!object.getClasses().isEmpty()) {
				addAllUnique(nested, object.getClasses());
			}
			if (!object.getEvents().isEmpty()) {
				addAllUnique(nested, object.getEvents());
			}
			if (!object.getUseCases().isEmpty()) {
				addAllUnique(nested, object.getUseCases());
			}
			if (!object.getTypes().isEmpty()) {
				addAllUnique(nested, object.getTypes());
			}
			if (!object.getUserDefinedStereotypes().isEmpty()) {
				addAllUnique(nested, object.getUserDefinedStereotypes());
			}
			if (!object.getFlowItems().isEmpty()) {
				addAllUnique(nested, object.getFlowItems());
			}
			if (!object.getPackages().isEmpty()) {
				addAllUnique(nested, object.getPackages());
			}
		}
		checkCanceled();
		return null;
	}

	@Override
	public Object casePort(Port object) {
		checkCanceled();
		EReference contract = RhapsodyPackage.eINSTANCE.getPort_Contract();
		if (!object.eIsSet(contract)) {
			Classifier other = object.getOtherClass();
			if (other != null) {
				// A contract is taken from the other class only when that is a Class. Any other
				// Classifier leaves the contract unset, unlike caseSysMLPort, which accepts any
				// classifier.
				if (other instanceof com.dorlenex.mdw.metamodel.rhapsody.Class) {
					object.setContract((com.dorlenex.mdw.metamodel.rhapsody.Class) other);
				}
			}
		}
		return null;
	}

	@Override
	public Object caseProject(Project object) {
		// Called only for its check: it throws when the configuration has no application.
		@SuppressWarnings("unused")
		Application application = getApplication();

		// nestedComponents
		checkCanceled();
		EReference nestedComponents = RhapsodyPackage.eINSTANCE.getPackage_NestedComponents();
		// Components are copied into nestedComponents only while that list is empty.
		if (!object.eIsSet(nestedComponents) && !object.getComponents().isEmpty()) {
			addAllUnique(object.getNestedComponents(), object.getComponents());
		}
		for (Object pack : object.getPackages()) {
			checkCanceled();
			EReference owner = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
			// Each top-level package without an owner becomes owned by this project.
			if (!((com.dorlenex.mdw.metamodel.rhapsody.Package) pack).eIsSet(owner)) {
				((com.dorlenex.mdw.metamodel.rhapsody.Package) pack).setOwner(object);
			}
		}
		checkCanceled();
		return null;
	}

	@Override
	public Object caseStereotype(Stereotype stereotype) {
		checkCanceled();
		// Registers the stereotype in its project's full stereotype list. A stereotype with no
		// project is skipped.
		if (stereotype.getProject() != null) {
			addUnique(stereotype.getProject().getAllStereotypes(), stereotype);
		}
		return null;
	}

	@Override
	public Object caseProfile(Profile profile) {
		checkCanceled();
		// Registers the profile in its project's profile list. A profile with no project is
		// skipped.
		if (profile.getProject() != null) {
			addUnique(profile.getProject().getProfiles(), profile);
		}
		return null;
	}

	@Override
	public Object caseRelation(Relation object) {
		checkCanceled();
		EReference ofClass = RhapsodyPackage.eINSTANCE.getRelation_OfClass();
		if (!object.eIsSet(ofClass)) {
			ModelElement elementOwner = object.getOwner();
			// A relation owned by a Classifier gets that owner as ofClass. Other owners leave
			// ofClass unset.
			if (elementOwner != null && elementOwner instanceof Classifier) {
				object.setOfClass((Classifier) elementOwner);
			}
		}
		return null;
	}

	@Override
	public Object caseStatechartDiagram(StatechartDiagram object) {
		checkCanceled();
		EReference statechart = RhapsodyPackage.eINSTANCE.getStatechartDiagram_Statechart();
		if (!object.eIsSet(statechart)) {
			ModelElement elementOwner = object.getOwner();
			// A diagram owned by a statechart is linked in both directions. When the owner is a
			// Flowchart and the diagram is an ActivityDiagram, the diagram also becomes the
			// flowchart's diagram.
			if (elementOwner != null && elementOwner instanceof Statechart) {
				object.setStatechart((Statechart) elementOwner);
				((Statechart) elementOwner).setStatechartDiagram(object);
				if (elementOwner instanceof Flowchart && object instanceof ActivityDiagram) {
					((Flowchart) elementOwner).setFlowchartDiagram((ActivityDiagram) object);
				}
			}
		}
		return null;
	}

	/**
	 * Climbs the owner chain one owner per call and returns the first owner that is a Class or
	 * Actor, is not a Statechart and is not named TopLevel. It returns null when the chain ends
	 * first. Example: statechart, then class TopLevel, then an ownerless package. TopLevel is
	 * passed over, the package fails the test, and its null owner makes the result null.
	 */
	private Classifier getItsClass(ModelElement element) {
		checkCanceled();
		ModelElement itsClass = element.getOwner();
		if (itsClass == null) {
			return null;
		}
		// must be a Class or Actor owner, other than a Statechart or the "TopLevel" element.
		if ((itsClass instanceof com.dorlenex.mdw.metamodel.rhapsody.Class || itsClass instanceof Actor) && !(itsClass instanceof Statechart)
				&& !("TopLevel".equals(itsClass.getName()))) {
			return (Classifier) itsClass;
		} else {
			// we climb the owner at a level
			return getItsClass(itsClass);
		}
	}

	@Override
	public Object caseStatechart(Statechart object) {
		Application application = getApplication();
		checkCanceled();
		// its class
		EReference itsClass = RhapsodyPackage.eINSTANCE.getStatechart_ItsClass();
		if (!object.eIsSet(itsClass)) {
			// itsClass can be set to null when no qualifying owner exists.
			object.setItsClass(getItsClass(object));
		}
		return null;
	}

	@Override
	public Object caseState(State object) {
		Application application = getApplication();
		checkCanceled();
		// object.getSubStates
		EReference subStates = RhapsodyPackage.eINSTANCE.getState_SubStates();
		// Substates are the State members of the sub-state vertices, in their order; other vertex
		// kinds are dropped.
		if (!object.eIsSet(subStates)) {
			List<State> subStatesList = getSubStates(object);
			((BasicEList) object.getSubStates()).addAllUnique(subStatesList);
		}
		checkCanceled();
		// statechart
		EReference statechartRef = RhapsodyPackage.eINSTANCE.getState_Statechart();
		if (!object.eIsSet(statechartRef)) {
			ModelElement elementOwner = object.getOwner();
			if (elementOwner != null && elementOwner instanceof Statechart) {
				Statechart statechart = (Statechart) elementOwner;
				object.setStatechart(statechart);
				// A state owned directly by a statechart and without a parent becomes that
				// statechart's root state, replacing any earlier root.
				if (object.getParent() == null) {
					statechart.setRootState(object);
				}
			}
		}
		checkCanceled();
		return null;
	}

	private List<State> getSubStates(State state) {
		List<State> list = new ArrayList<State>();
		for (Object subVertex : state.getSubStateVertices()) {
			if (subVertex instanceof State) {
				list.add((State) subVertex);
			}
		}
		return list;
	}

	@Override
	public Object caseTag(Tag object) {
		checkCanceled();
		EReference fromProfileRef = RhapsodyPackage.eINSTANCE.getTag_FromProfile();
		if (!object.eIsSet(fromProfileRef)) {
			Profile owner = getProfileOwner(object);
			if (owner != null) {
				object.setFromProfile(owner);
			} else {
				// Falls back to the base tag's current fromProfile. The result therefore depends
				// on whether the base tag was visited first; if its value is still null, this tag
				// is set to null.
				Tag base = object.getBase();
				if (base != null) {
					object.setFromProfile(base.getFromProfile());
				}
			}
		}
		checkCanceled();
		return null;
	}

	/**
	 * Returns the nearest Profile among the element's owners. It returns null when none exists,
	 * when the element is null, or when the depth limit is hit, except that at the limit the
	 * element itself is returned if it is a Profile. Logging happens only with the verbose flag,
	 * and ignoreInfiniteOwners suppresses both depth-limit messages.
	 */
	private Profile getProfileOwner(ModelElement element) {
		checkCanceled();
		try {
			return getProfileRecursive(element, 0);
		} catch (NullPointerException e) {
			// A null element, for one, fails at its first getOwner call inside getProfileRecursive
			// and ends up here.
			if (configuration._verbose) {
				configuration.getLogger().error("'getProfileOwner', parameter is null", e);
			}
		} catch (CoreException e) {
			// when ignoreInfiniteOwners, getProfileRecursive is expected to throw some
			// exceptions, no error log
			if (!ignoreInfiniteOwners && e.getMessage().startsWith(GET_PROFILE_RECURSIVE_FAILED) && configuration._verbose) {
				configuration.getLogger().error("'getProfileOwner' for '" + element.getName() + "' (" + element.eClass().getName()
						+ ") exceeds " + OWNER_DEEPTH_MAX + " levels", e);
			}
			// Reached for any CoreException. The depth-specific log above fires only when the
			// message carries the depth-limit prefix.
			if (element instanceof Profile) {
				return (Profile) element;
			} else if (!ignoreInfiniteOwners && configuration._verbose) {
				configuration.getLogger().error("Failed to get profile owner for element '" + element.getName() + "' (" + element.eClass().getName()
						+ ")", e);
			}
		}
		checkCanceled();
		return null;
	}

	/**
	 * Checks the direct owner first, so the nearest Profile wins. Depth counts owner steps, and a
	 * chain without a Profile ends at a null owner and returns null.
	 */
	private Profile getProfileRecursive(ModelElement element, int deepth) throws CoreException {
		checkCanceled();
		if (deepth > OWNER_DEEPTH_MAX) {
			throw new CoreException(GET_PROFILE_RECURSIVE_FAILED + ", '" + element.getName() + "' (" + element.eClass().getName() + ")");
		}
		Profile profileOwner = null;
		if (element.getOwner() != null) {
			if (element.getOwner() instanceof Profile) {
				profileOwner = (Profile) element.getOwner();
			} else {
				profileOwner = getProfileRecursive(element.getOwner(), deepth + 1);
			}
		}
		return profileOwner;
	}

	@Override
	public Object caseTransition(Transition object) {
		checkCanceled();
		// statechart
		EReference statechartRef = RhapsodyPackage.eINSTANCE.getTransition_Statechart();
		if (!object.eIsSet(statechartRef)) {
			ModelElement elementOwner = object.getOwner();
			if (elementOwner != null && elementOwner instanceof Statechart) {
				Statechart statechart = (Statechart) elementOwner;
				object.setStatechart(statechart);
			}
		}

		// default
		if (object.getOfState() != null) {
			// The transition becomes its ofState's default transition on every visit, whatever
			// default was set before.
			object.getOfState().setDefaultTransition(object);
		}

		// out transitions
		if (object.getSource() != null) {
			// Appended to the source's out transitions without an eIsSet guard.
			addUnique(object.getSource().getOutTransitions(), object);
		}

		return null;
	}

	@Override
	public Object caseSysMLPort(SysMLPort object) {
		checkCanceled();
		EReference type = RhapsodyPackage.eINSTANCE.getSysMLPort_Type();
		if (!object.eIsSet(type)) {
			Classifier other = object.getOtherClass();
			if (other != null) {
				object.setType(other);
			}
		}
		return null;
	}

	@Override
	public Object caseUseCase(UseCase object) {
		checkCanceled();
		// a flowchart statechart becomes the activity diagram
		Statechart st = object.getStatechart();
		// Unlike caseClassifier, this move runs even when an activity diagram is already set, and
		// it does not mark the main behavior.
		if (st != null && st instanceof Flowchart) {
			object.setActivityDiagram((Flowchart) st);
			object.setStatechart(null);
		}
		// register as nested classifier of its base use cases
		MDWEList list = object.getBaseClassifiers();
		// Each base that is a UseCase lists this use case among its nested classifiers. Bases of
		// other kinds are skipped.
		for (Object classifier : list) {
			checkCanceled();
			if (classifier instanceof UseCase) {
				addUnique(((UseCase) classifier).getNestedClassifiers(), object);
			}
		}
		checkCanceled();
		return null;
	}

	/**
	 * Cancellation is wrapped in an unchecked RuntimeException so it can leave the case methods,
	 * whose signatures declare no checked exceptions.
	 */
	private void checkCanceled() {
		if (configuration.getProgressMonitor().isCanceled()) {
			throw new RuntimeException("Operation canceled", new OperationCanceledException());
		}
	}

	/**
	 * Appends through BasicEList.addAllUnique, which skips the list's duplicate check. dest must
	 * be a BasicEList, or the cast throws ClassCastException.
	 */
	private static void addAllUnique(MDWEList dest, Collection src) {
		((BasicEList) dest).addAllUnique(src);
	}

	/**
	 * Appends through BasicEList.addUnique, which skips the list's duplicate check, so an element
	 * already present is appended again. dest must be a BasicEList.
	 */
	private static void addUnique(MDWEList dest, Object object) {
		((BasicEList) dest).addUnique(object);
	}

}
