package com.dorlenex.mdw.internal.metamodel.reqif.io;

import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.reqif101.DoorsReqIFDocumentReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.reqif101.ReqIF101DocumentReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif11a.RIF11ADocumentReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12.RIF12DocumentReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.reqif101.ReqIF101DocumentWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif11a.RIF11ADocumentWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.writer.rif12.RIF12DocumentWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A version of ReqIf resource format.
 */
public abstract class ReqIFResourceVersion {

  /**
   * Must stay above the constants. Static fields initialize in textual order and each constructor
   * puts itself into this map, so declaring it later would leave it null during registration.
   */
  private static final Map<ReqIFVersion, ReqIFResourceVersion> versions = new HashMap<ReqIFVersion, ReqIFResourceVersion>();

  /**
   * ReqIf version 1.0.1.
   */
  public static final ReqIFResourceVersion REQ_IF_101 = new ReqIFResourceVersion(null, ReqIFVersion.REQ_IF_101) {
    // Runs from the base constructor, before anything of this anonymous class is set up, so
    // overrides should only call addLocalSchema.
    @Override
    void initialize() {
      addLocalSchema("reqif.xsd", "/resources/reqif101/reqif.xsd");
      addLocalSchema("driver.xsd", "/resources/reqif101/driver.xsd");
      addLocalSchema("reqif-xhtml.xsd", "/resources/reqif101/driver.xsd");
      addLocalSchema("xhtml-attribs-1.xsd", "/resources/common/xhtml/xhtml-attribs-1.xsd");
      addLocalSchema("xhtml-blkphras-1.xsd", "/resources/common/xhtml/xhtml-blkphras-1.xsd");
      addLocalSchema("xhtml-blkpres-1.xsd", "/resources/common/xhtml/xhtml-blkpres-1.xsd");
      addLocalSchema("xhtml-blkstruct-1.xsd", "/resources/common/xhtml/xhtml-blkstruct-1.xsd");
      addLocalSchema("xhtml-datatypes-1.xsd", "/resources/common/xhtml/xhtml-datatypes-1.xsd");
      addLocalSchema("xhtml-edit-1.xsd", "/resources/common/xhtml/xhtml-edit-1.xsd");
      addLocalSchema("xhtml-framework-1.xsd", "/resources/common/xhtml/xhtml-framework-1.xsd");
      addLocalSchema("xhtml-hypertext-1.xsd", "/resources/common/xhtml/xhtml-hypertext-1.xsd");
      addLocalSchema("xhtml-inlphras-1.xsd", "/resources/common/xhtml/xhtml-inlphras-1.xsd");
      addLocalSchema("xhtml-inlpres-1.xsd", "/resources/common/xhtml/xhtml-inlpres-1.xsd");
      addLocalSchema("xhtml-inlstruct-1.xsd", "/resources/common/xhtml/xhtml-inlstruct-1.xsd");
      addLocalSchema("xhtml-inlstyle-1.xsd", "/resources/common/xhtml/xhtml-inlstyle-1.xsd");
      addLocalSchema("xhtml-list-1.xsd", "/resources/common/xhtml/xhtml-list-1.xsd");
      addLocalSchema("xhtml-object-1.xsd", "/resources/common/xhtml/xhtml-object-1.xsd");
      addLocalSchema("xhtml-param-1.xsd", "/resources/common/xhtml/xhtml-param-1.xsd");
      addLocalSchema("xhtml-pres-1.xsd", "/resources/common/xhtml/xhtml-pres-1.xsd");
      addLocalSchema("xhtml-text-1.xsd", "/resources/common/xhtml/xhtml-text-1.xsd");
      addLocalSchema("xhtml-table-1.xsd", "/resources/common/xhtml/xhtml-table-1.xsd");
    }

    @Override
    public InputStream getSchemaInputStream() {
      // The leading slash makes the name absolute on the classpath, so the anonymous subclass's
      // package does not matter.
      return this.getClass().getResourceAsStream("/resources/reqif101/reqif.xsd");
    }

    @Override
    public boolean isRoot(XMLElement root) {
      // Only the default xmlns attribute is compared. A root declaring the ReqIF namespace under a
      // prefix matches only if the DOORS check accepts it.
      if ("http://www.omg.org/spec/ReqIF/20110401/reqif.xsd".equals(root.getAttribute("xmlns")) || DoorsReqIFDocumentReader.isDoorsReqIFRoot(root)) {
        return true;
      }
      return false;
    }

    @Override
    public XMLDocumentBuilder createDocumentReader() {
      return new ReqIF101DocumentReader();
    }

    @Override
    public XMLDocumentBuilder createDocumentWriter() {
      return new ReqIF101DocumentWriter();
    }

    @Override
    public String getZipContentEntryName(String zipName) {
      // zipName is ignored; every ReqIF 1.0.1 archive is read from the same entry.
      return "content.xml";
    }

  };

