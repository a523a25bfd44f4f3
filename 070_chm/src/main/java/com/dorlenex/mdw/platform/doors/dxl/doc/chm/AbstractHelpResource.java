package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.help.ITopic;
import org.eclipse.help.IUAElement;

/**
 * Base class for Eclipse help resource.
 */
class AbstractHelpResource implements IHelpResource, IUAElement {

  private final String label;
  private final AbstractHelpResource parent;
  private final String href;
  /**
   * Children keep insertion order, and getTopics and collectHrefs both follow it.
   */
  private final List<Topic> topics;

  /**
   * Constructor with parent, label, and href.
   */
  AbstractHelpResource(AbstractHelpResource parent, String label, String href) {
    this.parent = parent;
    this.label = label;
    this.href = href;
    this.topics = new ArrayList<Topic>();
  }

  /**
   * Helper method that returns the parent of this help resource.
   */
  AbstractHelpResource getParent() {
    return parent;
  }

  /**
   * Returns the href for this help resource.
   */
  @Override
  public final String getHref() {
    return href;
  }

  /**
   * Returns the label for this help resource.
   */
  @Override
  public final String getLabel() {
    return label;
  }

  /**
   * Helper method that add a topic to the list of children.
   */
  final void addTopic(Topic child) {
    topics.add(child);
  }

  /**
   * Helper method that fills the given map with child href (as key) and topic (as value).
   */
  final void collectHrefs(Map<String, Topic> hrefs) {
    // Depth first. When two topics share an href, the one visited later replaces the earlier
    // entry.
    for (Topic child : topics) {
      hrefs.put(child.getHref(), child);
      child.collectHrefs(hrefs);
    }
  }

  /**
   * Return the list of topics.
   */
  ITopic[] getTopics() {
    // A new array is built on each call, so callers cannot change the child list through it.
    return topics.toArray(new ITopic[topics.size()]);
  }

  @Override
  public final IUAElement[] getChildren() {
    return getTopics();
  }

  @Override
  public final boolean isEnabled(IEvaluationContext context) {
    // Always enabled, whatever the evaluation context.
    return true;
  }

}
