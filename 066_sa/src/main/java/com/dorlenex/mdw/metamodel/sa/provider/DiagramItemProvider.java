package com.dorlenex.mdw.metamodel.sa.provider;

import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.sa.Diagram} object.
 */
public class DiagramItemProvider extends IdentifiableElementItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public DiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once per adapter and then reused, so the object passed on later calls
		// is ignored. A descriptor added only for a particular object would stay for every object
		// this provider adapts.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and fills it with the inherited descriptors, so
			// it has to run before any add below. The inherited entries therefore come first.
			super.getPropertyDescriptors(object);

			// These calls set the order of the descriptors in the returned list. Dropping a call
			// hides that feature from property views without changing the model.
			addDgmBBackgroundColorOnPropertyDescriptor(object);
			addDgmBBorderPropertyDescriptor(object);
			addDgmBDgmBorderPropertyDescriptor(object);
			addDgmBDgmPDefaultPropertyDescriptor(object);
			addDgmBIsHierarchyPropertyDescriptor(object);
			addDgmBPresentationMenuPropertyDescriptor(object);
			addDgmBShowGridPropertyDescriptor(object);
			addDgmBShowLineShadowPropertyDescriptor(object);
			addDgmBShowNodeShadowPropertyDescriptor(object);
			addDgmBShowPagesPropertyDescriptor(object);
			addDgmBShowRulerPropertyDescriptor(object);
			addDgmBShowScrollPropertyDescriptor(object);
			addDgmBShowTextShadowPropertyDescriptor(object);
			addDgmBorderOffsetPropertyDescriptor(object);
			addDgmCLevelNumberPropertyDescriptor(object);
			addDgmGridUnit100PropertyDescriptor(object);
			addDgmIDgmFormPropertyDescriptor(object);
			addDgmPGridNumEntPropertyDescriptor(object);
			addDgmPGridNumLinPropertyDescriptor(object);
			addDgmPGridSizeEntPropertyDescriptor(object);
			addDgmPGridSizeLinPropertyDescriptor(object);
			addDgmPShadowDeltaPropertyDescriptor(object);
			addDgmRGBBackgroundColorPropertyDescriptor(object);
			addDgmRGBShadowColorPropertyDescriptor(object);
			addDgmRMarginPropertyDescriptor(object);
			addDgmSnapGridEntPropertyDescriptor(object);
			addDgmSnapGridLinPropertyDescriptor(object);
			addDgmWBorderPenStylePropertyDescriptor(object);
			addDgmWOrientationPropertyDescriptor(object);
			addDgmWLinePenStylePropertyDescriptor(object);
			addEncyclopediaPropertyDescriptor(object);
			addImagePropertyDescriptor(object);
		}
		// Callers get the cached list itself, so a change made to it shows up in every later call.
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Dgm BBackground Color On feature.
	 */
	protected void addDgmBBackgroundColorOnPropertyDescriptor(Object object) {
		// The cast assumes the adapter factory is a ComposeableAdapterFactory and throws
		// ClassCastException otherwise. Passing the root factory lets value labels and images come
		// from whichever provider handles the value's type across the composed factories. The
		// three booleans mark the feature as settable, single line and with unsorted choices. The
		// two trailing nulls leave category and filter flags unset.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBBackgroundColorOn_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBBackgroundColorOn_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BBACKGROUND_COLOR_ON, true,
		    false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BBorder feature.
	 */
	protected void addDgmBBorderPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBBorder_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBBorder_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BBORDER, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BDgm Border feature.
	 */
	protected void addDgmBDgmBorderPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBDgmBorder_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBDgmBorder_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BDGM_BORDER, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BDgm PDefault feature.
	 */
	protected void addDgmBDgmPDefaultPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBDgmPDefault_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBDgmPDefault_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BDGM_PDEFAULT, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BIs Hierarchy feature.
	 */
	protected void addDgmBIsHierarchyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBIsHierarchy_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBIsHierarchy_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BIS_HIERARCHY, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BPresentation Menu feature.
	 */
	protected void addDgmBPresentationMenuPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBPresentationMenu_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBPresentationMenu_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BPRESENTATION_MENU, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Grid feature.
	 */
	protected void addDgmBShowGridPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowGrid_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowGrid_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_GRID, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Line Shadow feature.
	 */
	protected void addDgmBShowLineShadowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowLineShadow_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowLineShadow_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_LINE_SHADOW, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Node Shadow feature.
	 */
	protected void addDgmBShowNodeShadowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowNodeShadow_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowNodeShadow_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_NODE_SHADOW, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Pages feature.
	 */
	protected void addDgmBShowPagesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowPages_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowPages_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_PAGES, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Ruler feature.
	 */
	protected void addDgmBShowRulerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowRuler_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowRuler_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_RULER, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Scroll feature.
	 */
	protected void addDgmBShowScrollPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowScroll_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowScroll_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_SCROLL, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm BShow Text Shadow feature.
	 */
	protected void addDgmBShowTextShadowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBShowTextShadow_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBShowTextShadow_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BSHOW_TEXT_SHADOW, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm Border Offset feature.
	 */
	protected void addDgmBorderOffsetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmBorderOffset_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmBorderOffset_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_BORDER_OFFSET, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm CLevel Number feature.
	 */
	protected void addDgmCLevelNumberPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmCLevelNumber_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmCLevelNumber_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_CLEVEL_NUMBER, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm Grid Unit100 feature.
	 */
	protected void addDgmGridUnit100PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmGridUnit100_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmGridUnit100_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_GRID_UNIT100, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm IDgm Form feature.
	 */
	protected void addDgmIDgmFormPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmIDgmForm_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmIDgmForm_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_IDGM_FORM, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm PGrid Num Ent feature.
	 */
	protected void addDgmPGridNumEntPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmPGridNumEnt_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmPGridNumEnt_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_PGRID_NUM_ENT, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm PGrid Num Lin feature.
	 */
	protected void addDgmPGridNumLinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmPGridNumLin_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmPGridNumLin_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_PGRID_NUM_LIN, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm PGrid Size Ent feature.
	 */
	protected void addDgmPGridSizeEntPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmPGridSizeEnt_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmPGridSizeEnt_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_PGRID_SIZE_ENT, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm PGrid Size Lin feature.
	 */
	protected void addDgmPGridSizeLinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmPGridSizeLin_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmPGridSizeLin_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_PGRID_SIZE_LIN, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm PShadow Delta feature.
	 */
	protected void addDgmPShadowDeltaPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmPShadowDelta_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmPShadowDelta_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_PSHADOW_DELTA, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm RGB Background Color feature.
	 */
	protected void addDgmRGBBackgroundColorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmRGBBackgroundColor_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmRGBBackgroundColor_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_RGB_BACKGROUND_COLOR, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm RGB Shadow Color feature.
	 */
	protected void addDgmRGBShadowColorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmRGBShadowColor_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmRGBShadowColor_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_RGB_SHADOW_COLOR, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm RMargin feature.
	 */
	protected void addDgmRMarginPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmRMargin_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmRMargin_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_RMARGIN, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm Snap Grid Ent feature.
	 */
	protected void addDgmSnapGridEntPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmSnapGridEnt_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmSnapGridEnt_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_SNAP_GRID_ENT, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm Snap Grid Lin feature.
	 */
	protected void addDgmSnapGridLinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmSnapGridLin_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmSnapGridLin_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_SNAP_GRID_LIN, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm WBorder Pen Style feature.
	 */
	protected void addDgmWBorderPenStylePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmWBorderPenStyle_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmWBorderPenStyle_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_WBORDER_PEN_STYLE, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm WOrientation feature.
	 */
	protected void addDgmWOrientationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmWOrientation_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmWOrientation_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_WORIENTATION, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Dgm WLine Pen Style feature.
	 */
	protected void addDgmWLinePenStylePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_dgmWLinePenStyle_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_dgmWLinePenStyle_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__DGM_WLINE_PEN_STYLE, true, false, false,
		    ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Encyclopedia feature.
	 */
	protected void addEncyclopediaPropertyDescriptor(Object object) {
		// Unlike the other Diagram features, this one passes false for settable and no value
		// image, so property views show it read-only.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_encyclopedia_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_encyclopedia_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__ENCYCLOPEDIA, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Image feature.
	 */
	protected void addImagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
		    .getRootAdapterFactory(), getResourceLocator(), getString("_UI_Diagram_image_feature"),
		    getString("_UI_PropertyDescriptor_description", "_UI_Diagram_image_feature", "_UI_Diagram_type"), SaPackage.Literals.DIAGRAM__IMAGE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
		    null, null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// This is cached like the property descriptors. The superclass call creates the collection
		// with the inherited child features, which stay ahead of the two added here.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Only features in this collection are walked by getChildren and offered when Add,
			// Remove and Move commands pick a feature for a child. A containment left out here
			// would not show as a child in tree viewers.
			childrenFeatures.add(SaPackage.Literals.DIAGRAM__DISPLAYS);
			childrenFeatures.add(SaPackage.Literals.DIAGRAM__SYMBOLS);
		}
		return childrenFeatures;
	}

	/**
	 * Returns the feature used to hold the given child; delegates to the superclass.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// This returns the superclass result unchanged.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the Diagram image.
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage lets the superclass decorate the base icon. The key is resolved by the
		// plug-in's resource locator, so renaming the icon file requires changing this key.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Diagram"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// This cast throws ClassCastException if the provider is asked about anything but a
		// Diagram.
		String label = ((Diagram) object).getObjName();
		// A null or empty name gives the type label alone. Otherwise the result is the type label,
		// one space, then the name, so a type label "Diagram" and a name "Context" give "Diagram
		// Context".
		return label == null || label.length() == 0 ? getString("_UI_Diagram_type") : getString("_UI_Diagram_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
	 * a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// This runs before any viewer notification is fired, so cached children already match the
		// model when listeners refresh.
		updateChildren(notification);

		// The case values are numeric feature IDs relative to Diagram. They must match the feature
		// IDs generated in SaPackage, so these numbers have to change whenever features are added
		// to or reordered in the metamodel, including in its supertypes.
		switch (notification.getFeatureID(Diagram.class)) {
		// attribute features: label update only
		case SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON:
		case SaPackage.DIAGRAM__DGM_BBORDER:
		case SaPackage.DIAGRAM__DGM_BDGM_BORDER:
		case SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT:
		case SaPackage.DIAGRAM__DGM_BIS_HIERARCHY:
		case SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU:
		case SaPackage.DIAGRAM__DGM_BSHOW_GRID:
		case SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW:
		case SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW:
		case SaPackage.DIAGRAM__DGM_BSHOW_PAGES:
		case SaPackage.DIAGRAM__DGM_BSHOW_RULER:
		case SaPackage.DIAGRAM__DGM_BSHOW_SCROLL:
		case SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW:
		case SaPackage.DIAGRAM__DGM_BORDER_OFFSET:
		case SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER:
		case SaPackage.DIAGRAM__DGM_GRID_UNIT100:
		case SaPackage.DIAGRAM__DGM_IDGM_FORM:
		case SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT:
		case SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN:
		case SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT:
		case SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN:
		case SaPackage.DIAGRAM__DGM_PSHADOW_DELTA:
		case SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR:
		case SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR:
		case SaPackage.DIAGRAM__DGM_RMARGIN:
		case SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT:
		case SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN:
		case SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE:
		case SaPackage.DIAGRAM__DGM_WORIENTATION:
		case SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE:
		case SaPackage.DIAGRAM__IMAGE:
			// The last two arguments ask for no content refresh and a label update, so viewers
			// redraw this item's text and icon but leave its children alone.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			// Returning here keeps the superclass from firing a second notification for the same
			// change.
			return;
		// containment features: content refresh
		case SaPackage.DIAGRAM__DISPLAYS:
		case SaPackage.DIAGRAM__SYMBOLS:
			// The flags are the reverse of the attribute case, so viewers rebuild this item's
			// children while its label stays as it was.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Any feature ID not listed above, such as one declared in a supertype, is handled by the
		// superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass adds descriptors for inherited containments first, so those come before
		// the two below.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call creates fresh prototype objects through the factory singleton. They are only
		// offered as new children and are attached to the model only when the resulting command
		// runs.
		newChildDescriptors.add(createChildParameter(SaPackage.Literals.DIAGRAM__DISPLAYS, SaFactory.eINSTANCE.createDisplay()));

		newChildDescriptors.add(createChildParameter(SaPackage.Literals.DIAGRAM__SYMBOLS, SaFactory.eINSTANCE.createSymbol()));
	}

}
