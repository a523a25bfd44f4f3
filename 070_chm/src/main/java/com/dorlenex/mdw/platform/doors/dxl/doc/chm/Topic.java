package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import org.eclipse.help.ITopic;

/**
 * Class for Topic as Eclipse help.
 */
public class Topic extends AbstractHelpResource implements ITopic {

  /**
   * Constructor with parent, href, and label.
   */
  public Topic(AbstractHelpResource parent, String href, String label) {
    // Takes href before label, while the base class takes label before href.
    super(parent, label, href);
  }

  @Override
  public ITopic[] getSubtopics() {
    // Subtopics are the same children that getTopics returns.
    return getTopics();
  }
}
