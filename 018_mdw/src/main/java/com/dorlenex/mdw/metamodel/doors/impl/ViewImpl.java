/*
 * Holds one view's settings as an EMF model object: a set of boolean display and scope options, a
 * list of contained columns, and a container link back to the formal module that owns it. Each
 * typed setter stores its value and then notifies any attached listeners with the old and new
 * values. The reflective methods eGet, eSet, eUnset and eIsSet map feature IDs to those same
 * accessors. The owner link is two-sided with the module's views list, so setOwner, eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature keep both ends in step and send one batch of
 * notifications.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.View;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs not handled in the switch statements below fall through to NamedElementImpl, so
 * inherited features such as the name are served there.
 */
public class ViewImpl extends NamedElementImpl implements View {
	
	/**
	 * Each option field is paired with a default constant. The field starts at that default,
	 * eUnset restores it, and eIsSet reports the option as set only when the field differs from
	 * it. Setting a flag back to its default value therefore makes it count as unset again.
	 */
	protected static final boolean USE_ANCESTORS_EDEFAULT = true;
	protected boolean useAncestors = USE_ANCESTORS_EDEFAULT;
	protected static final boolean USE_DESCENDANTS_EDEFAULT = true;
	protected boolean useDescendants = USE_DESCENDANTS_EDEFAULT;
	/**
	 * This default is false, unlike most of the other options, so a new view has this option off
	 * until a setter turns it on.
	 */
	protected static final boolean USE_CURRENT_EDEFAULT = false;
	protected boolean useCurrent = USE_CURRENT_EDEFAULT;
	protected static final boolean USE_SELECTION_EDEFAULT = true;
	protected boolean useSelection = USE_SELECTION_EDEFAULT;
	protected static final boolean USE_COLUMNS_EDEFAULT = true;
	protected boolean useColumns = USE_COLUMNS_EDEFAULT;
	protected static final boolean USE_FILTER_TABLES_EDEFAULT = true;
	protected boolean useFilterTables = USE_FILTER_TABLES_EDEFAULT;
	protected static final boolean USE_GRAPHICS_COLUMN_EDEFAULT = true;
	protected boolean useGraphicsColumn = USE_GRAPHICS_COLUMN_EDEFAULT;
	protected static final boolean USE_SHOW_EXPLORER_EDEFAULT = true;
	protected boolean useShowExplorer = USE_SHOW_EXPLORER_EDEFAULT;
	protected static final boolean USE_GRAPHICS_EDEFAULT = true;
	protected boolean useGraphics = USE_GRAPHICS_EDEFAULT;
	protected static final boolean USE_OUTLINING_EDEFAULT = true;
	protected boolean useOutlining = USE_OUTLINING_EDEFAULT;
	protected static final boolean USE_COMPRESSION_EDEFAULT = true;
	protected boolean useCompression = USE_COMPRESSION_EDEFAULT;
	protected static final boolean USE_LEVEL_EDEFAULT = true;
	protected boolean useLevel = USE_LEVEL_EDEFAULT;
	protected static final boolean USE_SORTING_EDEFAULT = true;
	protected boolean useSorting = USE_SORTING_EDEFAULT;
	protected static final boolean USE_FILTERING_EDEFAULT = true;
	protected boolean useFiltering = USE_FILTERING_EDEFAULT;
	protected static final boolean USE_SHOW_DELETED_EDEFAULT = true;
	protected boolean useShowDeleted = USE_SHOW_DELETED_EDEFAULT;
	protected static final boolean USE_SHOW_PICTURES_EDEFAULT = true;
	protected boolean useShowPictures = USE_SHOW_PICTURES_EDEFAULT;
	protected static final boolean USE_SHOW_TABLES_EDEFAULT = true;
	protected boolean useShowTables = USE_SHOW_TABLES_EDEFAULT;
	protected static final boolean USE_SHOW_LINK_INDICATORS_EDEFAULT = true;
	protected boolean useShowLinkIndicators = USE_SHOW_LINK_INDICATORS_EDEFAULT;
	protected static final boolean USE_SHOW_LINKS_EDEFAULT = true;
	protected boolean useShowLinks = USE_SHOW_LINKS_EDEFAULT;
	protected static final boolean USE_TOOLTIP_COLUMN_EDEFAULT = true;
	protected boolean useTooltipColumn = USE_TOOLTIP_COLUMN_EDEFAULT;
	/**
	 * This default is also false. eIsSet for this option becomes true only after the flag is
	 * switched on.
	 */
	protected static final boolean USE_WINDOWS_EDEFAULT = false;
	protected boolean useWindows = USE_WINDOWS_EDEFAULT;
	/**
	 * Stays null until getColumns first runs. eIsSet checks for null so that asking whether
	 * columns are set never creates the list.
	 */
	protected MDWEList<Column> columns;

