package com.dorlenex.mdw.server.report;

import com.dorlenex.mdw.core.CoreException;

import java.util.List;

/**
 * A model provider to be used with {@link XPathExpression}.
 */
public interface XPathModelProvider {

  /** Attribute name 'href'. */
  public static final String ATTRIBUTE_HREF = "href"; //$NON-NLS-1$

  /** Attribute name 'xsi:type'. */
  public static final String ATTRIBUTE_XSI_TYPE = "xsi:type"; //$NON-NLS-1$

  /**
   * Returns the name of the given object.
   */
  public String getName(Object object) throws CoreException;

  /**
   * Returns the value of the given object.
   */
  public String getValue(Object object) throws CoreException;

  /**
   * Returns the attributes of the given object.
   */
  public List<?> getAttributes(Object object) throws CoreException;

  /**
   * Get the attribute of the given object by the specified name.
   */
  public Object getAttribute(Object object, String name) throws CoreException;

  /**
   * Returns the elements of the given object.
   */
  public List<?> getElements(Object object) throws CoreException;

  /**
   * Returns the elements with a specified name of the given object.
   */
  public List<?> getElements(Object object, String name) throws CoreException;

}
