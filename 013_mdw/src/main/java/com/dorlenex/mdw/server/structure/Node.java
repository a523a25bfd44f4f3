package com.dorlenex.mdw.server.structure;

import java.util.Collection;
import java.util.List;

/**
 * A tree node with an ID, a type, a title and named string attributes. Inline children arrive with
 * the node itself instead of through a lookup by parent ID.
 */
public interface Node {

	/**
	 * The identification of this node.
	 * @return the ID of this node.
	 */
	public String getId();

	/**
	 * The type of this node.
	 * @return the type of this node.
	 */
	public String getType();

	/**
	 * The title of this node.
	 * @return the title of this node.
	 */
	public String getTitle();

	/**
	 * Returns the names of the attributes provided on this node.
	 * @return the names of the available attributes.
	 * @see #getAttributeValue(String)
	 */
	public Collection<String> getAttributeNames();

	/**
	 * Retrieves the value of the attribute with given name.
	 * @param name the name of the attribute to retrieve.
	 * @return the value of the attribute.
	 * @see #getAttributeNames()
	 */
	public String getAttributeValue(String name);

	/**
	 * Returns the children of this node that are provided inline.
	 * @return the inline children of this node.
	 */
	public List<Node> getInlineChildren();

}
