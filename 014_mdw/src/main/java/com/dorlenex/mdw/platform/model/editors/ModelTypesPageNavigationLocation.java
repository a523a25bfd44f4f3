/*
 * Records and restores a navigation history entry for the model types page of a form editor. The
 * entry holds the name of the selected type's instance class, plus the instance state kept by the
 * superclass. update reads the types viewer's selection into typeName, and saveState/restoreState
 * persist it in a memento under the "typeName" key. restoreLocation resolves the name in the
 * page's metamodel, reselects the type and hands the instances part to the superclass. Both
 * restoreLocation and update only act when the editor is a FormEditor holding the page with the
 * fixed id, and mergeInto collapses consecutive entries for the same type.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;

public class ModelTypesPageNavigationLocation extends InstancesNavigationLocation {

    /**
     * Fully qualified instance class name of the selected type. It stays null until update sees a
     * MetaObject or GroupedMetaObject selection or a memento supplies it.
     */
    private String typeName;

    /**
     * The page is used only to reach its editor; the page itself is looked up again by id on each
     * update or restore, so no reference to it is kept.
     */
    public ModelTypesPageNavigationLocation(ModelTypesPage page) {
        super(page.getEditor());
    }

    @Override
    public void releaseState() {
        this.typeName = null;
        super.releaseState();
    }

    @Override
    public void saveState(IMemento memento) {
        // The type name is written under its own key before the superclass adds its keys to the
        // same memento, and restoreState reads in the same order.
        memento.putString("typeName", this.typeName);
        super.saveState(memento);
    }

    @Override
    public void restoreState(IMemento memento) {
        this.typeName = memento.getString("typeName");
        super.restoreState(memento);
    }

    /**
     * Returns null when the editor part is not a FormEditor or the fixed id maps to a page of
     * another type; callers then skip their work.
     */
    private ModelTypesPage getTypesPage() {
        IEditorPart editor = getEditorPart();
        if (editor instanceof FormEditor) {
            IFormPage page = ((FormEditor) editor).findPage("com.dorlenex.mdw.platform.model.modelTypePage");
            if (page instanceof ModelTypesPage) {
                return (ModelTypesPage) page;
            }
        }
        return null;
    }

    @Override
    public void restoreLocation() {
        // Without a type name there is nothing to select, so an entry that never saw a type
        // selection leaves the page unchanged.
        if (this.typeName != null) {
            ModelTypesPage typesPage = getTypesPage();
            if (typesPage != null) {
                restoreLocation(typesPage);
            }
        }
    }

    /**
     * The managed form's input may be a Model or a ResourceSetModel; either supplies the metamodel
     * used to resolve typeName, and any other input ends the restore. The type is selected before
     * the superclass restores the instance selection, so the instances part already reflects that
     * type. Any Throwable raised along the way is swallowed, so a restore can stop partway without
     * reaching the workbench.
     */
    protected void restoreLocation(ModelTypesPage page) {
        try {
            Metamodel metamodel = null;
            Object form = page.getManagedForm().getInput();
            if (form instanceof Model) {
                metamodel = ((Model) form).getMetamodel();
            } else if (form instanceof ResourceSetModel) {
                metamodel = ((ResourceSetModel) form).getMetamodel();
            }
            if (metamodel == null) {
                return;
            }

            // select type
            MetaObject selectedType = ((InternalMetamodel) metamodel).getMetaObject(this.typeName);
            // If the site has no selection provider the type is not reselected, but the instance
            // restore below still runs.
            ISelectionProvider selectionProvider = page.getSite().getSelectionProvider();
            if (selectionProvider != null) {
                selectionProvider.setSelection(new StructuredSelection(selectedType));
            }

            // select instance
            restoreLocation(page.getInstancesPart());

        } catch (Throwable t) {
            // do nothing
        }
    }

    /**
     * Returns false for null or for a location of another class. An entry without a type adds
     * nothing and is absorbed. If the current entry lacks a type, it takes this entry's type and
     * the merge is rerun. For example, with this entry holding "a.B" and the current one holding
     * null, the current entry becomes "a.B" and the rerun takes the equal-name branch into
     * super.mergeInto. Different type names stay separate entries.
     */
    @Override
    public boolean mergeInto(INavigationLocation currentLocation) {
        if (currentLocation == null) {
            return false;
        }
        if (this.getClass() != currentLocation.getClass()) {
            return false;
        }
        ModelTypesPageNavigationLocation otherLocation = (ModelTypesPageNavigationLocation) currentLocation;
        if (this.typeName == null) {
            return true;
        }
        if (otherLocation.typeName == null) {
            otherLocation.typeName = this.typeName;
            this.mergeInto(otherLocation);
            return true;
        }
        if (otherLocation.typeName.equals(this.typeName)) {
            return super.mergeInto(otherLocation);
        }
        return false;
    }

    @Override
    public void update() {
        ModelTypesPage typesPage = getTypesPage();
        if (typesPage != null) {
            update(typesPage);
        }
    }

    /**
     * A GroupedMetaObject is unwrapped to its MetaObject; either way the instance class name is
     * recorded and the superclass captures the instances part. An empty or other selection leaves
     * typeName and the instance state unchanged.
     */
    protected void update(ModelTypesPage page) {
        Object selected = WorkbenchUtils.getSelectedElement(page.getTypesPart().getViewer());
        if (selected != null) {
            if (selected instanceof MetaObject) {
                this.typeName = ((MetaObject) selected).getInstanceClass().getName();
                update(page.getInstancesPart());
            } else if (selected instanceof GroupedMetaObject) {
                this.typeName = ((GroupedMetaObject) selected).getMetaObject().getInstanceClass().getName();
                update(page.getInstancesPart());
            }
        }
    }
}
