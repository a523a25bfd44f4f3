package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.metamodel.sa.Diagram;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helper that writes a diagram's image bytes to a file.
 */
public class SADiagramImage {

  private SADiagramImage() {
  }

  /**
   * Create an image file from an encyclopedia diagram.
   * @param diagram the SA diagram
   * @param imagePath the image file to create
   * @throws CoreException
   * @throws IOException
   */
  public static void save(Diagram diagram, String imagePath) throws CoreException, IOException {
    ImportedImage image = ImportedImage.read(diagram.getImage(), null);
    // An empty image is rejected before the file is opened, so no zero-byte file is created.
    if (image.getContents().length == 0) {
      throw new CoreException("The diagram image is empty: " + diagram.getObjName());
    }
    File file = new File(imagePath);
    FileOutputStream fileOutput = null;
    try {
      // Overwrites any existing file. The stream is closed even if the write fails, and close
      // errors are ignored.
      fileOutput = new FileOutputStream(file);
      fileOutput.write(image.getContents());
    } finally {
      IOUtils.closeQuietly(fileOutput);
    }
  }
}
