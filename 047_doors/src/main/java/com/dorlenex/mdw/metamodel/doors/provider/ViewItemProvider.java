/*
 * Adapts a View model object for EMF editing viewers. It supplies property-sheet descriptors for
 * the View's "use" flags, exposes the columns containment as tree children, and builds the label
 * and icon. It turns model notifications into viewer refreshes and offers a Column as the new
 * child to create. Descriptors and children features are built lazily on the first request into
 * lists inherited from the superclass. Those lists are then cached and reused for every later
 * request, so everything after the first call depends on that first fill.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.View;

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
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.View} object.
 * 
 */
public class ViewItemProvider extends NamedElementItemProvider {

  /**
   * This constructs an instance from a factory and a notifier.
   * 
   * 
   * 
   */
  public ViewItemProvider(AdapterFactory adapterFactory) {
    // The stored factory must be a ComposeableAdapterFactory, because every add method below casts
    // it to one to reach the root factory; any other factory type fails with a ClassCastException
    // the first time descriptors are requested.
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * 
   * 
   * 
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // The list is filled only while it is still null, so the 21 descriptors below are added once
    // and the same list is returned for every later call. The object argument therefore only
    // matters on the first call, and the add methods ignore it anyway.
    if (itemPropertyDescriptors == null) {
      // The superclass call must come first: it contributes the inherited descriptors and leaves
      // itemPropertyDescriptors non-null. Calling an add method before it would add to a null
      // list.
      super.getPropertyDescriptors(object);

      addUseAncestorsPropertyDescriptor(object);
      addUseDescendantsPropertyDescriptor(object);
      addUseCurrentPropertyDescriptor(object);
      addUseSelectionPropertyDescriptor(object);
      addUseColumnsPropertyDescriptor(object);
      addUseFilterTablesPropertyDescriptor(object);
      addUseGraphicsColumnPropertyDescriptor(object);
      addUseShowExplorerPropertyDescriptor(object);
      addUseGraphicsPropertyDescriptor(object);
      addUseOutliningPropertyDescriptor(object);
      addUseCompressionPropertyDescriptor(object);
      addUseLevelPropertyDescriptor(object);
      addUseSortingPropertyDescriptor(object);
      addUseFilteringPropertyDescriptor(object);
      addUseShowDeletedPropertyDescriptor(object);
      addUseShowPicturesPropertyDescriptor(object);
      addUseShowTablesPropertyDescriptor(object);
      addUseShowLinkIndicatorsPropertyDescriptor(object);
      // The list order follows these calls, not the order of the method declarations, so Use Show
      // Links lands before Use Tooltip Column even though its method is declared last.
      addUseShowLinksPropertyDescriptor(object);
      addUseTooltipColumnPropertyDescriptor(object);
      addUseWindowsPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Use Ancestors feature.
   * 
   * 
   * 
   */
  protected void addUseAncestorsPropertyDescriptor(Object object) {
    // Arguments in order: the root adapter factory (so values are adapted through the whole
    // composed factory), the locator for strings and images, a display name, a description built
    // from a template plus the feature and type keys, and the feature. Then come settable = true,
    // multi-line = false, sort-choices = false, the boolean value icon, and a null category and
    // filter flags.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useAncestors_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useAncestors_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_ANCESTORS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Descendants feature.
   * 
   * 
   * 
   */
  protected void addUseDescendantsPropertyDescriptor(Object object) {
    // Same shape as the Use Ancestors descriptor; only the resource keys and the feature literal
    // differ. Renaming a key here requires the matching entry in the plugin's resource properties.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useDescendants_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useDescendants_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_DESCENDANTS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Current feature.
   * 
   * 
   * 
   */
  protected void addUseCurrentPropertyDescriptor(Object object) {
    // The description key passes the feature key and "_UI_View_type" as arguments, so each
    // description names both the feature and the View type.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useCurrent_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useCurrent_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_CURRENT, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Selection feature.
   * 
   * 
   * 
   */
  protected void addUseSelectionPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useSelection_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useSelection_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SELECTION, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Columns feature.
   * 
   * 
   * 
   */
  protected void addUseColumnsPropertyDescriptor(Object object) {
    // Passing true for settable lets the property sheet edit this flag; the edit goes through the
    // feature literal, so the literal must belong to View.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useColumns_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useColumns_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_COLUMNS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Filter Tables feature.
   * 
   * 
   * 
   */
  protected void addUseFilterTablesPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useFilterTables_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useFilterTables_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_FILTER_TABLES, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Graphics Column feature.
   * 
   * 
   * 
   */
  protected void addUseGraphicsColumnPropertyDescriptor(Object object) {
    // Each descriptor is bound to one feature literal; pairing the wrong literal with a key would
    // show one label while editing another flag.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useGraphicsColumn_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useGraphicsColumn_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_GRAPHICS_COLUMN, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Show Explorer feature.
   * 
   * 
   * 
   */
  protected void addUseShowExplorerPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useShowExplorer_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useShowExplorer_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SHOW_EXPLORER, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Graphics feature.
   * 
   * 
   * 
   */
  protected void addUseGraphicsPropertyDescriptor(Object object) {
    // A null category leaves this property in the default group of the property sheet, like every
    // other descriptor in this class.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useGraphics_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useGraphics_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_GRAPHICS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Outlining feature.
   * 
   * 
   * 
   */
  protected void addUseOutliningPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useOutlining_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useOutlining_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_OUTLINING, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Compression feature.
   * 
   * 
   * 
   */
  protected void addUseCompressionPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useCompression_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useCompression_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_COMPRESSION, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Level feature.
   * 
   * 
   * 
   */
  protected void addUseLevelPropertyDescriptor(Object object) {
    // As with the others, this descriptor is created once per provider because
    // getPropertyDescriptors caches the list after the first fill.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useLevel_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useLevel_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_LEVEL, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Sorting feature.
   * 
   * 
   * 
   */
  protected void addUseSortingPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useSorting_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useSorting_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SORTING, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Filtering feature.
   * 
   * 
   * 
   */
  protected void addUseFilteringPropertyDescriptor(Object object) {
    // The sort-choices flag is false, which only affects choice-list properties; these descriptors
    // use the boolean value icon.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useFiltering_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useFiltering_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_FILTERING, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Show Deleted feature.
   * 
   * 
   * 
   */
  protected void addUseShowDeletedPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useShowDeleted_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useShowDeleted_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SHOW_DELETED, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Show Pictures feature.
   * 
   * 
   * 
   */
  protected void addUseShowPicturesPropertyDescriptor(Object object) {
    // Multi-line is false, so the property editor uses a single-line cell for this value.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useShowPictures_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useShowPictures_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SHOW_PICTURES, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Show Tables feature.
   * 
   * 
   * 
   */
  protected void addUseShowTablesPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useShowTables_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useShowTables_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SHOW_TABLES, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Show Link Indicators feature.
   * 
   * 
   * 
   */
  protected void addUseShowLinkIndicatorsPropertyDescriptor(Object object) {
    // Adding a new flag means writing a method like this one, calling it from
    // getPropertyDescriptors, and adding its feature ID to the label-refresh cases in
    // notifyChanged.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useShowLinkIndicators_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useShowLinkIndicators_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SHOW_LINK_INDICATORS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Tooltip Column feature.
   * 
   * 
   * 
   */
  protected void addUseTooltipColumnPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useTooltipColumn_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useTooltipColumn_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_TOOLTIP_COLUMN, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Windows feature.
   * 
   * 
   * 
   */
  protected void addUseWindowsPropertyDescriptor(Object object) {
    // Declared before Use Show Links but called after it; see getPropertyDescriptors for the
    // resulting list order.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useWindows_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useWindows_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_WINDOWS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This adds a property descriptor for the Use Show Links feature.
   * 
   * 
   * 
   */
  protected void addUseShowLinksPropertyDescriptor(Object object) {
    // The Use Show Links feature ID is listed with the other flags in notifyChanged, so changing
    // it only refreshes the label.
    itemPropertyDescriptors.add(createItemPropertyDescriptor(
        ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_View_useShowLinks_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_View_useShowLinks_feature", "_UI_View_type"),
        DoorsPackage.Literals.VIEW__USE_SHOW_LINKS, true, false, false,
        ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
        null, null));
  }

  /**
   * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
   * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
   * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
   * 
   * 
   * 
   */
  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
    // Built once and cached like the descriptors. The superclass fills the inherited features and
    // creates the list, and then columns is appended. This makes columns show as tree children and
    // lets Add, Remove and Move commands without an explicit feature target the columns list.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(DoorsPackage.Literals.VIEW__COLUMNS);
    }
    return childrenFeatures;
  }

  /**
   * {@inheritDoc}
   * 
   * 
   */
  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    // Pure delegation: the superclass picks, from the children features above, the one under which
    // the given child is held or can be added. Overriding here is where a child type matching
    // several features would be disambiguated.
    return super.getChildFeature(object, child);
  }

  /**
   * This returns the View image.
   * 
   * 
   * 
   */
  @Override
  public Object getImage(Object object) {
    // The base icon is looked up by path through the resource locator. overlayImage then lets the
    // superclass decorate it, for example for the adapted object's state.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/View"));
  }

  /**
   * This returns the label text for the adapted class.
   * 
   * 
   * 
   */
  @Override
  public String getText(Object object) {
    // The cast assumes the adapted object is a View; any other object throws a ClassCastException.
    String label = ((View) object).getName();
    // An empty or null name falls back to the bare type string. A name such as "Default" yields
    // the type string, a space, and "Default". String.valueOf turns a null type string into "null"
    // rather than failing.
    return label == null || label.length() == 0 ? getString("_UI_View_type")
        : new StringBuilder(String.valueOf(getString("_UI_View_type"))).append(" ").append(label).toString();
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a
   * viewer notification, which it passes to {@link #fireNotifyChanged}.
   * 
   */
  @Override
  public void notifyChanged(Notification notification) {
    // Cached children are updated first, so viewers that react to the notification fired below
    // already see the new column list.
    updateChildren(notification);

    // Feature IDs are resolved against View, so inherited features such as the name arrive with
    // their own IDs and, not being listed here, fall through to the superclass.
    switch (notification.getFeatureID(View.class)) {
      // attribute features: refresh the label only
      case DoorsPackage.VIEW__USE_ANCESTORS:
      case DoorsPackage.VIEW__USE_DESCENDANTS:
      case DoorsPackage.VIEW__USE_CURRENT:
      case DoorsPackage.VIEW__USE_SELECTION:
      case DoorsPackage.VIEW__USE_COLUMNS:
      case DoorsPackage.VIEW__USE_FILTER_TABLES:
      case DoorsPackage.VIEW__USE_GRAPHICS_COLUMN:
      case DoorsPackage.VIEW__USE_SHOW_EXPLORER:
      case DoorsPackage.VIEW__USE_GRAPHICS:
      case DoorsPackage.VIEW__USE_OUTLINING:
      case DoorsPackage.VIEW__USE_COMPRESSION:
      case DoorsPackage.VIEW__USE_LEVEL:
      case DoorsPackage.VIEW__USE_SORTING:
      case DoorsPackage.VIEW__USE_FILTERING:
      case DoorsPackage.VIEW__USE_SHOW_DELETED:
      case DoorsPackage.VIEW__USE_SHOW_PICTURES:
      case DoorsPackage.VIEW__USE_SHOW_TABLES:
      case DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS:
      case DoorsPackage.VIEW__USE_SHOW_LINKS:
      case DoorsPackage.VIEW__USE_TOOLTIP_COLUMN:
      case DoorsPackage.VIEW__USE_WINDOWS:
        // Arguments false, true: no content refresh, label update only, since a flag change alters
        // no children.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
      // containment feature: refresh the children
      case DoorsPackage.VIEW__COLUMNS:
        // Arguments true, false: the children under this View are refreshed, covering columns
        // added, removed or moved, while the label is left alone.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
    }
    // Reached only for features not handled above; the superclass decides how to refresh for them.
    super.notifyChanged(notification);
  }

  /**
   * This adds a descriptor for creating a column child under a view.
   * 
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    // Inherited child descriptors come first. Then one entry is added pairing the columns feature
    // with a new Column, and that Column is created anew each time the method runs.
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add
      (createChildParameter
        (DoorsPackage.Literals.VIEW__COLUMNS,
         DoorsFactory.eINSTANCE.createColumn()));
  }

}
