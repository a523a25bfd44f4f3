/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the selection
 * (trailing arguments) of a command.
 */
package com.mks.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectionList {

	private final List<String> selections = new ArrayList<String>();

	public void add(String selection) {
		selections.add(selection);
	}

	public Iterator<String> getSelections() {
		return selections.iterator();
	}
}
