/*
 * Supplies the header of a metamodel editor page. updateText shows a title built from the
 * metamodel reference in a MetamodelEditorInput, or clears the text when the input is of any other
 * type. The toolbar gets an action that applies metamodel extensions, but only when applicable
 * extensions exist. The menu gets an action that opens a preference page.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.editors.MetamodelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.ApplyMetamodelExtensionsAction;
import com.dorlenex.mdw.internal.platform.model.editors.HeaderPart;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.ui.actions.OpenPreferencePageAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * A header part to display the metamodel information
 */
public class MetamodelEditorHeaderPart extends HeaderPart {

  public MetamodelEditorHeaderPart(IFormPage page) {
    super(page);
  }

  @Override
  protected void updateText() {
    // Both the input and the reference are null when the editor input is not a
    // MetamodelEditorInput, and the header text is then cleared.
    MetamodelEditorInput modelEditorInput = getPage().getEditorInput() instanceof MetamodelEditorInput ? (MetamodelEditorInput) getPage().getEditorInput() : null;
    MetamodelReference reference = modelEditorInput != null ? modelEditorInput.getMetamodelReference() : null;
    if (modelEditorInput != null) {
      updateFormText(reference);
    } else {
      setText(null);
    }
  }

  private void updateFormText(MetamodelReference reference) {
    // The message gets the presentation name as its first argument and the metamodel ID as its
    // second.
    String formText = NLS.bind(Messages.MetamodelEditorHeaderPart_title, reference.getPresentationName(), reference.getMetamodelID());
    setText(formText);
  }

  @Override
  protected void contributeToolBar(IToolBarManager manager) {
    // apply metamodel extensions
    if (hasApplicableExtensions()) {
      // The cast requires the page's editor to be a MetamodelEditor.
      manager.add(new ApplyMetamodelExtensionsAction((MetamodelEditor) getPage().getEditor()));
    }
  }

  @Override
  protected void contributeMenuManager(IMenuManager manager) {
    // preferences
    String pageId = "com.dorlenex.mdw.platform.model.mainPage";
    manager.add(new OpenPreferencePageAction(getPage().getSite(), pageId));
  }

  @Override
  protected Reference getReference() {
    // Gives null for any input that is not a MetamodelEditorInput.
    return getPage().getEditorInput() instanceof MetamodelEditorInput ? ((MetamodelEditorInput) getPage().getEditor().getEditorInput()).getMetamodelReference()
        : null;
  }

}
