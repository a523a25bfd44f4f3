/*
 * Adapts ReqIFExtensionContentElement model objects for EMF viewers and editors, and is the base
 * provider that the element and text providers extend. It declares eAnnotations as the only child
 * feature and labels every instance with the plain type string. Changes to eAnnotations become
 * content-refresh notifications, and all other changes go to the base adapter. The descriptor and
 * child-feature lists are cached in inherited fields that are built once, on first request.
 * Subclasses must therefore call these methods on super before adding their own entries.
 */
package com.dorlenex.mdw.metamodel.reqif.provider;

import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement} object.
 */
public class ReqIFExtensionContentElementItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ReqIFExtensionContentElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The inherited list is built on the first call only, and the base call creates it empty.
		// No descriptors are added at this level, so a content element has no editable properties
		// of its own.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The base call creates the list, then eAnnotations is added once; later calls return the
		// same cached collection. Subclasses that call this first get eAnnotations at the head of
		// their own child lists.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
		}
		return childrenFeatures;
	}

	/**
	 * Delegates to the base lookup, which picks the child's feature from those returned by
	 * getChildrenFeatures.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The label never depends on the object's data, so every content element shows the same
		// localized type string.
		return getString("_UI_ReqIFExtensionContentElement_type");
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are updated before any viewer notification is fired, so listeners
		// see the current children.
		updateChildren(notification);

		// Feature IDs are resolved against ReqIFExtensionContentElement, so an annotation change
		// on a subclass instance still reaches this case.
		switch (notification.getFeatureID(ReqIFExtensionContentElement.class)) {
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__EANNOTATIONS:
				// The arguments true and false request a content refresh without a label update,
				// because eAnnotations holds tree children, not label text.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Every feature not matched above is left to the base adapter.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child types are contributed here; only what the base class collects is offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Strings and icons are resolved through this plugin's resources. Subclasses that do not
		// override this method inherit it.
		return ReqifEditPlugin.INSTANCE;
	}

}
