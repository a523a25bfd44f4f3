/*
 * Appends a suffix built from an XML element's attributes to its viewer label, leaving images
 * undecorated. decorateText passes Element objects to getDecoration, which scans the attributes
 * with getMatch against the NAMES and TYPES tag tables. Name values are shown in quotes and type
 * values in angle brackets.
 */
package com.dorlenex.mdw.metamodel.xml.decorator;

import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Element;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Decorates element labels with their name and type attributes.
 */
public class XMLLabelDecorator extends LabelProvider implements ILabelDecorator {

  /**
   * Matches an attribute name exactly; the subclass below relaxes this to ignore case.
   */
  private static class Tag {
    final String name;

    private Tag(String name) {
      this.name = name;
    }

    boolean isMatch(String tagName) {
      return name.equals(tagName);
    }

    @Override
    public String toString() {
      return name;
    }
  }

  private static class IgnoreCaseTag extends Tag {

    private IgnoreCaseTag(String name) {
      super(name);
    }

    @Override
    boolean isMatch(String tagName) {
      return name.equalsIgnoreCase(tagName);
    }
  }

  public Image decorateImage(Image image, Object element) {
    return null;
  }

  public String decorateText(String text, Object element) {
    if (!(element instanceof Element)) {
      return null;
    }

    String suffix = getDecoration((Element) element);
    // Returning null rather than the unchanged text tells JFace that no decoration applies.
    if (suffix == null || suffix.length() == 0) {
      return null;
    }
    return text + suffix;
  }

  private String getDecoration(Element element) {

    String name = null;
    String type = null;
    List<?> attributes = element.getAttributes();
    Iterator<?> iterator = attributes.iterator();
    // The scan stops once both a name and a type are found, so the first matching attribute of
    // each kind wins. For example, attributes name="a" and type="b" yield the suffix " \"a\" <b>".
    while (iterator.hasNext() && (name == null || type == null)) {
      Attribute attribute = (Attribute) iterator.next();
      if (name == null) {
        name = getMatch(attribute, NAMES, " \"", "\"");
      }
      if (type == null) {
        type = getMatch(attribute, TYPES, " <", ">");
      }
    }

    if (name != null) {
      return (type != null) ? name + type : name;
    }
    else if (type != null) {
      return type;
    }
    else if (attributes.size() == 1) {
      Attribute attribute = (Attribute) attributes.get(0);
      String value = attribute.getValue();
      if (value != null && value.length() != 0) {
        return new StringBuilder(" \"").append(value).append("\"").toString();
      }
    }
    return null;
  }

  /**
   * "name" and "type" match in any case, while the xmi-prefixed forms must match exactly.
   */
  private static final Tag[] NAMES = { new IgnoreCaseTag("name"), new Tag("xmi:name") };
  private static final Tag[] TYPES = { new IgnoreCaseTag("type"), new Tag("xmi:type") };

  private String getMatch(Attribute attribute, Tag[] tags, String prefix, String suffix) {
    String name = attribute.getName();
    if (name == null || name.length() == 0) {
      return null;
    }

    for (Tag tag : tags) {
      if (tag.isMatch(name)) {
        return prefix + attribute.getValue() + suffix;
      }
    }
    return null;
  }

}
