/*
 * Navigation-history entry for a multi-page form editor. It records which page was active and,
 * when that page provides navigation locations of its own, a nested location inside that page.
 * update captures this state from the editor. saveState and restoreState write and read it through
 * a memento, using a "pageID" string and a "pageLocation" child. restoreLocation reactivates the
 * page and hands off to the nested location. mergeInto lets the history fold this entry into a
 * matching current entry.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.INavigationLocationProvider;
import org.eclipse.ui.NavigationLocation;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;

public class FormEditorNavigationLocation extends NavigationLocation {

    /**
     * Id of the page that was active when the location was captured; null or empty means no page
     * was recorded.
     */
    private String pageID;
    /**
     * Nested location created by the page, released together with this entry.
     */
    private INavigationLocation pageLocation;

    public FormEditorNavigationLocation(FormEditor editor) {
        super(editor);
    }

    private FormEditor getFormEditor() {
        IEditorPart editorpart = getEditorPart();
        // Null when the editor is gone or is not a FormEditor; every caller then does nothing.
        return (editorpart instanceof FormEditor) ? (FormEditor) editorpart : null;
    }

    @Override
    public void releaseState() {
        this.pageID = null;
        if (this.pageLocation != null) {
            this.pageLocation.releaseState();
            this.pageLocation = null;
        }
        super.releaseState();
    }

    @Override
    public void saveState(IMemento memento) {
        memento.putString("pageID", this.pageID); //$NON-NLS-1$
        if (this.pageLocation != null) {
            IMemento childMem = memento.createChild("pageLocation"); //$NON-NLS-1$
            this.pageLocation.saveState(childMem);
        }
    }

    /**
     * A missing or empty id ends the restore early, leaving the nested location untouched.
     */
    @Override
    public void restoreState(IMemento memento) {
        this.pageID = memento.getString("pageID"); //$NON-NLS-1$
        if ((this.pageID == null) || (this.pageID.length() == 0)) {
            return;
        }
        FormEditor editor = getFormEditor();
        if (editor == null) {
            return;
        }
        // The page is activated here because the nested location has to be created empty by that
        // page instance before it can read its own child memento.
        IFormPage formpage = editor.setActivePage(this.pageID);
        if ((formpage instanceof INavigationLocationProvider)) {
            IMemento childMem = memento.getChild("pageLocation"); //$NON-NLS-1$
            if (childMem != null) {
                this.pageLocation = ((INavigationLocationProvider) formpage).createEmptyNavigationLocation();
                this.pageLocation.restoreState(childMem);
            }
        }
    }

    @Override
    public void restoreLocation() {
        if ((this.pageID == null) || (this.pageID.length() == 0)) {
            return;
        }
        FormEditor editor = getFormEditor();
        if (editor == null) {
            return;
        }
        IFormPage formpage = editor.setActivePage(this.pageID);
        // The page is reactivated even when it offers no nested locations; the nested location is
        // only restored when the page provides one and one was captured.
        if ((formpage instanceof INavigationLocationProvider) && (this.pageLocation != null)) {
            this.pageLocation.restoreLocation();
        }
    }

    /**
     * Merging only happens between entries of the same class. An entry without a page merges into
     * anything. If the current entry has no page, it takes over this page and nested location. For
     * the same page id, the nested locations decide the result, or a missing one is filled in.
     * Entries for different pages never merge.
     */
    @Override
    public boolean mergeInto(INavigationLocation currentLocation) {
        if (currentLocation == null) {
            return false;
        }
        if (getClass() != currentLocation.getClass()) {
            return false;
        }
        FormEditorNavigationLocation formeditorlocation = (FormEditorNavigationLocation) currentLocation;
        if (this.pageID == null) {
            return true;
        }
        if (formeditorlocation.pageID == null) {
            formeditorlocation.pageID = this.pageID;
            formeditorlocation.pageLocation = this.pageLocation;
            return true;
        }
        if (this.pageID.equals(formeditorlocation.pageID)) {
            if (this.pageLocation == null) {
                return true;
            }
            if (formeditorlocation.pageLocation == null) {
                formeditorlocation.pageLocation = this.pageLocation;
                return true;
            }
            return this.pageLocation.mergeInto(formeditorlocation.pageLocation);
        }
        return false;
    }

    /**
     * The page id is cleared first, so a closed editor or an editor with no active page leaves the
     * entry pageless, which mergeInto treats as always mergeable.
     */
    @Override
    public void update() {
        this.pageID = null;
        FormEditor editor = getFormEditor();
        if (editor == null) {
            return;
        }
        IFormPage page = editor.getActivePageInstance();
        if (page == null) {
            return;
        }
        this.pageID = page.getId();
        if ((page instanceof INavigationLocationProvider)) {
            // A fresh nested location is taken only when the active page can provide one.
            this.pageLocation = ((INavigationLocationProvider) page).createNavigationLocation();
        }
    }
}
