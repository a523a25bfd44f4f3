/*
 * Collects a choice property as a list of options, the chosen text and its index, then builds a
 * DiagramProperty from the options and index through DiagramProperties.createChoice; the chosen
 * text is stored but not passed on. It claims "choice" and "index" as XMI values and "value"
 * through isValue.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.io.md.DiagramProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

class ChoiceProperty extends GraphicalProperty {
	private final List<String> choices = new ArrayList<>();
	private String choice = "";
	private int choiceIndex = 0;

	public int getChoiceIndex() {
		return this.choiceIndex;
	}

	public void setChoiceIndex(String choiceIndex) {
		// The text is parsed as a float and rounded, so "2.0" gives 2 and "2.5" gives 3;
		// non-numeric text throws NumberFormatException.
		this.choiceIndex = Math.round(Float.parseFloat(choiceIndex));
	}

	public String getChoice() {
		return this.choice;
	}

	public void setChoice(String choice) {
		this.choice = choice;
	}

	ChoiceProperty(GraphElement umlGraphElement) {
		super(umlGraphElement);
	}

	/**
	 * The text is split on "^" and empty tokens are dropped, so "a^^b" adds "a" and "b"; each call
	 * appends to the list and keeps duplicates.
	 */
	public void addChoiceList(String choiceList) {
		StringTokenizer st = new StringTokenizer(choiceList, "^"); //$NON-NLS-1$
		while (st.hasMoreElements()) {
			this.choices.add(st.nextToken());
		}
	}

	@Override
	DiagramProperty createDiagramProperty() {
		return DiagramProperties.createChoice(getUmlGraphElement(), getPropertyID(), getChoices(), getChoiceIndex());
	}

	public List<String> getChoices() {
		return this.choices;
	}

	@Override
	boolean isXmiValue(String name) {
		if (name.equals("choice") || name.equals("index")) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		return false;
	}

	@Override
	boolean isValue(String name) {
		return "value".equals(name); //$NON-NLS-1$
	}

}
