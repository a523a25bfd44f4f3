/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the options
 * of a command, in the order they were added.
 */
package com.mks.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OptionList {

	private final List<Option> options = new ArrayList<Option>();

	public void add(Option option) {
		options.add(option);
	}

	public Iterator<Option> getOptions() {
		return options.iterator();
	}
}
