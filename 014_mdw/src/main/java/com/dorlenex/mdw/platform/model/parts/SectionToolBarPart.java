package com.dorlenex.mdw.platform.model.parts;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.Section;

/* 
Supports creating a tool bar that can display text as well as menu using SectionToolBar.
The client control is displayed in the section.
 */
public abstract class SectionToolBarPart extends SectionPart {
	private final ModelSite site;
	private IActionBars actionBars;
	private SectionToolBar toolBar;
	private Control clientControl;

	public SectionToolBarPart(ModelSite site, Section section) {
		super(section);
		this.site = site;
	}
	
	/**
	 * Initialize this page part. The part calls createPartControl, which does the creation of the actionbars and creates the client control.
	 * 
	 * @param form
	 *            the parent form
	 */
	@Override
	public void initialize(IManagedForm form) {
		super.initialize(form);
		// Runs after super.initialize, because createPartControl needs the managed form's toolkit.
		createPartControl();
	}
	
	/**
	 * Returns the site where this part runs.
	 * 
	 * @return the site
	 */
	public final ModelSite getSite() {
		return site;
	}

	/**
	 * Page specific IActionBars to manage the part.
	 * @return action bars
	 */
	protected final IActionBars getActionBars() {
		// Null until initialize has run.
		return actionBars;
	}
	
	/**
	 * Creates the client control of the part. In addition, sets up the action bars and attaches them to the page.
	 */
	protected final void createPartControl() {
		// Order matters here. The action bars need the tool bar. The client control is created
		// after both, so subclasses can use getActionBars() and setToolBarText(). The final update
		// then pushes any handlers set during creation to the site's bars.
		toolBar = new SectionToolBar(getManagedForm().getToolkit(), getSection());
		toolBar.addHyperlinkListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				linkActivated(e);
			}

			// Default selection of the link is ignored. Only widgetSelected reaches linkActivated.
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		actionBars = new SectionActionBars(getSite().getActionBars(), toolBar);
		clientControl = createClientControl();
		actionBars.updateActionBars();
	}
	
	protected abstract Control createClientControl();

	/**
	 * Valid only after initialize, because the tool bar is created there.
	 */
	protected final void setToolBarText(String text) {
		toolBar.setText(text);
	}
	
	protected final Control getToolBarTextControl() {
		return toolBar.getTextControl();
	}

	protected final void setToolBarTextControl(Control control) {
		toolBar.setTextControl(control);
	}

	/**
	 * Hook for link clicks in the tool bar text. It does nothing by default.
	 */
	protected void linkActivated(SelectionEvent e) {
	}
	
	@Override
	public void dispose() {
		// The client control may already be disposed with its parent.
		if (clientControl != null && !clientControl.isDisposed()) {
			clientControl.dispose();
		}
		super.dispose();
	}
}
