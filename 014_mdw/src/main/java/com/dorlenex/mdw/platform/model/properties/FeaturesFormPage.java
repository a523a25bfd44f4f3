/*
 * Builds a page control as a scrolled form from its own FormToolkit, wraps it in a ManagedForm and
 * leaves the body content to subclasses through createFormContent. Control, focus and disposal all
 * go through the managed form, which exists only between createControl and dispose.
 */
package com.dorlenex.mdw.platform.model.properties;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * A features page built on a managed form (a scrolled form whose body has a one-column grid
 * layout). The form's input is the element shown.
 */
public abstract class FeaturesFormPage extends FeaturesPage {

	private FormToolkit toolkit;
	private ManagedForm managedForm;

	@Override
	public void createControl(Composite parent) {
		this.toolkit = new FormToolkit(parent.getDisplay());
		ScrolledForm form = this.toolkit.createScrolledForm(parent);
		GridLayout layout = new GridLayout(1, false);
		// The body gets its one-column layout before createFormContent, so the sections a subclass
		// adds are stacked vertically in it.
		form.getBody().setLayout(layout);
		this.managedForm = new ManagedForm(this.toolkit, form);
		createFormContent(this.managedForm);
	}

	/**
	 * Creates the contents of the form body.
	 */
	protected abstract void createFormContent(IManagedForm managedForm);

	public IManagedForm getManagedForm() {
		return this.managedForm;
	}

	@Override
	public Control getControl() {
		// Null before createControl and after dispose.
		return (this.managedForm != null) ? this.managedForm.getForm() : null;
	}

	@Override
	public void setFocus() {
		if (this.managedForm != null) {
			this.managedForm.setFocus();
		}
	}

	@Override
	public void dispose() {
		// The managed form is disposed before the toolkit that created its widgets. Both fields
		// are nulled, so a second dispose does nothing.
		if (this.managedForm != null) {
			this.managedForm.dispose();
			this.managedForm = null;
		}
		if (this.toolkit != null) {
			this.toolkit.dispose();
			this.toolkit = null;
		}
		super.dispose();
	}
}
