/*
 * Form page with id "reload" that shows a section with the model's metamodel and model names as
 * read-only text, plus two hyperlinks. One link asks the editor to reload its model and the other
 * closes the editor without saving. The page has no editing behaviour of its own; both actions are
 * delegated to the owning ModelEditor.
 */
package com.dorlenex.mdw.internal.platform.model.editors.model;

import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.eclipse.ui.forms.widgets.Section;

class ReloadModelPage extends FormPage {

	private final BaseModelReference reference;

	ReloadModelPage(ModelEditor editor, BaseModelReference reference) {
		super(editor, "reload", Messages.ReloadModelPage_pageName); //$NON-NLS-1$
		this.reference = reference;
	}
	
	@Override
	public Image getTitleImage() {
		return MDWPlatformImageRegistry.get(MDWPlatformImageRegistry.ELCL_REFRESH);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		SWTUtils.setGridLayout(managedForm.getForm().getBody(), 1, false, true);
		
		// The section has a title bar and a description, and fills the body horizontally but not
		// vertically.
		Section generalSection = FormUtils.createSection(managedForm.getToolkit(), managedForm.getForm().getBody(), Messages.ReloadModelPage_title, Section.TITLE_BAR | Section.DESCRIPTION);
		generalSection.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		generalSection.setDescription(Messages.ReloadModelPage_message);
		createURIArea(generalSection);
	}
	
	private void createURIArea(Section section) {
		FormToolkit toolkit = getManagedForm().getToolkit();

		// Setting the composite as the section's client makes it the section's content area, which
		// holds the names block and then the two links in a single column.
		Composite parent = toolkit.createComposite(section);
		section.setClient(parent);
		SWTUtils.setGridLayout(parent, 1, false, false);
		
		// The border composite's layout is cast to GridLayout and given two columns, so each
		// createText call adds one row: the title label, then its value.
		Composite textComposite = FormUtils.createBorderComposite(toolkit, parent);
		((GridLayout) textComposite.getLayout()).numColumns = 2;
		// paintBordersFor draws the toolkit's borders around the text fields placed in this
		// composite.
		toolkit.paintBordersFor(textComposite);

		// The metamodel id is the fallback name; it is replaced by the presentation name only when
		// getMetamodel succeeds, and a CoreException keeps the id.
		String metamodelName = reference.getMetamodelID();
		try {
			metamodelName = reference.getMetamodel().getPresentationName();
		} catch (CoreException e) {
			// keep metamodelID as metamodel name
		}
		createText(textComposite, Messages.ReloadModelPage_metamodel, metamodelName);
		String modelName = reference.getResolvedPresentationName();
		createText(textComposite, Messages.ReloadModelPage_model, modelName);
		
		// Each link wraps its action in a Runnable that createHyperlink runs on activation.
		createHyperlink(parent, MDWPlatformImageRegistry.get(MDWPlatformImageRegistry.ELCL_REFRESH), Messages.ReloadModelPage_actionReload, new Runnable() {
			@Override
			public void run() {
				handleReload();
			}
		});

		createHyperlink(parent, MDWPlatformImageRegistry.get(MDWPlatformImageRegistry.ELCL_REMOVE), Messages.ReloadModelPage_actionClose, new Runnable() {
			@Override
			public void run() {
				handleClose();
			}
		});
	}
	
	/**
	 * The listener acts only on linkActivated; entering or leaving the link does nothing.
	 */
	private void createHyperlink(Composite parent, Image image, String text, final Runnable runnable) {
		FormToolkit toolkit = getManagedForm().getToolkit();
		ImageHyperlink link = toolkit.createImageHyperlink(parent, SWT.NONE);
		link.setText(text);
		link.setImage(image);
		link.addHyperlinkListener(new IHyperlinkListener() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				runnable.run();
			}
			@Override
			public void linkExited(HyperlinkEvent e) {
			}
			@Override
			public void linkEntered(HyperlinkEvent e) {
			}
		});
	}

	private void createText(Composite parent, String title, String value) {
		FormToolkit toolkit = getManagedForm().getToolkit();
		FormUtils.createTitleLabel(toolkit, parent, title);
		Text text = FormUtils.createTextSingle(toolkit, parent);
		text.setText(value);
		text.setEditable(false);
		// The shadow colour makes the read-only value look greyed out.
		text.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
	}
	
	private void handleClose() {
		ModelEditor editor = (ModelEditor) getEditor();
		// Passing false to closeEditor closes without saving, so unsaved changes are discarded and
		// the user is not prompted.
		editor.getSite().getPage().closeEditor(editor, false);
	}
	
	private void handleReload() {
		ModelEditor editor = (ModelEditor) getEditor();
		// Reloading is left entirely to the editor's reloadModel.
		editor.reloadModel();
	}
	
}
