package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;
import com.dorlenex.mdw.metamodel.doors.richtext.RichTextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a value to be exported as rich text into an attribute, with OLEs to convert.
 */
class AttachmentRichText {

   private final ObjectRef object;
   private final String attributeName;
   private final RichText xhtml;
   private final AttachmentResolver resolver;
   private final List<AttachmentDescriptor> descriptors;
   private File rtfFile;

   /**
    * Returns either the given value unchanged, or an AttachmentRichText wrapping it when the value
    * is XHTML with at least one parsed attachment. Callers must check the returned type.
    */
   static Object create(ObjectRef object, String attributeName, Object value, AttachmentResolver resolver) {
      // don't bother reading attachments if the resolver resolves nothing
      if (resolver == null) {
         return value;
      }

      // ignore anything that is not XHTML
      if ((value instanceof RichText) && (((RichText) value).getType() == RichTextType.XHTML_LITERAL)) {

         // don't bother parsing the XHTML content if it doesn't contain any attachment
         if (!containsAttachments(((RichText) value).getValue())) {
            return value;
         }
         // Full parsing runs only after the cheap substring test; the parsed list may still be
         // empty.
         Collection<Attachment> attachments = RichTextUtils.getAttachments((RichText) value);
         if (attachments.isEmpty()) {
            return value;
         }

         AttachmentRichText result = new AttachmentRichText(object, attributeName, (RichText) value, resolver);
         for (Attachment attachment : attachments) {
            result.descriptors.add(new AttachmentDescriptor(result, attachment));
         }
         return result;
      }
      return value;
   }

   /**
    * A plain substring test that can report true for text merely containing these strings, so the
    * parsed result is checked as well. A null value yields false.
    */
   private static boolean containsAttachments(String xhtml) {
      if (xhtml != null) {
         // object and img tags reference attachments
         if (xhtml.contains("<object") || xhtml.contains("<img")) {
            return true;
         }
      }
      return false;
   }

   private AttachmentRichText(ObjectRef object, String attributeName, RichText value, AttachmentResolver resolver) {
      this.object = object;
      this.attributeName = attributeName;
      this.xhtml = value;
      this.resolver = resolver;
      this.descriptors = new ArrayList<AttachmentDescriptor>();
   }

   String getObjectDebugDescription() {
      return ((ObjectRefImpl) object).getDebugDescription();
   }

   String getAttributeName() {
      return attributeName;
   }

   void collectAttachments(FileManager manager, Collection<AttachmentDescriptor> result) throws CoreException {
      Set<String> knownPaths = new HashSet<String>();
      // Iterates over a copy because collectNestedAttachments may add to descriptors. Only the
      // top-level descriptors are visited, and knownPaths is shared across them.
      List<AttachmentDescriptor> tmp = new ArrayList<AttachmentDescriptor>(descriptors);
      for (AttachmentDescriptor descriptor : tmp) {
         descriptor.collectNestedAttachments(manager, descriptors, knownPaths);
      }
      result.addAll(descriptors);
   }

   AttachmentResolver getAttachmentResolver() {
      return resolver;
   }

   void notifyAttachmentsConverted(FileManager manager) throws CoreException {
      // Must be called before getFile, which throws until rtfFile is set.
      rtfFile = new RTFMerger(xhtml, descriptors).run(manager);
   }

   File getFile() {
      if (rtfFile == null) {
         throw new IllegalStateException("OLEs have not been converted to RTF yet");
      }
      return rtfFile;
   }

   /**
    * Replaces attachments in an XHTML string by their converted RTF counterpart.
    */
   private static class RTFMerger {

      /**
       * Markers look like "__DORLENEX_OLE_[0]__". They must come through the XHTML-to-RTF conversion
       * intact for replaceSubstitutes to find them again.
       */
      private static final String SUBSTITUTE_PREFIX = "__DORLENEX_OLE_[";
      private static final String SUBSTITUTE_SUFFIX = "]__";
      private static final String LAST_END_PARAGRAPH = "\n\\par\\pard}";

      private final RichText xhtml;
      private final Collection<AttachmentDescriptor> descriptors;
      private final Map<String, AttachmentDescriptor> substitutes;

      private RTFMerger(RichText xhtml, Collection<AttachmentDescriptor> descriptors) {
         this.xhtml = xhtml;
         this.descriptors = descriptors;
         this.substitutes = new HashMap<String, AttachmentDescriptor>();
      }

