/*
 * Adapts a FormalModule for EMF viewers, property sheets and editing commands, building on
 * ModuleItemProvider. It adds four property descriptors and four containment child features to
 * those inherited. It offers create-child options for discussions, views, objects and baselines.
 * Change notifications for those four child features trigger a structural viewer refresh, while
 * all other changes go to the superclass. Both the descriptor list and the children feature list
 * are built lazily once and then reused from the inherited fields.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.FormalModule} object.
 */
public class FormalModuleItemProvider extends ModuleItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public FormalModuleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built only when the cache is empty. The inherited descriptors come first, then the four
		// added here in this order, which is the order a property sheet lists them. Later calls
		// skip the block and return the cached list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addAllObjectsPropertyDescriptor(object);
			addCurrentViewPropertyDescriptor(object);
			addViewObjectsPropertyDescriptor(object);
			addBaselinePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the All Objects feature.
	 */
	protected void addAllObjectsPropertyDescriptor(Object object) {
		// All Objects is the only one of the four that is not settable (fifth argument after the
		// feature is false), so it is read-only in the property sheet. It is single-line, sorts
		// its choices, and has no static image, category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FormalModule_allObjects_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FormalModule_allObjects_feature", "_UI_FormalModule_type"),
				 DoorsPackage.Literals.FORMAL_MODULE__ALL_OBJECTS,
				 false,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Current View feature.
	 */
	protected void addCurrentViewPropertyDescriptor(Object object) {
		// Current View is settable, single-line and sorts its reference choices. Apart from the
		// feature and strings, its arguments match View Objects and Baseline.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FormalModule_currentView_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FormalModule_currentView_feature", "_UI_FormalModule_type"),
				 DoorsPackage.Literals.FORMAL_MODULE__CURRENT_VIEW,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the View Objects feature.
	 */
	protected void addViewObjectsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FormalModule_viewObjects_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FormalModule_viewObjects_feature", "_UI_FormalModule_type"),
				 DoorsPackage.Literals.FORMAL_MODULE__VIEW_OBJECTS,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Baseline feature.
	 */
	protected void addBaselinePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FormalModule_baseline_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FormalModule_baseline_feature", "_UI_FormalModule_type"),
				 DoorsPackage.Literals.FORMAL_MODULE__BASELINE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The order of these adds fixes the order of child groups in the tree: discussions, then
		// views, objects and baselines, all after any inherited child features. The discussions
		// feature is taken from the discussion container literals, but it is handled as a
		// FormalModule child here.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(DoorsPackage.Literals.DISCUSSION_CONTAINER__DISCUSSIONS);
			childrenFeatures.add(DoorsPackage.Literals.FORMAL_MODULE__VIEWS);
			childrenFeatures.add(DoorsPackage.Literals.FORMAL_MODULE__OBJECTS);
			childrenFeatures.add(DoorsPackage.Literals.FORMAL_MODULE__BASELINES);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Pure delegation, so the feature chosen for an add, remove or move of a child follows the
		// superclass rule over the list built above.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the FormalModule image.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/FormalModule")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((FormalModule) object).getName();
		// Example: a module named "Reqs" shows the FormalModule type string followed by " Reqs".
		// With no name, only the type string is shown.
		return label == null || label.length() == 0 ?
			getString("_UI_FormalModule_type") : //$NON-NLS-1$
			getString("_UI_FormalModule_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Refreshes cached children first, so that a viewer notified below already sees the
		// updated child list.
		updateChildren(notification);

		// The four cases correspond to the four child features registered above. They fire a
		// content refresh (true) without a label update (false) and return early, so the
		// superclass does not handle them as well. Any other feature ID goes to the superclass.
		switch (notification.getFeatureID(FormalModule.class)) {
			case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
			case DoorsPackage.FORMAL_MODULE__VIEWS:
			case DoorsPackage.FORMAL_MODULE__OBJECTS:
			case DoorsPackage.FORMAL_MODULE__BASELINES:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each descriptor pairs a child feature with a new instance from the DoorsFactory
		// singleton. The instances are created on every call, so each menu build gets its own
		// prototypes.
		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.DISCUSSION_CONTAINER__DISCUSSIONS,
				 DoorsFactory.eINSTANCE.createDiscussion()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.FORMAL_MODULE__VIEWS,
				 DoorsFactory.eINSTANCE.createView()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.FORMAL_MODULE__OBJECTS,
				 DoorsFactory.eINSTANCE.createObject()));

		newChildDescriptors.add
			(createChildParameter
				(DoorsPackage.Literals.FORMAL_MODULE__BASELINES,
				 DoorsFactory.eINSTANCE.createBaseline()));
	}

}
