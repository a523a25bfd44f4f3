package com.dorlenex.mdw.platform.model.diagrams.pages;

/**
 * The SADT diagram page, with pluggable standard diagram.
 */
public class SadtDiagramPage extends MultiDiagramPage {

  /**
   * Every template of this page is shown by an SADT viewer part.
   */
  @Override
  protected DiagramPart createDiagramPart(DiagramPartSite partSite) {
    return new FigureSadtViewerPart(partSite);
  }

}
