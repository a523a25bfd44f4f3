/*
 * Turns object images and rich-text attachments into temporary files that generated DXL can
 * reference. Images are decoded and re-encoded as BMP. Attachments are streamed from an
 * AttachmentResolver and either copied verbatim or wrapped in a single-entry zip; their first
 * bytes decide whether they count as RTF. Each temp file handed out is recorded, and dispose must
 * be called after use to delete them and release the lazily created resolver. Failures are logged
 * through the connector context and reported to callers as null.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.RichTextUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Manages attachments from richtext.
 */
class AttachmentManager {

   private final Model model;
   private final ConnectorContext context;
   private AttachmentResolver attachmentResolver;
   private final Collection<File> tempFiles;

   AttachmentManager(Model model, ConnectorContext context) {
      this.model = model;
      this.context = context;
      this.tempFiles = new ArrayList<File>();
   }

   /**
    * Returns a BMP version of the image file associated to given object 
    */
   AttachedFile getImageFile(com.dorlenex.mdw.metamodel.doors.Object object) {
      // Null or empty image data means the object has no picture, and null is returned without
      // logging.
      String imageData = object.getImage();
      if (imageData == null || imageData.length() == 0) {
         // no image
         return null;
      }
      InputStream is = null;
      try {
         ImportedImage importedImage = ImportedImage.read(imageData, null);
         is = new ByteArrayInputStream(importedImage.getContents());
         // ImageIO.read returns null when no installed reader recognises the bytes.
         BufferedImage image = ImageIO.read(is);
         if (image == null) {
            // unknown format: no one can handle it
            return null;
         }
         File file = File.createTempFile("mdw_", ".bmp");
         // ImageIO.write returns false when no BMP writer accepts this image, and the unused temp
         // file is removed at once.
         if (!ImageIO.write(image, "bmp", file)) {
            // no writer available for the format
            file.delete();
            return null;
         }
         tempFiles.add(file);
         return new AttachedFile(file);
      }
      catch (IOException e) {
         // After logging, control falls through to the final return null.
         context.getLogger().error(null, e);
      }
      catch (CoreException e) {
         context.getLogger().error(null, e);
         return null;
      }
      finally {
         IOUtils.closeQuietly(is);
      }
      return null;
   }
   
   /**
    * Each requested attachment is copied to a temporary file by this method.
    * It's mandatory to call dispose to delete them all
    */
   AttachedFile getFile(Attachment attachment) {
      InputStream is = null;
      try {
         is = getAttachmentResolver().getInputStream(attachment);
         File file = null;
         // The choice depends only on the extension of the attachment path, checked against the
         // "doors.zipFileExtensions" property.
         if (mustZip(attachment.getPath())) {
            file = zip(attachment, is);
         }
         else {
            OutputStream os = null;
            try {
               // The suffix keeps the attachment's extension, e.g. ".rtf" for "spec.rtf", or
               // becomes ".tmp" when the extension is missing or shorter than three characters.
               file = File.createTempFile("mdw_", new StringBuilder().append(".").append(getFileExtension(attachment)).toString());
               os = new FileOutputStream(file);
               IOUtils.copy(is, os);
               // Closed explicitly so write errors surface as an IOException and the content is
               // complete before createAttachedFile reads it back; the finally block covers the
               // failure path.
               os.close();
            }
            finally {
               IOUtils.closeQuietly(os);
            }
         }
         tempFiles.add(file);
         return createAttachedFile(file);
      }
      catch (FileNotFoundException e) {
         // FileNotFoundException must be caught before its superclass IOException; both not-found
         // cases log the same message.
         context.getLogger().error(new StringBuilder().append("Attachment cannot be found: ").append(attachment.getPath()).toString());
      }
      catch (IOException e) {
         // An IOException whose message starts with "Archive entry not found" is also reported as
         // a missing attachment rather than a write failure.
         if (e.getMessage() != null && e.getMessage().startsWith("Archive entry not found")) {
            context.getLogger().error(new StringBuilder().append("Attachment cannot be found: ").append(attachment.getPath()).toString());
         }
         else {
            context.getLogger().error(new StringBuilder().append("Failed to write attachment: ").append(attachment.getPath()).toString(), e);
         }
      }
      finally {
         IOUtils.closeQuietly(is);
      }
      return null;
   }

   private AttachedFile createAttachedFile(File file) {
      AttachedFile result = new AttachedFile(file);
      // Ten bytes cover every prefix tested below, the longest being the eight characters of
      // "{\object"; a read error gives null and leaves the file marked as not RTF.
      String content = getContent(file, 10);
      if (content == null) {
         return result;
      }
      if(content.startsWith("{\\rtf")) {
         result.isRTF = true;
      }
      else if(content.startsWith("{\\object")) {
         // Bare "{\object" or "{\pict\" groups are wrapped in "{\rtf1 " and "}" to form a complete
         // RTF document; if the rewrite fails, the file stays non-RTF.
         if(rewrite(file, "{\\rtf1 ", "}")) {
            result.isRTF = true;
         }
      }
      else if(content.startsWith("{\\pict\\")) {
         if(rewrite(file, "{\\rtf1 ", "}")) {
            result.isRTF = true;
         }
      }
      return result;
   }
   
