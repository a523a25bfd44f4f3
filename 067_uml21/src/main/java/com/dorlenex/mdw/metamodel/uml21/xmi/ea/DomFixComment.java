package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Fix comments, to get detached comment attached to elements
 */

public class DomFixComment extends DomTransformer {
	
	protected static final String TYPE_COMMENT = "uml:Comment";
	protected static final String TYPE_PROPERTY = "uml:Property";
	protected static final String TYPE_ASSOCIATION = "uml:Association";
	protected static final String TYPE_DEPENDENCY = "uml:Dependency";
	
	protected static final String NAME_TYPE = "type";
	protected static final String NAME_ANNOTATEDELEMENT = "annotatedElement";
	
	
	/**
	 * Each fix checks the node's own xmi:type, so at most one of them changes a given node.
	 */
	public void apply(Map<String, Node> id2Node, Node node) {
		fixCommentAnchorByAssociation(id2Node, node);
		fixCommentAnchorByDependency(id2Node, node);
	}
	
	private void fixCommentAnchorByAssociation(Map<String, Node> id2Node, Node node) {
		Node comment = getCommentFromAssociationEnd(id2Node, node);
		if (comment != null) {
			// Property siblings inside the same Association. Once this end is removed, the first
			// remaining one is taken as the other end.
			List<Node> children = getChildrenByType(node.getParentNode(), TYPE_PROPERTY);
			children.remove(node);
			
			// we have attached detached comment to the other property opposed to the detached comment
			if (!children.isEmpty()) {
				Node otherEnd = children.get(0);
				String elementID = getPropertyTypeID(otherEnd);

				// Attach the comment contained within the Property by adding an annotatedElement parameter if not null
				if (elementID != null) {
					addAnnotatedID(comment, elementID);
				}
				
				// finally erase the Association owning this Property since we have now handled everything about it
				Node association = node.getParentNode();
				// This detaches the current node too, so the converter skips the remaining
				// transformers for it.
				association.getParentNode().removeChild(association);				
			}
		}
	}
	
	/**
	 * Add a new anotated element
	 */
	protected void addAnnotatedID(Node comment, String id) {
		// An existing attribute gets the id appended space-separated, e.g. "a1" becomes "a1 b2".
		// Otherwise a child element with xmi:idref is added, which this lookup never finds, so
		// each later call adds another child.
		Node annAttrib = comment.hasAttributes() ? comment.getAttributes().getNamedItem(NAME_ANNOTATEDELEMENT) : null;
		if (annAttrib != null) {
			// there was already some element attached to that comment, we add it
			annAttrib.setNodeValue(annAttrib.getNodeValue() + " " + id);
		} else {
			annAttrib = comment.getOwnerDocument().createElement(NAME_ANNOTATEDELEMENT);
			comment.appendChild(annAttrib);
			setValue(annAttrib, ATTR_REF, id);
		}
	}
	
	/**
	 * Get the type of the given property
	 */
	protected String getPropertyTypeID(Node property) {
		// The attribute form is tried first, then a child "type" element's xmi:idref. Returns null
		// if neither exists.
		Node type = property.getAttributes().getNamedItem(NAME_TYPE);
		String id = null;
		if (type != null) {
			id = type.getNodeValue();
		} else {
			// search for 'type' tag in the children
			type = getChild(property, NAME_TYPE);
			if (type != null) {
				id = getValue(type, ATTR_REF);
			}
		}
		return id;
	}

	/**
	 * Comments can be referenced at both end of an association whilst its aim was to target the other
	 * end only. Then thanks to ea the comment will also be referenced in implicit Property of
	 * Association that are detached from any detached Association. This Property is an implicit cast of
	 * the ea attribute pointing to the comment, into an UML Property containing the comment as a
	 * detached type. So let's catch them.
	 * 
	 * @param id2Node
	 * @param node
	 * @return a Comment contained within it
	 */
	protected Node getCommentFromAssociationEnd(Map<String, Node> id2Node, Node node) {
		if (TYPE_PROPERTY.equals(getValue(node, ATTR_TYPE)) && TYPE_ASSOCIATION.equals(getValue(node.getParentNode(), ATTR_TYPE))) {
			Node comment = id2Node.get(getPropertyTypeID(node));
			if (comment != null && TYPE_COMMENT.equals(getValue(comment, ATTR_TYPE))) {
				return comment;
			}
		}
		return null;
	}

/**
 * Get the comment inside a hovering Dependancy
 * 
 * @param id2Node
 * @param node
 * @return
 */
	protected Node getCommentFromDependency(Map<String, Node> id2Node, Node node) {
		// The client is preferred; the supplier is used only when the client is not a Comment.
		if (TYPE_DEPENDENCY.equals(getValue(node, ATTR_TYPE))) {
			String sourceID = getValue(node, "client");
			String targetID = getValue(node, "supplier");
			Node comment = null;
			if (sourceID != null) {
				comment = id2Node.get(sourceID);
			}
			if (comment == null || !TYPE_COMMENT.equals(getValue(comment, ATTR_TYPE))) {
				comment = id2Node.get(targetID);
			}
			if (comment != null && TYPE_COMMENT.equals(getValue(comment, ATTR_TYPE))) {
				return comment;
			}
		}
		return null;
	}

	private void fixCommentAnchorByDependency(Map<String, Node> id2Node, Node node) {
		if (TYPE_DEPENDENCY.equals(getValue(node, ATTR_TYPE))) {
			// If the client is a Comment, it is annotated with the supplier. If only the supplier
			// is a Comment, the ids are swapped so the supplier is annotated with the client.
			String commentID = getValue(node, "client");
			String targetID = getValue(node, "supplier");
			Node comment = id2Node.get(commentID);
			if (comment == null || !TYPE_COMMENT.equals(getValue(comment, ATTR_TYPE))) {
				comment = id2Node.get(targetID);
				if (comment != null && TYPE_COMMENT.equals(getValue(comment, ATTR_TYPE))) {
					targetID = commentID;
				} else {
					comment = null;
				}
			}
			// A comment with no id on the other side leaves the dependency in place. Otherwise the
			// dependency is dropped once it is turned into an annotation.
			if (comment != null && targetID != null) {
				addAnnotatedID(comment, targetID);
				remove(node);
			}
		}
	}

}
