package com.dorlenex.mdw.internal.metamodel.odx.io;

import com.dorlenex.mdw.internal.metamodel.odx.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.odx.io.xml.OdxVersion;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ODX resource description by version.
 */
public abstract class OdxResourceVersion {

  /**
   * Must stay declared above ODX_220. Static initializers run in textual order, and the
   * constructor puts each instance into this map.
   */
  private static final Map<OdxVersion, OdxResourceVersion> versions = new HashMap<OdxVersion, OdxResourceVersion>();

  /**
   * ODX 2.2.0 schemas (latest ODX version).
   */
  public static final OdxResourceVersion ODX_220 = new OdxResourceVersion(null, OdxVersion.ODX_220) {
    @Override
    void initialize() {
      // This runs from the superclass constructor, before the anonymous class has any state of its
      // own, so it should only register schemas. Keys are file names matched against the last
      // segment of a systemId.
      addLocalSchema("odx.xsd", "/resources/odx220/odx.xsd");
      addLocalSchema("odx-xhtml.xsd", "/resources/odx220/odx-xhtml.xsd");
      addLocalSchema("odx-cc.xsd", "/resources/odx220/odx-cc.xsd");
    }

    @Override
    public InputStream getSchemaInputStream() {
      return getClass().getResourceAsStream("/resources/odx220/odx.xsd");
    }

    @Override
    public boolean isRoot(XMLElement root) {
      // Both ODX and CATALOG documents are accepted as roots of this version.
      boolean isODX = "ODX".equals(root.getName());
      boolean isCatalog = "CATALOG".equals(root.getName());
      if (!isODX && !isCatalog) {
        return false;
      }
      return true;
    }
  };

  /**
   * Get the latest ODX version.
   * @return a resource version.
   */
  public static OdxResourceVersion getLatest() {
    return ODX_220;
  }

  /**
   * Get all resource versions.
   * @return a collection.
   */
  public static Collection<OdxResourceVersion> getValues() {
    // Read-only view of the registry, holding only instances already constructed.
    return Collections.unmodifiableCollection(versions.values());
  }

  /**
   * Find a resource version by its ODX version.
   * @param version the version.
   * @return a resource version.
   */
  public static OdxResourceVersion valueOf(OdxVersion version) {
    // Returns null for a version with no registered instance.
    return versions.get(version);
  }

  private final OdxResourceVersion increment;
  private final OdxVersion version;
  private final Map<String, String> localSchemas;

  private OdxResourceVersion(OdxResourceVersion increment, OdxVersion version) {
    this.increment = increment;
    this.version = version;
    // Each instance registers itself under its OdxVersion, so a second instance for the same
    // version replaces the first.
    versions.put(version, this);
    this.localSchemas = new HashMap<String, String>();
    // localSchemas must be assigned before this call, because initialize() fills it.
    initialize();
  }

  abstract void initialize();

  /**
   * Test if an object is a root object of the corresponding ODX version.
   * @param root the XMLELement to test.
   * @return {@code true} if the object is a root object.
   */
  public abstract boolean isRoot(XMLElement root);
  
  final void addLocalSchema(String segmentId, String resourceName) {
    localSchemas.put(segmentId, resourceName);
  }

  public final OdxVersion getVersion() {
    return version;
  }

  /**
   * Get ODX version increment.
   * @return a resource version or {@code null}.
   */
  public final OdxResourceVersion getIncrement() {
    return increment;
  }

  /**
   * Get a resource input stream by its 'systemId'.
   * @param systemId the expected systemId.
   * @return an input stream or {@code null} if no local resource is defined.
   */
  public final InputStream getSchemaInputStream(String systemId) {
    if (systemId!=null) {
      String lastSegment = systemId;
      int index = systemId.lastIndexOf('/');
      if (index>0 && index<systemId.length()-2) {
        lastSegment = systemId.substring(index+1);
      }
      String locationResourceName = localSchemas.get(lastSegment);
      if (locationResourceName!=null) {
        return getClass().getResourceAsStream(locationResourceName);
      }
    }
    return null;
  }

  /**
   * Get a resource by its location.
   * <br>Location is class dependent but should be, in most cases, the same path as 'systemId'.
   * @return an input stream or {@code null} if no local resource is defined.
   */
  public abstract InputStream getSchemaInputStream();

  @Override
  public String toString() {
    return version.toString();
  }
}
