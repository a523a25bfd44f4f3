/*
 * Root of the help table of contents, with no parent or href; getTopic finds a topic anywhere in
 * the tree by href, through a map that is built on first use.
 */
package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.help.IToc;
import org.eclipse.help.ITopic;

/**
 * Class for a TOC.
 */
public class Toc extends AbstractHelpResource implements IToc {

  private Map<String, Topic> hrefs;

  Toc(String label) {
    super(null, label, null);
  }

  @Override
  public ITopic getTopic(String href) {
    if (hrefs == null) {
      hrefs = new HashMap<String, Topic>();
      collectHrefs(hrefs);
    }
    return hrefs.get(href);
  }

  @Override
  public ITopic[] getTopics() {
    return super.getTopics();
  }
}
