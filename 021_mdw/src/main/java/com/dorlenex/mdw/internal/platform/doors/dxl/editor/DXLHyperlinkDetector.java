/*
 * Finds hyperlinks in DXL text by adapting its detector context to a workspace resource and
 * passing the resource, document and region to a lazily created DocumentHyperlinkDetector. It
 * returns at most one link.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.hyperlink.AbstractHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.IHyperlink;

public class DXLHyperlinkDetector extends AbstractHyperlinkDetector {

  private DocumentHyperlinkDetector hyperLinkDetector;

  private DocumentHyperlinkDetector getHyperLinkDetector() {
    if (hyperLinkDetector == null) {
      hyperLinkDetector = new DocumentHyperlinkDetector();
    }
    return hyperLinkDetector;
  }

  @Override
  public IHyperlink[] detectHyperlinks(ITextViewer textViewer, IRegion region, boolean canShowMultipleHyperlinks) {
    // The context is the editor registered as hyperlink target. It yields null for inputs that are
    // not files, and then no link is looked up.
    IResource baseResource = getAdapter(IResource.class);
    if (baseResource != null) {
      IHyperlink hyperlink = getHyperLinkDetector().detectHyperlink(baseResource, textViewer.getDocument(), region);
      if (hyperlink != null) {
        return new IHyperlink[] { hyperlink };
      }
    }
    // Null tells the hyperlink framework there is nothing at this region.
    return null;
  }

}
