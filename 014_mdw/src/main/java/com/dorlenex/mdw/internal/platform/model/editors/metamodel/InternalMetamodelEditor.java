/*
 * Opens a metamodel read-only in a multi-page form editor. init checks the input type, lets
 * preferred extensions rewrite the metamodel reference and resolves the metamodel. addPages,
 * pageChange and setInput then hand that metamodel to the form pages as their input. The last page
 * chosen is kept in the plugin preference store and matched through isPreferredPage. Saving does
 * nothing and the editor never reports itself dirty.
 */
package com.dorlenex.mdw.internal.platform.model.editors.metamodel;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.model.editors.ModelFormEditor;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * A read-only Metamodel editor.
 */
public abstract class InternalMetamodelEditor extends ModelFormEditor {

	/**
	 * Also the prefix of the preference key under which the preferred page id is stored.
	 */
	static final String SETTING_ID = "com.dorlenex.mdw.platform.model.metamodelEditor";
	private static final String EDITOR_PAGE_ID = SETTING_ID + ".pageID";

	private MetamodelEditorSite modelSite;
	private Metamodel metamodel;

	@Override
	protected boolean isPreferredPage(IFormPage page) {
		String pageID = ModelPlugin.getDefault().getPreferenceStore().getString(EDITOR_PAGE_ID);
		// A stored id that matches no current page makes this return false.
		if (pageID != null && pageID.equals(page.getId())) {
			return true;
		}
		return false;
	}

	@Override
	protected void setPreferredPage(IFormPage page) {
		ModelPlugin.getDefault().getPreferenceStore().setValue(EDITOR_PAGE_ID, page.getId());
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreatePart();

		// editor input must be a MetamodelEditorInput
		if (!(input instanceof MetamodelEditorInput)) {
			throw new PartInitException("Invalid input: " + input.getClass().getName());
		}

		// apply preferred extensions to the metamodel reference and resolve the metamodel
		try {
			MetamodelReference oldReference = ((MetamodelEditorInput) input).getMetamodelReference();
			MetamodelReference reference = MetamodelExtensionUtils.applyPreferredExtensions(oldReference);
			// Identity comparison: a new editor input is built only when applyPreferredExtensions
			// returned another reference object, so the input always describes the reference the
			// metamodel is resolved from.
			if (reference != oldReference) {
				input = reference.createEditorInput();
			}
			this.metamodel = reference.getMetamodel();
		} catch (CoreException e) {
			// A resolution failure keeps the editor from opening, and the original status is
			// passed on.
			throw new PartInitException(e.getStatus());
		}

		// initialize the editor
		super.init(site, input);
		this.setPartName(input.getName());

		// Created only after super.init, since the site's constructor reads getEditorSite from
		// this editor.
		this.modelSite = new MetamodelEditorSite(this);
	}

	public void setInput(MetamodelEditorInput input) throws CoreException {
		// Resolved before the input notification and before setFormInput, so both work with the
		// new metamodel.
		this.metamodel = input.getMetamodelReference().getMetamodel();
		super.setInputWithNotify(input);
		this.setFormInput(this.metamodel);
	}

	@Override
	public ModelSite getModelSite() {
		return this.modelSite;
	}

	@Override
	protected void addPages() {
		// Pages come from the plugin adapter; pageChange covers form pages whose managed form has
		// no input yet when they are first shown.
		InternalModelPlugin.getDefaultInternal().getPluginAdapter().addEditorPages(this);
		this.setFormInput(this.metamodel);
	}

	@Override
	protected void pageChange(int newPageIndex) {
		super.pageChange(newPageIndex);
		Object page = this.pages.get(newPageIndex);
		if (page instanceof IFormPage) {
			IFormPage formPage = (IFormPage) page;
			if (formPage.getManagedForm() != null && formPage.getManagedForm().getInput() == null) {
				// give the metamodel as input to a form page that has none yet
				formPage.getManagedForm().setInput(this.metamodel);
			}
		}
	}

	@Override
	public void doSave(final IProgressMonitor progressMonitor) {
		// not editable
	}

	@Override
	public void doSaveAs() {
		// not editable
	}

	@Override
	public boolean isDirty() {
		// Always false; together with the empty save methods this keeps the editor from ever
		// asking to save.
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