	/**
	 * The constructor is protected, so only subclasses or code in this package can create
	 * instances directly. All options start at their defaults and there are no columns or owner
	 * yet.
	 */
	protected ViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this metaclass literal as the class of the object when no other class has been
		// assigned. The VIEW__ feature IDs used throughout this class belong to that metaclass.
		return DoorsPackage.Literals.VIEW;
	}

	@Override
	public boolean isUseAncestors() {
		return useAncestors;
	}

	@Override
	public void setUseAncestors(boolean newUseAncestors) {
		// The old value is captured before the overwrite so the notification can carry both
		// values. There is no equality check, so setting the same value again still notifies, with
		// equal old and new values.
		boolean oldUseAncestors = useAncestors;
		useAncestors = newUseAncestors;
		// eNotificationRequired is false when no adapters are attached, which skips building a
		// notification object on every set. The same pattern repeats in every option setter below.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_ANCESTORS, oldUseAncestors, useAncestors));
	}

	@Override
	public boolean isUseDescendants() {
		return useDescendants;
	}

	@Override
	public void setUseDescendants(boolean newUseDescendants) {
		boolean oldUseDescendants = useDescendants;
		useDescendants = newUseDescendants;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_DESCENDANTS, oldUseDescendants, useDescendants));
	}

	@Override
	public boolean isUseCurrent() {
		return useCurrent;
	}

	@Override
	public void setUseCurrent(boolean newUseCurrent) {
		boolean oldUseCurrent = useCurrent;
		useCurrent = newUseCurrent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_CURRENT, oldUseCurrent, useCurrent));
	}

	@Override
	public boolean isUseSelection() {
		return useSelection;
	}

	@Override
	public void setUseSelection(boolean newUseSelection) {
		boolean oldUseSelection = useSelection;
		useSelection = newUseSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SELECTION, oldUseSelection, useSelection));
	}

	@Override
	public boolean isUseColumns() {
		return useColumns;
	}

	@Override
	public void setUseColumns(boolean newUseColumns) {
		boolean oldUseColumns = useColumns;
		useColumns = newUseColumns;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_COLUMNS, oldUseColumns, useColumns));
	}

	@Override
	public boolean isUseFilterTables() {
		return useFilterTables;
	}

	@Override
	public void setUseFilterTables(boolean newUseFilterTables) {
		boolean oldUseFilterTables = useFilterTables;
		useFilterTables = newUseFilterTables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_FILTER_TABLES, oldUseFilterTables, useFilterTables));
	}

	@Override
	public boolean isUseGraphicsColumn() {
		return useGraphicsColumn;
	}

	@Override
	public void setUseGraphicsColumn(boolean newUseGraphicsColumn) {
		boolean oldUseGraphicsColumn = useGraphicsColumn;
		useGraphicsColumn = newUseGraphicsColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_GRAPHICS_COLUMN, oldUseGraphicsColumn, useGraphicsColumn));
	}

	@Override
	public boolean isUseShowExplorer() {
		return useShowExplorer;
	}

	@Override
	public void setUseShowExplorer(boolean newUseShowExplorer) {
		boolean oldUseShowExplorer = useShowExplorer;
		useShowExplorer = newUseShowExplorer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SHOW_EXPLORER, oldUseShowExplorer, useShowExplorer));
	}

	@Override
	public boolean isUseGraphics() {
		return useGraphics;
	}

	@Override
	public void setUseGraphics(boolean newUseGraphics) {
		boolean oldUseGraphics = useGraphics;
		useGraphics = newUseGraphics;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_GRAPHICS, oldUseGraphics, useGraphics));
	}

	@Override
	public boolean isUseOutlining() {
		return useOutlining;
	}

	@Override
	public void setUseOutlining(boolean newUseOutlining) {
		boolean oldUseOutlining = useOutlining;
		useOutlining = newUseOutlining;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_OUTLINING, oldUseOutlining, useOutlining));
	}

	@Override
	public boolean isUseCompression() {
		return useCompression;
	}

	@Override
	public void setUseCompression(boolean newUseCompression) {
		boolean oldUseCompression = useCompression;
		useCompression = newUseCompression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_COMPRESSION, oldUseCompression, useCompression));
	}

	@Override
	public boolean isUseLevel() {
		return useLevel;
	}

	@Override
	public void setUseLevel(boolean newUseLevel) {
		boolean oldUseLevel = useLevel;
		useLevel = newUseLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_LEVEL, oldUseLevel, useLevel));
	}

	@Override
	public boolean isUseSorting() {
		return useSorting;
	}

	@Override
	public void setUseSorting(boolean newUseSorting) {
		boolean oldUseSorting = useSorting;
		useSorting = newUseSorting;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SORTING, oldUseSorting, useSorting));
	}

	@Override
	public boolean isUseFiltering() {
		return useFiltering;
	}

	@Override
	public void setUseFiltering(boolean newUseFiltering) {
		boolean oldUseFiltering = useFiltering;
		useFiltering = newUseFiltering;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_FILTERING, oldUseFiltering, useFiltering));
	}

	@Override
	public boolean isUseShowDeleted() {
		return useShowDeleted;
	}

	@Override
	public void setUseShowDeleted(boolean newUseShowDeleted) {
		boolean oldUseShowDeleted = useShowDeleted;
		useShowDeleted = newUseShowDeleted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SHOW_DELETED, oldUseShowDeleted, useShowDeleted));
	}

	@Override
	public boolean isUseShowPictures() {
		return useShowPictures;
	}

	@Override
	public void setUseShowPictures(boolean newUseShowPictures) {
		boolean oldUseShowPictures = useShowPictures;
		useShowPictures = newUseShowPictures;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SHOW_PICTURES, oldUseShowPictures, useShowPictures));
	}

	@Override
	public boolean isUseShowTables() {
		return useShowTables;
	}

	@Override
	public void setUseShowTables(boolean newUseShowTables) {
		boolean oldUseShowTables = useShowTables;
		useShowTables = newUseShowTables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SHOW_TABLES, oldUseShowTables, useShowTables));
	}

	@Override
	public boolean isUseShowLinkIndicators() {
		return useShowLinkIndicators;
	}

	@Override
	public void setUseShowLinkIndicators(boolean newUseShowLinkIndicators) {
		boolean oldUseShowLinkIndicators = useShowLinkIndicators;
		useShowLinkIndicators = newUseShowLinkIndicators;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS, oldUseShowLinkIndicators, useShowLinkIndicators));
	}

	@Override
	public boolean isUseShowLinks() {
		return useShowLinks;
	}

	@Override
	public void setUseShowLinks(boolean newUseShowLinks) {
		boolean oldUseShowLinks = useShowLinks;
		useShowLinks = newUseShowLinks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_SHOW_LINKS, oldUseShowLinks, useShowLinks));
	}

	@Override
	public boolean isUseTooltipColumn() {
		return useTooltipColumn;
	}

	@Override
	public void setUseTooltipColumn(boolean newUseTooltipColumn) {
		boolean oldUseTooltipColumn = useTooltipColumn;
		useTooltipColumn = newUseTooltipColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_TOOLTIP_COLUMN, oldUseTooltipColumn, useTooltipColumn));
	}

	@Override
	public boolean isUseWindows() {
		return useWindows;
	}

	@Override
	public void setUseWindows(boolean newUseWindows) {
		boolean oldUseWindows = useWindows;
		useWindows = newUseWindows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__USE_WINDOWS, oldUseWindows, useWindows));
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Column> getColumns() {
		// The list is created on first access only. It is a containment list that also maintains
		// the inverse side, so adding a column here also sets that column's owner back to this
		// view.
		if (columns == null) {
			// 23: this view's columns feature, 7: the column's owner feature
			columns = (MDWEList<Column>) new MDWEObjectContainmentWithInverseEList(Column.class, this, DoorsPackage.VIEW__COLUMNS, DoorsPackage.COLUMN__OWNER);
		}
		// Repeated calls return the same list instance, so callers can keep it and change it in
		// place.
		return columns;
	}

	@Override
	public FormalModule getOwner() {
		// A view can sit in a container through some other feature. In that case, or when it has
		// no container at all, the method returns null rather than casting an unrelated container.
		if (eContainerFeatureID() != DoorsPackage.VIEW__OWNER) return null;
		return (FormalModule)eInternalContainer();
	}

	public NotificationChain basicSetOwner(FormalModule newOwner, NotificationChain msgs) {
		// Only the container pointer is changed here, and its notification is added to msgs. The
		// owner's views list is not touched, so callers must update that side themselves, as
		// setOwner and eInverseAdd do.
		msgs = eBasicSetContainer((InternalEObject)newOwner, DoorsPackage.VIEW__OWNER, msgs);
		return msgs;
	}

	@Override
	public void setOwner(FormalModule newOwner) {
		// The work runs when the owner really changes, or when the same object holds this view
		// through a different feature and a non-null owner is given. For example, calling
		// setOwner(currentOwner) while already held through the owner feature goes to the else
		// branch. So does setOwner(null) on a view with no container, because both sides are null.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.VIEW__OWNER && newOwner != null)) {
			// isAncestor is true when newOwner is this view or is contained somewhere beneath it.
			// Accepting such an owner would create a containment cycle, so it is rejected before
			// any state changes.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from each step are collected in one chain, so listeners see nothing
			// until the view has fully moved.
			NotificationChain msgs = null;
			// Detaching first goes through eBasicRemoveFromContainerFeature, which takes the view
			// out of the old module's views list. This has to happen while the old container
			// pointer is still in place.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, DoorsPackage.FORMAL_MODULE__VIEWS, FormalModule.class, msgs);
			// The container pointer is set last, after the old container has been read and
			// detached.
			msgs = basicSetOwner(newOwner, msgs);
			// A null chain means no listener needed anything, so there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.VIEW__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end calls this method when it links itself to this view. For example, a column
		// being given this view as its owner, or a module adding this view to its views list,
		// arrives here with the matching feature ID.
		switch (featureID) {
			case DoorsPackage.VIEW__COLUMNS:
				// basicAdd inserts the column without calling back into the column, which would
				// otherwise start the inverse update again and loop. The double cast goes through
				// a wildcard type because the typed column list cannot be cast straight to a list
				// of InternalEObject.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case DoorsPackage.VIEW__OWNER:
				// A view has at most one container, so any current container is left first.
				// Otherwise the old module would still list this view.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((FormalModule)otherEnd, msgs);
		}
		// Feature IDs not matched above are inverse features of the superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This is the counterpart of eInverseAdd. The other end has already removed its side, so
		// only the local side is cleared here, without calling back.
		switch (featureID) {
			case DoorsPackage.VIEW__COLUMNS:
				// basicRemove takes the column out of the list without updating the column again.
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case DoorsPackage.VIEW__OWNER:
				// Clearing the container pointer is enough here, because the module has already
				// dropped this view from its views list.
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Reached through eBasicRemoveFromContainer when the view leaves its container. The switch
		// is on the feature this view is held by, not on a feature passed in by the caller.
		switch (eContainerFeatureID()) {
			case DoorsPackage.VIEW__OWNER:
				// When the view is held through the owner feature, the module is asked to take it
				// out of its views list. That keeps the list and the container pointer consistent.
				return eInternalContainer().eInverseRemove(this, DoorsPackage.FORMAL_MODULE__VIEWS, FormalModule.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DoorsPackage.VIEW__USE_ANCESTORS:
				return isUseAncestors();
			case DoorsPackage.VIEW__USE_DESCENDANTS:
				return isUseDescendants();
			case DoorsPackage.VIEW__USE_CURRENT:
				return isUseCurrent();
			case DoorsPackage.VIEW__USE_SELECTION:
				return isUseSelection();
			case DoorsPackage.VIEW__USE_COLUMNS:
				return isUseColumns();
			case DoorsPackage.VIEW__USE_FILTER_TABLES:
				return isUseFilterTables();
			case DoorsPackage.VIEW__USE_GRAPHICS_COLUMN:
				return isUseGraphicsColumn();
			case DoorsPackage.VIEW__USE_SHOW_EXPLORER:
				return isUseShowExplorer();
			case DoorsPackage.VIEW__USE_GRAPHICS:
				return isUseGraphics();
			case DoorsPackage.VIEW__USE_OUTLINING:
				return isUseOutlining();
			case DoorsPackage.VIEW__USE_COMPRESSION:
				return isUseCompression();
			case DoorsPackage.VIEW__USE_LEVEL:
				return isUseLevel();
			case DoorsPackage.VIEW__USE_SORTING:
				return isUseSorting();
			case DoorsPackage.VIEW__USE_FILTERING:
				return isUseFiltering();
			case DoorsPackage.VIEW__USE_SHOW_DELETED:
				return isUseShowDeleted();
			case DoorsPackage.VIEW__USE_SHOW_PICTURES:
				return isUseShowPictures();
			case DoorsPackage.VIEW__USE_SHOW_TABLES:
				return isUseShowTables();
			case DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS:
				return isUseShowLinkIndicators();
			case DoorsPackage.VIEW__USE_SHOW_LINKS:
				return isUseShowLinks();
			case DoorsPackage.VIEW__USE_TOOLTIP_COLUMN:
				return isUseTooltipColumn();
			case DoorsPackage.VIEW__USE_WINDOWS:
				return isUseWindows();
			case DoorsPackage.VIEW__COLUMNS:
				// getColumns creates the list if needed, so a reflective read never returns null
				// for columns.
				return getColumns();
			case DoorsPackage.VIEW__OWNER:
				// getOwner returns null unless the view is held through the owner feature.
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DoorsPackage.VIEW__USE_ANCESTORS:
				// The value is unboxed from Boolean. A null value throws NullPointerException, and
				// a non-Boolean value throws ClassCastException, before anything is stored.
				setUseAncestors((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_DESCENDANTS:
				setUseDescendants((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_CURRENT:
				setUseCurrent((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SELECTION:
				setUseSelection((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_COLUMNS:
				setUseColumns((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_FILTER_TABLES:
				setUseFilterTables((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_GRAPHICS_COLUMN:
				setUseGraphicsColumn((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SHOW_EXPLORER:
				setUseShowExplorer((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_GRAPHICS:
				setUseGraphics((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_OUTLINING:
				setUseOutlining((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_COMPRESSION:
				setUseCompression((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_LEVEL:
				setUseLevel((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SORTING:
				setUseSorting((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_FILTERING:
				setUseFiltering((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SHOW_DELETED:
				setUseShowDeleted((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SHOW_PICTURES:
				setUseShowPictures((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SHOW_TABLES:
				setUseShowTables((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS:
				setUseShowLinkIndicators((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_SHOW_LINKS:
				setUseShowLinks((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_TOOLTIP_COLUMN:
				setUseTooltipColumn((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__USE_WINDOWS:
				setUseWindows((Boolean)newValue);
				return;
			case DoorsPackage.VIEW__COLUMNS:
				// Columns are replaced as a whole: the current contents are cleared first, then
				// every element of the given collection is added in order.
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case DoorsPackage.VIEW__OWNER:
				// This goes through setOwner, so the cycle check and the two-sided update of the
				// views list also apply to reflective writes.
				setOwner((FormalModule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each option goes back to its default through its setter, so unsetting notifies listeners
		// and leaves eIsSet false for that feature.
		switch (featureID) {
			case DoorsPackage.VIEW__USE_ANCESTORS:
				setUseAncestors(USE_ANCESTORS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_DESCENDANTS:
				setUseDescendants(USE_DESCENDANTS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_CURRENT:
				setUseCurrent(USE_CURRENT_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SELECTION:
				setUseSelection(USE_SELECTION_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_COLUMNS:
				setUseColumns(USE_COLUMNS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_FILTER_TABLES:
				setUseFilterTables(USE_FILTER_TABLES_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_GRAPHICS_COLUMN:
				setUseGraphicsColumn(USE_GRAPHICS_COLUMN_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SHOW_EXPLORER:
				setUseShowExplorer(USE_SHOW_EXPLORER_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_GRAPHICS:
				setUseGraphics(USE_GRAPHICS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_OUTLINING:
				setUseOutlining(USE_OUTLINING_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_COMPRESSION:
				setUseCompression(USE_COMPRESSION_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_LEVEL:
				setUseLevel(USE_LEVEL_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SORTING:
				setUseSorting(USE_SORTING_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_FILTERING:
				setUseFiltering(USE_FILTERING_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SHOW_DELETED:
				setUseShowDeleted(USE_SHOW_DELETED_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SHOW_PICTURES:
				setUseShowPictures(USE_SHOW_PICTURES_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SHOW_TABLES:
				setUseShowTables(USE_SHOW_TABLES_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS:
				setUseShowLinkIndicators(USE_SHOW_LINK_INDICATORS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_SHOW_LINKS:
				setUseShowLinks(USE_SHOW_LINKS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_TOOLTIP_COLUMN:
				setUseTooltipColumn(USE_TOOLTIP_COLUMN_EDEFAULT);
				return;
			case DoorsPackage.VIEW__USE_WINDOWS:
				setUseWindows(USE_WINDOWS_EDEFAULT);
				return;
			case DoorsPackage.VIEW__COLUMNS:
				// Unsetting columns empties the list but keeps the list object. That is enough for
				// eIsSet, which treats an empty list as unset.
				getColumns().clear();
				return;
			case DoorsPackage.VIEW__OWNER:
				// Passing null detaches the view from its current module through the normal
				// setOwner path.
				setOwner((FormalModule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its unset state. For a boolean option
		// that means differing from its default constant. For example, useCurrent reports set only
		// after it becomes true.
		switch (featureID) {
			case DoorsPackage.VIEW__USE_ANCESTORS:
				return useAncestors != USE_ANCESTORS_EDEFAULT;
			case DoorsPackage.VIEW__USE_DESCENDANTS:
				return useDescendants != USE_DESCENDANTS_EDEFAULT;
			case DoorsPackage.VIEW__USE_CURRENT:
				return useCurrent != USE_CURRENT_EDEFAULT;
			case DoorsPackage.VIEW__USE_SELECTION:
				return useSelection != USE_SELECTION_EDEFAULT;
			case DoorsPackage.VIEW__USE_COLUMNS:
				return useColumns != USE_COLUMNS_EDEFAULT;
			case DoorsPackage.VIEW__USE_FILTER_TABLES:
				return useFilterTables != USE_FILTER_TABLES_EDEFAULT;
			case DoorsPackage.VIEW__USE_GRAPHICS_COLUMN:
				return useGraphicsColumn != USE_GRAPHICS_COLUMN_EDEFAULT;
			case DoorsPackage.VIEW__USE_SHOW_EXPLORER:
				return useShowExplorer != USE_SHOW_EXPLORER_EDEFAULT;
			case DoorsPackage.VIEW__USE_GRAPHICS:
				return useGraphics != USE_GRAPHICS_EDEFAULT;
			case DoorsPackage.VIEW__USE_OUTLINING:
				return useOutlining != USE_OUTLINING_EDEFAULT;
			case DoorsPackage.VIEW__USE_COMPRESSION:
				return useCompression != USE_COMPRESSION_EDEFAULT;
			case DoorsPackage.VIEW__USE_LEVEL:
				return useLevel != USE_LEVEL_EDEFAULT;
			case DoorsPackage.VIEW__USE_SORTING:
				return useSorting != USE_SORTING_EDEFAULT;
			case DoorsPackage.VIEW__USE_FILTERING:
				return useFiltering != USE_FILTERING_EDEFAULT;
			case DoorsPackage.VIEW__USE_SHOW_DELETED:
				return useShowDeleted != USE_SHOW_DELETED_EDEFAULT;
			case DoorsPackage.VIEW__USE_SHOW_PICTURES:
				return useShowPictures != USE_SHOW_PICTURES_EDEFAULT;
			case DoorsPackage.VIEW__USE_SHOW_TABLES:
				return useShowTables != USE_SHOW_TABLES_EDEFAULT;
			case DoorsPackage.VIEW__USE_SHOW_LINK_INDICATORS:
				return useShowLinkIndicators != USE_SHOW_LINK_INDICATORS_EDEFAULT;
			case DoorsPackage.VIEW__USE_SHOW_LINKS:
				return useShowLinks != USE_SHOW_LINKS_EDEFAULT;
			case DoorsPackage.VIEW__USE_TOOLTIP_COLUMN:
				return useTooltipColumn != USE_TOOLTIP_COLUMN_EDEFAULT;
			case DoorsPackage.VIEW__USE_WINDOWS:
				return useWindows != USE_WINDOWS_EDEFAULT;
			case DoorsPackage.VIEW__COLUMNS:
				// A list that was never created and an empty list both count as unset. Checking
				// the field instead of calling getColumns avoids creating the list.
				return columns != null && !columns.isEmpty();
			case DoorsPackage.VIEW__OWNER:
				// This uses getOwner, so a container reached through another feature does not
				// count as an owner.
				return getOwner() != null;
		}
		// Inherited feature IDs are answered by the superclass.
		return super.eIsSet(featureID);
	}
}
