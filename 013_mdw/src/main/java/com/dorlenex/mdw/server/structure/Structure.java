package com.dorlenex.mdw.server.structure;

import com.dorlenex.mdw.server.utils.Disposable;

import java.util.List;

/**
 * A representation of the structure of a storage.
 */
public abstract class Structure implements Disposable {

	/**
	 * Top-level nodes; children are looked up separately by parent ID.
	 */
	public abstract List<Node> getRoots();

	public abstract List<Node> getChildren(String parentId);

}