  /**
   * RIF 1.2 version.
   */
  public static final ReqIFResourceVersion RIF_12 = new ReqIFResourceVersion(REQ_IF_101, ReqIFVersion.RIF_12) {
    // RIF_12 names REQ_IF_101 as its increment, and RIF_11A names RIF_12, so each constant must be
    // declared after the one it refers to or it would receive null.
    @Override
    void initialize() {
      addLocalSchema("rif.xsd", "/resources/rif12/rif.xsd");
      addLocalSchema("rif-xhtml.xsd", "/resources/rif12/rif-xhtml.xsd");
    }

    @Override
    public InputStream getSchemaInputStream() {
      return this.getClass().getResourceAsStream("/resources/rif12/rif.xsd");
    }

    @Override
    public boolean isRoot(XMLElement root) {
      return "http://automotive-his.de/200807/rif".equals(root.getAttribute("xmlns"));
    }

    @Override
    public XMLDocumentBuilder createDocumentReader() {
      return new RIF12DocumentReader();
    }

    @Override
    public XMLDocumentBuilder createDocumentWriter() {
      return new RIF12DocumentWriter();
    }
    
    @Override
    public String getZipContentEntryName(String zipName) {
      // Both RIF versions share this entry name; only isRoot tells them apart.
      return "rif_ef.xml";
    }
  };

  /**
   * RIF 1.1A version.
   */
  public static final ReqIFResourceVersion RIF_11A = new ReqIFResourceVersion(RIF_12, ReqIFVersion.RIF_11A) {
    @Override
    void initialize() {
      addLocalSchema("rif.xsd", "/resources/rif11a/rif.xsd");
      addLocalSchema("rif-xhtml.xsd", "/resources/rif11a/rif-xhtml.xsd");
    }

    @Override
    public InputStream getSchemaInputStream() {
      return this.getClass().getResourceAsStream("/resources/rif11a/rif.xsd");
    }

    @Override
    public boolean isRoot(XMLElement root) {
      return "http://automotive-his.de/200706/rif".equals(root.getAttribute("xmlns"));
    }

    @Override
    public XMLDocumentBuilder createDocumentReader() {
      return new RIF11ADocumentReader();
    }

    @Override
    public XMLDocumentBuilder createDocumentWriter() {
      return new RIF11ADocumentWriter();
    }
    
    @Override
    public String getZipContentEntryName(String zipName) {
      return "rif_ef.xml";
    }
  };

  /**
   * Returns the preferred version.
   *
   * @return the preferred version.
   */
  public static ReqIFResourceVersion getLatest() {
    // This is the same constant that ReqIFResourceImpl uses when no version is set.
    return REQ_IF_101;
  }

  /**
   * Returns all known versions of ReqIF formats.
   *
   * @return all known versions.
   */
  public static Collection<ReqIFResourceVersion> getValues() {
    // This is a read-only view of a HashMap, so iteration order is unspecified. It holds one entry
    // per ReqIFVersion once the class is initialized.
    return Collections.unmodifiableCollection(versions.values());
  }

  /**
   * Returns the {@link ReqIFResourceVersion} corresponding to the given {@link ReqIFVersion}.
   *
   * @param version the version.
   * @return the corresponding {@link ReqIFResourceVersion}.
   */
  public static ReqIFResourceVersion valueOf(ReqIFVersion version) {
    // Returns null for a null or unregistered version.
    return versions.get(version);
  }

  /**
   * Version this format derives from, or null.
   */
  private final ReqIFResourceVersion increment;
  private final ReqIFVersion version;
  private final Map<String, String> localSchemas;

