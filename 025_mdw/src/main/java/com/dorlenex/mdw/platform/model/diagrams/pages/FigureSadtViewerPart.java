package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureSadtViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.widgets.Composite;

/**
 * A diagram part providing SADT viewer.
 */
public class FigureSadtViewerPart extends FigureViewerPart {

  /**
   * The name of diagram part property allowing to hide externals in SADT charts.
   * <p>
   * Set the boolean property to true to prevent display of external items.
   */
  public static final String PROPERTY_HIDE_EXTERNALS = "hideExternals"; //$NON-NLS-1$

  public FigureSadtViewerPart(DiagramPartSite site) {
    super(site);
  }

  @Override
  protected FigureViewer createViewer(Composite parent) {
    return new FigureSadtViewer(parent);
  }

  @Override
  protected void configureViewer(FigureViewer viewer) {
    super.configureViewer(viewer);
    // The cast relies on createViewer returning a FigureSadtViewer. Overriding createViewer with
    // another type breaks it.
    FigureSadtViewer n2Viewer = (FigureSadtViewer) viewer;
    n2Viewer.setHideExternals(getPropertyHideExternals());
  }
  
  protected boolean getPropertyHideExternals() {
    String value = getPartSite().getProperty(PROPERTY_HIDE_EXTERNALS);
    // A missing value, or anything other than "true" in any case, keeps externals shown.
    return Boolean.valueOf(value);
  }

  @Override
  protected Dimension getDefaultFigureMaximumSize() {
    // The same default bound as the N2 part, smaller than the base 300 wide.
    return new Dimension(130, 100);
  }

}
