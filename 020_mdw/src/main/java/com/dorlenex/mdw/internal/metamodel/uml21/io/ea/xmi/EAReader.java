/*
 * Reads an XMI export into a Model and then repairs the loaded objects. read first records which
 * post-fix kinds are enabled in the context's ea.xmi.postfix property and lets the parent reader
 * load the file through EAResourceFactory. It then renames duplicate ids, attaches and applies
 * profiles, copies each XMI id into the unique id, runs PostFixOperation, moves time expressions
 * into their package and turns a called activity's pins into parameters. The order matters: for
 * example, parameter ids are built from the unique ids stored in the earlier step.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix.PostFixOperation;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix.PostFixOperationKind;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterDirectionKind;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIReader;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Allows importing and processing Enterprise Architect XMI files
 */
public class EAReader extends UML21XMIReader {

	/**
	 * Overrides the factory hook so files load through EAResourceFactory; fixDuplicateIds later
	 * renames only objects whose resource is an EAResource.
	 */
	protected Resource.Factory createXMIResourceFactory() {
		return new EAResourceFactory();
	}

	/**
	 * The context must be an InternalConnectorContext, because any other type fails the cast on
	 * the first line before anything is read.
	 */
	@Override
	public void read(String filepath, Model model, ConnectorContext context) throws CoreException {
		((InternalConnectorContext) context).checkout("MDW_EA_XMI_READER");

		// register post-fix options in connector context, following the structure:
		// - if we have an option description, we take the actual value (true / false)
		// - else, we forward / use the default value
		handlePostFixOption(context, PostFixOperationKind.FIX_GRAPH_NODES_HIERARCHY, context.getProperty("ea.application.graph_nodes.hierarchy", true));
		// Defaults differ: the waypoint and profile reference-to-string fixes are off unless their
		// property is set, and the other five are on.
		handlePostFixOption(context, PostFixOperationKind.FIX_WAYPOINTS, context.getProperty("ea.application.waypoints", false));
		handlePostFixOption(context, PostFixOperationKind.FIX_CONNECTORS, context.getProperty("ea.application.connectors", true));
		handlePostFixOption(context, PostFixOperationKind.FIX_ILLEGAL_TRANSITIONS, context.getProperty("ea.application.illegal.transitions", true));
		handlePostFixOption(context, PostFixOperationKind.FIX_CONSTRAINT_POSITION, context.getProperty("ea.application.constraint.position", true));
		handlePostFixOption(context, PostFixOperationKind.FIX_ILLEGAL_LIFELINES, context.getProperty("ea.application.illegal.lifelines", true));
		handlePostFixOption(context, PostFixOperationKind.FIX_PROFILES_REFERENCE_TO_STRING, context.getProperty("ea.application.profiles.reference2string", false));
		// The parent read fills model from filepath; every step after it rewrites the objects that
		// were loaded.
		super.read(filepath, model, context);
		// Runs before storeXMIID, so the renamed fragments become the stored unique ids rather
		// than the duplicates.
		fixDuplicateIds(model);
		applyUnapplyProfile(model);

		// Copies each object's XMI fragment into its unique id; fixActivitiesCallBehaviorPort
		// later derives Parameter ids from these values.
		for (MDWObject elem : model.getInstances()) {
			storeXMIID(elem);
		}

		// The post-fix operation runs with a NullProgressMonitor, so it reports no progress; the
		// two fixes after it work on its results.
		OperationRunner runner = new OperationRunner();
		runner.run(new PostFixOperation(model, context), new NullProgressMonitor());

		fixTimeConstraintContainments(model);
		fixActivitiesCallBehaviorPort(model);
	}

	/**
	 * In activity diagrams, turns the Pins of the Activity called by a CallBehaviorAction into
	 * owned Parameters of the behavior and into arguments / results of the action, and moves
	 * the Pin nodes under the action node.
	 * 
	 * @param model
	 */
	private void fixActivitiesCallBehaviorPort(Model model) {
		for (Diagram diagram : model.<Diagram>getInstances(UMLPackage.eINSTANCE.getDiagram())) {
			if (UMLDiagramKind.ACTIVITY_DIAGRAM.isKind(diagram)) {
				Map<CallBehaviorAction, GraphNode> callActionNodes = new HashMap<CallBehaviorAction, GraphNode>();
				Map<Pin, GraphNode> pinNodes = new HashMap<Pin, GraphNode>();
				// Maps each Pin to its node in this diagram so a called activity's pins can be
				// placed; a Pin shown twice keeps only the last node found.
				for (GraphNode node : diagram.getAllContainedNodes(UMLPackage.eINSTANCE.getPin())) {
					pinNodes.put((Pin) node.getSemanticElement(), node);
				}

				List<GraphNode> callBehaviorActions = diagram.getAllContainedNodes(UMLPackage.eINSTANCE.getCallBehaviorAction());
				for (GraphNode graphNode : callBehaviorActions) {
					CallBehaviorAction action = (CallBehaviorAction) graphNode.getSemanticElement();
					if (action.getBehavior() instanceof Activity) {
						// Iterates over a copy since the body adds pins to the action's arguments
						// or results, which may take them out of this node list during the loop.
						for (ActivityNode activityNode : ((Activity) action.getBehavior()).getNodes().copy()) {
							if (activityNode instanceof Pin) {
								// One parameter is created per pin, named and typed like it; its
								// XML id is the pin's unique id plus "_Parameter", so "P1" gives
								// "P1_Parameter".
								Parameter p = action.getBehavior().createOwnedParameter(activityNode.getName(), ((Pin) activityNode).getType());
								if (p.eResource() instanceof XMLResource) {
									((XMLResource) p.eResource()).setID(p, activityNode.eUniqueID() + "_Parameter");
								}
								// An InputPin gives an IN parameter and becomes an argument, an
								// OutputPin gives OUT and becomes a result, and any other Pin
								// keeps the default direction.
								if (activityNode instanceof InputPin) {
									p.setDirection(ParameterDirectionKind.IN_LITERAL);
									action.getArguments().add((InputPin) activityNode);
								}
								if (activityNode instanceof OutputPin) {
									p.setDirection(ParameterDirectionKind.OUT_LITERAL);
									action.getResults().add((OutputPin) activityNode);
								}

								// in case we know a node for the activityNode, contain the node in the callBehaviorAction node
								if (pinNodes.containsKey(activityNode)) {
									GraphNode node = pinNodes.get(activityNode);
									// Skips pin nodes already contained in this action node, so
									// only nodes placed elsewhere are moved under it.
									if (!graphNode.equals(node.getContainer())) {
										graphNode.getContained().add(node);
									}
								}
							}
						}
						callActionNodes.put(action, graphNode);
					}
				}
			}
		}
	}

