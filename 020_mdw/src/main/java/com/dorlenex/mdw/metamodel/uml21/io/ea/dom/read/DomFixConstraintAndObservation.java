/*
 * Reshapes constraints, observations and opaque expressions in the XMI DOM, one node per `apply`
 * call, using the node's UML type from `getUMLType` to pick a fix. Observations are handled first.
 * Constraints, opaque expressions and raw "constraints" extension elements are then handled on an
 * exclusive branch. Every fix edits the DOM in place: it retypes nodes, moves them to a namespace
 * or package, or creates new nodes. The shared `id2Node` map is kept current as nodes are created
 * or moved, so later lookups by id resolve.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.w3c.dom.Node;

public class DomFixConstraintAndObservation extends DomTransformer {

	public DomFixConstraintAndObservation(Map<String, Node> id2Node) {
		super(id2Node);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {


		EClass eClass = getUMLType(node);

		// The observation check is a separate `if`, so the constraint chain below still runs for
		// the same node. Only one of constraint, opaque expression or "constraints" element is
		// handled per call.
		if (eClass != null && UMLPackage.eINSTANCE.getObservation().isSuperTypeOf(eClass)) {
			fixObservation(node, eClass);
		}
		if (eClass != null && UMLPackage.eINSTANCE.getConstraint().isSuperTypeOf(eClass)) {
			fixConstraint(node, eClass);
		} else if (eClass != null && UMLPackage.eINSTANCE.getOpaqueExpression().isSuperTypeOf(eClass)) {
			transformOpaqueExpression(node);
		} else if ("constraints".equals(node.getNodeName())) {
			transformConstraintsInExtension(node);
		}
		// Returns null on every path; results exist only as DOM changes.
		return null;

	}

	/**
	 * The element's own "constraint" value becomes one untyped constraint. Each "constraint" child
	 * with a non-empty name becomes a constraint typed by constraint_type, or by type if that is
	 * absent. All of them attach to the element's parent.
	 */
	private void transformConstraintsInExtension(Node constraints) {

		String constraint = getValue(constraints, "constraint");
		if (!StringUtils.isEmpty(constraint)) {
			addConstraint(constraints.getParentNode(), constraint, null);
		}
		getChildrenByNodeName(constraints, "constraint").forEach(constraintNode -> {
			String value = getValue(constraintNode, "name");
			if (!StringUtils.isEmpty(value)) {
				String type = getValue(constraintNode, "constraint_type");
				// Falls back only when constraint_type is missing (null), not when it is empty.
				if (type == null) {
					type = getValue(constraintNode, "type");
				}
				addConstraint(constraints.getParentNode(), value, type);
			}
		});
	}

	/**
	 * Reads the constrained element's id from the parent, or from the grandparent when the parent
	 * is a "source" element. It then picks the owning feature by the owner's UML type. For Action
	 * and Behavior, any type but "precondition" (null included) gives postcondition. For
	 * Operation, an unmatched type gives bodyCondition, e.g. null on an operation yields
	 * bodyCondition. StateInvariant gives invariant.
	 */
	private void addConstraint(Node parentNode, String constraint, String constraintType) {
		String id = getValue(parentNode, "xmi:idref");
		if ("source".equals(parentNode.getNodeName())) {
			id = getValue(parentNode.getParentNode(), "xmi:idref");

		}

		if (!StringUtils.isEmpty(id)) {
			Node semanticParent = id2Node.get(id);
			Node owner = semanticParent;
			String feature = null;
			EClass umlType = getUMLType(owner);
			if (UMLPackage.Literals.ACTION.isSuperTypeOf(umlType)) {
				if ("precondition".equals(constraintType)) {
					feature = "precondition";
				} else {
					feature = "postcondition";
				}
			} else if (UMLPackage.Literals.BEHAVIOR.isSuperTypeOf(umlType)) {
				if ("precondition".equals(constraintType)) {
					feature = "precondition";
				} else {
					feature = "postcondition";
				}
			} else if (UMLPackage.Literals.OPERATION.isSuperTypeOf(umlType)) {
				if ("precondition".equals(constraintType)) {
					feature = "precondition";
				} else if ("postcondition".equals(constraintType)) {
					feature = "postcondition";
				} else {
					feature = "bodyCondition";
				}
			} else if (UMLPackage.Literals.STATE_INVARIANT.isSuperTypeOf(umlType)) {
				feature = "invariant";
			}
			// The walk starts at the semantic node itself, so a package owner gets ownedRule
			// directly. With no package ancestor, owner ends null and nothing is created.
			if (feature == null)
				while (owner != null) {
					umlType = getUMLType(owner);
					if (umlType != null && UMLPackage.Literals.PACKAGE.isSuperTypeOf(umlType)) {
						feature = "ownedRule";
						break;
					}
					owner = owner.getParentNode();
				}
			if (owner != null && feature != null) {
				// The id is a name-based UUID of the constraint text, so identical text always
				// yields the identical id.
				Node constraintNode = createNode(owner, feature, false,
						"xmi:id=" + UUID.nameUUIDFromBytes(constraint.getBytes()), "xmi:type=uml:Constraint",
						"constrainedElement=" + id);

				setValue(constraintNode, "name", constraint);
				// A specification is added only when a type is known; its value is the type string
				// and its id comes from the constrained element's id.
				if (!StringUtils.isEmpty(constraintType)) {
					createNode(constraintNode, "specification", false, "xmi:id=" + id + "_LiteralString",
							"xmi:type=uml:LiteralString", "value=" + constraintType);
				}

			}

		}
	}

	/**
	 * Duration constraints go to their own fix. A bodyCondition under ownedOperation moves to the
	 * nearest package, leaving an idref in the operation. Otherwise a constraint stays put if its
	 * node name is a containment feature of the parent's type. If not, it moves to the nearest
	 * namespace's ownedRule and a typed reference stays at the parent.
	 */
	private void fixConstraint(Node constraint, EClass eClass) {
		if (eClass != null && UMLPackage.eINSTANCE.getDurationConstraint().isSuperTypeOf(eClass)) {
			fixDurationConstraint(constraint);
		} else if (eClass != null && UMLPackage.eINSTANCE.getConstraint().isSuperTypeOf(eClass)) {
			Node parent = constraint.getParentNode();
			EClass umlType = getUMLType(parent);
			if ("ownedOperation".equals(parent.getNodeName())
					&& "bodyCondition".equals(constraint.getNodeName())) {
				Node pack = getNearestOwner(constraint, UMLPackage.eINSTANCE.getPackage());
				DomTransformer.move(id2Node, constraint, pack, "packagedElement");
				// Created after the move; the moved node keeps its xmi:id, which the reference
				// points to.
				createNode(parent, "bodyCondition", true,
						"xmi:idref=" + getValue(constraint, "xmi:id"));
				return;

			}
			if (umlType != null)
			{
				EStructuralFeature feature = umlType.getEStructuralFeature(constraint.getNodeName());

				if (feature instanceof EReference && ((EReference) feature).isContainment()) {
					return;
				}
				Node namespace = getNearestOwner(constraint, UMLPackage.eINSTANCE.getNamespace());
				if (namespace == null) {
					// no other place
					return;
				}

				DomTransformer.move(id2Node, constraint, namespace, "ownedRule");
				// A null feature means the node name is no feature of the parent's type, so only
				// the move happens.
				if (feature != null && parent != null) {
					createNode(parent, feature.getName(), false,
							"xmi:type="+"uml:" + eClass.getName(), "xmi:idref="+getValue(constraint, "xmi:id"));
				}
			}
		}

	}

	/**
	 * Other observation subtypes pass through unchanged.
	 */
	private void fixObservation(Node node, EClass eClass) {
		if (eClass != null && UMLPackage.eINSTANCE.getDurationObservation().isSuperTypeOf(eClass)) {
			fixDurationObservation(node);
		} else if (eClass != null && UMLPackage.eINSTANCE.getTimeObservation().isSuperTypeOf(eClass)) {
			fixTimeObservation(node);
		}
	}

	/**
	 * Acts only on an expression inside a TimeExpression inside a TimeConstraint. It retypes these
	 * to DurationInterval and DurationConstraint, names the constraint after the first expr body,
	 * drops that expr and builds the min/max durations.
	 */
	private void transformOpaqueExpression(Node node) {

		if ("uml:TimeExpression".equals(getValue(node.getParentNode(), "xmi:type"))
				&& "uml:TimeConstraint".equals(getValue(node.getParentNode().getParentNode(), "xmi:type"))) {

			setValue(node.getParentNode(), "xmi:type", "uml:DurationInterval");
			setValue(node.getParentNode().getParentNode(), "xmi:type", "uml:DurationConstraint");

			Node specification = node.getParentNode();
			List<Node> exprs = getChildrenByNodeName(specification, "expr");
			if (exprs.size() > 0) {
				Node expr = exprs.get(0);
				String body = getValue(expr, "body");
				if (body != null) {
					setValue(node.getParentNode().getParentNode(), "name", body);

					remove(expr);

					if (body != null) {
						createMinAndMaxOfDurationInterval(specification, body);

					}
				}
			}

		}

	}

	/**
	 * Adds two Duration packagedElements to the nearest package, with ids from the specification
	 * id tagged DMIN and DMAX, and points the interval's min and max at them. LiteralStrings hold
	 * the bounds. With "2..7", min's literal is "2" and max's is "5"... rather "7". With "5", one
	 * literal "5" serves as both min and max expr.
	 */
	private void createMinAndMaxOfDurationInterval(Node specification, String body) {
		Node pack = getNearestOwner(specification, UMLPackage.eINSTANCE.getPackage());
		setValue(specification, "xmi:type", "uml:DurationInterval");

		String idSpec = getValue(specification, "xmi:id");
		Node min = createNode(pack, "packagedElement", false,
				"xmi:id=" + addStringInEAID(idSpec, "DMIN"),
				"xmi:type=uml:Duration");

		Node max = createNode(pack, "packagedElement", false,
				"xmi:id=" + addStringInEAID(idSpec, "DMAX"),
				"xmi:type=uml:Duration");

		setValue(specification, "min", getValue(min, "xmi:id"));
		setValue(specification, "max", getValue(max, "xmi:id"));

		Node literalStringMin = createNode(pack, "packagedElement", false);

		String idLiteralStringMin = addStringInEAID(idSpec, "LSMIN");
		setValue(literalStringMin, "xmi:type", "uml:LiteralString");
		setValue(literalStringMin, "xmi:id", idLiteralStringMin);
		// These nodes get their id via `setValue` rather than `createNode` arguments, so they are
		// registered in `id2Node` by hand.
		id2Node.put(idLiteralStringMin, literalStringMin);
		setValue(min, "expr", idLiteralStringMin);

		if (body.contains("..")) {
			// Splits on the literal "..": "2..7" gives "2" and "7".
			setValue(literalStringMin, "value", body.split("\\.\\.")[0]);

			Node literalStringMax = createNode(pack, "packagedElement", false);

			String idLiteralStringMax = addStringInEAID(idSpec, "LSMAX");
			setValue(literalStringMax, "xmi:type", "uml:LiteralString");
			setValue(literalStringMax, "xmi:id", idLiteralStringMax);
			id2Node.put(idLiteralStringMax, literalStringMax);
			setValue(max, "expr", idLiteralStringMax);

			setValue(literalStringMax, "value", body.split("\\.\\.")[1]);

		} else {
			setValue(literalStringMin, "value", body);
			setValue(max, "expr", idLiteralStringMin);
		}
	}

	/**
	 * Matches the same TimeExpression-in-TimeConstraint nesting as the opaque expression case.
	 * Here it retypes them to Duration and Constraint, links the duration's observation to this
	 * node's id, then moves the observation to the nearest package.
	 */
	private void fixTimeObservation(Node node) {
		if ("uml:TimeExpression".equals(getValue(node.getParentNode(), "xmi:type"))
				&& "uml:TimeConstraint".equals(getValue(node.getParentNode().getParentNode(), "xmi:type"))) {

			setValue(node.getParentNode(), "xmi:type", "uml:Duration");
			setValue(node.getParentNode().getParentNode(), "xmi:type", "uml:Constraint");
			setValue(node.getParentNode(), "observation", getValue(node, "xmi:id"));

			Node pack = getNearestOwner(node, UMLPackage.eINSTANCE.getPackage());

			DomTransformer.move(id2Node, node, pack, "packagedElement");
		}

	}

	/**
	 * Uses only the first specification. It is skipped when that is already a DurationInterval,
	 * and `createMinAndMaxOfDurationInterval` sets that type, so a second pass over the same node
	 * changes nothing.
	 */
	private void fixDurationConstraint(Node node) {

		EClass eClass = getUMLType(node);
		if (eClass != null && UMLPackage.eINSTANCE.getDurationConstraint().isSuperTypeOf(eClass)) {
			List<Node> specifications = getChildrenByNodeName(node, "specification");
			if (specifications.size() > 0) {
				Node specification = specifications.get(0);
				if (!"uml:DurationInterval".equals(getValue(specification, "xmi:type"))) {
					List<Node> exprs = getChildrenByNodeName(specification, "expr");

					if (exprs.size() > 0) {
						Node expr = exprs.get(0);
						String body = getValue(expr, "body");
						setValue(node, "name", body);
						remove(expr);
						if (body != null) {
							createMinAndMaxOfDurationInterval(specification, body);

						}

					}

				}
			}
		}

	}

	/**
	 * Expects the observation to be a grandchild of its duration constraint. It moves the
	 * observation to the nearest package and removes the constraint. It then resolves the
	 * observation's event attribute as a message and adds references to the message's receive and
	 * send events plus two firstEvent children, "true" and "false".
	 */
	private void fixDurationObservation(Node node) {
		Node pack = getNearestOwner(node, UMLPackage.eINSTANCE.getPackage());
		// Read before the move; afterwards the parent chain leads to the package instead.
		Node durationConstraint = node.getParentNode().getParentNode();

		// Move uml:Observation
		Node durationObservation = node;
		if (pack != null) {
			DomTransformer.move(id2Node, node, pack, "packagedElement");
		}
		// Remove Duration Constraint
		remove(durationConstraint);

		String idMessage = getValue(durationObservation, "event");

		// If the event id resolves to no node, the observation stays moved but gets no event or
		// firstEvent children.
		Node message = id2Node.get(idMessage);
		if (message != null) {

			String receiveEvent = getValue(message, "receiveEvent");
			String sendEvent = getValue(message, "sendEvent");

			createNode(node, "event", true,"xmi:idref="+receiveEvent);
			createNode(node, "event", true, "xmi:idref="+sendEvent);

			Node firstEvent1 = createNode(durationObservation, "firstEvent", true);
			firstEvent1.setTextContent("true");

			Node firstEvent2 = createNode(durationObservation, "firstEvent", false);
			firstEvent2.setTextContent("false");

		}
	}
}
