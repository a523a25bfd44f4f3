/*
 * Immutable holder for what DeclarationPart shows about a debug node's declaration: icon, type,
 * link name, qualifier and the object the link opens. The constructor does no checks, and
 * DeclarationPart treats a null linked object as nothing to open.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import org.eclipse.swt.graphics.Image;

class DeclarationValue {

  private final Image image;

  private final String type;

  private final String linkName;

  private final String qualifier;

  private final Object linkedObject;

  DeclarationValue(final Image image, final String type, final String linkName, final String qualifier,
      final Object linkedObject) {
    this.image = image;
    this.type = type;
    this.linkName = linkName;
    this.qualifier = qualifier;
    this.linkedObject = linkedObject;
  }

  public Image getImage() {
    return image;
  }

  public String getType() {
    return type;
  }

  public String getLinkName() {
    return linkName;
  }

  public String getQualifier() {
    return qualifier;
  }

  public Object getLinkedObject() {
    return linkedObject;
  }

}
