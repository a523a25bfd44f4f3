/*
 * Adapter factory that wraps another composeable factory, forwards every call to it, and wraps the
 * adapters it returns for the property-source, structured-content and tree-content types. The
 * wrapper merges the contents of an element's metamodel-extension EAnnotation into that element.
 * Property descriptors of the annotation's children are appended to the element's own descriptors.
 * In the tree, the annotation node is replaced by the children of its contents. The adapters for
 * those extension objects are looked up through the root adapter factory, so any factory in the
 * composition can supply them.
 */
package com.dorlenex.mdw.platform.model.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * Custom {@link ComposeableAdapterFactory} that adapt an existing {@link ComposeableAdapterFactory}, 
 * and processes metamodel extensions to integrate them into an encapsulating model.
 */
public abstract class MetamodelExtensionAdapterFactory implements ComposeableAdapterFactory {

	/**
	 * Receives every call; this class only decorates the adapters that come back from
	 * adapt(Notifier, Object).
	 */
	private final ComposeableAdapterFactory delegate;
	
	public MetamodelExtensionAdapterFactory(ComposeableAdapterFactory delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public ComposeableAdapterFactory getRootAdapterFactory() {
		return delegate.getRootAdapterFactory();
	}

	@Override
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		delegate.setParentAdapterFactory(parentAdapterFactory);
	}

	@Override
	public Object adapt(Object object, Object type) {
		return delegate.adapt(object, type);
	}

	@Override
	public Adapter adapt(Notifier target, Object type) {
		// A null adapter from the delegate is returned as is, so no wrapper is ever created around
		// a missing adapter.
		Adapter adapter = delegate.adapt(target, type);
		if (adapter == null) {
			return adapter;
		}
		// Other requested types, such as editing-domain item providers, receive the delegate's
		// adapter unwrapped; adapt(Object, Object) above never wraps.
		if ((type == IItemPropertySource.class) || (type == IStructuredItemContentProvider.class) || (type == ITreeItemContentProvider.class)) {
			adapter = new ExtendedAdapter(this, adapter);
		}
		return adapter;
	}

	@Override
	public void adaptAllNew(Notifier notifier) {
		delegate.adaptAllNew(notifier);
	}

	@Override
	public Adapter adaptNew(Notifier target, Object type) {
		return delegate.adaptNew(target, type);
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return delegate.isFactoryForType(type);
	}
	
	@SuppressWarnings("rawtypes")
	private static class ExtendedAdapter implements Adapter, IItemPropertySource, IStructuredItemContentProvider, ITreeItemContentProvider {
		
		/**
		 * Used only to reach the root adapter factory when looking up adapters for extension
		 * objects.
		 */
		private final ComposeableAdapterFactory factory;
		private final Adapter delegate;
		
		private ExtendedAdapter(ComposeableAdapterFactory factory, Adapter delegate) {
			this.factory = factory;
			this.delegate = delegate;
		}

		@Override
		public Notifier getTarget() {
			return delegate.getTarget();
		}

		@Override
		public void setTarget(Notifier newTarget) {
			delegate.setTarget(newTarget);
		}

		@Override
		public boolean isAdapterForType(Object type) {
			return delegate.isAdapterForType(type);
		}

		@Override
		public void notifyChanged(Notification notification) {
			delegate.notifyChanged(notification);
		}

		@Override
		public Object getEditableValue(Object object) {
			return ((IItemPropertySource) delegate).getEditableValue(object);
		}

		@Override
		public IItemPropertyDescriptor getPropertyDescriptor(Object object, Object propertyID) {
			return ((IItemPropertySource) delegate).getPropertyDescriptor(object, propertyID);
		}

		@Override
		public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
			List<IItemPropertyDescriptor> result = ((IItemPropertySource) delegate).getPropertyDescriptors(object);
			if (object instanceof EModelElement) {
				EAnnotation annotation = ((EModelElement) object).getEAnnotation("http://www.mdworkbench.com/metamodelExtension");
				if (annotation != null) {
					// The delegate's list is copied before appending, so the list it returned is
					// never modified.
					result = new ArrayList<IItemPropertyDescriptor>(result);
					for (EObject child : annotation.getContents()) {
						IItemPropertySource adapter = (IItemPropertySource) factory.getRootAdapterFactory().adapt(child, IItemPropertySource.class);
						if (adapter != null) {
							result.addAll(adapter.getPropertyDescriptors(child));
						}
			        }
				}
			}
			return result;
		}

		/**
		 * Top-level elements are the same merged children as in the tree view.
		 */
		public Collection<?> getElements(Object object) {
			return getChildren(object);
		}

		public boolean hasChildren(Object object) {
			// Uses the merged list, so an element whose only children come from its extension
			// still reports having children.
			return !getChildren(object).isEmpty();
		}

		@Override
		public Collection getChildren(Object object) {
			Collection result = ((ITreeItemContentProvider) delegate).getChildren(object);
			if (object instanceof EModelElement) {
				EAnnotation annotation = ((EModelElement) object).getEAnnotation("http://www.mdworkbench.com/metamodelExtension");
				if (annotation != null) {
					// The annotation itself is removed and the children of each extension object
					// take its place; for example, children [a, annotation] with one extension
					// object holding [x, y] become [a, x, y].
					result = new ArrayList<Object>(result);
					result.remove(annotation);
					for (Object element : annotation.getContents()) {
						EObject child = (EObject) element;
						ITreeItemContentProvider adapter = (ITreeItemContentProvider) factory.getRootAdapterFactory().adapt(child, ITreeItemContentProvider.class);
						if (adapter != null) {
							result.addAll(adapter.getChildren(child));
						}
			        }
				}
			}
			return result;
		}

		@Override
		public Object getParent(Object object) {
			return ((ITreeItemContentProvider) delegate).getParent(object);
		}
	}
}
