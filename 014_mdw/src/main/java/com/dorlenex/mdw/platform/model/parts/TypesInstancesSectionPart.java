/*
 * Shows in a tree the instances of the types chosen in a separate type selection provider. Each
 * (post) selection change goes to updateTypeSelection. That method flattens the selected
 * MetaObjects, GroupedMetaObjects and nested Groups into one list. It then sets a new viewer input
 * only when the result differs: a TypeInstancesInput for an InternalModel form input, or a plain
 * EObject collection for a ResourceSetModel. The FilteredTreeViewer rebuilds the tool bar text on
 * every refresh and input change: one link per type plus a filtered/total count. It also notifies
 * the registered refresh listeners. Clicking a type link opens that type. reveal briefly adds a
 * content provider so a new object can be selected beneath its feature holder.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.RevealInstanceAdapter;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplateEnabledPart;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplateSiteProvider;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.PageBook;

/**
 * A {@link InstancesSectionPart} that shows instances of the selected types.
 */
public class TypesInstancesSectionPart extends InstancesSectionPart implements RevealInstanceAdapter, TableTemplateEnabledPart {

	/**
	 * This page book is the section client, created in createViewer and handed to the template
	 * provider in init, so init only works after createViewer.
	 */
	private PageBook book;

	private class FilteredTreeViewer extends TreeViewer {
		FilteredTreeViewer(Tree tree) {
			super(tree);
		}

		/**
		 * Each listener in a snapshot of the list runs under SafeRunner with exceptions ignored,
		 * so one failing listener does not stop the rest. The event source is the outer part and
		 * the property is "refresh".
		 */
		private void fireRefreshed() {
			Object[] listenerArray = listeners.getListeners();
			if (listenerArray.length == 0) {
				return;
			}
			final PropertyChangeEvent event = new PropertyChangeEvent(TypesInstancesSectionPart.this, "refresh", null, null); //$NON-NLS-1$
			for (Object element : listenerArray) {
				final IPropertyChangeListener listener = (IPropertyChangeListener) element;
				SafeRunner.run(new ISafeRunnable() {
					@Override
					public void run() throws Exception {
						listener.propertyChange(event);
					}

					@Override
					public void handleException(Throwable exception) {
						// silently ignore
					}
				});
			}
		}

		@Override
		public void refresh() {
			// super.refresh runs first so the text and listeners see the updated content.
			super.refresh();
			updateToolBarText();
			fireRefreshed();
		}

		@Override
		protected void inputChanged(Object input, Object oldInput) {
			super.inputChanged(input, oldInput);
			updateToolBarText();
			fireRefreshed();
		}

		/**
		 * Two distinct types A and B give "(<a href="A">tA</a>, <a href="B">tB</a>)", where tA is
		 * A's translated text. A single type has no parentheses. With no types the plain instances
		 * text is used, with no filter count.
		 */
		private void updateToolBarText() {

			// get original input
			Collection<Object> metaObjects = Collections.emptyList();
			// Only a TypeInstancesInput carries types. A collection input, set for a
			// ResourceSetModel, leaves the list empty and falls back to the plain text.
			if (getInput() instanceof TypeInstancesInput) {
				metaObjects = ((TypeInstancesInput) getInput()).metaObjects;
			}

			// update tool bar text
			StringBuffer buffer = new StringBuffer();
			boolean multipleSelection = false;
			Set<MetaObject> markedMetaObjects = new HashSet<MetaObject>();
			for (Object object : metaObjects) {
				final MetaObject metaObject;
				if (object instanceof MetaObject) {
					metaObject = (MetaObject) object;
				} else if (object instanceof GroupedMetaObject) {
					metaObject = ((GroupedMetaObject) object).getMetaObject();
				} else {
					metaObject = null;
				}
				// The set's add returns false for a type already written, so a type reached both
				// directly and through a group appears once.
				if (metaObject != null && markedMetaObjects.add(metaObject)) { // avoid duplicates
					if (buffer.length() != 0) {
						buffer.append(", "); //$NON-NLS-1$
						// Set only when a second distinct type is appended, which triggers the
						// parentheses below.
						multipleSelection = true;
					}
					buffer.append("<a href=\""); //$NON-NLS-1$
					// The link target is the type name, which linkActivated later uses to look the
					// type up.
					buffer.append(metaObject.getName());
					buffer.append("\">").append(TranslationUtils.getText(metaObject)).append("</a>");
				}
			}
			if (multipleSelection) {
				buffer.insert(0, '(');
				buffer.append(')');
			}
			String newText = Messages.TypesInstancesSectionPart_toolBarTextInstances;
			if (buffer.length() != 0) {
				newText = NLS.bind(Messages.TypesInstancesSectionPart_toolBarTextInstancesSelection, buffer.toString());
				String filteredText = getFilteredText();
				if (filteredText.length() != 0) {
					newText += ' ' + filteredText;
				}
			}
			setToolBarText(newText);
		}

