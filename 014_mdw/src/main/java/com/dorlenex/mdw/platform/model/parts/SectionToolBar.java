/*
 * Builds the header strip of a form section. A ViewForm is installed as the section's description
 * control. On its left is a Link for text and hyperlinks; on its right are an action tool bar and
 * a separate view-menu tool bar. The view-menu tool bar is excluded from layout until the first
 * call to getMenuManager. That call creates the MenuManager and adds the button, which pops the
 * menu up under itself. The action tool bar re-lays out the form only when its item count changes.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/*
 * A tool bar for a section, using a ToolBarManager and a MenuManager. The view menu button becomes visible on the first call to getMenuManager.
 * The left area is a Link that can be used for textual description.
 */
class SectionToolBar {

	/**
	 * A new context menu is built from menuManager on each run and shown at the bottom-left corner
	 * of the view-menu tool bar.
	 */
	private class ViewMenuAction extends Action {
		private Menu menu;

		ViewMenuAction() {
			setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_VIEW_MENU));
		}

		@Override
		public void run() {
			Control control = viewMenuBarManager.getControl();
			this.menu = menuManager.createContextMenu(control);
			// Converts the point (0, height) into display coordinates; for example, a
			// 22-pixel-tall tool bar places the menu 22 pixels below its top edge.
			this.menu.setLocation(control.toDisplay(0, control.getSize().y));
			this.menu.setVisible(true);
		}
	}

	private final ViewForm form;

	private final Link textControl;
	private ToolBarManager toolBarManager;
	private ToolBarManager viewMenuBarManager;
	private MenuManager menuManager;

	SectionToolBar(FormToolkit toolkit, Section section) {
		this.form = new ViewForm(section, SWT.FLAT);
		this.form.setBackground(section.getBackground());
		// Installing the form as the description control places it in the section header area.
		section.setDescriptionControl(form);

		this.textControl = new Link(form, SWT.NONE);
		form.setTopLeft(this.textControl);
		this.textControl.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		this.textControl.setBackground(section.getBackground());

		Composite control = toolkit.createComposite(form);
		form.setTopRight(control);
		control.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		// Two columns hold the action tool bar and the view-menu tool bar; zero spacing keeps them
		// flush.
		GridLayout layout = SWTUtils.setGridLayout(control, 2, false, false);
		layout.horizontalSpacing = 0;

		initializeActionBars(control);

		// Starts with a single space so the link holds text until a part sets its own.
		setText(" ");
	}

	private void initializeActionBars(Composite parent) {
		this.toolBarManager = new ToolBarManager(createToolBar(parent)) {
			@Override
			protected void relayout(ToolBar layoutBar, int oldCount, int newCount) {
				// The form is laid out again only when items are added or removed; for example,
				// going from 2 to 3 items triggers a layout, while an update with the same count
				// does not.
				if (oldCount != newCount) {
					form.layout();
				}
			}
		};

		this.viewMenuBarManager = new ToolBarManager(createToolBar(parent));
		GridData data = new GridData();
		// Excluding the view-menu tool bar from the grid layout leaves no space for it until a
		// menu is requested.
		data.exclude = true;
		this.viewMenuBarManager.getControl().setLayoutData(data);
	}

	private static ToolBar createToolBar(Composite parent) {
		ToolBar toolBar = new ToolBar(parent, SWT.FLAT);
		toolBar.setBackground(parent.getBackground());
		return toolBar;
	}

	public void setText(String text) {
		this.textControl.setText(text);
	}

	Control getTextControl() {
		return textControl;
	}

	void setTextControl(Control control) {
		// This replaces only the visible top-left control. setText and the hyperlink listeners
		// still act on the original Link.
		this.form.setTopLeft(control);
	}

	public IToolBarManager getToolBarManager() {
		return this.toolBarManager;
	}

	public IMenuManager getMenuManager() {
		// The first call makes the button visible and adds one ViewMenuAction. Later calls return
		// the same manager without adding another button.
		if (this.menuManager == null) {
			this.menuManager = new MenuManager();
			GridData data = new GridData();
			data.exclude = false;
			this.viewMenuBarManager.getControl().setLayoutData(data);
			this.viewMenuBarManager.add(new ViewMenuAction());
			this.viewMenuBarManager.update(true);
		}
		return this.menuManager;
	}

	public void dispose() {
		// Each manager is disposed only if it was created; menuManager stays null when
		// getMenuManager was never called.
		if (this.menuManager != null) {
			this.menuManager.dispose();
		}
		if (this.toolBarManager != null) {
			this.toolBarManager.dispose();
		}
	}

	public void addHyperlinkListener(SelectionListener listener) {
		// Listeners fire when a hyperlink in the Link's text is selected.
		textControl.addSelectionListener(listener);
	}

	public void removeHyperlinkListener(SelectionListener listener) {
		textControl.removeSelectionListener(listener);
	}
}
