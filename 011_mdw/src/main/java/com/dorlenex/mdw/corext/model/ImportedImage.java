package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.internal.core.model.diagram.ImageUtils;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

import org.eclipse.emf.ecore.xml.type.internal.DataValue;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An image imported and stored in a diagram.
 * <p>
 * An ImportedImage instance allows retrieving the image content, stream and original location information. It is immutable.
 * It can be serialized into an XML node and can be reloaded from such a node.
 */
public abstract class ImportedImage implements DiagramImage {

  /**
   * Imports an existing file as an image.
   * 
   * @param file the file to import
   * @param monitor the progress monitor
   * @return the imported image
   * @throws CoreException if file does not exist or cannot be read
   */
  public static ImportedImage importFile(File file, ProgressMonitor monitor) throws CoreException {
    // -1 marks an unknown dimension. A file whose header cannot be parsed is still imported,
    // without a size.
    int width = -1;
    int height = -1;
    String extension = IOUtils.getFileExtension(file);
    try {
      FileImageInputStream is = new FileImageInputStream(file);
      try {
        Dimension dimension = ImageUtils.parseDimension(is, extension);
        if (dimension != null) {
          width = dimension.width;
          height = dimension.height;
        }
      } finally {
        is.close();
      }
    } catch (Throwable e) {
      // dimension stays unknown
    }
    // The timestamp is the import time, not the file's modification time.
    ImportedImage image = new FileImportedImage(System.currentTimeMillis(), width, height, file);
    // Dimension errors were swallowed above. This open-and-close is what raises CoreException when
    // the file is missing or unreadable.
    image.checkExists();
    return image;
  }

  /**
   * Imports an existing URL as an image.
   * 
   * @param url the URL to import
   * @param monitor the progress monitor
   * @return the imported image
   * @throws CoreException if the image cannot be read
   */
  public static ImportedImage importURL(URL url, ProgressMonitor monitor) throws CoreException {
    int width = -1;
    int height = -1;
    String extension = IOUtils.getFileExtension(url.toString());
    InputStream is = null;
    try {
      is = url.openStream();
      MemoryCacheImageInputStream mcis = new MemoryCacheImageInputStream(is);
      try {
        Dimension dimension = ImageUtils.parseDimension(mcis, extension);
        if (dimension != null) {
          width = dimension.width;
          height = dimension.height;
        }
      } finally {
        mcis.close();
      }
    } catch (Throwable e) {
      // dimension stays unknown, the import is still allowed
    } finally {
      // Closing a MemoryCacheImageInputStream does not close the source stream, so the URL stream
      // is closed here even when parsing failed.
      IOUtils.closeQuietly(is);
    }
    ImportedImage image = new URLImportedImage(System.currentTimeMillis(), width, height, url);
    // This opens the URL a second time, only to verify that it can be read.
    image.checkExists();
    return image;
  }

