/*
 * Builds a vertical sash holding two filtered trees that let the user pick one
 * EMFFeatureHolderType, either type first or reference first. The upper tree shows elements folded
 * by label through FoldedContentProvider. Selecting an upper element fills the lower tree with
 * every element that shares its label, and the getSelected methods read their result from the
 * lower tree. A MainPartOrder holds the mode and stores it in the plugin dialog settings;
 * UpperPartOrder and LowerPartOrder derive from it which side of each holder type the two label
 * providers show. The two radio toolbar actions flip the mode, which swaps labels, rebuilds
 * providers, toolbar and viewer parts, and recomputes the lower input.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * The upper part has toolbar actions that can toggle the 2 parts
 */
class FeatureHolderTypeSelectionPart {

	/**
	 * Prefix for the ids of the two viewer parts, which get "/types" and "/references" appended.
	 */
	private final String basePartId;
	/**
	 * Handed to each ModelLabelProvider that the delegate label providers create.
	 */
	private final IInputProvider inputProvider;
	/**
	 * The single mode state; both derived part orders and both toolbar actions read it, and only
	 * its toogle flips it.
	 */
	private final MainPartOrder order;
	private final SashForm sash;
	private final LabeledFilteredTree upperTree;
	/**
	 * Not final because it is assigned inside the try block below.
	 */
	private LabeledFilteredTree lowerTree;
	/**
	 * Action group over the two viewer parts; replaced on every reset of the viewer parts, and
	 * null when no parent model site exists.
	 */
	private ActionGroup actionGroup;

