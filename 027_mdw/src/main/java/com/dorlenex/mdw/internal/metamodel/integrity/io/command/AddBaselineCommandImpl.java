/*
 * Builds an "im baseline" command that sets a baseline label on one item, optionally as of an
 * existing label, and selects the item by its id. The label is checked once at construction, so
 * createCommand can use it without checking it again, while asOfLabel may be empty.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * Command that adds a baseline to an {@link Item}.
 */
public class AddBaselineCommandImpl extends AbstractExecutableCommand {

	private final String label;
	private final String asOfLabel;

	public AddBaselineCommandImpl(Item item, String label, String asOfLabel) {
		super(item);
		// An empty label throws IllegalArgumentException here, before any command can be built
		// from it.
		if (StringUtils.isEmpty(label)) {
			throw new IllegalArgumentException("Label cannot be empty");
		}
		this.label = label;
		this.asOfLabel = asOfLabel;
	}

	@Override
	Command createCommand() throws CoreException {
		Command command = new Command("im", "baseline"); //$NON-NLS-1$ //$NON-NLS-2$
		command.addOption(new Option("label", label)); //$NON-NLS-1$
		// With an empty asOfLabel no asOf option is sent; otherwise the value is prefixed, e.g.
		// asOfLabel "R1" gives asOf=label:R1.
		if (!StringUtils.isEmpty(asOfLabel)) {
			command.addOption(new Option("asOf", "label:" + asOfLabel)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The item's numeric id is the command's only selection, sent as text, e.g. id 42 becomes
		// "42".
		command.addSelection(String.valueOf(((Item)getElement()).getId()));
		return command;
	}
}
