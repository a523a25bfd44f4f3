/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: a command
 * line for an application ("im"): name, options and selection.
 */
package com.mks.api;

public class Command {

	private final String app;
	private final String commandName;
	private final OptionList optionList = new OptionList();
	private final SelectionList selectionList = new SelectionList();

	public Command(String app, String commandName) {
		this.app = app;
		this.commandName = commandName;
	}

	public String getApp() {
		return app;
	}

	public String getCommandName() {
		return commandName;
	}

	public void addOption(Option option) {
		optionList.add(option);
	}

	public OptionList getOptionList() {
		return optionList;
	}

	public void addSelection(String selection) {
		selectionList.add(selection);
	}

	public SelectionList getSelectionList() {
		return selectionList;
	}
}
