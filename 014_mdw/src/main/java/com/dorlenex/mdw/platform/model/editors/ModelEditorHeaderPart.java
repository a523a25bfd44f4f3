/*
 * Fills the header of model editor forms. For pages of a ModelEditor, the toolbar gets a reload
 * action, plus an apply-extensions action when applicable extensions exist. The menu gets a layout
 * submenu for orientable pages, then a separator and a preference page action. The header text is
 * built from the model or resource set reference found in the editor input, formatted as
 * "[MetamodelName] ModelName", and is rebuilt on each refresh. Inputs of any other type give no
 * text and a null reference.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.ApplyModelExtensionsAction;
import com.dorlenex.mdw.internal.platform.model.actions.Orientable;
import com.dorlenex.mdw.internal.platform.model.editors.HeaderPart;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.model.actions.ReloadModelAction;
import com.dorlenex.mdw.platform.ui.actions.OpenPreferencePageAction;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * The header part with metamodel name at the top of the editor forms.
 */
public class ModelEditorHeaderPart extends HeaderPart {

	public ModelEditorHeaderPart(IFormPage page) {
		super(page);
	}

	@Override
	protected void contributeToolBar(IToolBarManager toolBarManager) {
		// Editors that are not ModelEditor instances get no toolbar actions.
		if (getPage().getEditor() instanceof ModelEditor) {
			ModelEditor modelEditor = (ModelEditor) getPage().getEditor();
			toolBarManager.add(new ReloadModelAction(modelEditor));
			if (hasApplicableExtensions()) {
				toolBarManager.add(new ApplyModelExtensionsAction(modelEditor));
			}
			// The false argument updates the toolbar without forcing a full rebuild.
			toolBarManager.update(false);
		}
	}

	@Override
	protected void contributeMenuManager(IMenuManager menuManager) {
		// The layout submenu appears only when the page implements Orientable, and its entries are
		// the actions the page supplies.
		if (getPage() instanceof Orientable) {
			IMenuManager layoutMenuManager = new MenuManager(Messages.InstanceFeaturesPage_menuLayout);
			menuManager.add(layoutMenuManager);
			for (IAction action : ((Orientable) getPage()).getLayoutOrientableActions()) {
				layoutMenuManager.add(action);
			}
		}

		menuManager.add(new Separator());
		String pageId = "com.dorlenex.mdw.platform.model.mainPage";
		// Opens the preference page with this id for the page's site.
		menuManager.add(new OpenPreferencePageAction(getPage().getSite(), pageId));
	}

	@Override
	protected void updateText() {
		if (getPage().getEditorInput() instanceof ModelEditorInput) {
			ModelReference modelReference = ((ModelEditorInput) getPage().getEditorInput()).getModelReference();
			updateFormText(modelReference);
		} else if (getPage().getEditorInput() instanceof ResourceSetEditorInput) {
			ResourceSetReference resourceSetReference = ((ResourceSetEditorInput) getPage().getEditorInput()).getResourceSetReference();
			updateFormText(resourceSetReference);
		} else {
			setText(null);
		}
	}

	private void updateFormText(BaseModelReference reference) {
		// Example: metamodel "Library" and model "books" give "[Library] books". If the metamodel
		// cannot be loaded, the exception is ignored and the presentation name is still appended.
		StringBuffer text = new StringBuffer();
		try {
			text.append('[');
			text.append(reference.getMetamodel().getPresentationName());
			text.append("] ");
		} catch (CoreException e) {
			// ignore
		}
		text.append(reference.getPresentationName());
		setText(text.toString());
	}

	@Override
	public void refresh() {
		// Text is recomputed after the base refresh, so renames or reloads show up in the header.
		super.refresh();
		updateText();
	}

	@Override
	protected Reference getReference() {
		// Picks the model or resource set reference by input type; any other input returns null.
		if (getPage().getEditorInput() instanceof ModelEditorInput) {
			return ((ModelEditorInput) getPage().getEditor().getEditorInput()).getModelReference();
		} else if (getPage().getEditorInput() instanceof ResourceSetEditorInput) {
			return ((ResourceSetEditorInput) getPage().getEditor().getEditorInput()).getResourceSetReference();
		} else {
			return null;
		}
	}

}
