package com.dorlenex.mdw.server.structure;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;

import java.util.List;

/**
 * Exposes a connection's node tree one level at a time: roots first, then children by parent ID.
 * Connection details are passed as properties on every call.
 */
public interface StructureProvider {

	/** 
	 * Returns the first level of nodes of the structure.
	 * @param properties properties used as parameters for the connection. 
	 * Content of the properties depends on the implementation.
	 * @return a list of {@link Node} elements.
	 * @throws CoreException in case of a connection problem.
	 */
	public List<Node> getRoots(PropertySet properties) throws CoreException;

	/**
	 * Returns the children of the given parent, given its ID.
	 * @param properties properties used as parameters for the connection. Content
	 * of the properties depends on the implementation.
	 * @param parentId the ID of a parent that the children belong to.
	 * @return a list of {@link Node} elements.
	 * @throws CoreException in case of a connection problem.
	 */
	public List<Node> getChildren(PropertySet properties, String parentId) throws CoreException;

}
