package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.eclipse.swt.custom.StyledText;
import org.xml.sax.SAXException;

/**
 * This class references the other object that represents a bloc of text in XHTML.
 */
public class MainBlock extends Block {

   /**
    * Before serializing an element only intended for internal use, we must construct it from a StyledText architecture.
    * 
    * @param styledText The text that must be based on to construct the main bloc
    * @return The main bloc, initialized from the given styled text.
    */
   public static MainBlock create(StyledText styledText) {
      // The constructor is private, so create is the only way to get an instance, and it is fully
      // populated before it is returned.
      MainBlock block = new MainBlock();
      new MainBlockInitializer(styledText, block).run();

      return block;
   }

   /**
    * Constructs a new instance.
    */
   private MainBlock() {
      super();
   }

   /*
    * @see SerializableElement#write(XMLWriter)
    */
   @Override
   public void write(XMLWriter writer) throws SAXException {
      // Only the root writes html and body; nested blocks write their children without any
      // wrapper.
      writer.startElement("html");
      writer.startElement("body");

      super.write(writer);

      writer.endElement("body");
      writer.endElement("html");
   }
}
