/*
 * Fills an instances table with a model's containment roots and, beside them, the resources of the
 * editing domain's resource set as expandable nodes. setFormInput wraps a Model in a
 * ContainmentInstancesInput, or gives a ResourceSetModel's resource set straight to the viewer.
 * createViewer extends the inherited content, label and sorter chains with resource-aware
 * providers that wrap each qualifying Resource in a ResourceWrapper. When the resource set has
 * resources, roots stored directly in a resource are left out of the flat list because they appear
 * as children of their wrapper. The wrapper gives resources value equality and adapts them to the
 * workspace resource class.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Instances table displaying all the instances that are under model control, but that are not the target of a containment
 * relationship.
 * <p/>
 * In other words, the table contains all instances that are roots in the resource's containment tree.<br/>
 * The resource's content is displayed like they were the children of a master root (the resource set itself).
 * <p/>
 * This table is meant to be used in a form containing an instances hierarchy table.
 */
public class ContainmentInstancesSectionPart extends InstancesSectionPart {
	/**
	 * Viewer input for a plain Model; it keeps the site so the resource content provider can reach
	 * the editing domain's resource set.
	 */
	private static class ContainmentInstancesInput implements InstancesInput {
		private final ModelSite site;
		private final Model model;

		ContainmentInstancesInput(ModelSite site, Model model) {
			this.site = site;
			this.model = model;
		}

		public Model getModel() {
			return model;
		}

		/**
		 * Returns null when the site has no editing domain; getElements then receives a
		 * non-ResourceSet and yields no resource nodes.
		 */
		ResourceSet getResourceSet() {
			if (site.getEditingDomain() != null) {
				return site.getEditingDomain().getResourceSet();
			}
			return null;
		}

		/**
		 * A root is an instance with no eContainer. When the domain's resource set holds at least
		 * one resource, roots with a direct resource are dropped because they appear under their
		 * ResourceWrapper. With no domain or an empty set, every root is kept. For example, with
		 * root r1 in resource R, root r2 in none, and R in the set, only r2 is returned.
		 */
		public Collection<MDWObject> getInstances() {
			boolean includeRootedInResource = true;
			if (site.getEditingDomain() != null && !site.getEditingDomain().getResourceSet().getResources().isEmpty()) {
				// instances rooted in a resource are shown under their resource instead
				includeRootedInResource = false;
			}

			List<MDWObject> roots = new ArrayList<MDWObject>();
			for (MDWObject mdwObject : model.getInstances()) {
				InternalEObject object = (InternalEObject) mdwObject;
				if (object.eContainer() == null) {
					if (includeRootedInResource || object.eDirectResource() == null) {
						roots.add((MDWObject) object);
					}
				}
			}
			return roots;
		}
	}

	public ContainmentInstancesSectionPart(ModelSite site, Section section, String id) {
		super(site, section, id);
	}

	@Override
	protected Control createClientControl() {
		setToolBarText(Messages.ContainmentInstancesSectionPart_toolBarText);
		return super.createClientControl();
	}

	/**
	 * The resource providers join the composite providers installed by super.createViewer; the
	 * casts depend on it having set a ModelContentProvider, ModelLabelProvider and
	 * ModelViewerSorter.
	 */
	@Override
	protected StructuredViewer createViewer() {
		StructuredViewer viewer = super.createViewer();
		((ModelContentProvider) viewer.getContentProvider()).addContentProvider(new ResourceContentProvider(), Priority.NORMAL);
		((ModelLabelProvider) viewer.getLabelProvider()).addLabelProvider(new ResourceLabelProvider());
		((ModelViewerSorter) viewer.getSorter()).addViewerSorter(new ResourceViewerSorter(), Priority.NORMAL);
		return viewer;
	}

