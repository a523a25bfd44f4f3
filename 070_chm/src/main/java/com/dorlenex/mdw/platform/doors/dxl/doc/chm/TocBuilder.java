package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

/**
 * Builder that creates the list of ITopic with their parent/child.
 * <p>
 * The list of topics are created with tag <ul> and tag <li> of the HHC file. <object> tag contains topic name and href.
 * <p>
 * For instance: <p>
 * 
 * <pre>
 *   [ul] 
 *     [object= A, href=Pa]
 *     [ul]
 *       [object= B1, href=B1]
 *       [object= B2, href=B2]
 *       [ul] 
 *         [object=B3, href=B3]
 *         [object=B4, href=B4]
 *       [/ul]
 *     [/ul]
 *   [/ul] 
 * </pre>
 * <p>
 * Will create 3 topics: Pa, content of [ul] -> B1, B2, content of [ul] -> B3 and B4.
 */
class TocBuilder {

  /**
   * New topics go under parent. current is the last topic added, and it becomes parent when a
   * nested ul opens.
   */
  private AbstractHelpResource parent;
  private AbstractHelpResource current;

  /**
   * Constructor with topic container.
   */
  TocBuilder(AbstractHelpResource parent) {
    this.parent = parent;
  }

  /**
   * Call back that creates a topic at current level and that high lights it as current leaf.
   */
  void acceptTopic(String name, String href) {
    // Topic takes href before label.
    Topic topic = new Topic(parent, href, name);
    parent.addTopic(topic);
    current = topic;
  }

  /**
   * move the current instance to a lower level.
   */
  void enterChildren() {
    if (current != null) {
      // A ul before any topic leaves parent unchanged, so the first topics land at the root.
      parent = current;
    }
  }

  /**
   * move the current instance to a upper level.
   */
  void exitChildren() {
    if (parent != null) {
      // The outermost closing ul climbs above the root and leaves parent null. The null check
      // keeps any further exit from failing.
      parent = parent.getParent();
    }
  }
}
