/*
 * Stores transient links as a two-level map from link name to source object to a list of targets.
 * get creates both levels on demand, so reading through get registers the name and source even if
 * no target is ever added. isEmpty(name, source) answers without creating anything. Maps and key
 * sets handed out for an existing name are the live internal ones, while an unknown name yields an
 * immutable empty collection.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.eval.TransientLinkList;
import com.dorlenex.mdw.core.eval.TransientLinkManager;
import com.dorlenex.mdw.corext.eval.DefaultTransientLinkList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransientLinkManagerImpl implements TransientLinkManager {

	private final Map<String, Map<Object, TransientLinkList<Object>>> links;

	public TransientLinkManagerImpl() {
		this.links = new HashMap<String, Map<Object, TransientLinkList<Object>>>();
	}

	@Override
	public boolean isEmpty() {
		// True only while no name is registered, even if every registered name maps to empty
		// lists.
		return links.isEmpty();
	}

	@Override
	public void clear() {
		links.clear();
	}

	@Override
	public boolean containsKey(String name, Object source) {
		Map<Object, TransientLinkList<Object>> sources = links.get(name);
		// A source counts once get has been called for it, whether or not its list holds any
		// target.
		if (sources != null && sources.containsKey(source)) {
			return true;
		}
		return false;
	}

	@Override
	public void remove(String name) {
		// Drops every source and target under the name at once.
		links.remove(name);

	}

	@Override
	public void remove(String name, Object source) {
		Map<Object, TransientLinkList<Object>> sources = links.get(name);
		if (sources != null) {
			// The name's inner map stays registered even when this leaves it empty.
			sources.remove(source);
		}
	}

	@Override
	public TransientLinkList<Object> get(String name, Object source) {
		Map<Object, TransientLinkList<Object>> sources = links.get(name);
		if (sources == null) {
			sources = new HashMap<Object, TransientLinkList<Object>>();
			links.put(name, sources);
		}

		// allocate the transient link as needed.
		TransientLinkList<Object> targets = sources.get(source);
		if (targets == null) {
			targets = new DefaultTransientLinkList<Object>();
			sources.put(source, targets);
		}
		return targets;
	}

	/**
	 * An unknown name, an unknown source and an empty list all count as empty.
	 */
	public boolean isEmpty(String name, Object source) {
		Map<Object, TransientLinkList<Object>> sources = links.get(name);
		if (sources != null) {
			TransientLinkList<Object> targets = sources.get(source);
			if (targets != null && !targets.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Get the collection of sources associated to this transient link name.
	 * 
	 * @param linkName
	 *            the transient link name
	 * @return the collection of transient link sources
	 */
	protected Collection<Object> getTransientLinkSources(String linkName) {
		Map<Object, TransientLinkList<Object>> sources = links.get(linkName);
		if (sources != null) {
			return sources.keySet();
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Get the transient links with the given name.
	 * 
	 * @param name
	 *            the name of the links
	 * @return the links (which may be empty but will not be <code>null</code>)
	 */
	public Map<Object, TransientLinkList<Object>> getTransientLinks(String name) {
		Map<Object, TransientLinkList<Object>> sources = links.get(name);
		if (sources != null) {
			return sources;
		} else {
			return Collections.emptyMap();
		}
	}

	public Collection<String> getTransientLinkNames() {
		return links.keySet();
	}

	/**
	 * Scans every name and collects those whose map has the source as a key; the result is a List
	 * of names in the map's iteration order, though declared as Object.
	 */
	public Object getLinkNamesFromSource(Object source) {
		List<String> result = new ArrayList<String>();

		for (Map.Entry<String, Map<Object, TransientLinkList<Object>>> entry : links.entrySet()) {
			if (entry.getValue().containsKey(source)) {
				result.add(entry.getKey());
			}
		}

		return result;
	}
}