   private boolean rewrite(File file, String prefix, String suffix) {
      // New content goes to a sibling file with ".tmp" appended, which replaces the original only
      // after both streams are closed.
      File tempFile = new File(new StringBuilder().append(file.getPath()).append(".tmp").toString());
      InputStream is = null;
      OutputStream os = null;
      try {
         is = new FileInputStream(file);
         os = new FileOutputStream(tempFile);
         os.write(prefix.getBytes());
         IOUtils.copy(is, os);
         os.write(suffix.getBytes());
         is.close();
         os.close();
         // If the original cannot be deleted, false is returned, the original keeps its content
         // and isRTF stays false.
         if(!file.delete()) {
            return false;
         }
         return tempFile.renameTo(file);
      }
      catch(IOException ioE) {
         tempFile.delete();
         return false;
      }
      finally {
         IOUtils.closeQuietly(is);
         IOUtils.closeQuietly(os);
      }
   }

   /**
    * @return true if a file extension has been found and is defined in the "doors.zipFileExtensions" property
    */
   private boolean mustZip(String filename) {
      // A comma-separated list compared case-insensitively after trimming, e.g. "docx, xlsx" makes
      // "Spec.DOCX" zipped.
      String fileExtensions = context.getProperty("doors.zipFileExtensions", "");
      if(StringUtils.isEmpty(fileExtensions)) {
         return false;
      }
      String[] extensions = fileExtensions.split(",");
      // A value made only of commas, such as ",", splits into an empty array because trailing
      // empty strings are removed.
      if(extensions.length == 0) {
         return false;
      }
      String fileExtension = IOUtils.getFileExtension(filename);
      if(StringUtils.isEmpty(fileExtension)) {
         return false;
      }
      for(String extension : extensions) {
         if(fileExtension.equalsIgnoreCase(extension.trim())) {
            return true;
         }
      }
      return false;
   }

   private File zip(Attachment attachment, InputStream is) throws IOException {
      // The zip holds one entry named after the last path component, and its temp name starts with
      // that name followed by "_".
      String name = new File(attachment.getPath()).getName();
      File zipFile = File.createTempFile(new StringBuilder().append(name).append("_").toString(), ".zip");
      ZipOutputStream os = null;
      try {
         os = new ZipOutputStream(new FileOutputStream(zipFile));
         os.putNextEntry(new ZipEntry(name));
         IOUtils.copy(is, os);
         os.closeEntry();
         return zipFile;
      }
      finally {
         // Closing the ZipOutputStream completes the archive; both streams are closed on success
         // and on failure.
         IOUtils.closeQuietly(is);
         IOUtils.closeQuietly(os);
      }
   }

   private String getFileExtension(Attachment attachment) {
      String extension = IOUtils.getFileExtension(attachment.getPath());
      if(extension != null && extension.length() >= 3) {
         return extension;
      }
      return "tmp";
   }
   
   private String getContent(File file, int length) {
      InputStream is = null;
      try {
         is = new FileInputStream(file);
         byte[] array = new byte[length];
         // A single read may return fewer than length bytes, and -1 means an empty file; bytes are
         // decoded with the platform default charset.
         int count = is.read(array, 0, length);
         if (count < 0) {
            // empty file
            return "";
         }
         return new String(array, 0, count);
      }
      catch(IOException e) {
         return null;
      }
      finally {
         IOUtils.closeQuietly(is);
      }
   }
   
   private AttachmentResolver getAttachmentResolver() {
      if (attachmentResolver == null) {
         attachmentResolver = createAttachmentResolver();
      }
      return attachmentResolver;
   }

   private AttachmentResolver createAttachmentResolver() {
      // A resolver supplied through the "doors.attachmentResolver" context property takes
      // precedence over one built from the model.
      Object resolver = context.getProperty("doors.attachmentResolver");
      if (resolver instanceof AttachmentResolver) {
         return (AttachmentResolver) resolver;
      }
      else {
         return RichTextUtils.createAttachmentResolver(model);
      }
   }

   public void dispose() {
      // The resolver is disposed whether it was built here or taken from the context.
      if (attachmentResolver != null) {
         attachmentResolver.dispose();
      }
      if (tempFiles != null) {
         for (File file : tempFiles) {
            file.delete();
         }
      }
   }

   /**
    * Only createAttachedFile sets isRTF, so image files from getImageFile are never marked RTF.
    */
   static class AttachedFile {
      
      private final File file;
      private boolean isRTF;
      
      AttachedFile(File file) {
         this.file = file;
      }
      
      public File getFile() {
         return file;
      }
      
      public boolean isRTF() {
         return isRTF;
      }
      
      @Override
      public String toString() {
         return file.toString();
      }
   }
}