      /**
       * Convert the XHTML content and merge images that it references, and return the newly created file
       * @param manager a file manager used to create the resulting file
       * @return the File where the merged RTF has been written
       */
      private File run(FileManager manager) throws CoreException {
         String rtf = substituteRTF();
         try {
            File file = manager.createTempFile("mdw_", ".rtf");
            replaceSubstitutes(rtf, file);
            return file;
         }
         catch (IOException e) {
            throw Utils.createCoreException("Failed to combine attachments in rich text", e);
         }
      }

      /**
       * Converts the XHTML content into RTF, but without merging the OLEs and images
       * @return the substituted RTF
       */
      private String substituteRTF() {
         String value = xhtml.getValue();
         for (AttachmentDescriptor descriptor : descriptors) {
            // Substitutes are numbered in the order descriptors first match a tag, starting at 0.
            value = substitute(value, descriptor);
         }
         return RichText.valueOf(value, RichTextType.XHTML_LITERAL).toRTF();
      }

      /**
       * Replaces all <code>object</code> and <code>img</code> tags referencing a single attachment in an XHTML string by a substitute name.
       *
       * @param value the XHTML string to process
       * @param descriptor the attachment descriptor to substitute
       * @return a copy of the XHTML string, whose references to the given descriptor have been updated
       */
      private String substitute(String value, AttachmentDescriptor descriptor) {
         String substitute = null;
         String path = descriptor.getAttachment().getPath();

         for (int i = value.indexOf(path); i > 0;) {

            // The nearest '<' before the path is taken as the start of the element that references
            // it.
            int start = value.lastIndexOf('<', i);
            if (start >= 0) {

               String tag = getObjectOrImageTag(value, start);
               if (tag != null) {

                  int end = getEndTagLocation(tag, value, start + tag.length());
                  if (end > start) {

                     // Created lazily, so every tag that references the same path shares one
                     // marker. A descriptor whose path matches no tag gets no marker and no entry
                     // in substitutes.
                     if (substitute == null) {
                        substitute = generateSubstitute(descriptor);
                     }
                     value = value.substring(0, start) + substitute + value.substring(end);
                     // Searches again from the replaced element's start, since the text after it
                     // has shifted.
                     i = value.indexOf(path, start);
                     continue;
                  }
               }
            }
            // The path is not inside an object or img element here, so the search continues past
            // it.
            i = value.indexOf(path, i + path.length());
         }
         return value;
      }

      /**
       * Get the tag name of the element located at <code>i</code>.<br>
       * Returned values are either <code>object</code> or <code>img</code>, or null if none matches.
       */
      private String getObjectOrImageTag(String value, int i) {
         if (value.regionMatches(i, "<object", 0, ("<object").length())) {
            return "object";
         }
         if (value.regionMatches(i, "<img", 0, ("<img").length())) {
            return "img";
         }
         return null;
      }

      /**
       * Returns the location of the end of tag in an XHTML fragment.<br>
       * This is either the location of the <code>></code> character of a proper closing element (<code>&lt;tag ... /></code>),
       * or the location of the end of a nested closing element (<code>&lt;tag foo="bar"><foo2>...</foo2></tag></code>)
       *
       * @param tag tag name to search
       * @param value the XHTML to parse
       * @param i the start of the tag to search
       * @return the index of the character that follows the tag content, or -1 if the location could not be found
       */
      private int getEndTagLocation(String tag, String value, int i) {

         // return the position following the '/>' closing the tag ('<foo/>' case)
         int end = value.indexOf('>', i);
         // The first '>' after the tag name closes a self-closing element when it is preceded by
         // '/'. For "<img src='a'/>" the result is the index just past '>'.
         if (end > 0 && value.charAt(end - 1) == '/') {
            return end + 1;
         }

         // otherwise, return the position following the '</foo>' terminating tag
         String endTag = "</" + tag + '>';
         // Otherwise the first matching end tag is used; nested elements with the same name are
         // not counted.
         end = value.indexOf(endTag, i);
         if (end > 0) {
            return end + endTag.length();
         }
         return -1;
      }

      private String generateSubstitute(AttachmentDescriptor descriptor) {
         // The current map size gives 0, 1, 2… so markers are unique within one merger.
         String substitute = SUBSTITUTE_PREFIX + substitutes.size() + SUBSTITUTE_SUFFIX;
         substitutes.put(substitute, descriptor);
         return substitute;
      }