	/**
	 * The order is created first, because the labels, providers and toolbar set up below all read
	 * its mode.
	 */
	FeatureHolderTypeSelectionPart(Composite parent, int style, String basePartId, IInputProvider inputProvider) {
		this.inputProvider = inputProvider;
		this.basePartId = basePartId;
		this.order = new MainPartOrder(this);
		this.sash = new SashForm(parent, SWT.VERTICAL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 350;
		data.heightHint = 550;
		sash.setLayoutData(data);
		// Width in pixels of the divider between the two trees.
		sash.SASH_WIDTH = 5;
		this.upperTree = new LabeledFilteredTree(sash, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, new PatternFilter());
		// Any upper selection change repopulates the lower tree, so the lower tree always lists
		// the label group of the current upper element.
		this.upperTree.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				updateLowerInput();
			}
		});

		// The preference is forced to false only while the lower tree is built; the finally block
		// restores the earlier value even if construction throws.
		boolean showFilters = PlatformUI.getPreferenceStore().getBoolean("SHOW_FILTERED_TEXTS"); //$NON-NLS-1$
		try {
			PlatformUI.getPreferenceStore().setValue("SHOW_FILTERED_TEXTS", false); //$NON-NLS-1$
			this.lowerTree = new LabeledFilteredTree(sash, style, new PatternFilter());
		} finally {
			PlatformUI.getPreferenceStore().setValue("SHOW_FILTERED_TEXTS", showFilters); //$NON-NLS-1$
		}
		// In choose-by-type mode the upper tree picks types and the lower one picks references,
		// otherwise the reverse; later switches swap these labels in toogle rather than setting
		// them again.
		if (order.isChooseByType()) {
			this.lowerTree.getToolBar().setLabel(Messages.FeatureHolderTypeSelectionPart_selectReferences);
			this.upperTree.getToolBar().setLabel(Messages.FeatureHolderTypeSelectionPart_selectTypes);
		} else {
			this.upperTree.getToolBar().setLabel(Messages.FeatureHolderTypeSelectionPart_selectReferences);
			this.lowerTree.getToolBar().setLabel(Messages.FeatureHolderTypeSelectionPart_selectTypes);
		}

		this.upperTree.getFilterControl().setFocus();
		// Must run after both trees exist, since it installs providers and the toolbar on each.
		resetViewers();
		// Upper tree gets 70% of the height, lower 30%.
		sash.setWeights(new int[] { 70, 30 });
	}

	/**
	 * The PartOrder passed in decides whether the wrapped delegate labels the type or the feature
	 * holder of each element.
	 */
	private ModelLabelProvider createLabelProvider(IInputProvider inputProvider, PartOrder partOrder) {
		DelegateLabelProvider provider = new DelegateLabelProvider(inputProvider, partOrder);
		ModelLabelProvider labelProvider = new ModelLabelProvider();
		labelProvider.addLabelProvider(provider);
		return labelProvider;
	}

	/**
	 * Clears every viewer filter and re-adds only the tree's own pattern filter, so the typed
	 * filter text still applies after a reset.
	 */
	private void resetFilters(LabeledFilteredTree tree) {
		tree.getViewer().resetFilters();
		tree.getViewer().addFilter(tree.getPatternFilter());
	}

	/**
	 * Runs at construction and on every toggle, rebuilding both trees' providers and the upper
	 * toolbar for the current mode.
	 */
	private void resetViewers() {
		// upper part is either types or references;
		// lower part is either references or types

		this.upperTree.getViewer().setLabelProvider(createLabelProvider(inputProvider, new UpperPartOrder(order)));
		// FoldedContentProvider folds by the text of whatever label provider the viewer holds when
		// elements are fetched, so the label provider set just before decides how elements group.
		this.upperTree.getViewer().setContentProvider(new FoldedContentProvider(upperTree.getViewer()));
		this.upperTree.getViewer().setComparator(new ViewerComparator());
		resetFilters(this.upperTree);

		this.lowerTree.getViewer().setLabelProvider(createLabelProvider(inputProvider, new LowerPartOrder(order)));
		// The lower tree shows one label group as a flat list.
		this.lowerTree.getViewer().setContentProvider(new ArrayTreeContentProvider());
		this.lowerTree.getViewer().setComparator(new ViewerComparator());
		resetFilters(this.lowerTree);

		// Redraw is switched off while the toolbar is emptied and refilled, and switched back on
		// in finally even if a step fails.
		ToolBarManager toolBarManager = this.upperTree.getToolBar().getToolBarManager();
		try {
			toolBarManager.getControl().setRedraw(false);
			toolBarManager.removeAll();
			this.upperTree.getToolBar().getMenuManager().removeAll();

			// Both radio actions share the order; each is checked at creation only if it matches
			// the current mode.
			toolBarManager.add(new ReferenceOrderAction(order));
			toolBarManager.add(new TypeOrderAction(order));
			// Called inside the redraw-off block and before update, so the viewer parts are
			// rebuilt in the same toolbar refresh.
			resetViewerParts();
			toolBarManager.update(false);
		} finally {
			toolBarManager.getControl().setRedraw(true);
		}
	}

	/**
	 * Disposes any previous action group first. Then, only if a parent model site exists, creates
	 * a viewer part for each tree and installs the upper one with an action group spanning both;
	 * with no site, no group is created.
	 */
	private void resetViewerParts() {

		if (actionGroup != null) {
			actionGroup.dispose();
			actionGroup = null;
		}

		ModelSite parentSite = ViewerToolBarSite.getParentModelSite();
		if (parentSite != null) {
			// In choose-by-type mode the upper tree holds types, otherwise the lower one does; the
			// references tree is always the other.
			LabeledFilteredTree typeTree = this.order.isChooseByType() ? this.upperTree : this.lowerTree;
			LabeledFilteredTree referencesTree = !this.order.isChooseByType() ? this.upperTree : this.lowerTree;
			ViewerPart typesPart = ViewerToolBarSite.createViewerPart(parentSite, typeTree.getToolBar(), typeTree.getViewer(),
					basePartId + "/types"); //$NON-NLS-1$
			ViewerPart referencesPart = ViewerToolBarSite.createViewerPart(parentSite, referencesTree.getToolBar(),
					referencesTree.getViewer(), basePartId + "/references"); //$NON-NLS-1$

			ViewerPart upperPart = this.order.isChooseByType() ? typesPart : referencesPart;
			actionGroup = new ViewerAdapterActionGroup(new ViewerPart[] { typesPart, referencesPart });
			ViewerToolBarSite.installViewerPart(upperPart, actionGroup);
		}
	}

	/**
	 * Resets the lower input to the upper selection's label group, then picks a lower selection.
	 * It keeps one the viewer retained, else the element derived from the previous lower
	 * selection, else the first item if any exist.
	 */
	private void updateLowerInput() {
		// Read before setInput, because new input can drop the old selection.
		Object oldLowerSelectedElement = WorkbenchUtils.getSelectedElement(lowerTree.getViewer());
		Object element = WorkbenchUtils.getSelectedElement(upperTree.getViewer());
		// The cast holds because resetViewers always installs a FoldedContentProvider on the upper
		// tree.
		Collection foldedElements = ((FoldedContentProvider) upperTree.getViewer().getContentProvider()).getFoldedElements(element);
		lowerTree.getViewer().setInput(foldedElements);

		// The viewer may already have kept the old selection if that element is also in the new
		// input.
		if (lowerTree.getViewer().getSelection().isEmpty()) {
			Object newLowerElement = getDerivedLowerSelection(foldedElements, oldLowerSelectedElement);
			if (newLowerElement != null) {
				lowerTree.getViewer().setSelection(new StructuredSelection(newLowerElement), true);
			}
			// Falls back to the first item only when the derived match failed and the tree is not
			// empty.
			if (lowerTree.getViewer().getSelection().isEmpty() && lowerTree.getViewer().getTree().getItemCount() != 0) {
				Object firstElement = lowerTree.getViewer().getTree().getItem(0).getData();
				lowerTree.getViewer().setSelection(new StructuredSelection(firstElement), true);
			}
		}
	}

	/**
	 * Matches on the side that varies within a group. In choose-by-type mode a group shares one
	 * type label, so holders are compared; otherwise types are compared. For example, after moving
	 * from type A to type B, the holder type in B's group with the same feature holder is chosen.
	 * Returns the first match, or null if none matches or the old selection was not an
	 * EMFFeatureHolderType.
	 */
	private Object getDerivedLowerSelection(Collection foldedElements, Object oldSelectedElement) {
		if (oldSelectedElement instanceof EMFFeatureHolderType) {
			EMFFeatureHolderType oldHolderType = (EMFFeatureHolderType) oldSelectedElement;

			for (Iterator i = foldedElements.iterator(); i.hasNext();) {
				Object foldedElement = i.next();
				if (foldedElement instanceof EMFFeatureHolderType) {
					EMFFeatureHolderType newHolderType = (EMFFeatureHolderType) foldedElement;
					if (order.isChooseByType()) {
						if (newHolderType.getFeatureHolder().equals(oldHolderType.getFeatureHolder())) {
							return foldedElement;
						}
					} else {
						if (newHolderType.getType().equals(oldHolderType.getType())) {
							return foldedElement;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Weights are relative values; together with setWeights they let a caller keep the split
	 * between uses.
	 */
	public int[] getWeights() {
		return sash.getWeights();
	}

	public void setWeights(int[] weights) {
		sash.setWeights(weights);
	}

	public LabeledFilteredTree getLowerTree() {
		return lowerTree;
	}

	public LabeledFilteredTree getUpperTree() {
		return upperTree;
	}

	/**
	 * Always reads the lower tree, whichever mode is active; null when nothing or a
	 * non-holder-type is selected.
	 */
	protected EMFFeatureHolderType getSelectedFeatureHolderType() {
		Object object = WorkbenchUtils.getSelectedElement(lowerTree.getViewer());
		if (object instanceof EMFFeatureHolderType) {
			return (EMFFeatureHolderType) object;
		} else {
			return null;
		}
	}

	/**
	 * Null whenever no holder type is selected in the lower tree.
	 */
	protected EMFFeatureHolder getSelectedFeatureHolder() {
		EMFFeatureHolderType holderType = getSelectedFeatureHolderType();
		if (holderType != null) {
			return holderType.getFeatureHolder();
		} else {
			return null;
		}
	}

	/**
	 * Null whenever no holder type is selected in the lower tree.
	 */
	protected MetaObject getSelectedType() {
		EMFFeatureHolderType holderType = getSelectedFeatureHolderType();
		if (holderType != null) {
			return holderType.getType();
		} else {
			return null;
		}
	}

	/**
	 * Called by MainPartOrder.toogle after the flag has flipped. resetViewers must come before
	 * refresh so the upper tree refolds with the new label provider. The pattern cache is cleared
	 * because the labels it matched against have changed.
	 */
	private void toogle() {
		String temp = upperTree.getToolBar().getLabel();
		upperTree.getToolBar().setLabel(lowerTree.getToolBar().getLabel());
		lowerTree.getToolBar().setLabel(temp);
		resetViewers();
		upperTree.clearPatternCache();
		upperTree.getViewer().refresh();
		updateLowerInput();
	}

	/**
	 * Only when exactly one element is given, pre-fills the upper filter with the translated text
	 * of the side the upper tree shows: the type in choose-by-type mode, the feature otherwise.
	 * The cast assumes the element is an EMFFeatureHolderType.
	 */
	void setInitialText(List selectedElements) {
		if (selectedElements.size() == 1) {
			EMFFeatureHolderType holderType = (EMFFeatureHolderType) selectedElements.get(0);
			if (this.order.isChooseByType()) {
				upperTree.setInitialPattern(TranslatedLabelProvider.getInstance().getText(holderType.getType()));
			} else {
				upperTree.setInitialPattern(TranslatedLabelProvider.getInstance().getText(holderType.getFeatureHolder().getFeature()));
			}
		}
	}

	public void setInitialSelections(List selectedElements) {
		if (!selectedElements.isEmpty()) {
			this.upperTree.getViewer().setSelection(getUpperSelection(selectedElements), true);
			this.lowerTree.getViewer().setSelection(new StructuredSelection(selectedElements), true);
		}
		if (this.upperTree.getViewer().getSelection().isEmpty() && this.upperTree.getViewer().getTree().getItemCount() != 0) {
			Object element = this.upperTree.getViewer().getTree().getItem(0).getData();
			this.upperTree.getViewer().setSelection(new StructuredSelection(element), true);
		}
	}

	/**
	 * The upper tree shows only the first element of each label group, so each element is mapped
	 * to that representative. For example, if two holder types share label "A", the second maps to
	 * the first, which is the one the tree contains.
	 */
	private StructuredSelection getUpperSelection(List elements) {
		FoldedContentProvider provider = (FoldedContentProvider) this.upperTree.getViewer().getContentProvider();
		List result = new ArrayList();
		for (Iterator i = elements.iterator(); i.hasNext();) {
			result.add(provider.getUnfoldedElement(i.next()));
		}
		return new StructuredSelection(result);
	}

	/**
	 * Reads the initial mode from the dialog settings; a missing key reads as false, which means
	 * choose by reference.
	 */
	private static class MainPartOrder extends PartOrder {

		private boolean isChooseByType;
		private final FeatureHolderTypeSelectionPart part;

		public MainPartOrder(FeatureHolderTypeSelectionPart part) {
			this.part = part;
			isChooseByType = ModelPlugin.getDefault().getDialogSettings().getBoolean("com.dorlenex.mdw.platform.model.dialog.chooseByType"); //$NON-NLS-1$
		}

		@Override
		protected boolean isChooseByType() {
			return isChooseByType;
		}

		/**
		 * Flips and stores the flag before asking the part to rebuild, because the rebuild reads
		 * the new value.
		 */
		protected void toogle() {
			this.isChooseByType = !isChooseByType;
			ModelPlugin.getDefault().getDialogSettings().put("com.dorlenex.mdw.platform.model.dialog.chooseByType", isChooseByType); //$NON-NLS-1$
			part.toogle();
		}
	}

	private static abstract class PartOrder {
		protected abstract boolean isChooseByType();
	}

	/**
	 * Same mode as the main order, so the upper label provider shows the side the upper tree
	 * chooses.
	 */
	private static class UpperPartOrder extends PartOrder {

		private final PartOrder delegate;

		UpperPartOrder(PartOrder delegate) {
			this.delegate = delegate;
		}

		@Override
		protected boolean isChooseByType() {
			return delegate.isChooseByType();
		}
	}

	/**
	 * Inverts the main mode, so the lower label provider shows the opposite side of each holder
	 * type.
	 */
	private static class LowerPartOrder extends PartOrder {

		private final PartOrder delegate;

		LowerPartOrder(PartOrder delegate) {
			this.delegate = delegate;
		}

		@Override
		protected boolean isChooseByType() {
			return !delegate.isChooseByType();
		}
	}

	/**
	 * Radio action for the reference-first mode.
	 */
	private static class ReferenceOrderAction extends Action {

		private final MainPartOrder order;

		ReferenceOrderAction(MainPartOrder order) {
			super(Messages.FeatureHolderTypeSelectionPart_browseReferences, Action.AS_RADIO_BUTTON);
			setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_BROWSE_BY_REFERENCE));
			this.order = order;
			setChecked(!order.isChooseByType());
		}

		@Override
		public void run() {
			// Toggles only when leaving the other mode, so clicking the action that is already
			// active does nothing.
			if (this.order.isChooseByType()) {
				this.order.toogle();
			}
		}
	}

	/**
	 * Radio action for the type-first mode.
	 */
	private static class TypeOrderAction extends Action {

		private final MainPartOrder order;

		TypeOrderAction(MainPartOrder order) {
			super(Messages.FeatureHolderTypeSelectionPart_browseTypes, Action.AS_RADIO_BUTTON);
			setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_BROWSE_BY_TYPE));
			this.order = order;
			setChecked(order.isChooseByType());
		}

		@Override
		public void run() {
			// Toggles only when leaving the other mode, so clicking the action that is already
			// active does nothing.
			if (!this.order.isChooseByType()) {
				this.order.toogle();
			}
		}
	}

	/**
	 * For an EMFFeatureHolderType it takes text, image, font and colours from its own
	 * ModelLabelProvider, applied to the type or the feature holder as the part order chooses.
	 * Other elements get the LabelProvider defaults, or null for font and colours.
	 */
	private static class DelegateLabelProvider extends LabelProvider implements IColorProvider, IFontProvider {

		private final ModelLabelProvider delegate;
		private final PartOrder partOrder;

		DelegateLabelProvider(IInputProvider inputProvider, PartOrder partOrder) {
			this.delegate = new ModelLabelProvider(inputProvider);
			this.partOrder = partOrder;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof EMFFeatureHolderType) {
				return formatText(this.delegate.getText(getDelegateObject((EMFFeatureHolderType) element)));
			} else {
				return super.getText(element);
			}
		}

		/**
		 * Strips one leading slash: "/a/b" becomes "a/b", while "a" is returned unchanged.
		 */
		private String formatText(String text) {
			if (text.startsWith("/")) {
				return text.substring(1);
			} else {
				return text;
			}
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof EMFFeatureHolderType) {
				return this.delegate.getImage(getDelegateObject((EMFFeatureHolderType) element));
			} else {
				return super.getImage(element);
			}
		}

		public Font getFont(Object element) {
			if (element instanceof EMFFeatureHolderType) {
				return this.delegate.getFont(getDelegateObject((EMFFeatureHolderType) element));
			} else {
				return null;
			}
		}

		public Color getForeground(Object element) {
			if (element instanceof EMFFeatureHolderType) {
				return this.delegate.getForeground(getDelegateObject((EMFFeatureHolderType) element));
			} else {
				return null;
			}
		}

		public Color getBackground(Object element) {
			if (element instanceof EMFFeatureHolderType) {
				return this.delegate.getBackground(getDelegateObject((EMFFeatureHolderType) element));
			} else {
				return null;
			}
		}

		/**
		 * Choose-by-type yields the type, otherwise the feature holder.
		 */
		protected Object getDelegateObject(EMFFeatureHolderType referenceType) {
			if (this.partOrder.isChooseByType()) {
				return referenceType.getType();
			} else {
				return referenceType.getFeatureHolder();
			}
		}

		@Override
		public void dispose() {
			// Also disposes the ModelLabelProvider this provider created.
			super.dispose();
			this.delegate.dispose();
		}
	}

}
