package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureTreeViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;

import org.eclipse.swt.widgets.Composite;

/**
 * A diagram part providing tree viewer.
 */
public class FigureTreeViewerPart extends FigureViewerPart {

  /**
   * The name of diagram part property allowing to configure tree orientation.
   * <p>
   * Set the {@linkplain FigureTreeViewerPart#PROPERTY_ORIENTATION} property to <em>horizontal</em> or <em>vertical</em>.
   */
  public static final String PROPERTY_ORIENTATION = "orientation"; //$NON-NLS-1$

  /**
   * The name of diagram part property allowing to set maximum expanded level of nodes displayed in tree diagram.
   * <p>
   * Set the {@linkplain FigureTreeViewerPart#PROPERTY_EXPAND_TO_LEVEL} property to <code>1</code> to show only root
   * objects.
   * <p>
   * Set the {@linkplain FigureTreeViewerPart#PROPERTY_EXPAND_TO_LEVEL} property to <code>2</code> to show root objects
   * and their children.
   * <p>
   * Set the {@linkplain FigureTreeViewerPart#PROPERTY_EXPAND_TO_LEVEL} property to a negative value to show all levels.
   */
  public static final String PROPERTY_EXPAND_TO_LEVEL = "expandToLevel"; //$NON-NLS-1$

  /**
   * Constructor.
   * 
   * @param site
   *          - diagram part site
   */
  public FigureTreeViewerPart(DiagramPartSite site) {
    super(site);
  }

  @Override
  protected FigureViewer createViewer(Composite parent) {
    return new FigureTreeViewer(parent);
  }

  @Override
  protected void configureViewer(FigureViewer viewer) {
    super.configureViewer(viewer);
    ((FigureTreeViewer) viewer).setHorizontalOrientation(getPropertyHorizontal());
  }

  @Override
  public void setInput(Object input) {
    // This is an identity check: passing the same instance again skips the reset and leaves the
    // current expansion as it is. A new instance, or null, resets the input and reapplies the
    // configured expand level.
    if (input == null || getViewer().getInput() != input) {
      super.setInput(input);
      ((FigureTreeViewer) getViewer()).expandToLevel(getPropertyExpandToLevel());
    }
  }

  /**
   * Only the exact string "vertical" gives a vertical tree. A missing value, "horizontal", or any
   * other spelling such as "Vertical" gives a horizontal one.
   */
  protected boolean getPropertyHorizontal() {
    String orientation = getPartSite().getProperty(PROPERTY_ORIENTATION);
    // orientation property may be null if there is no default orientation
    if (orientation != null && orientation.equals("vertical")) { //$NON-NLS-1$
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Normalizes the level so that any negative value becomes -1, meaning all levels, and 0 becomes
   * 1. For example, -5 gives -1, 0 gives 1 and 3 gives 3.
   */
  protected int getPropertyExpandToLevel() {
    // default is 1, i.e. only root objects
    int level = getPartSite().getProperty(PROPERTY_EXPAND_TO_LEVEL, 1);
    if (level < 0) {
      return -1;
    }
    else if (level == 0) {
      return 1;
    }
    return level;
  }

}
