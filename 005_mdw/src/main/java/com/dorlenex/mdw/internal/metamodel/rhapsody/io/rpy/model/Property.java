package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * a Property in the Rhapsody file model (Node and Property are the 2 components of a file model)
 * 
 *
 */
public class Property extends Composite {

	/**
	 * Holds a String, a List<Node>, or null. setValueString and addValueNode each replace the
	 * other kind.
	 */
	private Object value;

	/**
	 * @param owner owner of the Property (any Node)
	 * @param name name of the Property
	 * @param line the line where the Property is parsed in the input
	 */
	public Property(Node owner, String name,long line) {
		super(owner, name,line);
	}

	public boolean isValueString() {
		return value instanceof String;
	}

	/**
	 * Returns "" for node-valued or unset properties, so use isValueString to tell those apart
	 * from an empty string.
	 */
	public String getValueString() {
		if (isValueString()) {
			return (String) value;
		} else {
			return "";
		}
	}

	public boolean isValueNodes() {
		return value instanceof List;
	}

	public void addValueNode(Node node) {
		if (!isValueNodes()) {
			// Adding a node to a string-valued property drops the string.
			value = new ArrayList<Node>();
		}
		@SuppressWarnings("unchecked")
		List<Node> nodes = (List<Node>) value;
		nodes.add(node);
	}

	/**
	 * Returns the live list, so changes reach this property. When there are no nodes, the list
	 * returned is Collections.emptyList() and cannot be changed.
	 */
	public List<Node> getValueNodes() {
		if (isValueNodes()) {
			@SuppressWarnings("unchecked")
			List<Node> list = (List<Node>) value;
			return list;
		} else {
			return Collections.emptyList();
		}
	}

	public void setValueString(String value) {
		this.value = value;
	}

	@Override
	public Node getParent() {
		return (Node) super.getParent();
	}

	@Override
	void collectAllNodes(List<Node> result) {
		if (isValueNodes()) {
			for (Node node : getValueNodes()) {
				node.collectAllNodes(result);
			}
		}
	}

	public boolean isDeclarative() {
		return getName().equals("Declaratives");
	}

	public boolean isGUID() {
		if (isValueString()) {
			String value = getValueString();
			// The trailing space is part of each prefix, so "GUIDX" does not match.
			if( value.startsWith("GUID ") || value.startsWith("OLDID ") ) return true;
		}
		return false;
	}

	@Override
	public String toString() {
		String temp = getName()+" (line "+line+")";
		if( isValueString() ) return temp + " = " + getValueString();
		else return temp + "={...}";
	}

	/**
	 * Clears child nodes before emptying the list, so the whole subtree is released.
	 */
	public void clear() {
		if (isValueNodes()) {
			List<Node> list = getValueNodes();
			for (Node node : list) {
				node.clear();
			}
			list.clear(); 
		} 
		value = null;
	}

}
