/*
 * Checks that merging a search scope keeps an element only when none of its ancestors is in the
 * scope, using proxied elements linked by parent.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.platform.rdt.MDWElement;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The merge of a search scope's elements into the top-most ones, so nothing is searched twice.
 */
class InternalSearchScopeTest {

	private static MDWElement element(MDWElement parent) {
		return (MDWElement) Proxy.newProxyInstance(InternalSearchScopeTest.class.getClassLoader(), new Class[] { MDWElement.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getParent" -> parent;
				case "isAncestorOf" -> {
					// The walk starts at the argument's parent, so no element counts as its own
					// ancestor.
					for (MDWElement e = ((MDWElement) args[0]).getParent(); e != null; e = e.getParent()) {
						if (e == proxy) {
							yield true;
						}
					}
					yield false;
				}
				case "equals" -> proxy == args[0];
				case "hashCode" -> System.identityHashCode(proxy);
				default -> null;
				});
	}

	@Test
	void anAncestorReplacesAllItsDescendants() {
		MDWElement root = element(null);
		MDWElement other = element(null);
		List<MDWElement> scope = List.of(element(root), other, element(root), root);
		// Both children of root fall away even though root comes last; the copy gives a list to
		// compare with List.of, in the order root then other.
		assertEquals(List.of(root, other), new ArrayList<>(InternalSearchScope.mergeAncestors(scope)));
	}
}
