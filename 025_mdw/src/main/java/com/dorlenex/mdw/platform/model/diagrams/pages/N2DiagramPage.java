package com.dorlenex.mdw.platform.model.diagrams.pages;

/**
 * The N2 diagram page, with pluggable standard diagram.
 */
public class N2DiagramPage extends MultiDiagramPage {

  /**
   * Every template of this page is shown by an N2 viewer part.
   */
  @Override
  protected DiagramPart createDiagramPart(DiagramPartSite partSite) {
    return new FigureN2ViewerPart(partSite);
  }

}
