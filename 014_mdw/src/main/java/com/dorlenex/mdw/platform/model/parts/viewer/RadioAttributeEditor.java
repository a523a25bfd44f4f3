package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Widget;

/**
 * A radio-based attribute editor.
 */
public class RadioAttributeEditor extends AttributeFieldEditor implements SelectionListener {

	private Composite composite; // container of the radio buttons
	/**
	 * Iteration follows HashMap order, not display order, so "first" in the loops below means an
	 * arbitrary button. Each button maps to the literal whose label it shows.
	 */
	private Map<Button, EEnumLiteral> radios; // list of radio buttons
	private final EEnum enumeration; // the enumeration that defines valid options the user can choose from

	/**
	 * Creates a radio-based editor.
	 * @param enumeration the enumeration that defines valid options the user can choose from
	 */
	public RadioAttributeEditor(EEnum enumeration) {
		this.enumeration = enumeration;
	}

	@Override
	protected void create(Composite parent) {

		EList<EEnumLiteral> literals = this.enumeration.getELiterals();

		// create a composite to hold the radio buttons
		this.composite = getSite().getToolkit().createComposite(parent);
		// One grid column per literal, so all radio buttons sit on a single row.
		SWTUtils.setGridLayout(this.composite, literals.size(), false, false);

		// create and hold radio buttons
		this.radios = new HashMap<Button, EEnumLiteral>();
		for (EEnumLiteral literal : literals) {
			Button radio = getSite().getToolkit().createButton(this.composite, TranslatedLabelProvider.getInstance().getText(literal), SWT.RADIO);
			this.radios.put(radio, literal);
		}
	}

	/**
	 * Installs the listeners required by this editor.
	 */
	@Override
	protected void installListeners() {
		for (Button radio : this.radios.keySet()) {
			radio.addSelectionListener(this);
		}
	}

	/**
	 * Uninstalls the listeners required by this editor.
	 */
	@Override
	protected void uninstallListeners() {
		for (Button radio : this.radios.keySet()) {
			radio.removeSelectionListener(this);
		}
	}

	public Widget getWidget() {
		return this.composite;
	}

	@Override
	public boolean isFocusControl() {
		// true if at least one radio button has the focus, false as soon as a disposed button is met
		for (Button radio : this.radios.keySet()) {
			// One disposed button makes the whole editor report no focus, even if another button
			// still has it.
			if (radio.isDisposed()) {
				return false;
			}
			if (radio.isFocusControl()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setFocus() {
		// give focus to the selected radio button, false as soon as a disposed button is met
		for (Button radio : this.radios.keySet()) {
			if (radio.isDisposed()) {
				return false;
			}
			// Only the selected button takes focus. With no selection this returns false.
			if (radio.getSelection()) {
				return radio.setFocus();
			}
		}
		return false;
	}

	@Override
	protected void restoreValue(Object value) {
		// select the button associated to the value
		for (Button radio : this.radios.keySet()) {
			EEnumLiteral literal = this.radios.get(radio);
			// Exactly the button whose literal instance equals the value is selected. A null or
			// unknown value leaves every button deselected.
			radio.setSelection(literal.getInstance().equals(value));
		}
	}

	@Override
	public boolean isEditable() {
		// true if at least one radio button is enabled
		for (Button radio : this.radios.keySet()) {
			if (radio.isEnabled()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setEditable(boolean value) {
		// enable or disable each radio button
		for (Button radio : this.radios.keySet()) {
			radio.setEnabled(value);
		}
	}

	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	}

	public void widgetSelected(SelectionEvent e) {
		Button radio = (Button) e.getSource();
		// Selecting a radio also fires this event on the button being deselected, so only the
		// newly selected button saves its value.
		if (radio.getSelection()) {
			// a radio button has been selected
			EEnumLiteral literal = this.radios.get(radio);
			getSite().saveValue(this, literal.getInstance());
		}
	}

	@Override
	public void saveValue() {
		// save the value associated to the selected button
		for (Button radio : this.radios.keySet()) {
			// With no button selected, nothing is saved.
			if (radio.getSelection()) {
				EEnumLiteral literal = this.radios.get(radio);
				getSite().saveValue(this, literal.getInstance());
				return;
			}
		}
	}
}
