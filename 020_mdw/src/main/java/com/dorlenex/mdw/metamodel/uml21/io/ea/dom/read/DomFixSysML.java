/*
 * Rewrites SysML stereotype application nodes in a DOM so that they fit the UML and SysML
 * metamodel that the reader expects. apply looks at each node's lowercased name and sends it to
 * one matching fix. Most fixes move a stereotype's base_ reference from one UML metaclass to
 * another, and change the xmi:type of the referenced element to match. They find that element
 * through data.id2Node. The other fixes rename tag attributes, pick the base_Behavior reference
 * for test cases, and fill in a default flow direction.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DomFixSysML extends ExtendedDomTransformer {

	public DomFixSysML(DomData data) {
		super(data);
	}

	/**
	 * The name is lowercased with the default locale, so "SysML:ValueType" and "sysml:valuetype"
	 * take the same branch. Names that match no branch leave the node unchanged, and the method
	 * returns null in every case.
	 */
	@Override
	public List<Node> apply(Node node, String nodeType) {
		String nodeName = node.getNodeName();
		if (nodeName != null) {
			String nodeNameLower = nodeName.toLowerCase(Locale.getDefault());
			if ("sysml:dimension".equals(nodeNameLower)) {
				fixDimension(node);
			} else if ("sysml:unit".equals(nodeNameLower)) {
				fixUnit(node);
			} else if ("sysml:valuetype".equals(nodeNameLower)) {
				fixValueType(node);
			} else if ("sysml:satisfy".equals(nodeNameLower) || "sysml:derivereqt".equals(nodeNameLower) || "sysml:refine".equals(nodeNameLower) || "sysml:verify".equals(nodeNameLower) || "sysml:copy".equals(nodeNameLower) || "sysml:trace".equals(nodeNameLower)) {
				fixDependencyToAbstraction(node);
			} else if ("sysml:testcase".equals(nodeNameLower)) {
				fixTestCase(node);
			} else if ("sysml:flowport".equals(nodeNameLower) || "sysml:flowproperty".equals(nodeNameLower)) {
				fixFlowPropertyDirection(node);
			}
		}
		return null;
	}

	/**
	 * The base element is turned into an InstanceSpecification before the node itself is renamed
	 * to sysml:QuantityKind.
	 */
	private void fixDimension(Node node) {
		changeExtension(node, "Class", "InstanceSpecification");
		rename(id2Node, node, "sysml:QuantityKind");
	}

	/**
	 * Units and value types also get their old "dimension" tag moved to "quantityKind".
	 */
	private void fixUnit(Node node) {
		changeExtension(node, "Class", "InstanceSpecification");
		changeTagName(node, "dimension", "quantityKind");
	}

	private void fixValueType(Node node) {
		changeExtension(node, "Class", "DataType");
		changeTagName(node, "dimension", "quantityKind");
	}

	private void fixDependencyToAbstraction(Node node) {
		changeExtension(node, "Dependency", "Abstraction");
	}

	// the first base_... attribute whose target is a Behavior is renamed to base_Behavior
	private void fixTestCase(Node node) {
		String baseBehaviorProperty = null;
		NamedNodeMap attributes = node.getAttributes();
		// The loop stops at the first base_ attribute that qualifies, so attribute order decides
		// between several candidates. Ids that are not found in id2Node are skipped.
		for (int i = 0; i < attributes.getLength(); i++) {
			Node att = attributes.item(i);
			if (att.getNodeName().startsWith("base_")) {
				Node appliedOn = data.id2Node.get(att.getNodeValue());
				if (appliedOn != null) {
					EClass umlType = getUMLType(appliedOn);
					if (UMLPackage.eINSTANCE.getBehavior().isSuperTypeOf(umlType)) {
						baseBehaviorProperty = att.getNodeName();
						break;
					}
				}
			}
		}
		// For example, base_Activity="A1" becomes base_Behavior="A1" when getUMLType gives a
		// Behavior subtype for A1, and the old attribute is removed.
		if (baseBehaviorProperty != null) {
			String id = getValue(node, baseBehaviorProperty);
			setValue(node, baseBehaviorProperty, null);
			setValue(node, "base_Behavior", id);
		}
	}

	private void fixFlowPropertyDirection(Node node) {
		String direction = getValue(node, "direction");
		// Only a missing, empty or "none" direction becomes "inout"; values such as "in" or "out"
		// stay as they are.
		if (StringUtils.isEmpty(direction) || "none".equals(direction)) {
			setValue(node, "direction", "inout");
		}
	}

	/**
	 * Example: base_Class="X" with target InstanceSpecification sets element X's xmi:type to
	 * uml:InstanceSpecification, adds base_InstanceSpecification="X" and removes base_Class. When
	 * getValue gives null for the source attribute, nothing changes.
	 */
	private void changeExtension(Node node, String sourceClass, String targetClass) {
		String appliedOn = getValue(node, "base_" + sourceClass);
		if (appliedOn != null) {
			Node applyingNode = data.id2Node.get(appliedOn);
			setValue(applyingNode, "xmi:type", "uml:" + targetClass);
			setValue(node, "base_" + targetClass, appliedOn);
			setValue(node, "base_" + sourceClass, null);
		}
	}

	/**
	 * The value is written under the new name before the old attribute is cleared. The local holds
	 * any tag's value, not only a dimension.
	 */
	private void changeTagName(Node node, String sourceName, String targetName) {
		String dimension = getValue(node, sourceName);
		if (dimension != null) {
			setValue(node, targetName, dimension);
			setValue(node, sourceName, null);
		}
	}
}