		/**
		 * Runs every viewer filter in turn over the full instance list, stopping once nothing is
		 * left. Example: with 10 instances and filters that keep 4, the message is bound with "4"
		 * and "10". With no filters, or when nothing is filtered out, it returns an empty string.
		 */
		private String getFilteredText() {
			if (getInput() instanceof InstancesInput) {
				ViewerFilter[] filters = getFilters();
				if (filters.length != 0) {
					int totalCount;
					Object[] instances;
					instances = ((InstancesInput) getInput()).getInstances().toArray();
					totalCount = instances.length;
					for (int i = 0; i < filters.length && instances.length != 0; i++) {
						instances = filters[i].filter(this, getRoot(), instances);
					}
					int filteredCount = instances.length;
					if (filteredCount != totalCount) {
						return NLS.bind(Messages.TypesInstancesSectionPart_toolBarTextFilter, String.valueOf(filteredCount), String
								.valueOf(totalCount));
					}
				}
			}
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Equality compares the model and the type list, so updateTypeSelection can skip setInput for
	 * an unchanged selection. hashCode uses only the model, which stays consistent with equals
	 * because equal inputs share a model.
	 */
	private static class TypeInstancesInput implements InstancesInput {

		private final InternalModel model;
		private final Collection<Object> metaObjects; // MetaObject and GroupedMetaObject

		TypeInstancesInput(InternalModel model, Collection<Object> metaObjects) {
			this.model = model;
			this.metaObjects = metaObjects;
		}

		@Override
		public Model getModel() {
			return this.model;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof TypeInstancesInput) {
				TypeInstancesInput other = (TypeInstancesInput) obj;
				if (this.model.equals(other.model) && this.metaObjects.equals(other.metaObjects)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.model.hashCode();
		}

		/**
		 * An empty list gives an empty result. A single entry returns the model's or group's
		 * collection as is. Several entries are merged into a UniqueEList, so an instance reached
		 * through two entries appears once. Entries of any other kind are ignored.
		 */
		@Override
		public Collection<MDWObject> getInstances() {
			if (this.metaObjects.isEmpty()) {
				return Collections.emptyList();
			}
			if (this.metaObjects.size() == 1) {
				Object object = this.metaObjects.iterator().next();
				if (object instanceof MetaObject) {
					return this.model.getInstances((MetaObject) object);
				}
				if (object instanceof GroupedMetaObject) {
					return ((GroupedMetaObject) object).getInstances(this.model);
				}
				// unknown type of object
				return Collections.emptyList();
			}
			UniqueEList<MDWObject> result = new UniqueEList<MDWObject>();
			for (Object object : this.metaObjects) {
				if (object instanceof MetaObject) {
					result.addAll(this.model.getInstances((MetaObject) object));
				} else if (object instanceof GroupedMetaObject) {
					result.addAll(((GroupedMetaObject) object).getInstances(this.model));
				}
			}
			return result;
		}
	}

	/**
	 * Same shape as TypeInstancesInput.getInstances, but for a ResourceSetModel. MetaObjects are
	 * resolved through their EClass, and GroupedMetaObject2 entries provide their own instances.
	 */
	private static Collection<EObject> getInstances(ResourceSetModel model, Collection<Object> metaObjects) {
		if (metaObjects.isEmpty()) {
			return Collections.emptyList();
		}
		if (metaObjects.size() == 1) {
			Object object = metaObjects.iterator().next();
			if (object instanceof MetaObject) {
				return model.getInstances(((MetaObject) object).getEClass());
			}
			if (object instanceof GroupedMetaObject2) {
				return ((GroupedMetaObject2) object).getInstances(model);
			}
			// unknown type of object
			return Collections.emptyList();
		}
		UniqueEList<EObject> result = new UniqueEList<EObject>();
		for (Object object : metaObjects) {
			if (object instanceof MetaObject) {
				result.addAll(model.getInstances(((MetaObject) object).getEClass()));
			}
			if (object instanceof GroupedMetaObject2) {
				result.addAll(((GroupedMetaObject2) object).getInstances(model));
			}
		}
		return result;
	}

	private final ISelectionProvider typeSelectionProvider;
	/**
	 * Refresh listeners, notified by fireRefreshed after each refresh or input change.
	 */
	private final ListenerList listeners;

	/**
	 * Creates the part.
	 * @param site the site
	 * @param section the section part
	 * @param id the part ID
	 * @param typeSelectionProvider the selection provider where types are selected
	 */
	public TypesInstancesSectionPart(ModelSite site, Section section, String id, ISelectionProvider typeSelectionProvider) {
		super(site, section, id);
		this.typeSelectionProvider = typeSelectionProvider;
		this.listeners = new ListenerList();
	}

	@Override
	public void addRefreshListener(IPropertyChangeListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public void removeRefreshListener(IPropertyChangeListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * The tree sits inside a bordered composite, and that composite is the page shown in the book.
	 * The small size hints with grab and fill let the tree take the space the layout gives instead
	 * of sizing to its content.
	 */
	private static Tree createSectionTree(FormToolkit toolkit, Composite parent, int style) {
			Composite composite = FormUtils.createBorderComposite(toolkit, parent);
			toolkit.paintBordersFor(composite);
			Tree tree = FormUtils.createTree(toolkit, composite, style);
			GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.widthHint = 10;
			gridData.heightHint = 10;
			tree.setLayoutData(gridData);
			return tree;
		}

	@Override
	protected StructuredViewer createViewer() {
		// The section client is a page book rather than the tree itself, so the template provider
		// receiving it in init can put other pages in the tree's place.
		book = new PageBook(getSection(), SWT.NONE);
		getSection().setClient(book);
		book.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Tree tree = createSectionTree(getManagedForm().getToolkit(), book, SWT.MULTI);
		// The tree's parent, the border composite, is the page, not the tree.
		book.showPage(tree.getParent());

		TreeViewer viewer = new FilteredTreeViewer(tree);
		viewer.setContentProvider(new ModelContentProvider());
		viewer.setLabelProvider(new ModelLabelProvider(viewer));
		viewer.setComparator(new ModelViewerSorter());

		// listen to type selection changes
		ISelectionChangedListener listener = new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateTypeSelection((IStructuredSelection) event.getSelection());
			}
		};
		// Post-selection events are used when available, so that rapid keyboard navigation in the
		// type viewer does not recompute the input on every step.
		if (this.typeSelectionProvider instanceof IPostSelectionProvider) {
			((IPostSelectionProvider) this.typeSelectionProvider).addPostSelectionChangedListener(listener);
		} else {
			this.typeSelectionProvider.addSelectionChangedListener(listener);
		}

		return viewer;
	}

	@Override
	protected Control createClientControl() {
		// The marker is added before super.createClientControl lets the action group fill the tool
		// bar, so it precedes those contributions.
		getActionBars().getToolBarManager().add(new GroupMarker("tableTemplate")); //$NON-NLS-1$
		setToolBarText(Messages.TypesInstancesSectionPart_toolBarTextInstances);
		return super.createClientControl();
	}

	/**
	 * This method is overridden to initialize the viewer input when it is not set yet.
	 */
	@Override
	public boolean setFormInput(Object input) {
		// initialize viewer input if not set yet
		if (getViewer().getInput() == null) {
			// Seeds a first input before super.setFormInput. For an InternalModel this is an input
			// with no types, which yields no instances.
			updateTypeSelection(StructuredSelection.EMPTY);
		}
		return super.setFormInput(input);
	}

	/**
	 * If the form input is neither model kind, the viewer input is cleared. The equality checks
	 * avoid setInput, and the input-changed refresh it triggers, when the selection yields the
	 * same input as before.
	 */
	protected void updateTypeSelection(IStructuredSelection selection) {
		// collect meta-objects and groups of meta-objects
		List<Object> metaObjects = new ArrayList<Object>();
		collectMetaObjects(selection.toList(), metaObjects);

		// update viewer input
		Object modelInput = getManagedForm().getInput();
		if (modelInput instanceof InternalModel) {
			TypeInstancesInput instancesInput = new TypeInstancesInput((InternalModel) modelInput, metaObjects);
			if (!instancesInput.equals(getViewer().getInput())) {
				getViewer().setInput(instancesInput);
			}
		} else if (modelInput instanceof ResourceSetModel) {
			Collection<EObject> instances = getInstances((ResourceSetModel) modelInput, metaObjects);
			if (!instances.equals(getViewer().getInput())) {
				getViewer().setInput(instances);
			}
		} else {
			getViewer().setInput(null);
		}
	}

	/**
	 * Recursive and order-preserving: a Group is expanded through its elements for the current
	 * form input, and nested groups are expanded in turn. Duplicates may remain in the list and
	 * are removed later by the consumers.
	 */
	private void collectMetaObjects(Collection<?> selection, Collection<Object> metaObjects) {
		for (Object object : selection) {
			if (object instanceof MetaObject) {
				metaObjects.add(object);
			}
			if (object instanceof GroupedMetaObject) {
				metaObjects.add(object);
			} else if (object instanceof Group) {
				Collection<Object> elements = ((Group) object).getElements(getManagedForm().getInput());
				collectMetaObjects(elements, metaObjects);
			}
		}
	}

	@Override
	protected void linkActivated(SelectionEvent e) {
		// open the clicked type
		String typeName = e.text;
		// A null or empty link text is ignored, and only Model form inputs are handled. A
		// CoreException from the lookup or the open is shown in an error dialog.
		if (typeName != null && typeName.length() != 0) {
			Object modelInput = getManagedForm().getInput();
			if (modelInput instanceof Model) {
				InternalMetamodel metamodel = (InternalMetamodel) ((Model) modelInput).getMetamodel();
				try {
					MetaObject type = metamodel.getMetaObject(typeName);
					OpenModelActionUtil.open(type);
				} catch (CoreException ce) {
					ErrorDialog.openError(getViewer().getControl().getShell(), null, null, ce.getStatus());
				}
			}
		}
	}

	@Override
	public void reveal(MDWObject newObject, EMFFeatureHolder featureHolder) {
		// With a feature holder, ParentContentProvider is added at the highest priority for the
		// duration of setSelection. This lets the reveal find the path newObject → holder →
		// holder's source. The finally block removes it even if the selection throws.
		if (featureHolder != null && getViewer().getContentProvider() instanceof ModelContentProvider) {
			ModelContentProvider modelProvider = (ModelContentProvider) getViewer().getContentProvider();
			ParentContentProvider parentProvider = new ParentContentProvider(newObject, featureHolder);
			try {
				// add content provider to display feature holders between containers and their elements 
				modelProvider.addContentProvider(parentProvider, Priority.HIGHEST);

				getViewer().setSelection(new StructuredSelection(newObject), true);

			} finally {
				modelProvider.removeContentProvider(parentProvider);
			}
		} else {
			getViewer().setSelection(new StructuredSelection(newObject), true);
		}
	}

	/**
	 * Only getParent does work; it contributes no children or elements of its own.
	 * containerVisited covers the case where newObject is the container of the holder's source.
	 * The first lookup returns the holder, and any later one returns null, so the parent chain
	 * cannot cycle back through newObject forever.
	 */
	private static class ParentContentProvider implements ITreeContentProvider {

		private final MDWObject newObject;
		private final EMFFeatureHolder holder;
		private boolean containerVisited;

		ParentContentProvider(MDWObject newObject, EMFFeatureHolder holder) {
			this.newObject = newObject;
			this.holder = holder;
		}

		@Override
		public Object getParent(Object element) {
			if (element.equals(this.newObject)) {
				// True when newObject is itself the container of the holder's source, the case in
				// which the parent chain can come back to it.
				if (this.newObject.equals(this.holder.getSource().eContainer())) {
					// element is a container: return the feature, but only if it's the first time
					if (this.containerVisited) {
						return null;
					}
					this.containerVisited = true;
				}
				return this.holder;
			} else if (element.equals(this.holder)) {
				return this.holder.getSource();
			}
			return null;
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			return new Object[0];
		}

		@Override
		public Object[] getElements(Object inputElement) {
			return new Object[0];
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Gives the template provider the page book, toolkit and action bars. The book is null until
	 * createViewer has run.
	 */
	@Override
	public void init(TableTemplateSiteProvider provider) {
		provider.setPageBook(book);
		provider.setFormToolkit(getManagedForm().getToolkit());
		provider.setActionBars(getActionBars());
	}

}
