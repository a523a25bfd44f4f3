/*
 * Orders nodes by title using the default locale's Collator, and caches each node's title in a
 * map. A null title is not cached and is fetched again on the next comparison.
 */
package com.dorlenex.mdw.server.structure;

import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class NodeComparator implements Comparator<Node> {

	private final Map<Node, String> titles = new HashMap<Node, String>();

	@Override
	public int compare(Node o1, Node o2) {
		return Collator.getInstance().compare(getTitle(o1), getTitle(o2));
	}

	private String getTitle(Node node) {
		String title = titles.get(node);
		if (title == null) {
			title = node.getTitle();
			titles.put(node, title);
		}
		return title;
	}

}