	/**
	 * A ResourceSetModel input shows its resource set directly, so getChildren returns each
	 * resource's full contents without filtering removed objects.
	 */
	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof Model) {
			getViewer().setInput(new ContainmentInstancesInput(getSite(), (Model) input));
		} else if (input instanceof ResourceSetModel) {
			getViewer().setInput(((ResourceSetModel) input).getResourceSet());
		}
		return super.setFormInput(input);
	}

	/**
	 * True when any content object of the resource is controlled by the editing domain; objects
	 * flagged eIsRemoved are skipped, and an empty resource gives false.
	 */
	private static boolean isControlled(Resource resource) {
		for (EObject object : resource.getContents()) {
			if (object instanceof MDWObject && ((MDWObject) object).eIsRemoved()) {
				continue;
			}
			if (AdapterFactoryEditingDomain.isControlled(object)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Wraps a Resource so that viewer elements compare by the resource's own equality. getParent
	 * can then return a fresh wrapper that still matches the one produced by getElements.
	 */
	private static class ResourceWrapper implements IAdaptable {
		/**
		 * Sentinel marking a failed lookup, distinct from null, which means the lookup has not run
		 * yet. It stops getAdapter from querying IDEAdapter again for a resource with no workspace
		 * match.
		 */
		private static final Object CANNOT_ADAPT_TO_IFILE = new Object();
		private final Resource resource;
		private Object adaptedFile;

		ResourceWrapper(Resource resource) {
			this.resource = resource;
		}

		@Override
		public int hashCode() {
			return this.resource.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof ResourceWrapper) {
				return this.resource.equals(((ResourceWrapper) obj).resource);
			}
			return false;
		}

		/**
		 * The workspace resource lookup runs at most once per wrapper and is cached. A resource
		 * with a null URI or no workspace match returns null on every call. Resource.class yields
		 * the wrapped resource, and other types yield null.
		 */
		public <T> T getAdapter(Class<T> adapter) {
			if (adapter == IDEAdapter.getDefault().getWorkspaceResourceClass()) {
				if (this.adaptedFile == null) {
					URI resourceUri = this.resource.getURI();
					if (resourceUri != null) {
						this.adaptedFile = IDEAdapter.getDefault().getWorkspaceResource(resourceUri);
					}
					if (this.adaptedFile == null) {
						this.adaptedFile = CANNOT_ADAPT_TO_IFILE;
					}
				}
				if (this.adaptedFile != CANNOT_ADAPT_TO_IFILE) {
					return (T) this.adaptedFile;
				}
			} else if (adapter == Resource.class) {
				return (T) this.resource;
			}
			return null;
		}
	}

	/**
	 * The stored input tells getChildren whether the viewer shows a resource set directly or a
	 * ContainmentInstancesInput.
	 */
	private static class ResourceContentProvider extends AdapterFactoryContentProvider {
		private Object input;

		ResourceContentProvider() {
			super(new ResourceItemProviderAdapterFactory());
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			super.inputChanged(viewer, oldInput, newInput);
			this.input = newInput;
		}

		/**
		 * A ContainmentInstancesInput is reduced to its resource set. Only resources that are
		 * controlled or have children are shown, each wrapped; other inputs yield an empty array.
		 */
		@Override
		public Object[] getElements(Object object) {
			if (object instanceof ContainmentInstancesInput) {
				return getElements(((ContainmentInstancesInput) object).getResourceSet());
			} else if (object instanceof ResourceSet) {
				List<Object> result = new ArrayList<Object>();
				for (Object element : super.getElements(object)) {
					if (element instanceof Resource && (isControlled((Resource) element) || hasChildren(element))) {
						result.add(new ResourceWrapper((Resource) element));
					}
				}
				return result.toArray();
			}
			return new Object[0];
		}

		/**
		 * Wrappers delegate to their resource. Under a ResourceSet input every content object is
		 * returned; otherwise only MDWObject children not marked removed are kept, so other
		 * objects are hidden as well.
		 */
		@Override
		public Object[] getChildren(Object object) {
			if (object instanceof ResourceWrapper) {
				return getChildren(((ResourceWrapper) object).resource);
			}
			if (object instanceof Resource) {
				Object[] children = super.getChildren(object);
				if (this.input instanceof ResourceSet) {
					return children;
				}

				List<Object> result = new ArrayList<Object>();
				for (Object child : children) {
					if (child instanceof MDWObject && !((MDWObject) child).eIsRemoved()) {
						result.add(child);
					}
				}
				return result.toArray();
			}
			return new Object[0];
		}

		@Override
		public boolean hasChildren(Object object) {
			if (object instanceof ResourceWrapper) {
				return hasChildren(((ResourceWrapper) object).resource);
			}
			if (object instanceof Resource) {
				// This runs the full getChildren, so the removed-object filter also decides
				// whether getElements shows an uncontrolled resource.
				return getChildren(object).length != 0;
			}
			return false;
		}

		/**
		 * Only a containment root stored directly in a resource gets a parent: a new wrapper that
		 * equals the one from getElements. Everything else returns null.
		 */
		@Override
		public Object getParent(Object object) {
			if (object instanceof InternalEObject) {
				if (((InternalEObject) object).eContainer() == null) {
					Resource resource = ((InternalEObject) object).eDirectResource();
					if (resource != null) {
						return new ResourceWrapper(resource);
					}
				}
			}
			return null;
		}
	}

	private static class ResourceLabelProvider extends AdapterFactoryLabelProvider {
		public ResourceLabelProvider() {
			super(new ResourceItemProviderAdapterFactory());
		}

		@Override
		public String getText(Object object) {
			if (object instanceof ResourceWrapper) {
				Resource resource = ((ResourceWrapper) object).resource;
				// File URIs are shown as file system paths; other URIs fall back to the EMF
				// resource item provider's text.
				if (resource.getURI() != null && resource.getURI().isFile()) {
					return resource.getURI().toFileString();
				}
				return super.getText(resource);
			} else if (object instanceof ResourceSet) {
				return super.getText(object);
			}
			return null;
		}

		@Override
		public Image getImage(Object object) {
			if (object instanceof ResourceWrapper) {
				return super.getImage(((ResourceWrapper) object).resource);
			} else if (object instanceof ResourceSet) {
				return super.getImage(object);
			}
			return null;
		}
	}

	/**
	 * Enabled only for wrappers; a controlled resource is put in category 1, while other wrappers
	 * keep the inherited category.
	 */
	private static class ResourceViewerSorter extends FilteredViewerSorter {
		@Override
		public boolean isEnabledFor(Object element) {
			return element instanceof ResourceWrapper;
		}

		@Override
		public int category(Object element) {
			if (element instanceof ResourceWrapper) {
				if (isControlled(((ResourceWrapper) element).resource)) {
					return 1;
				}
			}
			return super.category(element);
		}
	}
}
