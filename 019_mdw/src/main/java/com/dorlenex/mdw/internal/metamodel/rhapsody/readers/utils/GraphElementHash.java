/*
 * Builds a key from the interface name, a hash sign and the hash code: an IRPGraphNode element
 * with hash code 42 gives IRPGraphNode#42.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

import com.telelogic.rhapsody.core.IRPGraphElement;

/**
 * The key under which the figure read for a shape or link is registered: graphical elements have
 * no GUID, so they are told apart by their kind and the identity the API gives them.
 */
public final class GraphElementHash {

	private GraphElementHash() {
	}

	public static String getHash(IRPGraphElement element) {
		return element.getInterfaceName() + "#" + element.hashCode();
	}
}
