package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureN2Viewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.widgets.Composite;

/**
 * A diagram part providing N2 viewer.
 */
public class FigureN2ViewerPart extends FigureViewerPart {

  /**
   * The name of diagram part property allowing to hide externals in N2 charts.
   * <p>
   * Set the boolean property to true to prevent display of external items.
   */
  public static final String PROPERTY_HIDE_EXTERNALS = "hideExternals"; //$NON-NLS-1$

  /**
   * Constructor.
   * 
   * @param site
   *          - diagram part site
   */
  public FigureN2ViewerPart(DiagramPartSite site) {
    super(site);
  }

  @Override
  protected FigureViewer createViewer(Composite parent) {
    return new FigureN2Viewer(parent);
  }

  @Override
  protected void configureViewer(FigureViewer viewer) {
    super.configureViewer(viewer);
    // The cast holds because createViewer returns a FigureN2Viewer. A subclass returning another
    // viewer type would fail here with a ClassCastException.
    FigureN2Viewer n2Viewer = (FigureN2Viewer) viewer;
    n2Viewer.setHideExternals(getPropertyHideExternals());
  }
  
  protected boolean getPropertyHideExternals() {
    String value = getPartSite().getProperty(PROPERTY_HIDE_EXTERNALS);
    // Boolean.valueOf is true only for "true" in any case, so a missing or other value leaves
    // externals shown.
    return Boolean.valueOf(value);
  }

  @Override
  protected Dimension getDefaultFigureMaximumSize() {
    // This is a smaller default than the base part's 300 wide.
    return new Dimension(130, 100);
  }

}
