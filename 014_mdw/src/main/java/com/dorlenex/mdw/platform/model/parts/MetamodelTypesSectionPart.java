/*
 * Shows model content as a single-selection tree inside a form section. The tree gets show-in,
 * edit, working-set, viewer-adapter, search and properties actions. createClientControl sets the
 * tool bar text before the superclass builds the client control. createViewer wires the tree's
 * content, labels and sorting, and registers a drag source. During a drag, the current selection
 * is exported as comma-separated text, with metamodel types written in qualified form.
 * setFormInput sends new input to the viewer when one exists and then to the superclass.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.internal.platform.model.actions.MetamodelHierarchyViewerPart;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.Iterator;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.widgets.Section;

/**
 * <p>
 * This part displays the metamodel type hierarchy of the current model.
 * </p>
 */
public class MetamodelTypesSectionPart extends SectionViewerPart implements MetamodelHierarchyViewerPart {
	/**
	 * Creates the part.
	 * 
	 * @param site
	 *            the ModelSite that this part belongs to, so that it can retrieve information about model element types and instances this part can use
	 */
	public MetamodelTypesSectionPart(ModelSite site, Section section, String id) {
		super(site, section, id);
	}

	@Override
	protected ActionGroup createActionGroup() {
		// Groups are combined in this order; the properties group is bound to the workbench site,
		// not to this part.
		return new CompositeActionGroup(new ActionGroup[] { new ShowInActionGroup(this), new EditActionGroup(this), new WorkingSetActionGroup(this),
				new ViewerAdapterActionGroup(this), new SearchActionGroup(this), new PropertiesActionGroup(getSite().getWorkbenchSite()) });
	}

	@Override
	protected Control createClientControl() {
		setToolBarText(Messages.MetamodelTypesSectionPart_toolBarText);
		return super.createClientControl();
	}

	@Override
	protected StructuredViewer createViewer() {
		// SWT.SINGLE limits the tree to one selected element. The drag code still iterates, so it
		// would also handle several.
		Tree tree = FormUtils.createSectionTree(getManagedForm().getToolkit(), getSection(), SWT.SINGLE);

		TreeViewer viewer = new TreeViewer(tree);
		viewer.setContentProvider(new ModelContentProvider());
		viewer.setLabelProvider(new ModelLabelProvider(viewer));
		viewer.setComparator(new ModelViewerSorter());

		createDndListeners(viewer);

		return viewer;
	}

	/**
	 * This method allow to drag and drop the model elements to the outside. This will set the text data with the MetaObject names in the viewer.
	 */
	private void createDndListeners(TreeViewer viewer) {
		// Only plain text is offered to drop targets.
		Transfer[] types = new Transfer[] { TextTransfer.getInstance() };

		// Both move and copy are advertised; the handler only supplies data and never removes the
		// dragged elements.
		DragSource source = new DragSource(viewer.getTree(), DND.DROP_MOVE | DND.DROP_COPY);
		source.setTransfer(types);
		source.addDragListener((new DragSourceAdapter() {
			public void dragSetData(DragSourceEvent event) {
				StringBuffer buffer = new StringBuffer();
				// The selection is read when the drop asks for data, so it reflects the tree state
				// at that moment.
				Iterator<?> i = ((IStructuredSelection) getViewer().getSelection()).iterator();
				while (i.hasNext()) {
					// A separator goes before every element except the first; for example, A then
					// B gives "A, B".
					if (buffer.length() != 0) {
						buffer.append(", ");
					}
					Object element = i.next();
					if (element instanceof MetaObject) {
						MetaObject type = (MetaObject) element;
						// A MetaObject becomes its metamodel's unique ID, a dot and its name; for
						// example, ID "core" and name "Class" give "core.Class".
						buffer.append(type.getMetamodel().getUniqueID() + "." + type.getName());
					} else {
						buffer.append(element.toString());
					}
				}
				event.data = buffer.toString();
			}
		}));
	}

	@Override
	public boolean setFormInput(Object input) {
		// The input can arrive before the viewer is created, so the null check prevents a failure
		// in that case.
		if (getViewer() != null) {
			getViewer().setInput(input);
		}
		return super.setFormInput(input);
	}
}
