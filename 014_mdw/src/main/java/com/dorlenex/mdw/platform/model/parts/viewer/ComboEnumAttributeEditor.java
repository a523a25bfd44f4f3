/*
 * Fills a read-only combo with the translated labels of the enumeration's literals, in literal
 * order, so item i stands for literal i. restoreValue selects the item whose literal instance
 * equals the value. Any selection immediately saves that literal's instance through the site.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A read-only combo listing the literals of an enumeration.
 */
public class ComboEnumAttributeEditor extends ControlAttributeEditor implements SelectionListener {

	private final EEnum enumeration;
	private CCombo combo;

	public ComboEnumAttributeEditor(EEnum enumeration) {
		this.enumeration = enumeration;
	}

	@Override
	protected void create(Composite parent) {
		this.combo = new CCombo(parent, SWT.READ_ONLY | SWT.FLAT | SWT.BORDER);
		getSite().getToolkit().adapt(this.combo);
		// The items must stay in getELiterals order, because restoreValue and saveValue both turn
		// indexes back into literals through that same list.
		for (EEnumLiteral literal : this.enumeration.getELiterals()) {
			this.combo.add(TranslatedLabelProvider.getInstance().getText(literal));
		}
	}

	@Override
	public Control getControl() {
		return this.combo;
	}

	@Override
	protected void installListeners() {
		this.combo.addSelectionListener(this);
	}

	@Override
	protected void uninstallListeners() {
		this.combo.removeSelectionListener(this);
	}

	@Override
	protected void restoreValue(Object value) {
		EList<EEnumLiteral> literals = this.enumeration.getELiterals();
		for (int i = 0; i < literals.size(); i++) {
			// Example: with literals A, B and C and the instance of B as the value, item 1 is
			// selected; a null or unknown value matches nothing.
			if (literals.get(i).getInstance().equals(value)) {
				this.combo.select(i);
				return;
			}
		}
		// Clears the selection so that no earlier literal stays shown.
		this.combo.deselectAll();
	}

	@Override
	public void saveValue() {
		int index = this.combo.getSelectionIndex();
		// An index of -1 means nothing is selected, and then nothing is saved.
		if (index >= 0) {
			getSite().saveValue(this, this.enumeration.getELiterals().get(index).getInstance());
		}
	}

	@Override
	public boolean isEditable() {
		// Editability is the enabled state, since a read-only combo cannot take typed text.
		return this.combo.isEnabled();
	}

	@Override
	public void setEditable(boolean value) {
		this.combo.setEnabled(value);
	}

	public void widgetSelected(SelectionEvent e) {
		saveValue();
	}

	public void widgetDefaultSelected(SelectionEvent e) {
		// Enter in the combo saves, the same way a selection does.
		widgetSelected(e);
	}
}
