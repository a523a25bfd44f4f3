/*
 * Wraps one TOC for the Eclipse help system, carrying the request locale and reporting this
 * plugin's ID as its id, category and contributor.
 */
package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import org.eclipse.help.IToc;
import org.eclipse.help.ITocContribution;

/**
 * TOC contribution.
 */
class TocContribution implements ITocContribution {

  private final String locale;
  private final IToc toc;

  public TocContribution(String locale, IToc toc) {
    this.locale = locale;
    this.toc = toc;
  }

  @Override
  public String getCategoryId() {
    return DXLDocActivator.PLUGIN_ID;
  }

  @Override
  public String getContributorId() {
    return DXLDocActivator.PLUGIN_ID;
  }

  @Override
  public String[] getExtraDocuments() {
    return new String[0];
  }

  @Override
  public String getId() {
    return DXLDocActivator.PLUGIN_ID;
  }

  @Override
  public String getLinkTo() {
    // Null means the TOC is not linked into another TOC's anchor; with isPrimary true it is shown
    // as a top-level book.
    return null;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public IToc getToc() {
    return toc;
  }

  @Override
  public boolean isPrimary() {
    return true;
  }
}
