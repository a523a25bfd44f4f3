/*
 * Describes one attachment to insert into rich text and works out how it must be stored. Inline
 * attachments are first expanded, recursively, into nested attachments parsed from their RTF
 * content, without visiting the same path twice. prepare then resolves the actual file and
 * classifies it as binary, OLE RTF, OLE RTF content, picture or inline. It may swap the file for a
 * zipped or BMP copy. Callers read the type through the is methods and can later replace the file
 * with an OLE RTF one.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

class AttachmentDescriptor {

   private final static String[] PICTURE_EXTENSIONS = { "bmp", "gif", "png", "jpg", "jpeg" };

   /**
    * Binary is both the value before prepare and the fallback when nothing more specific matches.
    */
   private final static int TYPE_BINARY = 0;

   private final static int TYPE_OLE_RTF = 1;

   private final static int TYPE_OLE_RTF_CONTENT = 2;

   private final static int TYPE_PICTURE = 3;

   private final static int TYPE_INLINE = 4;

   private final AttachmentRichText richText;

   private final Attachment attachment;

   private final List<AttachmentDescriptor> nestedAttachments;

   /**
    * The actual file to insert, which may be the original attachment file, a file that requires a cleanup after insertion or a temporary file.
    */
   private File file;

   /**
    * The kind of storage, automatically detected at {@link #prepare(FileManager, PropertySet)} call.
    */
   private int type;

   AttachmentDescriptor(AttachmentRichText richText, Attachment attachment) {
      this.richText = richText;
      this.attachment = attachment;
      this.nestedAttachments = new ArrayList<>();
      this.type = TYPE_BINARY;
   }

   void collectNestedAttachments(FileManager fileManager, Collection<AttachmentDescriptor> result, Set<String> collectedSources) throws CoreException {
      // Only inline attachments carry nested ones. The path set stops any source from being parsed
      // twice, which also ends recursion through repeated paths.
      if (!isInline(attachment)) {
         return;
      }
      if (!collectedSources.add(attachment.getPath())) {
         // already collected
         return;
      }
      File file = fileManager.toFile(attachment, richText.getAttachmentResolver());
      Collection<RTFNestedAttachment> children;
      try {
         String content = IOUtils.toString(file, "UTF-8");
         children = RTFNestedAttachment.parse(content);
      } catch (IOException e) {
         throw Utils.createCoreException("Failed to handle attachment: " + attachment.getPath(), e);
      }
      // Each child goes into both the flat result and this descriptor's own list before its own
      // children are collected, so the flat result is in depth-first, parent-before-child order.
      for (RTFNestedAttachment child : children) {
         AttachmentDescriptor descriptor = new AttachmentDescriptor(richText, child);
         result.add(descriptor);
         this.nestedAttachments.add(descriptor);
         // call recursively
         descriptor.collectNestedAttachments(fileManager, result, collectedSources);
      }
   }

   void prepare(FileManager fileManager, PropertySet options) throws CoreException {
      // resolve file
      this.file = fileManager.toFile(attachment, richText.getAttachmentResolver());
      if (file.length() == 0L) {
         throw Utils.createCoreException("Cannot insert a 0-length file (" + attachment.getPath() + "): " + file);
      }
      // detect storage type
      this.type = getType(fileManager);
      // if we have a binary, check if we should zip and do so if necessary
      if (isBinary() && mustZip(this.file, options)) {
         try {
            // preserve the original file name
            String fileName = new File(attachment.getPath()).getName();
            this.file = fileManager.toZip(fileName, file);
         } catch (IOException e) {
            throw Utils.createCoreException("Failed to zip a file for oleInsert()", e);
         }
      }
      // if we have a picture, use BMP if possible
      if (isPicture()) {
         File bmpFile = fileManager.toBMP(this.file);
         if (bmpFile != null) {
            this.file = bmpFile;
         }
      }
   }

   AttachmentRichText getRichText() {
      return richText;
   }

   Attachment getAttachment() {
      return attachment;
   }

   List<AttachmentDescriptor> getNestedAttachments() {
      return nestedAttachments;
   }

   boolean isPicture() {
      return (type == TYPE_PICTURE);
   }

   boolean isBinary() {
      return (type == TYPE_BINARY);
   }

   boolean isOleRTF() {
      return (type == TYPE_OLE_RTF);
   }

   boolean isOleRTFContent() {
      return (type == TYPE_OLE_RTF_CONTENT);
   }

   boolean isInsertAsIcon() {
      if ((attachment instanceof PropertySet) && (((PropertySet) attachment).getProperty("asIcon", false))) {
         return true;
      } else {
         return false;
      }
   }

   File getFile() {
      return file;
   }

   void setOleRTFFile(File oleRTFFile) {
      // Switches the storage kind together with the file, so isOleRTF and getFile stay consistent.
      this.type = TYPE_OLE_RTF;
      this.file = oleRTFFile;
   }

   private int getType(FileManager fileManager) {
      // Checks run in a fixed order: inline flag, then picture extension, then the leading content
      // sample. An inline attachment is never tested further.
      if (isInline(attachment)) {
         return TYPE_INLINE;
      }

      // first, check based on the file extension
      for (String pictureExtension : PICTURE_EXTENSIONS) {
         if (IOUtils.isFileExtension(file, pictureExtension)) {
            return TYPE_PICTURE;
         }
      }

      // second, check based on file content
      String content = fileManager.getContent(file, 10);
      if (content == null) {
         // no content read, let's store it as a binary
         return TYPE_BINARY;
      } else if (content.startsWith("{\\object")) {
         // file is an OLE content
         return TYPE_OLE_RTF_CONTENT;
      } else if (content.startsWith("{\\pict\\")) {
         // file is an inline image
         return TYPE_OLE_RTF_CONTENT;
      } else if (content.startsWith("{\\rtf")) {
         if (isOleRTF(file)) {
            return TYPE_OLE_RTF;
         } else {
            // must be treated as a binary
            return TYPE_BINARY;
         }
      } else {
         // default to binary storage
         return TYPE_BINARY;
      }
   }

   private static boolean isOleRTF(File file) {
      // Reads line by line and stops at the first match. A read failure counts as no match.
      try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
         String line = null;
         while ((line = reader.readLine()) != null) {
            if (line.contains("\\object") || line.contains("\\pict")) {
               return true;
            }
         }
      } catch (IOException e) {
         return false;
      }
      return false;
   }

   private static boolean isInline(Attachment attachment) {
      // Only attachments that are PropertySets with inline set to true count; any other attachment
      // is not inline.
      if ((attachment instanceof PropertySet) && (((PropertySet) attachment).getProperty("inline", false))) {
         return true;
      } else {
         return false;
      }
   }

   private static boolean mustZip(File file, PropertySet options) {
      // With doors.zipFileExtensions set to "zip, DOCX", a file report.docx matches, because each
      // entry is trimmed and compared ignoring case. An unset or empty option gives false, as does
      // a value such as ",," that splits into no entries, or a file without an extension.
      String zipFileExtensions = options.getProperty("doors.zipFileExtensions", null);
      if (StringUtils.isEmpty(zipFileExtensions)) {
         return false;
      }
      String[] extensions = zipFileExtensions.split(",");
      if (extensions.length == 0) {
         return false;
      }
      String fileExtension = IOUtils.getFileExtension(file);
      if (StringUtils.isEmpty(fileExtension)) {
         return false;
      }
      for (String extension : extensions) {
         if (fileExtension.equalsIgnoreCase(extension.trim())) {
            return true;
         }
      }
      return false;
   }

}
