/*
 * Shows the loaded metamodels and their content as a multi-selection tree in a form section. It
 * combines eight action groups and makes a double-click run the open action. setFormInput sends
 * new input to the viewer when one exists and then to the superclass.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;

/**
 * <p>
 * This part displays the currently loaded metamodels and their content for the current model.
 * </p>
 */
public class ModelTypesSectionPart extends SectionViewerPart {

	/**
	 * Creates the part.
	 * @param site the ModelSite that this part belongs to, so that it can retrieve information about model element types and instances this part can use
	 */
	public ModelTypesSectionPart(ModelSite site, Section section, String id) {
		super(site, section, id);
	}

	@Override
	protected StructuredViewer createViewer() {
		// SWT.MULTI lets actions such as edit or search act on several elements at once.
		Tree tree = FormUtils.createSectionTree(getManagedForm().getToolkit(), getSection(), SWT.MULTI);

		TreeViewer viewer = new TreeViewer(tree);
		viewer.setContentProvider(new ModelContentProvider());
		viewer.setLabelProvider(new ModelLabelProvider(viewer));
		viewer.setComparator(new ModelViewerSorter());

		return viewer;
	}
	
	@Override
	protected Control createClientControl() {
		// The text must be set before the superclass builds the client control.
		setToolBarText(Messages.ModelTypesSectionPart_toolBarText);
		return super.createClientControl();
	}
	
	@Override
	protected ActionGroup createActionGroup() {
		// getViewer() is called right after this, so the viewer must already exist when
		// createActionGroup runs. The open group is kept in a local so the double-click listener
		// and the composite share the same instance.
		final OpenActionGroup openGroup = new OpenActionGroup(getSite().getWorkbenchSite());
		getViewer().addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				openGroup.runOpen();
			}
		});
		
		// The first two groups differ from the metamodel types part: new-instance and open come
		// before the shared groups.
		return new CompositeActionGroup(new ActionGroup[] { 
				new NewInstanceActionGroup(this), 
				openGroup,
				new ShowInActionGroup(this), 
				new EditActionGroup(this), 
				new WorkingSetActionGroup(this),
				new ViewerAdapterActionGroup(this), 
				new SearchActionGroup(this),
				new PropertiesActionGroup(getSite().getWorkbenchSite()) });
	}
	
	@Override
	public boolean setFormInput(Object input) {
		// The null check lets input arrive before the viewer exists; the superclass still receives
		// it.
		if (getViewer() != null) {
			getViewer().setInput(input);
		}
		return super.setFormInput(input);
	}
}