  /**
   * Runs only during static initialization of the three constants.
   */
  private ReqIFResourceVersion(ReqIFResourceVersion increment, ReqIFVersion version) {
    this.increment = increment;
    this.version = version;
    // Registering under an existing ReqIFVersion replaces the earlier format in the lookup map.
    versions.put(version, this);

    // register common schemas
    localSchemas = new HashMap<String, String>();
    // The common schemas are registered before initialize(). localSchemas must already exist
    // because initialize() calls addLocalSchema, and a subclass reusing one of these segment names
    // overrides it.
    addLocalSchema("datatypes.dtd", "/resources/common/datatypes.dtd");
    addLocalSchema("its.xsd", "/resources/common/its.xsd");
    addLocalSchema("xlink.xsd", "/resources/common/xlink.xsd");
    addLocalSchema("xml.xsd", "/resources/common/xml.xsd");
    addLocalSchema("XMLSchema.dtd", "/resources/common/XMLSchema.dtd");

    // the rest of the schemas
    initialize();
  }

  /**
   * Initializes this format.
   */
  abstract void initialize();

  /**
   * Returns whether root corresponds to this format.
   *
   * @param root the root element.
   * @return true if this format corresponds, false otherwise.
   */
  public abstract boolean isRoot(XMLElement root);

  /**
   * Register a local schema.
   *
   * @param segmentId the locationURI's last segment, for instance "XMLSchema.dtd" (see
   *        XMLSchema.dtd).
   * @param resourceName the matching local resource to use, for instance
   *        "/resources/common/XMLSchema.dtd".
   */
  final void addLocalSchema(String segmentId, String resourceName) {
    // A later call with the same segmentId replaces the earlier resource name.
    localSchemas.put(segmentId, resourceName);
  }

  /**
   * Returns the version of this format.
   *
   * @return the version of this format.
   */
  public final ReqIFVersion getVersion() {
    return version;
  }

  /**
   * Returns the version this one derive from, or null if this version is the base one. For instance
   * {@link #REQ_IF_101} derive from no version, {@link #RIF_11A} derive from {@link #RIF_12}.
   *
   * @return the version derived from, or null.
   */
  public final ReqIFResourceVersion getIncrement() {
    return increment;
  }

  /**
   * Creates a Reader corresponding to this format.
   *
   * @return a Reader corresponding to this format.
   */
  public abstract XMLDocumentBuilder createDocumentReader();

  /**
   * Creates a Writer corresponding to this format.
   *
   * @return a Writer corresponding to this format.
   */
  public abstract XMLDocumentBuilder createDocumentWriter();

  /**
   * Returns the content.xml entry name for a file in Zip zipName.
   *
   * @param zipName the zip file name.
   * @return the content.xml entry name.
   */
  public abstract String getZipContentEntryName(String zipName);

  /**
   * Returns the XSD schema to use to load a given document or fragment thereof. For instance "
   * * http://schema.omg.org/spec/XMI/2.0 /XMLSchema.dtd.
   *
   * @param systemId the document's location (relative or absolute).
   * @return the XSD schema to use or null if unknown.
   */
  public final InputStream getSchemaInputStream(String systemId) {
    if (systemId != null) {
      // check systemID from local schemas references
      String lastSegment = systemId;
      int index = systemId.lastIndexOf('/');
      // Keeps the whole systemId when the only slash is at position 0, or when fewer than two
      // characters follow the last slash. For example, ".../ReqIF/20110401/reqif.xsd" gives
      // "reqif.xsd", "x/ab" gives "ab", and "x/a" stays "x/a".
      if ((index > 0) && (index < (systemId.length() - 2))) {
        lastSegment = systemId.substring(index + 1);
      }
      // Directories are ignored, so any location ending in a registered file name resolves to the
      // bundled copy.
      String locationResourceName = localSchemas.get(lastSegment);
      if (locationResourceName != null) {
        // resource found
        return this.getClass().getResourceAsStream(locationResourceName);
      }
    }
    // Null means no local copy exists for this systemId, including when systemId is null.
    return null;
  }

  /**
   * Returns the input stream to the XML schema for this format.
   *
   * @return the input stream to the XML schema for this format.
   */
  public abstract InputStream getSchemaInputStream();

  @Override
  public String toString() {
    return this.version.toString();
  }

}
