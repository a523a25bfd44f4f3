/*
 * Renders a set of functions as an N2 diagram of Draw2d figures inside one root figure laid out
 * with an XYLayout. The content provider given to the viewer must implement SadtContentProvider.
 * It is wrapped so that tree navigation goes to a ModelContentProvider, while elements and the
 * input, output, control and mechanism queries go to the given provider. Each refresh clears the
 * root and rebuilds the whole diagram: the root's sorted children become the functions,
 * SadtContentAdapter sorts their items into internal and external groups, function figures are
 * placed on a diagonal, and item figures are then placed and connected using those function
 * constraints. When hideExternals is set, no external item group is drawn.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

public class FigureSadtViewer extends Draw2dFigureViewer {

	/**
	 * Holds both provider roles, so getRawChildren can cast the viewer's provider to
	 * ITreeContentProvider while the refresh casts the same object to SadtContentProvider.
	 */
	private static class SadtTreeContentProvider implements ITreeContentProvider, SadtContentProvider {

		private final SadtContentProvider n2Provider;
		private final ModelContentProvider treeProvider;

		SadtTreeContentProvider(SadtContentProvider n2Provider) {
			this.n2Provider = n2Provider;
			// This wrapper creates the tree provider and owns it; dispose and inputChanged reach
			// the wrapped provider first, then this one.
			this.treeProvider = new ModelContentProvider();
		}

		public Object[] getChildren(Object parentElement) {
			return this.treeProvider.getChildren(parentElement);
		}

		public Object getParent(Object element) {
			return this.treeProvider.getParent(element);
		}

		public boolean hasChildren(Object element) {
			return this.treeProvider.hasChildren(element);
		}

		public Object[] getElements(Object inputElement) {
			return this.n2Provider.getElements(inputElement);
		}

		public void dispose() {
			this.n2Provider.dispose();
			this.treeProvider.dispose();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.n2Provider.inputChanged(viewer, oldInput, newInput);
			this.treeProvider.inputChanged(viewer, oldInput, newInput);
		}

		public Object[] getInputItems(Object function) {
			return this.n2Provider.getInputItems(function);
		}

		public Object[] getOutputItems(Object function) {
			return this.n2Provider.getOutputItems(function);
		}

		public Object[] getSourceFunctions(Object item) {
			return this.n2Provider.getSourceFunctions(item);
		}

		public Object[] getTargetFunctions(Object item) {
			return this.n2Provider.getTargetFunctions(item);
		}

		public Object[] getControlItems(Object function) {
			return this.n2Provider.getControlItems(function);
		}

		public Object[] getMechanismItems(Object function) {
			return this.n2Provider.getMechanismItems(function);
		}

	}

	// Computes the N2 items between the rendered functions and the external ones.
	private static class SadtContentAdapter {

		/**
		 * Functions are the rendered set; an item is external when none of its source or target
		 * functions is in this set, compared with equals.
		 */
		private final SadtContentProvider contentProvider;
		private final Object[] functions;
		/**
		 * Each flag stays null until first asked, then caches the answer for the whole diagram; a
		 * new adapter is built on every refresh, so the cache lasts one refresh.
		 */
		private Boolean hasExternalInputItems;
		private Boolean hasExternalOutputItems;
		private Boolean hasExternalControlItems;
		private Boolean hasExternalMechanismItems;

		private SadtContentAdapter(SadtContentProvider contentProvider, Object[] functions) {
			this.contentProvider = contentProvider;
			this.functions = functions;
		}

		List<Object> getFunctions() {
			// Each call returns a fixed-size list view over the array, searched linearly by
			// containsKnownFunction.
			return Arrays.asList(this.functions);
		}

		/**
		 * Gives one N2 cell: the output items of source whose target functions include target. If
		 * F1 outputs a and b and only a targets F2, getItems(F1, F2) holds a alone.
		 */
		N2Item getItems(Object source, Object target) {

			List<Object> result = new ArrayList<Object>();
			for (Object item : this.contentProvider.getOutputItems(source)) {
				if (contains(this.contentProvider.getTargetFunctions(item), target)) {
					result.add(item);
				}
			}

			return new DefaultN2Item(result);
		}

		N2Item getExternalInputItems(Object source) {

			List<Object> result = new ArrayList<Object>();
			for (Object item : this.contentProvider.getInputItems(source)) {
				// An item with an empty source-function array also counts as external, since
				// containsKnownFunction then returns false.
				if (!containsKnownFunction(this.contentProvider.getSourceFunctions(item))) {
					result.add(item);
				}
			}

			return new DefaultN2Item(result);
		}

		N2Item getExternalOutputItems(Object source) {
			List<Object> result = new ArrayList<Object>();
			for (Object item : this.contentProvider.getOutputItems(source)) {
				// An output item is external when none of its target functions is rendered.
				if (!containsKnownFunction(this.contentProvider.getTargetFunctions(item))) {
					result.add(item);
				}
			}

			return new DefaultN2Item(result);
		}

		N2Item getExternalMechanismItems(Object source) {
			// Unlike the other external groups, mechanism items are not filtered by their
			// functions; every mechanism item of source is copied into a new list.
			List<Object> result = new ArrayList<Object>(Arrays.asList(this.contentProvider.getMechanismItems(source)));
			return new DefaultN2Item(result);
		}

		boolean hasExternalInputItems() {
			if (this.hasExternalInputItems == null) {
				// The loop is computed once per adapter; later calls read the cached Boolean.
				this.hasExternalInputItems = computeHasExternalInputItems();
			}
			return this.hasExternalInputItems.booleanValue();
		}

		boolean hasExternalOutputItems() {
			if (this.hasExternalOutputItems == null) {
				this.hasExternalOutputItems = computeHasExternalOutputItems();
			}
			return this.hasExternalOutputItems.booleanValue();
		}

		boolean hasExternalMechanismItems() {
			if (this.hasExternalMechanismItems == null) {
				this.hasExternalMechanismItems = computeHasExternalMechanismItems();
			}
			return this.hasExternalMechanismItems.booleanValue();
		}

		boolean hasExternalControlItems() {
			if (this.hasExternalControlItems == null) {
				this.hasExternalControlItems = computeHasExternalControlItems();
			}
			return this.hasExternalControlItems.booleanValue();
		}

		private Boolean computeHasExternalInputItems() {
			for (Object function : getFunctions()) {
				for (Object item : this.contentProvider.getInputItems(function)) {
					if (!containsKnownFunction(this.contentProvider.getSourceFunctions(item))) {
						return Boolean.TRUE;
					}
				}
			}
			return Boolean.FALSE;
		}

		private Boolean computeHasExternalOutputItems() {
			for (Object function : getFunctions()) {
				for (Object item : this.contentProvider.getOutputItems(function)) {
					if (!containsKnownFunction(this.contentProvider.getTargetFunctions(item))) {
						return Boolean.TRUE;
					}
				}
			}
			return Boolean.FALSE;
		}

		/**
		 * True as soon as any rendered function has a control item, whatever its source functions.
		 * getExternalControlItems filters by source, so the group for one function can still come
		 * out empty.
		 */
		private Boolean computeHasExternalControlItems() {
			for (Object function : getFunctions()) {
				if (this.contentProvider.getControlItems(function).length > 0) {
					return Boolean.TRUE;
				}
			}
			return Boolean.FALSE;
		}

		private Boolean computeHasExternalMechanismItems() {
			for (Object function : getFunctions()) {
				if (this.contentProvider.getMechanismItems(function).length > 0) {
					return Boolean.TRUE;
				}
			}
			return Boolean.FALSE;
		}

		N2Item getExternalControlItems(Object source) {

			List<Object> result = new ArrayList<Object>();
			for (Object item : this.contentProvider.getControlItems(source)) {
				// Keeps only the control items that no rendered function produces; an empty result
				// draws nothing, because createControlItems skips empty groups.
				if (!containsKnownFunction(this.contentProvider.getSourceFunctions(item))) {
					result.add(item);
				}
			}

			return new DefaultN2Item(result);
		}

		private boolean containsKnownFunction(Object[] functions) {
			for (Object function : functions) {
				if (getFunctions().contains(function)) {
					return true;
				}
			}
			return false;
		}

		private boolean contains(Object[] items, Object item) {
			for (Object anItem : items) {
				// Each element of items must be non-null, since equals is called on it.
				if (anItem.equals(item)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Holds the items of one cell or external group; getElements returns the same list instance it
	 * was given.
	 */
	private static class DefaultN2Item implements N2Item {

		private final List<Object> items;

		public DefaultN2Item(List<Object> items) {
			this.items = items;
		}

		public List<Object> getElements() {
			return this.items;
		}

	}

	/**
	 * Parent of every function figure, item figure and connection; its XYLayout constraints also
	 * store the function positions that item placement reads back.
	 */
	private final Figure rootFigure;
	/**
	 * Read during refresh only, so a change shows after the next refresh rebuilds the diagram.
	 */
	private boolean hideExternals;

	public FigureSadtViewer(Composite parent) {
		super(parent);
		this.rootFigure = new Figure();
		this.rootFigure.setLayoutManager(new XYLayout());
		getContainerFigure().add(this.rootFigure);
	}

	/**
	 * Indicates whether the SADT/N2 views draws functions items connected to external functions (not
	 * part of the function graph). If <code>true</code>, external functions will be hidden.
	 */
	public boolean isHideExternals() {
		return this.hideExternals;
	}

	/**
	 * Configure the SADT/N2 views to draw or not functions items connected to external functions (not
	 * part of the function graph). If <code>true</code>, external functions will be hidden.
	 */
	public void setHideExternals(boolean value) {
		this.hideExternals = value;
	}

	protected void assertContentProviderType(IContentProvider provider) {
		// Fails with an AssertionFailedException before wrapping, so a provider without the SADT
		// queries is rejected when it is set, not at the first refresh cast.
		Assert.isTrue(provider instanceof SadtContentProvider,
				"contentProvider must implement " + SadtContentProvider.class.getName());
	}

	@Override
	public void setContentProvider(IContentProvider provider) {
		assertContentProviderType(provider);
		// From here on getContentProvider returns the wrapper, not the provider passed in.
		super.setContentProvider(new SadtTreeContentProvider((SadtContentProvider) provider));
	}

	@Override
	protected Object[] getRawChildren(Object parent) {
		if (parent != null) {
			// The root, matched through the viewer's equals helper, gets its children from the
			// superclass; nodes below it use the wrapper's tree children.
			if (equals(parent, getRoot())) {
				return super.getRawChildren(parent);
			}
			ITreeContentProvider cp = (ITreeContentProvider) getContentProvider();
			if (cp != null) {
				Object[] result = cp.getChildren(parent);
				if (result != null) {
					return result;
				}
			}
		}
		// A null parent, a missing provider or null children all yield an empty array rather than
		// null.
		return new Object[0];
	}

	public IFigure getRootFigure() {
		return this.rootFigure;
	}

	@Override
	protected void internalRefresh(Object element) {
		// irrespectively of the element to be refresh, always render the whole diagram
		internalRefreshRoot();
	}

	private void internalRefreshRoot() {
		// Clearing first stops figures and connections of the previous render from piling up.
		this.rootFigure.removeAll();

		// get functions to render
		Object[] functions = getSortedChildren(getRoot());

		// create figures for functions and their related items
		SadtContentProvider contentProvider = (SadtContentProvider) getContentProvider();
		SadtContentAdapter contentAdapter = new SadtContentAdapter(contentProvider, functions);
		// Function constraints must be set before createItems runs, because every item bounds
		// calculation reads them back from the layout.
		Map<Object, IFigure> functionFigures = createFunctionFigures(contentAdapter);
		for (Object function : contentAdapter.getFunctions()) {
			createItems(contentAdapter, functionFigures, function);
		}
	}

	private Map<Object, IFigure> createFunctionFigures(SadtContentAdapter contentAdapter) {
		Map<Object, IFigure> result = new HashMap<Object, IFigure>();
		for (Object function : contentAdapter.getFunctions()) {
			// The figure provider must return at least one figure per function; only the first is
			// configured and added.
			IFigure[] figures = getFigureProvider().createFigures(function);
			IFigure figure = figures[0];
			configureFigure(figure);
			this.rootFigure.add(figure);
			result.put(function, figure);
		}

		// adjust figures bounds and layout information
		XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();

		int preferredWidth = 0;
		int preferredHeight = 0;
		// Every function cell gets the same size: the largest preferred width and the largest
		// preferred height, so figures of 80x40 and 120x30 give 120x40.
		for (Object object : contentAdapter.getFunctions()) {
			IFigure figure = result.get(object);
			Dimension size = figure.getPreferredSize();
			preferredWidth = Math.max(preferredWidth, size.width);
			preferredHeight = Math.max(preferredHeight, size.height);
		}
		Dimension maximumSize = getFigureMaximumSize();
		// A maximum of zero or less means no cap in that dimension.
		if (maximumSize.width > 0) {
			preferredWidth = limit(preferredWidth, maximumSize.width);
		}
		if (maximumSize.height > 0) {
			preferredHeight = limit(preferredHeight, maximumSize.height);
		}

		if (getFigurePreferredRatio() > 0) {
			// The ratio can only raise the height: with width 120, height 40 and ratio 0.5, height
			// becomes 60; with ratio 0.25 it stays 40.
			preferredHeight = Math.max(preferredHeight, (int) (preferredWidth * getFigurePreferredRatio()));
		}

		Rectangle bounds = null;
		// After the first box, each function sits one cell right of and one cell below the
		// previous one, for example (100,60), (200,120), (300,180), which forms the N2 diagonal.
		for (Object object : contentAdapter.getFunctions()) {
			IFigure figure = result.get(object);
			if (bounds == null) {
				// The first box moves down one cell height when controls are drawn and right one
				// cell width when inputs are drawn, leaving room for a top row and a left column;
				// a 100x60 cell with both starts at (100,60).
				if (!isHideExternals() && contentAdapter.hasExternalControlItems()) {
					if (!isHideExternals() && contentAdapter.hasExternalInputItems()) {
						// input layout box
						bounds = new Rectangle(preferredWidth, preferredHeight, preferredWidth, preferredHeight);
					} else {
						// default layout box
						bounds = new Rectangle(0, preferredHeight, preferredWidth, preferredHeight);
					}
				} else {
					if (!isHideExternals() && contentAdapter.hasExternalInputItems()) {
						// input layout box
						bounds = new Rectangle(preferredWidth, 0, preferredWidth, preferredHeight);
					} else {
						// default layout box
						bounds = new Rectangle(0, 0, preferredWidth, preferredHeight);
					}
				}
			} else {
				// walk from upper left to bottom right
				bounds = new Rectangle(bounds.x + bounds.width, bounds.y + bounds.height, preferredWidth, preferredHeight);
			}
			layout.setConstraint(figure, bounds);
		}

		return result;
	}

	/**
	 * Groups are created per function in a fixed order: controls, external inputs, cells toward
	 * each other function, external outputs, mechanisms. Each non-empty group becomes one figure,
	 * however many elements it holds.
	 */
	private void createItems(SadtContentAdapter contentAdapter, Map<Object, IFigure> functionFigures, Object function) {

		// create external control items figures and add connections between function and item
		if (!isHideExternals() && contentAdapter.hasExternalControlItems()) {
			N2Item n2Items = contentAdapter.getExternalControlItems(function);
			createControlItems(contentAdapter, functionFigures, function, n2Items);
		}

		// create external input items figures and add connections between function and item
		if (!isHideExternals() && contentAdapter.hasExternalInputItems()) {
			N2Item n2Items = contentAdapter.getExternalInputItems(function);
			// A null source marks an external input, placed in the left column in the target's
			// row.
			createInputOutputItems(contentAdapter, functionFigures, null, function, n2Items);
		}

		// create items figures and add connections between functions and items
		for (Object target : contentAdapter.getFunctions()) {
			// Skipping the diagonal keeps a function's outputs to itself out of the cells.
			if (function != target) {
				N2Item n2Items = contentAdapter.getItems(function, target);
				createInputOutputItems(contentAdapter, functionFigures, function, target, n2Items);
			}
		}

		// create external output items figures and add connections between functions and item
		if (!isHideExternals() && contentAdapter.hasExternalOutputItems()) {
			N2Item n2Items = contentAdapter.getExternalOutputItems(function);
			// A null target marks an external output, placed right of the last function column in
			// the source's row.
			createInputOutputItems(contentAdapter, functionFigures, function, null, n2Items);
		}

		// create external mechanism items figures and add connections between functions and item
		if (!isHideExternals() && contentAdapter.hasExternalMechanismItems()) {
			N2Item n2Items = contentAdapter.getExternalMechanismItems(function);
			createMechanismItems(contentAdapter, functionFigures, function, n2Items);
		}
	}

	private void createControlItems(SadtContentAdapter contentAdapter, Map<Object, IFigure> functionFigures, Object targetFunction,
			N2Item item) {
		// An empty group creates no figure and no connection.
		if (!item.getElements().isEmpty()) {
			// retrieve target figure, when available
			IFigure targetFigure = targetFunction != null ? functionFigures.get(targetFunction) : null;

			// create item figures
			IFigure itemFigure = getFigureProvider().createFigures(item)[0];
			this.rootFigure.add(itemFigure);
			configureFigure(itemFigure);

			// set item figure constraint
			Rectangle bounds = createControlItemBounds(contentAdapter, itemFigure, targetFigure);
			XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();
			layout.setConstraint(itemFigure, bounds);

			// connect figure to target figure
			if (targetFigure != null) {
				// The arrow runs from the control item into its function.
				createConnection(itemFigure, targetFigure);
			}
		}
	}

	private void createMechanismItems(SadtContentAdapter contentAdapter, Map<Object, IFigure> functionFigures,
			Object targetFunction, N2Item item) {
		if (!item.getElements().isEmpty()) {
			// retrieve target figure, when available
			IFigure targetFigure = targetFunction != null ? functionFigures.get(targetFunction) : null;

			// create item figures
			IFigure itemFigure = getFigureProvider().createFigures(item)[0];
			this.rootFigure.add(itemFigure);
			configureFigure(itemFigure);

			// set item figure constraint
			Rectangle bounds = createMechanismItemBounds(contentAdapter, itemFigure, targetFigure);
			XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();
			layout.setConstraint(itemFigure, bounds);

			// connect figure to target figure
			if (targetFigure != null) {
				// The mechanism item also connects with its arrow ending at the function.
				createConnection(itemFigure, targetFigure);
			}
		}
	}

	private void createInputOutputItems(SadtContentAdapter contentAdapter, Map<Object, IFigure> functionFigures, Object sourceFunction,
			Object targetFunction, N2Item item) {
		if (!item.getElements().isEmpty()) {
			// retrieve source and target figures, when available
			IFigure sourceFigure = sourceFunction != null ? functionFigures.get(sourceFunction) : null;
			IFigure targetFigure = targetFunction != null ? functionFigures.get(targetFunction) : null;

			// create item figures
			IFigure itemFigure = getFigureProvider().createFigures(item)[0];
			this.rootFigure.add(itemFigure);
			configureFigure(itemFigure);

			// set item figure constraint
			Rectangle bounds = createItemBounds(contentAdapter, itemFigure, sourceFigure, targetFigure);
			XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();
			layout.setConstraint(itemFigure, bounds);

			// connect figure to source and target figures
			if (sourceFigure != null) {
				// The item sits between two connections: one from the source function to the item,
				// one from the item to the target function.
				createConnection(sourceFigure, itemFigure);
			}
			if (targetFigure != null) {
				createConnection(itemFigure, targetFigure);
			}
		}
	}

	private void createConnection(IFigure sourceFigure, IFigure targetFigure) {

		PolylineConnection pc = new PolylineConnection();
		pc.setForegroundColor(ColorConstants.buttonDarkest);
		pc.setSourceAnchor(new ChopboxAnchor(sourceFigure));
		pc.setTargetAnchor(new ChopboxAnchor(targetFigure));
		// Only the target end gets an arrowhead; chopbox anchors end each line at the edge of a
		// figure's bounds, on the side facing the other figure.
		pc.setTargetDecoration(new PolygonDecoration());

		this.rootFigure.add(pc, 0); // add at index 0, so that it is drawn behind the other figures
	}

	private Rectangle createItemBounds(SadtContentAdapter contentAdapter, IFigure itemFigure, IFigure sourceFigure,
			IFigure targetFigure) {
		XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();

		Dimension preferredSize = itemFigure.getPreferredSize();
		Rectangle sourceBounds = sourceFigure != null ? (Rectangle) layout.getConstraint(sourceFigure) : null;
		Rectangle targetBounds = targetFigure != null ? (Rectangle) layout.getConstraint(targetFigure) : null;
		Rectangle bounds = new Rectangle(0, 0, preferredSize.width, preferredSize.height);
		// Width is the function cell width minus the separator, the target's winning over the
		// source's. Height is the source height, replaced by target height minus the separator
		// when there is a target. With 100x60 cells, cells and inputs get 65x25, while outputs
		// keep 65x60.
		if (sourceBounds != null) {
			bounds.width = sourceBounds.width - this.separator;
		}
		if (targetBounds != null) {
			bounds.width = targetBounds.width - this.separator;
		}
		if (sourceBounds != null) {
			bounds.height = sourceBounds.height;
		}
		if (targetBounds != null) {
			bounds.height = targetBounds.height - this.separator;
		}

		// position the figure
		int hgap = 0;
		int vgap = 0;
		// The gaps centre the item in its cell: (100-65)/2 = 17 and (60-25)/2 = 17; an output gets
		// a vgap of 0 because its height equals the cell height.
		if (sourceBounds != null) {
			// default output position
			hgap = ((sourceBounds.width - bounds.width) / 2);
			vgap = ((sourceBounds.height - bounds.height) / 2);
		} else if (targetBounds != null) {
			// default input position
			hgap = ((targetBounds.width - bounds.width) / 2);
			vgap = ((targetBounds.height - bounds.height) / 2);
		}

		// A cell item takes the target's column: a target at x 200 gives x 217. An input goes to x
		// = hgap, in the left column. An output goes to cell width times function count plus hgap,
		// item width and separator: with two 100-wide functions, 200+17+65+35 = 317.
		if (sourceBounds != null && targetBounds != null) {
			bounds.x = targetBounds.x + hgap;
		} else if (sourceBounds == null) {
			// default input position
			bounds.x = hgap;
		} else {
			// default output position
			bounds.x = (sourceBounds.width * contentAdapter.getFunctions().size()) + hgap + bounds.width
					+ this.separator;
		}
		// Cell items and outputs take the source's row, for example y 60+17 = 77, and inputs take
		// the target's row; with neither figure, y stays 0.
		if (sourceBounds != null && targetBounds != null) {
			bounds.y = sourceBounds.y + vgap;
		} else if (sourceBounds == null) {
			// default input position
			if (targetBounds != null) {
				bounds.y = targetBounds.y + vgap;
			}
		} else {
			// default output position
			bounds.y = sourceBounds.y + vgap;
		}

		return bounds;
	}

	/**
	 * Pixels taken from cell sizes to size items, also used as an offset for outputs and
	 * mechanisms; package-visible and changeable.
	 */
	int separator = 35;

	/**
	 * Control items sit in the top row, over their target's column: a 100x60 cell at (100,60)
	 * gives a 65x25 item at (117,17).
	 */
	private Rectangle createControlItemBounds(SadtContentAdapter contentAdapter, IFigure itemFigure, IFigure targetFigure) {
		XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();

		Dimension preferredSize = itemFigure.getPreferredSize();
		Rectangle targetBounds = targetFigure != null ? (Rectangle) layout.getConstraint(targetFigure) : null;
		Rectangle bounds = new Rectangle(0, 0, preferredSize.width, preferredSize.height);
		if (targetBounds != null) {
			bounds.width = targetBounds.width - this.separator;
		}
		if (targetBounds != null) {
			bounds.height = targetBounds.height - this.separator;
		}

		// position the figure
		int hgap = 0;
		int vgap = 0;
		if (targetBounds != null) {
			// default output position
			hgap = ((targetBounds.width - bounds.width) / 2);
			vgap = ((targetBounds.height - bounds.height) / 2);
		}

		bounds.x = hgap;
		if (targetBounds != null) {
			// default output position
			bounds.x = bounds.x + targetBounds.x;
		}
		bounds.y = vgap;
		return bounds;
	}

	private Rectangle createMechanismItemBounds(SadtContentAdapter contentAdapter, IFigure itemFigure, IFigure targetFigure) {
		XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();

		Dimension preferredSize = itemFigure.getPreferredSize();
		Rectangle targetBounds = targetFigure != null ? (Rectangle) layout.getConstraint(targetFigure) : null;
		Rectangle bounds = new Rectangle(0, 0, preferredSize.width, preferredSize.height);
		if (targetBounds != null) {
			bounds.width = targetBounds.width - this.separator;
		}
		if (targetBounds != null) {
			bounds.height = targetBounds.height - this.separator;
		}

		// position the figure
		int hgap = 0;
		int vgap = 0;
		if (targetBounds != null) {
			// default output position
			hgap = ((targetBounds.width - bounds.width) / 2);
			vgap = ((targetBounds.height - bounds.height) / 2);
		}

		bounds.x = hgap;
		// Mechanisms go below the diagonal: vgap plus item height plus separator plus cell height
		// times function count, so three 60-high cells give 17+25+35+180 = 257. Without a target
		// the item sits at x 0, one item height plus 35 down.
		bounds.y = vgap + bounds.height + this.separator;
		if (targetBounds != null) {
			// default output position
			bounds.x = bounds.x + targetBounds.x;
			bounds.y = bounds.y + (targetBounds.height * contentAdapter.getFunctions().size());
		}
		return bounds;
	}

	private static int limit(int size, int maximumSize) {
		// Returns the smaller of the two values, so limit(300, 200) is 200.
		return (size > maximumSize) ? maximumSize : size;
	}
}
