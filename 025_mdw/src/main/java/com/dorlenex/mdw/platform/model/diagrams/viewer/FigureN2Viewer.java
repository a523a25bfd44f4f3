/*
 * Draws an N2 chart, in which the functions under the root lie along a diagonal, and each group of
 * items flowing from one function to another becomes a figure in the source's row and the target's
 * column, linked by arrows. The given provider is wrapped so that tree children come from a
 * ModelContentProvider while elements and the N2 queries reach the original provider. Each refresh
 * clears the root figure and rebuilds it: function figures are laid out first, then the item
 * figures read those function bounds back from the XYLayout. Items with no displayed source or
 * target function go in an extra top row or right column unless externals are hidden.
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

/**
 * A viewer that display data in a N2 chart, warning that the content provider must implement {@link N2ContentProvider}
 */
public class FigureN2Viewer extends Draw2dFigureViewer {
   
   /**
    * Parent of every function, item and connection figure, each placed by absolute bounds through
    * an XYLayout; it is emptied and refilled on each refresh.
    */
   private final Figure rootFigure = new Figure();
   /**
    * Only read during a refresh, so a change shows after the next refresh.
    */
   private boolean hideExternals;
   
   /**
    * Installed as the viewer's real content provider, so the casts to both ITreeContentProvider
    * and N2ContentProvider elsewhere succeed.
    */
   private static class N2TreeContentProvider implements ITreeContentProvider, N2ContentProvider {
      
      private final N2ContentProvider n2Provider;
      private final ModelContentProvider treeProvider;
      
      N2TreeContentProvider(N2ContentProvider n2Provider) {
         this.n2Provider = n2Provider;
         this.treeProvider = new ModelContentProvider();
      }
      
      @Override
      public Object[] getChildren(Object parentElement) {
         return this.treeProvider.getChildren(parentElement);
      }

      @Override
      public Object getParent(Object element) {
         return this.treeProvider.getParent(element);
      }

      @Override
      public boolean hasChildren(Object element) {
         return this.treeProvider.hasChildren(element);
      }

      @Override
      public Object[] getElements(Object inputElement) {
         return this.n2Provider.getElements(inputElement);
      }

      @Override
      public void dispose() {
         this.n2Provider.dispose();
         this.treeProvider.dispose();
      }

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
         // Both delegates get the lifecycle calls so each one tracks the current input.
         this.n2Provider.inputChanged(viewer, oldInput, newInput);
         this.treeProvider.inputChanged(viewer, oldInput, newInput);
      }

      @Override
      public Object[] getInputItems(Object function) {
         return this.n2Provider.getInputItems(function);
      }

      @Override
      public Object[] getOutputItems(Object function) {
         return this.n2Provider.getOutputItems(function);
      }

      @Override
      public Object[] getSourceFunctions(Object item) {
         return this.n2Provider.getSourceFunctions(item);
      }

