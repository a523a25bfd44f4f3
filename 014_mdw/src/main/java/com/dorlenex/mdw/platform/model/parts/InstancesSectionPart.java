/*
 * Abstract base for form sections that list model instances in a multi-selection tree. It gives
 * the viewer the generic model content, label and sorting providers and a fixed set of action
 * groups, and leaves the remaining behavior to subclasses and SectionViewerPart.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;

public abstract class InstancesSectionPart extends SectionViewerPart {

    public InstancesSectionPart(ModelSite site, Section section, String id) {
        super(site, section, id);
    }

    @Override
    protected ActionGroup createActionGroup() {
        // The groups are combined in this order: new instance, open, show-in, edit, the sort
        // toolbar action from InstancesActionGroup, viewer adapter, search and properties. Open
        // and properties are built from the workbench site rather than from this part.
        return new CompositeActionGroup(new ActionGroup[] { new NewInstanceActionGroup(this), new OpenActionGroup(getSite().getWorkbenchSite()), new ShowInActionGroup(this),
                new EditActionGroup(this), new InstancesActionGroup(this), new ViewerAdapterActionGroup(this), new SearchActionGroup(this), new PropertiesActionGroup(getSite().getWorkbenchSite()) });
    }

    @Override
    protected StructuredViewer createViewer() {
        // FormUtils creates the tree inside the section with SWT.MULTI, so several instances can
        // be selected at once for the shared actions.
        Tree tree = FormUtils.createSectionTree(getManagedForm().getToolkit(), getSection(), SWT.MULTI);
        TreeViewer viewer = new TreeViewer(tree);
        viewer.setContentProvider(new ModelContentProvider());
        viewer.setLabelProvider(new ModelLabelProvider(viewer));
        viewer.setComparator(new ModelViewerSorter());
        return viewer;
    }
}
