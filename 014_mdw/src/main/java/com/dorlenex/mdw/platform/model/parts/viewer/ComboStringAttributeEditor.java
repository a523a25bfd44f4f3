/*
 * An editable combo, prefilled with the extensible enumeration's literals, whose current text is
 * saved through the site on a list selection, on Enter and on every focus loss. Focus events are
 * passed on to the site when it implements FocusListener.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.internal.platform.model.registry.ExtensibleEnum;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * An editable combo for a string attribute, proposing the literals of an extensible enumeration.
 * A typed value is saved when the combo loses the focus or on Enter.
 */
public class ComboStringAttributeEditor extends ControlAttributeEditor implements SelectionListener, FocusListener {

	private final ExtensibleEnum enumeration;
	private CCombo combo;

	public ComboStringAttributeEditor(ExtensibleEnum enumeration) {
		this.enumeration = enumeration;
	}

	@Override
	protected void create(Composite parent) {
		this.combo = new CCombo(parent, SWT.FLAT | SWT.BORDER);
		getSite().getToolkit().adapt(this.combo);
		String[] literals = this.enumeration.getLiterals();
		// With null literals the combo starts with no items but still takes typed text.
		if (literals != null) {
			this.combo.setItems(literals);
		}
	}

	@Override
	public Control getControl() {
		return this.combo;
	}

	@Override
	protected void installListeners() {
		this.combo.addSelectionListener(this);
		this.combo.addFocusListener(this);
	}

	@Override
	protected void uninstallListeners() {
		this.combo.removeSelectionListener(this);
		this.combo.removeFocusListener(this);
	}

	@Override
	protected void restoreValue(Object value) {
		// A null value shows as empty text, so saving it back stores an empty string rather than
		// null.
		this.combo.setText((value != null) ? value.toString() : ""); //$NON-NLS-1$
	}

	@Override
	public void saveValue() {
		// Saves the raw combo text, whether typed or picked from the list, without any check.
		getSite().saveValue(this, this.combo.getText());
	}

	@Override
	public boolean isEditable() {
		return this.combo.getEditable();
	}

	@Override
	public void setEditable(boolean value) {
		// isEditable reads back only the editable flag, but the combo is also disabled, so its
		// list cannot be opened either.
		this.combo.setEditable(value);
		this.combo.setEnabled(value);
	}

	public void widgetSelected(SelectionEvent e) {
		saveValue();
	}

	public void widgetDefaultSelected(SelectionEvent e) {
		saveValue();
	}

	public void focusGained(FocusEvent e) {
		// The site gets the event only when it implements FocusListener; otherwise the event goes
		// no further.
		if (getSite() instanceof FocusListener) {
			((FocusListener) getSite()).focusGained(e);
		}
	}

	public void focusLost(FocusEvent e) {
		// Saves on every focus loss, changed or not, and only then forwards the event, so the site
		// sees the loss after the value is stored.
		saveValue();
		if (getSite() instanceof FocusListener) {
			((FocusListener) getSite()).focusLost(e);
		}
	}
}
