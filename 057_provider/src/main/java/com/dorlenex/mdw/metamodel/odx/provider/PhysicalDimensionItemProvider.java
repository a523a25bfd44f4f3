/*
 * Gives an editor its view of a PhysicalDimension model object: a type-plus-short-name label and
 * icon, seven exponent attributes as editable integer rows, and description and long name as
 * creatable tree children. Property and child-feature lists are built lazily on first request,
 * extending the superclass lists, and then stay cached for this provider. notifyChanged sorts each
 * model change into a content refresh for the children, a label update for the exponents, or
 * superclass handling for everything else.
 */
package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalDimension;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class PhysicalDimensionItemProvider extends ODXIdentifiedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public PhysicalDimensionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Runs only on the first call; later calls return the cached list even if a different
		// object is passed.
		if (itemPropertyDescriptors == null) {
			// The super call creates the list and puts the inherited rows first, so the seven adds
			// below depend on it running before them.
			super.getPropertyDescriptors(object);

			// The seven exponent rows are appended in the fixed order length, mass, time, current,
			// temperature, molar amount, luminous intensity.
			addLengthExpPropertyDescriptor(object);
			addMassExpPropertyDescriptor(object);
			addTimeExpPropertyDescriptor(object);
			addCurrentExpPropertyDescriptor(object);
			addTemperatureExpPropertyDescriptor(object);
			addMolarAmountExpPropertyDescriptor(object);
			addLuminousIntensityExpPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addLengthExpPropertyDescriptor(Object object) {
		// Settable, single-line, unsorted, with the integral-number icon and no category or filter
		// flags. Every exponent row below uses these same settings.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_lengthExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_lengthExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_LengthExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addMassExpPropertyDescriptor(Object object) {
		// Differs from the length row only in its feature and label keys.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_massExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_massExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_MassExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addTimeExpPropertyDescriptor(Object object) {
		// Time exponent row; same settings as the other exponents.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_timeExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_timeExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_TimeExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addCurrentExpPropertyDescriptor(Object object) {
		// Current exponent row; same settings, label key built from the feature name.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_currentExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_currentExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_CurrentExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addTemperatureExpPropertyDescriptor(Object object) {
		// Temperature exponent row, appended fifth.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_temperatureExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_temperatureExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_TemperatureExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addMolarAmountExpPropertyDescriptor(Object object) {
		// Molar amount exponent row, appended sixth.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_molarAmountExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_molarAmountExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_MolarAmountExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	protected void addLuminousIntensityExpPropertyDescriptor(Object object) {
		// Luminous intensity exponent row, appended last, so it ends the list.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_PhysicalDimension_luminousIntensityExp_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_PhysicalDimension_luminousIntensityExp_feature", "_UI_PhysicalDimension_type"),
				 OdxPackage.eINSTANCE.getPhysicalDimension_LuminousIntensityExp(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The super call creates the list, and description then long name are appended once, after
		// any inherited child features.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXDescribedObject_Desc());
			childrenFeatures.add(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// No extra mapping here; the superclass resolves the owning feature of a child.
		return super.getChildFeature(object, child);
	}

	@Override
	public Object getImage(Object object) {
		// Looks up the icon key "full/obj16/PhysicalDimension" through the resource locator, and
		// overlayImage lets the superclass decorate it for this object.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/PhysicalDimension"));
	}

	@Override
	public String getText(Object object) {
		String label = ((PhysicalDimension)object).getShortName();
		// A short name "Volt" gives the type label, a space and "Volt". A null or empty name
		// leaves only the type label.
		return label == null || label.length() == 0 ?
			getString("_UI_PhysicalDimension_type") :
			getString("_UI_PhysicalDimension_type") + " " + label;
	}
	

	@Override
	public void notifyChanged(Notification notification) {
		// Child tracking is updated before the switch, so the tracked children are current
		// whichever branch fires.
		updateChildren(notification);

		// Feature IDs are taken relative to PhysicalDimension, so inherited description and long
		// name match this class's constants.
		switch (notification.getFeatureID(PhysicalDimension.class)) {
			case OdxPackage.PHYSICAL_DIMENSION__DESC:
			case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME:
                // Containment change: content refresh, no label update. The return skips the
                // superclass so only one event goes out.
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP:
			case OdxPackage.PHYSICAL_DIMENSION__MASS_EXP:
			case OdxPackage.PHYSICAL_DIMENSION__TIME_EXP:
			case OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP:
			case OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP:
			case OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP:
			case OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP:
				// An exponent change fires a label update only, since no children are added or
				// removed.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Any other feature, such as those handled higher in the hierarchy, is passed on here.
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Superclass templates first, then a Description template and a LongName template for the
		// two child features listed above.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getODXDescribedObject_Desc(), OdxFactory.eINSTANCE.createDescription()));
		newChildDescriptors
				.add(createChildParameter(OdxPackage.eINSTANCE.getODXLongNamedObject_LongName(), OdxFactory.eINSTANCE.createLongName()));
	}

}
