/*
 * Managed form that runs the standard dirty-state handling and then passes each dirty-state change
 * on to the owning profile editor's dirtyStateChanged.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.ManagedForm;

class ASTManagedForm extends ManagedForm {
	private final InternalProfileEditor editor;

	ASTManagedForm(InternalProfileEditor editor, Composite parent) {
		super(parent);
		this.editor = editor;
	}

	@Override
	public void dirtyStateChanged() {
		super.dirtyStateChanged();
		this.editor.dirtyStateChanged();
	}
}