      @Override
      public Object[] getTargetFunctions(Object item) {
         return this.n2Provider.getTargetFunctions(item);
      }
   }

   /**
    * Built once per refresh over the displayed function array; an item counts as external when
    * none of its source (or target) functions is in that array, compared by equals.
    */
   private static class N2ContentAdapter {

      private final N2ContentProvider contentProvider;
      private final Object[] functions;
      /**
       * Null until first asked, then cached for the life of this adapter, that is, one refresh.
       */
      private Boolean hasExternalInputItems;

      private N2ContentAdapter(N2ContentProvider contentProvider, Object[] functions) {
         this.contentProvider = contentProvider;
         this.functions = functions;
      }

      List<Object> getFunctions() {
         return Arrays.asList(this.functions);
      }

      /**
       * Keeps the output items of source whose target functions include target; an item flowing
       * from A to both B and C therefore appears in cell (A,B) and in cell (A,C).
       */
      N2Item getItems(Object source, Object target) {
         List<Object> result = new ArrayList<Object>();
         for (Object current : this.contentProvider.getOutputItems(source)) {
            if (contains(this.contentProvider.getTargetFunctions(current), target)) {
               result.add(current);
            }
         }
         return new DefaultN2Item(result);
      }

      /**
       * Output items whose target functions are all outside the chart, or which have none.
       */
      N2Item getExternalOutputItems(Object source) {
         List<Object> result = new ArrayList<Object>();
         for (Object current : this.contentProvider.getOutputItems(source)) {
            Object item = current;
            if (!containsKnownFunction(this.contentProvider.getTargetFunctions(item))) {
               result.add(item);
            }
         }
         return new DefaultN2Item(result);
      }

      boolean hasExternalInputItems() {
         if (this.hasExternalInputItems == null) {
            this.hasExternalInputItems = computeHasExternalInputItems();
         }
         return this.hasExternalInputItems;
      }

      /**
       * Stops at the first input item of any function that has no displayed source function; if
       * one exists, the whole chart reserves a top row for external inputs.
       */
      private Boolean computeHasExternalInputItems() {
         for (Object function : getFunctions()) {
            for (Object current : this.contentProvider.getInputItems(function)) {
               Object item = current;
               if (!containsKnownFunction(this.contentProvider.getSourceFunctions(item))) {
                  return Boolean.TRUE;
               }
            }
         }
         return Boolean.FALSE;
      }

      N2Item getExternalInputItems(Object source) {
         List<Object> result = new ArrayList<Object>();
         for (Object current : this.contentProvider.getInputItems(source)) {
            Object item = current;
            if (!containsKnownFunction(this.contentProvider.getSourceFunctions(item))) {
               result.add(item);
            }
         }
         return new DefaultN2Item(result);
      }

      private boolean containsKnownFunction(Object[] array) {
         for (Object element : array) {
            if (getFunctions().contains(element)) {
               return true;
            }
         }
         return false;
      }

      private boolean contains(Object[] array, Object object) {
         for (Object element : array) {
            if (element.equals(object)) {
               return true;
            }
         }
         return false;
      }
   }

   private static class DefaultN2Item implements N2Item {

      private final List<Object> items;

      public DefaultN2Item(List<Object> items) {
         this.items = items;
      }

      @Override
      public List<Object> getElements() {
         return this.items;
      }
   }

   public FigureN2Viewer(Composite parent) {
      super(parent);
      this.rootFigure.setLayoutManager(new XYLayout());
      getContainerFigure().add(this.rootFigure);
   }
   
   /**
    * Tells whether external elements must be hidden.
    */
   public boolean isHideExternals() {
      return this.hideExternals;
   }
   
   public void setHideExternals(boolean value) {
      this.hideExternals = value;
   }

   protected void assertContentProviderType(IContentProvider provider) {
      Assert.isTrue((provider instanceof N2ContentProvider), "contentProvider must implement " + N2ContentProvider.class.getName()); //$NON-NLS-1$
   }

   @Override
   public void setContentProvider(IContentProvider provider) {
      assertContentProviderType(provider);
      // The provider is checked before it is wrapped, so a non-N2 provider fails with an assertion
      // and is never installed.
      super.setContentProvider(new N2TreeContentProvider((N2ContentProvider) provider));
   }
         
   /**
    * Returns the result of standard tree children when <code>parent</code> is the root element. ELse, calls the tree
    * content provider method to get children. 
    */
   @Override
   protected Object[] getRawChildren(Object parent) {
      // A null parent, a missing provider or null children all give an empty array; only the root
      // takes the superclass path.
      if (parent != null) {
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
      return new Object[0];
   }
   
   @Override
   public IFigure getRootFigure() {
      return this.rootFigure;
   }
   
   @Override
   protected void internalRefresh(Object element) {
      // The element is ignored; every refresh rebuilds the whole chart.
      internalRefreshRoot();
   }

   private void internalRefreshRoot() {
      this.rootFigure.removeAll();
      Object[] functions = getSortedChildren(getRoot());
      N2ContentProvider contentProvider = (N2ContentProvider) getContentProvider();
      N2ContentAdapter contentAdapter = new N2ContentAdapter(contentProvider, functions);
      // Functions must be laid out before items, since item bounds are derived from the function
      // constraints stored in the layout.
      Map<Object, IFigure> functionFigures = createFunctionFigures(contentAdapter);
      for (Object function : contentAdapter.getFunctions()) {
         createItems(contentAdapter, functionFigures, function);
      }
   }

   /**
    * Creates the function figures according to function size.
    */
   private Map<Object, IFigure> createFunctionFigures(N2ContentAdapter contentAdapter) {
      Map<Object, IFigure> result = new HashMap<Object, IFigure>();
      for (Object function : contentAdapter.getFunctions()) {
         // Only the first figure the provider returns for each function is used.
         IFigure figure = getFigureProvider().createFigures(function)[0];
         configureFigure(figure);
         this.rootFigure.add(figure);
         result.put(function, figure);
      }
      XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();
      // Every function gets one common size: the largest preferred width and height, capped by a
      // positive maximum and raised to a positive minimum.
      int preferredWidth = 0;
      int preferredHeight = 0;
      for (Object object : contentAdapter.getFunctions()) {
         IFigure figure = result.get(object);
         Dimension size = figure.getPreferredSize();
         preferredWidth = Math.max(preferredWidth, size.width);
         preferredHeight = Math.max(preferredHeight, size.height);
      }
      Dimension maximumSize = getFigureMaximumSize();
      if (maximumSize.width > 0) {
         preferredWidth = limit(preferredWidth, maximumSize.width);
      }
      if (maximumSize.height > 0) {
         preferredHeight = limit(preferredHeight, maximumSize.height);
      }
      Dimension minimumSize = getFigureMinimumSize();
      if (minimumSize.width > 0 && preferredWidth < minimumSize.width) {
         preferredWidth = minimumSize.width;
      }
      if (minimumSize.height > 0 && preferredHeight < minimumSize.height) {
         preferredHeight = minimumSize.height;
      }
      // Force preferred ratio if needed
      if (getFigurePreferredRatio() > 0) {
         // The height is at least width times ratio, so a width of 100 with ratio 0.6 gives a
         // height of at least 60.
         preferredHeight = Math.max(preferredHeight, (int) (preferredWidth * getFigurePreferredRatio()));
      }
      // Define figure constraints
      Rectangle bounds = null;
      for (Object object : contentAdapter.getFunctions()) {
         IFigure figure = result.get(object);
         if (bounds == null) {
            // Functions step down a diagonal. When external inputs are shown, the first function
            // starts one row down to leave the top row for them, so 100x60 cells give (0,60),
            // (100,120), (200,180).
            if (!isHideExternals() && contentAdapter.hasExternalInputItems()) {
               bounds = new Rectangle(0, preferredHeight, preferredWidth, preferredHeight);
            }
            else {
               bounds = new Rectangle(0, 0, preferredWidth, preferredHeight);
            }
         }
         else {
            bounds = new Rectangle(bounds.x + bounds.width, bounds.y + bounds.height, preferredWidth, preferredHeight);
         }
         layout.setConstraint(figure, bounds);
      }
      return result;
   }

   private void createItems(N2ContentAdapter contentAdapter, Map<Object, IFigure> functionFigures, Object function) {
      // This matches the condition used when laying out the functions, so external input figures
      // appear only when the top row was reserved.
      if (!isHideExternals() && contentAdapter.hasExternalInputItems()) {
         N2Item items = contentAdapter.getExternalInputItems(function);
         createItems(contentAdapter, functionFigures, null, function, items);
      }

      for (Object target : contentAdapter.getFunctions()) {
         // The identity check skips the function's own diagonal cell.
         if (function != target) {
            N2Item items = contentAdapter.getItems(function, target);
            createItems(contentAdapter, functionFigures, function, target, items);
         }
      }

      // External outputs go in a column to the right of the last function, in the source's row.
      if (!isHideExternals()) {
         N2Item items = contentAdapter.getExternalOutputItems(function);
         createItems(contentAdapter, functionFigures, function, null, items);
      }
   }

   private void createItems(N2ContentAdapter contentAdapter, Map<Object, IFigure> functionFigures, Object source, Object target, N2Item item) {
      // Empty groups get no figure and no connections.
      if (!item.getElements().isEmpty()) {
         IFigure sourceFigure = source != null ? functionFigures.get(source) : null;
         IFigure targetFigure = target != null ? functionFigures.get(target) : null;
         IFigure itemFigure = getFigureProvider().createFigures(item)[0];
         this.rootFigure.add(itemFigure);
         configureFigure(itemFigure);
         Rectangle bounds = createItemBounds(contentAdapter, itemFigure, sourceFigure, targetFigure);
         XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();
         layout.setConstraint(itemFigure, bounds);
         if (sourceFigure != null) {
            createConnection(sourceFigure, itemFigure);
         }
         if (targetFigure != null) {
            createConnection(itemFigure, targetFigure);
         }
      }
   }

   private void createConnection(IFigure source, IFigure target) {
      PolylineConnection pc = new PolylineConnection();
      pc.setForegroundColor(ColorConstants.buttonDarkest);
      pc.setSourceAnchor(new ChopboxAnchor(source));
      pc.setTargetAnchor(new ChopboxAnchor(target));
      pc.setTargetDecoration(new PolygonDecoration());
      // Inserting at index 0 makes connections paint beneath the figures already added.
      this.rootFigure.add(pc, 0);
   }

   private Rectangle createItemBounds(N2ContentAdapter contentAdapter, IFigure itemFigure, IFigure sourceFigure, IFigure targetFigure) {
      XYLayout layout = (XYLayout) this.rootFigure.getLayoutManager();
      Dimension preferredSize = itemFigure.getPreferredSize();
      Rectangle sourceBounds = sourceFigure != null ? (Rectangle) layout.getConstraint(sourceFigure) : null;
      Rectangle targetBounds = targetFigure != null ? (Rectangle) layout.getConstraint(targetFigure) : null;
      Rectangle bounds = new Rectangle(0, 0, preferredSize.width, preferredSize.height);

      // Item figures are made smaller than the function figures by a 25px separator
      int separator = 25;
      // With 100x60 function cells, an item between two functions is 75 wide and 35 high; an
      // external output keeps the full source height of 60.
      if (sourceBounds != null) {
         bounds.width = (sourceBounds.width - separator);
      }
      if (targetBounds != null) {
         bounds.width = (targetBounds.width - separator);
      }
      if (sourceBounds != null) {
         bounds.height = sourceBounds.height;
      }
      if (targetBounds != null) {
         bounds.height = targetBounds.height - separator;
      }
      int hgap = 0;
      int vgap = 0;
      // The gaps centre the item in its cell; 25/2 gives 12 by integer division, and an external
      // output has a vertical gap of 0.
      if (sourceBounds != null) {
         hgap = (sourceBounds.width - bounds.width) / 2;
         vgap = (sourceBounds.height - bounds.height) / 2;
      }
      else if (targetBounds != null) {
         hgap = (targetBounds.width - bounds.width) / 2;
         vgap = (targetBounds.height - bounds.height) / 2;
      }
      // An item with a target takes the target's column. An external output takes the column after
      // the functions, which relies on all functions sharing one width; with three functions 100
      // wide, x is 312.
      if (targetBounds == null) {
         if (sourceBounds != null) {
            bounds.x = sourceBounds.width * contentAdapter.getFunctions().size() + hgap;
         }
      }
      else {
         bounds.x = targetBounds.x + hgap;
      }

      // The item takes the source's row. External inputs have no source, so y is only the vertical
      // gap, which puts them in the reserved top row.
      if (sourceBounds != null && targetBounds != null) {
         bounds.y = sourceBounds.y + vgap;
      }
      else {
         if (sourceBounds == null) {
            bounds.y = vgap;
         }
         else {
            bounds.y = sourceBounds.y + vgap;
         }
      }

      return bounds;
   }

   /**
    * Returns the smaller of the two values.
    */
   private static int limit(int value, int max) {
      return value > max ? max : value;
   }
}