      private void replaceSubstitutes(String rtf, File file) throws IOException {
         try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            replaceSubstitutes(rtf, writer);
         }
      }

      private void replaceSubstitutes(String rtf, Writer writer) throws IOException {
         int start = 0;
         int i = 0;
         // Text before each marker is copied as is. A marker is replaced by its descriptor's
         // content, or dropped when the descriptor is unknown or has no file.
         while ((i = rtf.indexOf(SUBSTITUTE_PREFIX, start)) > 0) {
            int endSubstitute = rtf.indexOf(SUBSTITUTE_SUFFIX, i + SUBSTITUTE_PREFIX.length());
            if (endSubstitute > 0) {
               endSubstitute += SUBSTITUTE_SUFFIX.length();

               writer.write(rtf.substring(start, i));

               start = endSubstitute;
               String substitute = rtf.substring(i, endSubstitute);
               AttachmentDescriptor descriptor = substitutes.get(substitute);
               if (descriptor != null && descriptor.getFile() != null) {
                  write(descriptor, writer);
               }
            }
            else {
               start = i + SUBSTITUTE_PREFIX.length();
            }
         }

         if (start < rtf.length()) {
            String fragment = rtf.substring(start);
            // Drops the final paragraph mark of the converted RTF and keeps only its closing
            // brace.
            if (fragment.endsWith(LAST_END_PARAGRAPH)) {
               fragment = fragment.substring(0, fragment.length() - LAST_END_PARAGRAPH.length()) + "}"; // replace '\n\par\pard}' by '}'
            }
            writer.write(fragment);
         }
      }

      private void write(AttachmentDescriptor descriptor, Writer writer) throws IOException {
         if (descriptor.getFile() == null) {
            // empty/irrelevant OLE file
            return;
         }

         // OLE RTF content is wrapped in its own RTF group.
         if (descriptor.isOleRTFContent()) {
            writer.write("{\\rtf");
         }

         List<AttachmentDescriptor> nestedDescriptors = descriptor.getNestedAttachments();
         // A nested attachment always goes through the slicing writer, even without children, so
         // its enclosing group is stripped.
         if (descriptor.getAttachment() instanceof RTFNestedAttachment) {
            writeFile(descriptor, nestedDescriptors, writer);
         }
         else if (nestedDescriptors.isEmpty()) {
            writeFile(descriptor, writer);
         }
         else {
            writeFile(descriptor, nestedDescriptors, writer);
         }

         if (descriptor.isOleRTFContent()) {
            writer.write("}");
         }
      }

      private void writeFile(AttachmentDescriptor descriptor, Writer writer) throws IOException {
         try (InputStreamReader reader = new InputStreamReader(new FileInputStream(descriptor.getFile()), StandardCharsets.UTF_8)) {
            IOUtils.copy(reader, writer);
         }
      }

      private void writeFile(AttachmentDescriptor descriptor, List<AttachmentDescriptor> nestedDescriptors, Writer writer) throws IOException {
         // The whole file is read into memory because nested attachments are located by character
         // indices into it.
         String content = IOUtils.toString(descriptor.getFile(), "UTF-8");
         int start = 0;
         int end = content.length();

         // strip the enclosing RTF group of nested OLEs
         if (descriptor.getAttachment() instanceof RTFNestedAttachment) {
            // Strips the "{\rtf1" prefix and everything from the last '}' onward.
            if (content.startsWith("{\\rtf1")) {
               start += "{\\rtf1".length();
               end = content.lastIndexOf('}');
            }
         }

         // put nested OLEs
         for (AttachmentDescriptor nestedDescriptor : nestedDescriptors) {
            // Nested descriptors must hold RTFNestedAttachment instances whose indices point into
            // this content, ordered by start index. Otherwise the cast fails or a write gets a
            // negative length.
            RTFNestedAttachment nestedAttachment = (RTFNestedAttachment) nestedDescriptor.getAttachment();
            writer.write(content, start, nestedAttachment.getStartIndex() - start);
            // Recursive, so nested attachments may contain further nested attachments.
            write(nestedDescriptor, writer);
            start = nestedAttachment.getEndIndex();
         }
         writer.write(content, start, end - start);
      }
   }
}