	/**
	 * Moves the expression of each TimeExpression into the nearest Package of the TimeExpression.
	 * 
	 * @param model
	 */
	private void fixTimeConstraintContainments(Model model) {
		// Expressions are moved into the nearest package; a TimeExpression with no expression or
		// no nearest package is left unchanged.
		for (TimeExpression timeConstraint : model.<TimeExpression>getInstances(UMLPackage.eINSTANCE.getTimeExpression())) {
			ValueSpecification specification = timeConstraint.getExpr();
			if (specification != null && timeConstraint.getNearestPackage() != null) {
				timeConstraint.getNearestPackage().getPackagedElements().add(specification);
			}
		}
	}

	/**
	 * apply unapplied profiles
	 * 
	 * @param model
	 */
	private void applyUnapplyProfile(Model model) {
		// Looks up the Model instance named "EA_Model"; when there is none, no profile is moved or
		// applied.
		com.dorlenex.mdw.metamodel.uml21.Model eaModel = (com.dorlenex.mdw.metamodel.uml21.Model) model.getInstances(UMLPackage.eINSTANCE.getModel()).detect(
				UMLPackage.eINSTANCE.getNamedElement_Name(), "EA_Model");

		if (eaModel != null) {
			for (Profile profile : model.<Profile>getInstances(UMLPackage.eINSTANCE.getProfile())) {
				// Only ownerless profiles that share that model's resource, or have no resource,
				// are moved under it; profiles from other resources are applied without being
				// moved.
				if (profile.getOwner() == null && (profile.eResource() == null || profile.eResource().equals(eaModel.eResource()))) {
					eaModel.getPackagedElements().add(profile);
				}
				if (!eaModel.isProfileApplied(profile)) {
					eaModel.applyProfile(profile);
					ProfileApplication profileApplication = eaModel.getProfileApplication(profile);
					// The application gets a repeatable id made of the profile's resource URI
					// turned into a Java identifier, the profile's fragment and "_application"; no
					// id is set when the profile has no resource.
					if (profileApplication != null && profile.eResource() != null && eaModel.eResource() instanceof XMLResource) {
						((XMLResource) eaModel.eResource()).setID(profileApplication, UMLUtil.getValidJavaIdentifier(profile.eResource().getURI().toString())
								+ profile.eResource().getURIFragment(profile) + "_application");
					}
				}
			}
		}
	}

	/**
	 * Ensure that the id given to XMI elements are unique within an XMI file
	 * 
	 * @param model
	 */
	private void fixDuplicateIds(Model model) {
		// The first object holding a fragment keeps it, and later holders get the lowest free
		// suffix: with "A" and "A_0" taken, a third "A" becomes "A_1". Objects outside an
		// EAResource or with a null fragment are neither renamed nor recorded.
		Set<String> ids = new HashSet<String>();
		for (MDWObject st : model.getInstances()) {
			if (st.eResource() instanceof EAResource) {
				String id = st.eResource().getURIFragment(st);
				if (id == null) {
					continue;
				}
				if (ids.contains(id)) {
					int i = 0;
					while (ids.contains(id + "_" + i)) {
						i++;
					}
					((XMLResource) st.eResource()).setID(st, id + "_" + i);
					// Recording the new id makes a further duplicate of the same fragment take the
					// next suffix.
					ids.add(id + "_" + i);
				} else {
					ids.add(id);
				}
			}
		}
	}

	/**
	 * Store the ID used in EA xmi file, that will be re-used during XMI save
	 * 
	 * @param elem
	 */
	private void storeXMIID(MDWObject elem) {
		// Only objects in an XMIResource are changed; for them the fragment, which is the XMI id
		// when one is set, becomes the unique id.
		if (elem.eResource() instanceof XMIResource) {
			String xmiid = ((XMIResource) elem.eResource()).getURIFragment(elem);
			elem.eSetUniqueID(xmiid);
		}
	}

	/**
	 * Adds the kind's name to the comma-separated ea.xmi.postfix property when doCheck is true:
	 * empty gives "FIX_WAYPOINTS", and "FIX_CONNECTORS" gives "FIX_CONNECTORS, FIX_WAYPOINTS". A
	 * false doCheck leaves the property alone, so it never removes a kind that is already listed.
	 */
	private void handlePostFixOption(ConnectorContext context, PostFixOperationKind postFixOption, boolean doCheck) {
		if (doCheck) {
			String op = context.getProperty("ea.xmi.postfix", "");
			if (StringUtils.isEmpty(op)) {
				op = postFixOption.name();
			} else if (!op.contains(postFixOption.name())) {
				op += ", " + postFixOption.name();
			}
			context.setProperty("ea.xmi.postfix", op);
		}
	}
}
