/*
 * Adapts an Eclipse editor site to the model-site abstraction. Calls for the adaptable, workbench
 * site, action bars and context-menu registration are forwarded to the wrapped IEditorSite, while
 * preferences come from the model plugin rather than from the site.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.parts.AbstractModelSite;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchSite;

public abstract class AbstractEditorModelSite extends AbstractModelSite {
    
    private final IEditorSite partSite;
    
    public AbstractEditorModelSite(IEditorSite editor) {
        this.partSite = editor;
    }

    @Override
    public IAdaptable getAdaptable() {
        // The adaptable handed out is the editor part that owns the site, not the site itself.
        return this.partSite.getPart();
    }

    @Override
    public final IWorkbenchSite getWorkbenchSite() {
        return this.partSite;
    }

    @Override
    public IActionBars getActionBars() {
        return this.partSite.getActionBars();
    }

    @Override
    public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
        this.partSite.registerContextMenu(menuId, menuManager, selectionProvider);
    }

    @Override
    public IPreferenceStore getPreferenceStore() {
        // Unless a subclass overrides this, every site shares the one plugin-wide store, whichever
        // editor it wraps.
        return ModelPlugin.getDefault().getPreferenceStore();
    }
    
}
