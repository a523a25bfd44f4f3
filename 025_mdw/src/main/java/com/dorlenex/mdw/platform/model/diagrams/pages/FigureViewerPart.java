package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.FigureDiagramProvider;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.actions.DiagramPartSelectionActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.actions.FigureViewerActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.viewer.BaseFigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.editors.ShowInSourcePart;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.ShowInContext;

/**
 * A diagram part displaying a {@link FigureViewer} in a diagram page.
 */
public abstract class FigureViewerPart extends DiagramPart implements ViewerPart {

  /**
   * The name of diagram part property allowing to hide relation names.
   * <p>
   * Set the boolean property to true to prevent display of association names.
   */
  public static final String PROPERTY_HIDE_RELATION_NAMES = "hideRelationNames"; //$NON-NLS-1$

  /**
   * The name of diagram part property allowing to enable filters on the viewer.
   * <p>
   * Set the boolean property to true to enable filters.
   */
  public static final String PROPERTY_ENABLE_FILTERS = "enableFilters"; //$NON-NLS-1$

  /**
   * The name of diagram part property allowing to enable decorators on the viewer.
   * <p>
   * Set the boolean property to true to enable decorators.
   */
  public static final String PROPERTY_ENABLE_DECORATORS = "enableDecorators"; //$NON-NLS-1$

  /**
   * The names of diagram part properties allowing to set maximum size of figures displayed in diagrams.
   * <p>
   * Set the integer properties to the desired width and height.
   */
  public static final String PROPERTY_FIGURE_MAXIMUM_WIDTH = "figureMaximumWidth"; //$NON-NLS-1$
  /**
   * Paired with the width property. Each one falls back to its own default when absent.
   */
  public static final String PROPERTY_FIGURE_MAXIMUM_HEIGHT = "figureMaximumHeight"; //$NON-NLS-1$

  /**
   * The names of diagram part properties allowing to set minimum size of figures displayed in diagrams.
   * <p>
   * Set the integer properties to the desired width and height.
   */
  public static final String PROPERTY_FIGURE_MINIMUM_WIDTH = "figureMinimumWidth"; //$NON-NLS-1$
  /**
   * Paired with the minimum width property. Each one falls back independently.
   */
  public static final String PROPERTY_FIGURE_MINIMUM_HEIGHT = "figureMinimumHeight"; //$NON-NLS-1$

  /**
   * The name of diagram part property allowing to set the preferred ratio (height / width) for nodes.
   * <p>
   * Set the property to the desired value.
   */
  public static final String PROPERTY_FIGURE_PREFERRED_RATIO = "figurePreferredRatio"; //$NON-NLS-1$

  /**
   * The {@link FigureViewer} associated to this element.
   */
  private FigureViewer viewer;
  /**
   * The actions of this element.
   */
  private ActionGroup actionGroup;
  /**
   * The menu manager of the page.
   */
  private MenuManager menuManager;

  /**
   * Constructor.
   * 
   * @param site
   *          the diagram part site
   */
  public FigureViewerPart(DiagramPartSite site) {
    super(site);
  }

  /**
   * The model site is taken from the part site. Action groups built with this part use it for
   * registration and workbench access.
   */
  @Override
  public final ModelSite getSite() {
    return getPartSite().getModelSite();
  }

  public final String getId() {
    return getPartSite().getId();
  }

  @Override
  public void createControl(Composite parent) {
    this.viewer = createViewer(parent);
    // The viewer is configured before the context menu and registration below, which use
    // getViewer().
    configureViewer(viewer);

    // Without a workbench site there is no action group or menu, so both stay null and later calls
    // check for that.
    if (getSite().getWorkbenchSite() != null) {
      getSite().registerModelViewer(getViewer());

      actionGroup = createActionGroup();
      // Create menu manager.
      menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
      // Cleared on every show and refilled from the action group, so the entries match the current
      // selection.
      menuManager.setRemoveAllWhenShown(true);
      menuManager.addMenuListener(new IMenuListener() {
        @Override
        public void menuAboutToShow(IMenuManager manager) {
          InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
        }
      });
      // register the context menu such that other plugins may contribute to it
      getSite().registerContextMenu(getId(), menuManager, getViewer());
      getViewer().getControl().setMenu(menuManager.createContextMenu(getViewer().getControl()));
    }
  }

  /**
   * Create the menu group used to fill the context menu when it is shown.
   * <p>
   * This can be overridden to plug further actions on the shown menu.
   * 
   * @return the action group to plug.
   */
  protected ActionGroup createActionGroup() {
    // Unlike the page's own group, this one adds selection of diagram parts within the owning
    // page. It also enables filters and decorators from the part properties, which default to
    // false. These properties are read once, here.
    return new CompositeActionGroup(new ActionGroup[] { //
        new DiagramPartSelectionActionGroup(getPartSite().getPage()), //
            new NewInstanceActionGroup(this), //
            new OpenActionGroup(getSite().getWorkbenchSite()), //
            new ShowInActionGroup(this), //
            new EditActionGroup(this), //
            new FigureViewerActionGroup(this), //
            new SearchActionGroup(this), //
            new ViewerAdapterActionGroup(this, getPropertyFiltersEnabled(), getPropertyDecoratorsEnabled()), //
            new PropertiesActionGroup(getSite().getWorkbenchSite()) });
  }

  @Override
  public final StructuredViewer getViewer() {
    // Null until createControl runs.
    return viewer;
  }