  /**
   * Tests whether the input contents is an image loadable.
   * 
   * @param contents the contents to test
   * @return true if the contents is a valid image, false otherwise
   */
  public static boolean isImage(String contents) {
    // A one-element array lets the anonymous handler report its result out of the callback.
    final boolean[] result = new boolean[1];
    // Only text starting with an XML declaration is parsed. Null or other text yields false.
    if (contents != null && contents.startsWith("<?xml")) {
      try {
        // parsing stops at the first element, the contents is not fully read
        SAXParserPool.getInstance().parse(new ByteArrayInputStream(contents.getBytes(XMLUtils.DEFAULT_ENCODING)),
            new DefaultHandler() {
              @Override
              public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                result[0] = "image".equals(qName);
                // Throwing right after the first element stops the parse early. The catch-all
                // below swallows this, and the result is already set.
                throw new SAXException(new OperationCanceledException());
              };
            });
      } catch (Throwable e) {
        // ignore
      }
    }
    return result[0];
  }

  /**
   * Loads an image from its image contents.
   * 
   * @param contents the contents to parse
   * @param monitor the cancellation monitor (can be null)
   * @return the read image
   * @throws CoreException thrown if the image cannot be reconstructed based on this contents
   */
  public static ImportedImage read(String contents, final ProgressMonitor monitor) throws CoreException {
    // contents must not be null. It must also start with an XML declaration, as the output of
    // toString does.
    if (!contents.startsWith("<?xml")) {
      throw new CoreException("The data is not a valid XML image content");
    }
    try {
      @SuppressWarnings("hiding")
      final ImportedImage[] image = new ImportedImage[1];
      // the whole contents is read, the image is created in endDocument()
      SAXParserPool.getInstance().parse(new ByteArrayInputStream(contents.getBytes(XMLUtils.DEFAULT_ENCODING)),
          new DefaultHandler() {
            // Fields missing from the XML keep their Java defaults here: date 0, width 0 and
            // height 0. These differ from the -1 used for an unknown size at import.
            private StringBuffer contentsBuffer;
            private long date;
            private int width;
            private int height;
            private String path;
            private byte[] contents;

            // Cancellation is checked on every SAX event, so a large Base64 body can be
            // interrupted part way through.
            private void checkCanceled() throws SAXException {
              if (monitor != null && monitor.isCanceled()) {
                throw new SAXException(new OperationCanceledException());
              }
            }

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
              checkCanceled();
              if ("image".equals(qName)) {
                // The buffer exists only between the image start and end tags, so text outside the
                // element is ignored.
                contentsBuffer = new StringBuffer();
                String date = attributes.getValue("date");
                if (date != null && date.length() != 0) {
                  try {
                    this.date = Long.parseLong(date);
                  } catch (NumberFormatException e) {
                    // ignore, invalid contents
                  }
                }
                String value = attributes.getValue("width");
                if (value != null && value.length() != 0) {
                  try {
                    width = Integer.parseInt(value);
                  } catch (NumberFormatException e) {
                    // ignore, invalid contents
                  }
                }
                String value1 = attributes.getValue("height");
                if (value1 != null && value1.length() != 0) {
                  try {
                    height = Integer.parseInt(value1);
                  } catch (NumberFormatException e) {
                    // ignore, invalid contents
                  }
                }
                // The file attribute may be absent, which leaves path null.
                path = attributes.getValue("file");
              }
            }

            @Override
            public void characters(char[] ch, int start, int length) throws SAXException {
              checkCanceled();
              if (contentsBuffer != null) {
                contentsBuffer.append(ch, start, length);
              }
            }

            @Override
            public void endElement(String uri, String localName, String qName) throws SAXException {
              checkCanceled();
              if (contentsBuffer != null && "image".equals(qName)) {
                // decode Base64 contents (can be null if an error occurs at decoder level)
                contents = DataValue.Base64.decode(contentsBuffer.toString());
                contentsBuffer = null;
              }
            }

            @Override
            public void endDocument() throws SAXException {
              // store result as a non-file image
              image[0] = new InMemoryImportedImage(date, width, height, path, contents);
            };
          });
      return image[0];
    } catch (IOException e) {
      throw new CoreException(e);
    }
  }

  private int width = -1;
  private int height = -1;
  private final long date;

  /**
   * Main constructor
   * 
   * @param date the image timestamp (milliseconds UTC)
   * @param width if specified and greater than 0, then the width of the image in pixels
   * @param height if specified and greater than 0, then the height of the image in pixels
   */
  private ImportedImage(long date, int width, int height) {
    this.date = date;
    this.width = width;
    this.height = height;
  }

  /**
   * Returns a byte array representing this image contents
   * 
   * @return the image contents
   * @throws IOException occurring if contents is not readable
   */
  public abstract byte[] getContents() throws IOException;

  /**
   * The stream is opened only to prove the source is readable, and it is closed at once.
   */
  private void checkExists() throws CoreException {
    InputStream is = null;
    try {
      is = openStream();
    } catch (IOException e) {
      throw new CoreException(e);
    } finally {
      IOUtils.closeQuietly(is);
    }
  }

  /**
   * Returns the image timestamp (milliseconds UTC).
   * 
   * @return the image timestamp
   */
  public long getDate() {
    return date;
  }

  /**
   * Returns the file that identifies the imported image.
   * <p>
   * Note that this can return a file that does not exist. Caution should be done to check for effective file existence.
   * 
   * @return the file that identifies the image
   */
  @Deprecated
  public abstract File getFile();

  /**
   * Returns the path that identifies the imported image (file path or url).
   * <p>
   * Note that this can return a path that does not exist.
   * 
   * @return the path that identifies the image
   */
  public abstract String getPath();

  @Override
  public void dispose() {
    // nothing to dispose by default
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  /**
   * Returns the image XML representation
   * <p>
   * This method never return null or throws any exception. In case of error, it returns an empty string.
   * 
   * @return the image XML representation
   */
  @Override
  public String toString() {
    try {
      StringWriter stringWriter = new StringWriter();
      // No buffer is used, so everything written is already in the StringWriter when it is read
      // back.
      XMLWriter writer = XMLUtils.createWriter(stringWriter, false);
      write(writer);
      return stringWriter.toString();
    } catch (Throwable e) {
      // an error occurred: returns empty string instead of raising exception
      return "";
    }
  }

  private void write(XMLWriter writer) throws SAXException {
    try {
      writer.startDocument();
      // The attributes are given as name/value pairs. A 32x16 image yields width="32" and
      // height="16", which read() parses back.
      writer.startElement("image", writer.createAttributes(new String[] { "date", String.valueOf(date), "width",
          String.valueOf(width), "height", String.valueOf(height), "file", getPath() }));
      // The whole image is embedded as Base64 text, the form that read() decodes from the element
      // body.
      writer.characters(DataValue.Base64.encode(getContents()));
      writer.endElement("image");
      writer.endDocument();
    } catch (IOException e) {
      // IOException is wrapped so that toString handles every failure through a single catch.
      throw new SAXException(e);
    }
  }

  /**
   * An image in the case it has been loaded from an XML node
   */
  private static class InMemoryImportedImage extends ImportedImage {
    private final byte[] contents;
    private final String path;

    private InMemoryImportedImage(long date, int width, int height, String path, byte[] contents) {
      super(date, width, height);
      this.path = path;
      this.contents = contents;
    }

    @Override
    public File getFile() {
      return new File(path);
    }

    @Override
    public String getPath() {
      return path;
    }

    @Override
    public InputStream openStream() throws IOException {
      return new ByteArrayInputStream(contents); // no more IO possible here! ByteArrayInputStream#close() does nothing
    }

    @Override
    public byte[] getContents() throws IOException {
      return contents;
    }
  }

  private static abstract class StreamImportedImage extends ImportedImage {
    private StreamImportedImage(long date, int width, int height) {
      super(date, width, height);
    }

    @Override
    public byte[] getContents() throws IOException {
      // Each call reopens the file or URL and reads it fully. Nothing is cached.
      InputStream is = null;
      try {
        is = openStream();
        return IOUtils.toByteArray(is);
      } finally {
        IOUtils.closeQuietly(is);
      }
    }
  }

  /**
   * An image backed by a file.
   */
  private static class FileImportedImage extends ImportedImage.StreamImportedImage {
    private final File file;

    private FileImportedImage(long date, int width, int height, File file) {
      super(date, width, height);
      this.file = file;
    }

    @Override
    public File getFile() {
      return file;
    }

    @Override
    public String getPath() {
      return file.getPath();
    }

    @Override
    public InputStream openStream() throws IOException {
      return new FileInputStream(file);
    }
  }

  /**
   * An image backed by a URL.
   */
  private static class URLImportedImage extends ImportedImage.StreamImportedImage {
    private final URL url;

    private URLImportedImage(long date, int width, int height, URL url) {
      super(date, width, height);
      this.url = url;
    }

    @Override
    public InputStream openStream() throws IOException {
      return url.openStream();
    }

    @Override
    public String getPath() {
      return url.toString();
    }

    @Override
    public File getFile() {
      // url.getFile() returns the path and query of the URL, which need not name a local file.
      return new File(url.getFile());
    }
  }
}
