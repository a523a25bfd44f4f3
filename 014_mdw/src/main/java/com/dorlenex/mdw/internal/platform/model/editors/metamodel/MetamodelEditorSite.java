/*
 * Adapts a metamodel editor to the model site: the metamodel reference is read from the editor's
 * current input on each call, so it follows setInput. No editing domain is offered, matching the
 * read-only editor.
 */
package com.dorlenex.mdw.internal.platform.model.editors.metamodel;

import com.dorlenex.mdw.internal.platform.model.editors.AbstractEditorModelSite;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;

import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Site of a Metamodel editor.
 */
class MetamodelEditorSite extends AbstractEditorModelSite {

    private final InternalMetamodelEditor editor;

    MetamodelEditorSite(InternalMetamodelEditor editor) {
        super(editor.getEditorSite());
        this.editor = editor;
    }

    @Override
    public MetamodelReference getMetamodelReference() {
        return ((MetamodelEditorInput) this.editor.getEditorInput()).getMetamodelReference();
    }

    @Override
    public EditingDomain getEditingDomain() {
        return null;
    }
}