  /**
   * This must return the figure viewer hosted in this element.
   */
  protected abstract FigureViewer createViewer(Composite parent);

  /**
   * Complete the configuration of this part's figure viewer when it is instantiated.
   */
  protected void configureViewer(FigureViewer viewer) {
    // plug providers
    viewer.setLabelProvider(new ModelLabelProvider());
    viewer.setComparator(new ModelViewerSorter());
    // The figure and content providers come from the part site, so each template decides what the
    // viewer shows and how.
    viewer.setFigureProvider(getPartSite().createFigureProvider());
    viewer.setContentProvider(getPartSite().createContentProvider());
    viewer.setFigureMaximumSize(getPropertyFigureMaximumSize());
    viewer.setFigureMinimumSize(getPropertyFigureMinimumSize());
    // The preferred ratio is height divided by width.
    viewer.setFigurePreferredRatio(getPropertyFigurePreferredRatio());

    // plug filter
    ViewerFilter filter = getPartSite().createViewerFilter();
    // A template may return no filter, as the ER template does, and then none is added. The
    // hide-relation-names property below only takes effect when the figure provider is a
    // BaseFigureProvider.
    if (filter != null) {
      viewer.addFilter(filter);
    }

    // configure figure provider
    if (viewer.getFigureProvider() instanceof BaseFigureProvider) {
      ((BaseFigureProvider) viewer.getFigureProvider()).setHideRelations(getPropertyHideRelationNames());
    }
  }

  @Override
  public Control getControl() {
    if (viewer != null) {
      return viewer.getControl();
    }
    else {
      return null;
    }
  }

  @Override
  public void setActionBars(IActionBars actionBars) {
    if (actionGroup != null) {
      actionGroup.fillActionBars(actionBars);
    }
  }

  @Override
  public void dispose() {
    // Both may be null if the control was never created or there was no workbench site.
    if (actionGroup != null) {
      actionGroup.dispose();
    }
    if (menuManager != null) {
      menuManager.dispose();
    }
  }

  @Override
  public ISelectionProvider getSelectionProvider() {
    return viewer;
  }

  @Override
  public void setInput(Object input) {
    // Repeating the same instance is ignored. Null always goes through, so the viewer can be
    // cleared. Throws if called before createControl, since viewer is null then.
    if (input == null || viewer.getInput() != input) {
      viewer.setInput(input);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAdapter(Class<T> adapter) {
    if (adapter == ShowInSourcePart.class) {
      return (T) new ShowInSourcePart() {
        @Override
        public ShowInContext getShowInContext() {
          IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
          // A show-in context exists only for a single selected element, and otherwise none is
          // given.
          if (selection.size() == 1) {
            return new ShowInContext(getViewer().getInput(), selection);
          }
          else {
            return null;
          }
        }
      };
    }

    if (adapter == DiagramProvider.class) {
      return (T) new FigureDiagramProvider(viewer);
    }

    return super.getAdapter(adapter);
  }

  /**
   * @return true if the property that enables to hide relation names is true in the part site properties.
   */
  protected boolean getPropertyHideRelationNames() {
    // An absent property reads as false.
    return getPartSite().getProperty(PROPERTY_HIDE_RELATION_NAMES, false);
  }

  /**
   * @return true if the property that enables decorators is true in the part site properties.
   */
  protected boolean getPropertyDecoratorsEnabled() {
    return getPartSite().getProperty(PROPERTY_ENABLE_DECORATORS, false);
  }

  /**
   * @return true if the property that enables filters is true in the part site properties.
   */
  protected boolean getPropertyFiltersEnabled() {
    return getPartSite().getProperty(PROPERTY_ENABLE_FILTERS, false);
  }

  protected Dimension getPropertyFigureMaximumSize() {
    Dimension defaultSize = getDefaultFigureMaximumSize();
    // Width and height fall back separately. With only the width set to 200, the base defaults
    // give 200 by -1, and the -1 is passed through unchanged.
    int width = getPartSite().getProperty(PROPERTY_FIGURE_MAXIMUM_WIDTH, defaultSize.width);
    int height = getPartSite().getProperty(PROPERTY_FIGURE_MAXIMUM_HEIGHT, defaultSize.height);
    return new Dimension(width, height);
  }

  protected Dimension getDefaultFigureMaximumSize() {
    // Subclasses override this to change the bound while keeping the properties able to take
    // precedence.
    return new Dimension(300, -1);
  }

  protected Dimension getPropertyFigureMinimumSize() {
    Dimension defaultSize = getDefaultFigureMinimumSize();
    int width = getPartSite().getProperty(PROPERTY_FIGURE_MINIMUM_WIDTH, defaultSize.width);
    int height = getPartSite().getProperty(PROPERTY_FIGURE_MINIMUM_HEIGHT, defaultSize.height);
    return new Dimension(width, height);
  }

  protected Dimension getDefaultFigureMinimumSize() {
    // Overridable in the same way as the maximum size default.
    return new Dimension(100, -1);
  }

  protected float getPropertyFigurePreferredRatio() {
    // The site property wins over the default. For example, with 0.65 a figure 200 wide prefers a
    // height of 130.
    return getPartSite().getProperty(PROPERTY_FIGURE_PREFERRED_RATIO, getDefaultFigurePreferredRatio());
  }

  protected float getDefaultFigurePreferredRatio() {
    // default preferred ratio (height / width)
    return 0.65f;
  }

}
