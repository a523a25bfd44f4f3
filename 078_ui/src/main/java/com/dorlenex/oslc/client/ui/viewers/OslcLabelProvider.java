package com.dorlenex.oslc.client.ui.viewers;

import com.dorlenex.oslc.core.model.ResourceProperties;
import com.dorlenex.oslc.core.util.Strings;

import org.apache.commons.lang3.StringEscapeUtils;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.lyo.oslc4j.core.model.IExtendedResource;
import org.eclipse.lyo.oslc4j.core.model.Link;

/**
 * Label provider for OSLC resources.
 * <p>
 * Only supported conversions are:
 * <ul>
 * <li>Resource: if <code>dc:title</code> is filled, then it is used (HTML unescaped), otherwise the call to {@link LabelProvider#getText(Object)}
 * is used</li>
 * <li>Link: returns its <code>label</code> property</li>
 * </ul>
 */
public class OslcLabelProvider extends LabelProvider {

  @Override
  public String getText(Object element) {
    String title = getTitle(element);
    if (!Strings.isEmpty(title)) {
      // Titles may contain HTML entities, so they are unescaped for display, e.g. "&amp;" becomes
      // "&".
      return StringEscapeUtils.unescapeHtml4(title);
    }
    // Used for a null or empty title, giving the element's toString(), or "" for null.
    return super.getText(element);
  }

  /**
   * Returns null for any element that is neither a resource nor a link. Subclasses may override
   * this to read another property.
   */
  protected String getTitle(Object element) {
    if (element instanceof IExtendedResource) {
      IExtendedResource resource = (IExtendedResource) element;
      return ResourceProperties.getString(resource, "http://purl.org/dc/terms/title");
    } else if (element instanceof Link) {
      return ((Link) element).getLabel();
    }
    return null;
  }
}
