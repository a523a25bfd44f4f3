package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * This element represents a bullet encoded in HTML. For instance:
 * 
 * <pre>
 * &lt;ol&gt;
 *  &lt;ol&gt;
 *   &lt;ol&gt;
 *    &lt;li&gt;level 1
 *     &lt;ol&gt;
 *     &lt;li&gt;level 2&lt;/li&gt;
 *     &lt;ol&gt;
 *     &lt;li&gt;level 3&lt;/li&gt;
 *    &lt;/li&gt;
 *   &lt;/ol&gt;
 *  &lt;/ol&gt;
 * &lt;/ol&gt;
 * </pre>
 */
class BulletBlock extends Block {

   /**
    * The element type in HTML.
    */
   private final String tagName;

   /**
    * Constructs a new instance.
    * 
    * @param tagName The type of the element. Could be <code>ol</code> or <code>ul</code>
    */
   BulletBlock(String tagName) {
      this.tagName = tagName;
   }

   /*
    * @see SerializableElement#write(XMLWriter)
    */
   @Override
   public void write(XMLWriter writer) throws SAXException {
      writer.startElement(tagName);
      SerializableElement previousChild = null;

      int size = getChildren().size();
      for (int i = 0; i < size; i++) {
         SerializableElement child = getChild(i);
         // A nested list stays inside the li of the line before it; that li is closed only when a
         // line follows the nested list.
         if ((previousChild != null) && (previousChild instanceof BulletBlock) && (child instanceof Line)) {
            writer.endElement("li");
         }

         if (child instanceof Line) {
            writer.startElement("li");
         }

         child.write(writer);

         // getChild returns null past the end, which marks the last child.
         SerializableElement nextChild = getChild(i + 1);
         if (nextChild == null) {
            // The last child always closes an li, whether it is a line or a nested list left
            // inside one.
            writer.endElement("li");
         } else if ((child instanceof Line) && !(nextChild instanceof BulletBlock)) {
            writer.endElement("li");
         }

         previousChild = child;
      }

      writer.endElement(tagName);
   }

}
