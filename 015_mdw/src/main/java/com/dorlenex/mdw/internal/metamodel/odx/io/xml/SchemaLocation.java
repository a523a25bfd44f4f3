/*
 * Holds the namespace-to-schema pairs of a root element's xsi:schemaLocation attribute, in their
 * original order, and lets callers add, replace or remove pairs. toString rebuilds the
 * space-separated attribute value from the map.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchemaLocation {

  public static SchemaLocation create(XMLDocument document) {
    SchemaLocation result = new SchemaLocation();

    String location = document.getRootElement().getAttribute("xsi:schemaLocation");
    if (location != null) {
      // Splitting on a single space yields empty segments for repeated spaces, so "ns1  a.xsd"
      // gives ["ns1", "", "a.xsd"], and the inner loops skip those empty segments.
      String[] segments = location.split(" ");

      int i = 0;
      while (i < segments.length) {
        String namespace = null;
        while (segments[i].length() == 0) {
          i++;
        }
        namespace = segments[i++];

        String schemaLocation = null;
        while (segments[i].length() == 0) {
          i++;
        }
        schemaLocation = segments[i++];

        result.add(namespace, schemaLocation);
      }
    }

    return result;
  }

  /**
   * A LinkedHashMap keeps the pairs in insertion order, so toString writes them back in the order
   * they were parsed.
   */
  private LinkedHashMap<String, String> map;

  private SchemaLocation() {
    this.map = new LinkedHashMap<String, String>();
  }

  public void add(String namespace, String schemaLocation) {
    this.map.put(namespace, schemaLocation);
  }

  /**
   * The map is rebuilt so the new pair takes the old pair's position; a plain put would append it
   * at the end. If oldNamespace is absent, the map is unchanged.
   */
  public void replace(String oldNamespace, String newNamespace, String schemaLocation) {
    LinkedHashMap<String, String> copy = new LinkedHashMap<String, String>();
    for (Map.Entry<String, String> entry : this.map.entrySet()) {
      if (entry.getKey().equals(oldNamespace))
        copy.put(newNamespace, schemaLocation);
      else {
        copy.put(entry.getKey(), entry.getValue());
      }
    }
    map = copy;
  }

  public void remove(String namespace) {
    this.map.remove(namespace);
  }

  public List<String> getNamespaces() {
    return new ArrayList<String>((Collection<? extends String>) this.map.keySet());
  }

  public String getSchemaLocation(String namespace) {
    return this.map.get(namespace);
  }

  @Override
  public String toString() {
    StringBuilder buffer = new StringBuilder();
    // Example: {ns1=a.xsd, ns2=b.xsd} gives "ns1 a.xsd ns2 b.xsd".
    for (String namespace : getNamespaces()) {
      if (buffer.length() != 0) {
        buffer.append(' ');
      }
      buffer.append(namespace);
      buffer.append(' ');
      buffer.append(getSchemaLocation(namespace));
    }
    return buffer.toString();
  }
}
