/*
 * Holds links that exist only while an evaluation runs, each keyed by a link name and a source
 * object; get creates a missing list, so containsKey is the way to test without creating one.
 */
package com.dorlenex.mdw.core.eval;

/**
 * Links between objects that live only during an evaluation, named and keyed by their source
 * object.
 */
public interface TransientLinkManager {

	boolean isEmpty();

	void clear();

	boolean containsKey(String name, Object source);

	void remove(String name);

	void remove(String name, Object source);

	/**
	 * Returns the targets of the named link from the source, creating an empty list when there is
	 * none yet.
	 */
	TransientLinkList<Object> get(String name, Object source);

}
