/*
 * Converts the text of a DOORS object into Word paragraphs, with any image attached to the object
 * added as a picture in a paragraph of its own. Plain text is split into runs at line breaks and
 * tabs. Rich text is wrapped as an XHTML document and parsed with SAX by WordXHTMLHandler. The
 * handler collects characters into a shared buffer and closes off a run each time formatting, a
 * list item, a paragraph or a link starts or ends, styling it from the current RunStyle flags. The
 * list numbering counter and the margin stack are static, so they are shared by every handler and
 * every conversion.
 */
package com.dorlenex.mdw.platform.doors.samples.word;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.corext.util.io.XHTMLStyledHandler;
import com.dorlenex.mdw.metamodel.word.Hyperlink;
import com.dorlenex.mdw.metamodel.word.HyperlinkRun;
import com.dorlenex.mdw.metamodel.word.Paragraph;
import com.dorlenex.mdw.metamodel.word.Picture;
import com.dorlenex.mdw.metamodel.word.PictureKind;
import com.dorlenex.mdw.metamodel.word.Run;
import com.dorlenex.mdw.metamodel.word.ScriptKind;
import com.dorlenex.mdw.metamodel.word.Style;
import com.dorlenex.mdw.metamodel.word.UnderlinePatternKind;
import com.dorlenex.mdw.metamodel.word.WordFactory;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RichTextConverter {

  /**
   * Only PLAIN_TEXT_LITERAL takes the plain path; every other type goes through XHTML. The rich
   * path returns null when parsing or image reading fails, while the plain path still returns its
   * text paragraph.
   */
  public List<Paragraph> convertDoorsTextToWordParagraphs(com.dorlenex.mdw.metamodel.doors.Object obj, List<Style> styles) {
    List<Paragraph> paras = new ArrayList<Paragraph>();
    RichText text = obj.getObjectText();
    // Check if the object text is plain or rich text
    if (text.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
      return convertPlainText(obj, paras, text);
    } else {
      return convertRichText(obj, styles, paras, text);
    }
  }

  /**
   * The handler fills the local list, which is copied into paras only after parsing succeeds. Both
   * exits in the try return the same paras list, whether or not a picture was built. On a
   * CoreException or IOException the error is logged and null is returned.
   */
  private List<Paragraph> convertRichText(com.dorlenex.mdw.metamodel.doors.Object obj, List<Style> styles, List<Paragraph> paras, RichText text) {
    try {
      List<Paragraph> para = new ArrayList<Paragraph>();
      StringBuilder buffer = new StringBuilder();

      InputSource source = new InputSource();
      source.setCharacterStream(new StringReader(getXHTML(text)));
      // The same buffer instance is held by the handler, which appends each character chunk to it
      // and empties it whenever a run is closed.
      SAXParserPool.getInstance().parse(source, new WordXHTMLHandler(buffer, para, styles));
      paras.addAll(para);

      // For text with an image inserted in it
      if (obj.getImage().length() > 0) {
        // The picture goes into a new paragraph after all text paragraphs, not into the last text
        // paragraph.
        Paragraph para1 = WordFactory.eINSTANCE.createParagraph();

        Picture picture = createPicture(obj);
        if (picture != null) {
          Run pictureBox = WordFactory.eINSTANCE.createRun();
          pictureBox.getPictures().add(picture);
          para1.getRuns().add(pictureBox);
          paras.add(para1);
          return paras;
        }

      }
      return paras;
    } catch (CoreException e) {
      ScriptContainer.context.getLogger().error("Failed to convert Doors module to Word document", e);
    } catch (IOException e) {
      ScriptContainer.context.getLogger().error("Failed to convert Doors module to Word document", e);
    }
    return null;
  }

  private List<Paragraph> convertPlainText(com.dorlenex.mdw.metamodel.doors.Object obj, List<Paragraph> paras, RichText text) {
    Paragraph para = WordFactory.eINSTANCE.createParagraph();

    List<Run> toBeProcessed = new ArrayList<Run>();
    List<Run> toBeProcessed2 = new ArrayList<Run>();

    // The lookbehind split keeps each newline at the end of its piece. For "a\tb\nc" this gives
    // "a\tb\n" and "c". Empty text yields one empty piece, so one empty run is still produced.
    String[] textSplit = text.toPlainText().split("(?<=\n)");

    for (int i = 0; i < textSplit.length; i++) {
      // These runs only carry the line pieces; they are split again by tab below and never added
      // to the paragraph themselves.
      Run run = WordFactory.eINSTANCE.createRun();
      run.setText(textSplit[i]);
      toBeProcessed.add(run);
    }
    for (Run run : toBeProcessed) {
      // Continuing the example, "a\tb\n" becomes "a\t" and "b\n", so the final runs are "a\t"
      // (tabulation), "b\n" (line break) and "c". The tab and newline characters stay in the run
      // text as well as setting the flags.
      String[] runTextSplit = run.getText().split("(?<=\t)");
      for (int i = 0; i < runTextSplit.length; i++) {
        Run run1 = WordFactory.eINSTANCE.createRun();
        run1.setText(runTextSplit[i]);
        if (runTextSplit[i].contains("\n")) {
          run1.setLineBreak(true);
        }
        if (runTextSplit[i].contains("\t")) {
          run1.setTabulation(true);
        }
        toBeProcessed2.add(run1);
      }

    }
    // All runs go into one paragraph, so plain text gives one text paragraph plus at most one
    // picture paragraph.
    para.getRuns().addAll(toBeProcessed2);
    paras.add(para);

    // For text with an image inserted in it
    try {
      // createPicture is called without checking the image here; readDoorsImage returns null for
      // empty image data, so no picture paragraph is added in that case.
      Paragraph para1 = WordFactory.eINSTANCE.createParagraph();
      Picture picture = createPicture(obj);
      if (picture != null) {
        Run pictureBox = WordFactory.eINSTANCE.createRun();
        pictureBox.getPictures().add(picture);
        para1.getRuns().add(pictureBox);
        paras.add(para1);
      }
    } catch (CoreException e) {
      ScriptContainer.context.getLogger().error("Failed to convert Doors module to Word document", e);
    } catch (IOException e) {
      ScriptContainer.context.getLogger().error("Failed to convert Doors module to Word document", e);
    }
    return paras;
  }

  /**
   * Width and height come from the read image, the file name is the last segment of its path, and
   * the picture kind is taken from that name's extension. Returns null when there is no image
   * data.
   */
  private static Picture createPicture(com.dorlenex.mdw.metamodel.doors.Object obj) throws CoreException, IOException {
    ImportedImage image = readDoorsImage(obj);
    if (image != null) {
      Picture picture = WordFactory.eINSTANCE.createPicture();
      picture.setWidth(Float.valueOf(image.getWidth()));
      picture.setHeight(Float.valueOf(image.getHeight()));
      String fileName = new File(image.getPath()).getName();
      picture.setFileName(fileName);
      picture.setPictureType(getPictureKind(fileName));
      picture.setData(image.getContents());
      return picture;
    }
    return null;
  }

  /**
   * Matching ignores case, so "diagram.JPEG" gives JPEG. A null name or any extension other than
   * jpg, jpeg, png, bmp or gif gives UNKNOWN.
   */
  private static PictureKind getPictureKind(String fileName) {
    if (fileName != null) {
      String pictureType = IOUtils.getFileExtension(fileName);
      if (pictureType.equalsIgnoreCase("jpg") || pictureType.equalsIgnoreCase("jpeg")) {
        return PictureKind.JPEG;
      } else if (pictureType.equalsIgnoreCase("png")) {
        return PictureKind.PNG;
      } else if (pictureType.equalsIgnoreCase("bmp")) {
        return PictureKind.BMP;
      } else if (pictureType.equalsIgnoreCase("gif")) {
        return PictureKind.GIF;
      } else {
        return PictureKind.UNKNOWN;
      }
    }
    return PictureKind.UNKNOWN;
  }

  /**
   * Returns null when StringUtils.isEmpty reports the image data empty; otherwise the data is
   * handed to ImportedImage.read with a null second argument.
   */
  private static ImportedImage readDoorsImage(com.dorlenex.mdw.metamodel.doors.Object object) throws CoreException, IOException {
    String imageData = object.getImage();
    if (StringUtils.isEmpty(imageData)) {
      return null;
    }
    return ImportedImage.read(imageData, null);
  }

  /**
   * Prepends an XML declaration and the XHTML transitional doctype to the rich text's XHTML so the
   * parser receives a complete document.
   */
  private static String getXHTML(RichText text) {
    StringBuilder buffer = new StringBuilder();
    buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    buffer.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"DTD/xhtml1-transitional.dtd\">");

    buffer.append(text.toXHTML());
    return buffer.toString();
  }

  /**
   * SAX handler for Word import.
   */
  private static class WordXHTMLHandler extends XHTMLStyledHandler {

    /**
     * Text collected since the last run was closed; emptying it starts the next run.
     */
    private StringBuilder buffer;
    private List<Paragraph> paragraphs;

    /**
     * Paragraph being built; it joins the output list only when a list item, a paragraph start or
     * the document end emits it.
     */
    private Paragraph paragraph;
    /**
     * Its text is kept equal to the whole buffer by characters, so it holds all text since the
     * last flush.
     */
    private Run currentRun;
    /**
     * Link run being built while isLink is true; it takes the collected text instead of currentRun
     * when the link ends or the document ends inside a link.
     */
    private HyperlinkRun linkRun;
    private boolean isLink;

    /**
     * Formatting flags applied to a run when it is closed, so a run gets the style active at that
     * moment.
     */
    private RunStyle runStyle;
    private List<Style> styles;
    /**
     * Numbering format of the innermost open list, "decimal" or "bullet", or null outside any
     * list.
     */
    private String numberingKind = null;
    /**
     * The numbering kinds and ids of the open lists, innermost last, so that an outer list goes on
     * with its own numbering once a nested list ends.
     */
    private LinkedList<String> listKinds = new LinkedList<String>();
    private LinkedList<Integer> listIds = new LinkedList<Integer>();
    /**
     * Static, so ids keep rising across all handlers and conversions; nothing in the code resets
     * it.
     */
    private static int numberingId = 0;
    /**
     * Static stack of list-item left margins; its size minus one gives the indentation level.
     */
    private static LinkedList<Integer> listMarging = new LinkedList<Integer>();

    private WordXHTMLHandler(StringBuilder buffer, List<Paragraph> paragraphs, List<Style> styles) {
      this.buffer = buffer;
      this.currentRun = WordFactory.eINSTANCE.createRun();
      this.paragraphs = paragraphs;
      this.runStyle = new RunStyle();
      paragraph = WordFactory.eINSTANCE.createParagraph();
      this.styles = styles;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
      // SAX can deliver one text node in several calls, so the run text is set to the whole buffer
      // each time rather than to the chunk.
      this.buffer.append(ch, start, length);
      if (currentRun != null) {
        currentRun.setText(buffer.toString());
      }
    }

    @Override
    public void endDocument() throws SAXException {
      // Closes the last run even when it is empty, and emits the final paragraph.
      if (paragraph != null) {
        if (isLink) {
          linkRun.setText(currentRun.getText());
          paragraph.getRuns().add(initStyle(linkRun, this.runStyle));
        } else {
          paragraph.getRuns().add(initStyle(currentRun, this.runStyle));
        }

        paragraphs.add(paragraph);
      }
    }

    /**
     * Underline is only ever set, never cleared, on a run. Subscript wins when both sub and sup
     * are on; with neither, the script kind is set to null. The same run is returned so it can be
     * added in one expression.
     */
    private static Run initStyle(Run currentRun, RunStyle runStyle) {
      currentRun.setBold(runStyle.isBold());
      currentRun.setItalic(runStyle.isItalic());
      if (runStyle.isUnderline()) {
        currentRun.setUnderline(UnderlinePatternKind.SINGLE);
      }
      currentRun.setStrike(runStyle.isStrikethrough());
      if (runStyle.isSub()) {
        currentRun.setSubscriptSuperscript(ScriptKind.SUBSCRIPT);
      } else if (runStyle.isSup()) {
        currentRun.setSubscriptSuperscript(ScriptKind.SUPERSCRIPT);
      } else {
        currentRun.setSubscriptSuperscript(null);
      }
      return currentRun;
    }

    /**
     * Same rules as the Run overload; this one is chosen when the static type is HyperlinkRun.
     */
    private static HyperlinkRun initStyle(HyperlinkRun currentRun, RunStyle runStyle) {
      currentRun.setBold(runStyle.isBold());
      currentRun.setItalic(runStyle.isItalic());
      if (runStyle.isUnderline()) {
        currentRun.setUnderline(UnderlinePatternKind.SINGLE);
      }
      currentRun.setStrike(runStyle.isStrikethrough());
      if (runStyle.isSub()) {
        currentRun.setSubscriptSuperscript(ScriptKind.SUBSCRIPT);
      } else if (runStyle.isSup()) {
        currentRun.setSubscriptSuperscript(ScriptKind.SUPERSCRIPT);
      } else {
        currentRun.setSubscriptSuperscript(null);
      }
      return currentRun;
    }

    /**
     * Called before a formatting flag is turned on, so text collected so far is closed with the
     * previous style. For "a<b>b</b>", "a" is closed as a plain run here, then "b" is collected
     * while bold is set.
     */
    private void startingMarkup() {
      if (currentRun.getText().length() > 0) {
        paragraph.getRuns().add(initStyle(currentRun, runStyle));
        currentRun = WordFactory.eINSTANCE.createRun();
        buffer.setLength(0);
      }
    }

    /**
     * Called before a flag is cleared, so text inside the element keeps the style; in the example
     * above "b" is closed as bold, then bold is switched off.
     */
    private void endingMarkup() {
      if (buffer.length() > 0) {
        paragraph.getRuns().add(initStyle(currentRun, runStyle));
        currentRun = WordFactory.eINSTANCE.createRun();
        buffer.setLength(0);
      }
    }

    protected void startBold(String name, Attributes attributes) throws SAXException {
      startingMarkup();
      this.runStyle.setBold(true);
    }

    protected void endBold(String name) throws SAXException {
      endingMarkup();
      this.runStyle.setBold(false);
    }

    protected void startItalic(String name, Attributes attributes) throws SAXException {
      startingMarkup();
      this.runStyle.setItalic(true);
    }

    protected void endItalic(String name) throws SAXException {
      endingMarkup();
      this.runStyle.setItalic(false);
    }

    protected void startUnderline(String name, Attributes attributes) throws SAXException {
      startingMarkup();
      this.runStyle.setUnderline(true);
    }

    protected void endUnderline(String name) throws SAXException {
      endingMarkup();
      this.runStyle.setUnderline(false);
    }

    protected void startStrikethrough(String name, Attributes attributes) throws SAXException {
      startingMarkup();
      this.runStyle.setStrikethrough(true);
    }

    protected void endStrikethrough(String name) throws SAXException {
      endingMarkup();
      this.runStyle.setStrikethrough(false);
    }

    protected void startSub(String name, Attributes attributes) throws SAXException {
      startingMarkup();
      this.runStyle.setSub(true);
    }

    protected void endSub(String name) throws SAXException {
      endingMarkup();
      this.runStyle.setSub(false);
    }

    protected void startSuper(String name, Attributes attributes) throws SAXException {
      startingMarkup();
      this.runStyle.setSup(true);
    }

    /**
     * When called with the name "sub", behaves exactly as endSub instead of clearing the
     * superscript flag.
     */
    protected void endSuper(String name) throws SAXException {
      if (name.equals("sub")) {
        endSub(name);
      } else {
        endingMarkup();
        this.runStyle.setSup(false);
      }
    }

    /**
     * Font and blockquote elements neither close a run nor change the style, so their text merges
     * with the surrounding run.
     */
    protected void startFont(String name, Attributes attributes) throws SAXException {
    }

    protected void endFont(String name) throws SAXException {
    }

    protected void startBlockquote(String name, Attributes attributes) throws SAXException {

    }

    protected void endBlockquote(String name) throws SAXException {

    }

    protected void startListItem(String name, Attributes attributes) throws SAXException {

      // The style is split at ";" and then ":", so the key must be exactly "margin-left" with no
      // leading space.
      String attribute = attributes.getValue("style");
      if (attribute != null) {
        String[] attributeValue = attribute.split(";");
        for (int i = 0; i < attributeValue.length; i++) {
          String[] styleValue = attributeValue[i].split(":");
          if (styleValue[0].equals("margin-left")) {
            // For " 20px" the substring runs from after the first space to "px": indexOf(" ") is
            // 0, indexOf("px") is 3, giving "20".
            String marging = styleValue[1].substring(styleValue[1].split(";")[0].indexOf(" ") + 1, styleValue[1].split(";")[0].indexOf("px"));
            if (marging != null) {
              Integer margingLeft = Integer.parseInt(marging);
              // the nesting level follows the increase or decrease of the left margin
              if (!listMarging.isEmpty()) {
                Integer currentMargin = listMarging.getLast();
                if (margingLeft > currentMargin) {
                  listMarging.add(margingLeft);
                } else if (margingLeft < currentMargin) {
                  listMarging.removeLast();
                }
              } else {
                listMarging.add(margingLeft);
              }

            }
          }
        }
      }

      // Any pending text is added to the current paragraph before the item starts.
      if (currentRun.getText().length() > 0) {
        paragraph.getRuns().add(initStyle(currentRun, runStyle));
      }

      // The previous paragraph is emitted only if it holds text; otherwise it is reused for this
      // item and receives the list settings below.
      if (paragraph.getText().length() > 0) {
        paragraphs.add(paragraph);
        currentRun = WordFactory.eINSTANCE.createRun();
        paragraph = WordFactory.eINSTANCE.createParagraph();

        buffer.setLength(0);
      }
      // The first style with id "ListParagraph" is applied; if none exists the paragraph keeps no
      // style.
      for (Style style : styles) {
        if (style.getStyleId().equals("ListParagraph")) {
          paragraph.setStyle(style);
          break;
        }
      }

      paragraph.setNumberingFormat(numberingKind);
      // Uses the id of the innermost open list, or the static counter when no list is open.
      paragraph.setNumberingId(new BigInteger(String.valueOf(listIds.isEmpty() ? numberingId : listIds.getLast())));
      if (listMarging.isEmpty()) {
        paragraph.setNumberingIndentationLevel(new BigInteger("0"));
      } else {
        // Level is the number of recorded margins minus one, and 0 when no margin has been
        // recorded.
        paragraph.setNumberingIndentationLevel(new BigInteger(String.valueOf(listMarging.size() - 1)));
      }

    }

    protected void endListItem(String name) throws SAXException {
      // When the item's text was already closed by an inner formatting end, the buffer is empty
      // and the paragraph stays open; the next list item, paragraph start or document end emits
      // it.
      if (buffer.length() > 0) {
        paragraph.getRuns().add(initStyle(currentRun, runStyle));

        paragraphs.add(paragraph);
        currentRun = WordFactory.eINSTANCE.createRun();
        paragraph = WordFactory.eINSTANCE.createParagraph();
        buffer.setLength(0);
      }
    }

    protected void startOrderedList(String name, Attributes attributes) throws SAXException {
      numberingKind = "decimal";
      // Every list start, nested or not, takes a new id. The end of any list gives back the kind
      // and id of the list around it, if any, and clears all recorded margins.
      numberingId++;
      listKinds.add(numberingKind);
      listIds.add(numberingId);
    }

    protected void endOrderedList(String name) throws SAXException {
      listKinds.pollLast();
      listIds.pollLast();
      numberingKind = listKinds.peekLast();
      listMarging.clear();
    }

    protected void startUnorderedList(String name, Attributes attributes) throws SAXException {
      numberingKind = "bullet";
      numberingId++;
      listKinds.add(numberingKind);
      listIds.add(numberingId);
    }

    protected void endUnorderedList(String name) throws SAXException {
      listKinds.pollLast();
      listIds.pollLast();
      numberingKind = listKinds.peekLast();
      listMarging.clear();
    }

    protected void startParagraph(String name, Attributes attributes) {
      // Emits the previous paragraph only if it has runs. Pending run text is closed by
      // startingMarkup after the switch, so it lands in the new paragraph.
      if (!paragraph.getRuns().isEmpty()) {
        paragraphs.add(paragraph);
        paragraph = WordFactory.eINSTANCE.createParagraph();
      }
      startingMarkup();
    }

    protected void endParagraph(String name) {
      // Only closes the run; the paragraph stays open until something else emits it.
      endingMarkup();
    }

    /**
     * The href becomes the hyperlink id. The URL is filled from the href when the link ends.
     */
    private void startHyperlink(String name, Attributes attributes) {
      linkRun = WordFactory.eINSTANCE.createHyperlinkRun();
      Hyperlink link = WordFactory.eINSTANCE.createHyperlink();
      String href = attributes.getValue("href");
      link.setId(href);

      // Text before the link is closed first so it does not get the link's underline.
      startingMarkup();

      this.runStyle.setUnderline(true);

      linkRun.setHyperlink(link);
      isLink = true;
    }

    private void endHyperLink(String name) {

      // The link text serves as run text and the href as URL. isLink is reset even when no text
      // was collected.
      if (buffer.length() > 0) {
        linkRun.setText(currentRun.getText());
        linkRun.getHyperlink().setUrl(linkRun.getHyperlink().getId());
        // The link run takes its text from currentRun, which is then replaced, so the plain run is
        // not added.
        paragraph.getRuns().add(initStyle(linkRun, this.runStyle));

        currentRun = WordFactory.eINSTANCE.createRun();
        linkRun = WordFactory.eINSTANCE.createHyperlinkRun();
        buffer.setLength(0);
      }
      this.runStyle.setUnderline(false);
      isLink = false;
    }

    @Override
    protected void startElement(String name, Attributes attributes) throws SAXException {
      // Only "p" and "a" are handled here; every other element name goes to the superclass.
      if (name.equals("p")) {
        startParagraph(name, attributes);
      } else if (name.equals("a")) {
        startHyperlink(name, attributes);
      } else {
        super.startElement(name, attributes);
      }
    }

    @Override
    protected void endElement(String name) throws SAXException {
      if (name.equals("p")) {
        endParagraph(name);
      } else if (name.equals("a")) {
        endHyperLink(name);
      } else {
        super.endElement(name);
      }
    }

  }

  /**
   * Mutable formatting flags, all false at creation, one instance per handler.
   */
  private static class RunStyle {
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strikethrough;
    private boolean sub;
    private boolean sup;

    public RunStyle() {
    };

    public boolean isBold() {
      return bold;
    }

    public void setBold(boolean bold) {
      this.bold = bold;
    }

    public boolean isItalic() {
      return italic;
    }

    public void setItalic(boolean italic) {
      this.italic = italic;
    }

    public boolean isUnderline() {
      return underline;
    }

    public void setUnderline(boolean underline) {
      this.underline = underline;
    }

    public boolean isStrikethrough() {
      return strikethrough;
    }

    public void setStrikethrough(boolean strikethrough) {
      this.strikethrough = strikethrough;
    }

    public boolean isSub() {
      return sub;
    }

    public void setSub(boolean sub) {
      this.sub = sub;
    }

    public boolean isSup() {
      return sup;
    }

    public void setSup(boolean sup) {
      this.sup = sup;
    }

  }

}
