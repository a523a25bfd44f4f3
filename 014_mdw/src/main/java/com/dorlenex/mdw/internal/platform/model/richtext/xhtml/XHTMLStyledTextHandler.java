package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.corext.util.io.XHTMLStyledHandler;
import com.dorlenex.mdw.internal.platform.model.richtext.BulletType;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextBuffer;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPresentation;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A SAX handler for transforming XHTML to styled text (style ranges, bullets, indents...)
 */
public class XHTMLStyledTextHandler extends XHTMLStyledHandler {
    private final StyledTextBuffer buffer;
    private final StyledTextPresentation presentation;
    /**
     * One entry per open ul or ol, innermost on top. Its size is the current list depth.
     */
    private final Stack<String> bulletMarkupStack;
    /**
     * Holds a bullet only for list levels that have already ended a line, so it is never deeper
     * than the markup stack. Equal sizes mean the innermost level already has its bullet.
     */
    private final Stack<Bullet> bulletStack;
    /**
     * Only its size is used: each open blockquote adds one indentation step.
     */
    private final Stack<String> indentationStack;
    private boolean isBold = false;
    private boolean isItalic = false;
    private boolean isUnderlined = false;
    private boolean isStrikethrough = false;
    private boolean isHyperlink = false;
    private int rise = 0;
    private Font actualFont = null;
    private Color actualForegroundColor = null;
    private Color actualBackgroundColor = null;
    /**
     * The line delimiter is held back until more text or another element starts, so a trailing
     * paragraph or list item end leaves no empty last line.
     */
    private boolean needNewLine = false;
    /**
     * Set when a list closes, so that the enclosing list item's end does not end the line a second
     * time.
     */
    private boolean bulletJustClose = false;
    /**
     * Starts empty rather than null so the comparisons in startList work before any element has
     * closed.
     */
    private String previousClosedMarkup = "";
    /**
     * Keyed by the exact attribute string, so "#FF0000" and "#ff0000" become two entries for the
     * same color.
     */
    private final Map<String, Color> colorsMap;
    private FontData defaultFontData;
    /**
     * The most recently added range. Later text with identical styling extends it instead of
     * adding another range.
     */
    private StyleRange lastRange;

    public XHTMLStyledTextHandler(StyledTextBuffer buffer, StyledTextPresentation presentation) {
        this.buffer = buffer;
        this.presentation = presentation;
        this.bulletMarkupStack = new Stack<String>();
        this.bulletStack = new Stack<Bullet>();
        this.indentationStack = new Stack<String>();
        this.colorsMap = new HashMap<String, Color>();
    }

    /**
     * Appends the text and styles it with the current bold, italic, font, color and indentation
     * state. Text is ignored unless the base handler reports it is handling characters.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        if (isHandlingCharacters()) {

            if (needNewLine) {
                newLine();
            }

            int startIndex = buffer.length();
            buffer.append(ch, start, length);

            // indent line as needed
            int indent = indentationStack.size() * StyledTextUtils.INDENT_PIXEL;
            // The indent is 35 per open blockquote, e.g. two nested blockquotes give 70 for this
            // line.
            presentation.setLineIndent(buffer.getLineNumber(), indent);

            // create style range
            int style = 0;
            if (isBold) {
                style |= SWT.BOLD;
            }
            if (isItalic) {
                style |= SWT.ITALIC;
            }
            StyleRange range = new StyleRange();
            range.font = actualFont;
            range.fontStyle = style;
            range.underline = this.isUnderlined;
            range.strikeout = this.isStrikethrough;
            range.rise = this.rise;
            range.start = startIndex;
            range.length = length;
            range.foreground = actualForegroundColor;
            range.background = actualBackgroundColor;
            if (isHyperlink) {
                range.underline = true;
                range.underlineStyle = SWT.UNDERLINE_LINK;
            }

            // add the range as is unless the last added range has than same style as the one being added
            // it's fine to not give all styles to the presentation (anyway, they are stored in the StyledText widget itself)
            // but we have to still give ranges so that characters are drawn using styles (font, color)
            if (lastRange != null && lastRange.similarTo(range)
                    && lastRange.start + lastRange.length == range.start) {
                // similarTo compares styling only, not start or length, so the range is extended
                // only when the new text directly follows it.
                lastRange.length += range.length;
            } else {
                lastRange = range;
                presentation.addStyleRange(range);
            }
        }
    }

    @Override
    protected void startElement(String name, Attributes attributes) throws SAXException {
        // A pending line end is flushed before any element, so an object placeholder starts on its
        // own line.
        if (needNewLine) {
            newLine();
        }
        if (name.equals("object")) {
            startObject(name, attributes);
        } else if (name.equals("a")) {
            startHyperlink(name, attributes);
        }
        // super dispatches to the specific start methods after the object and link handling above.
        super.startElement(name, attributes);
    }

    @Override
    protected void startFont(String name, Attributes attributes) throws SAXException {
        // The font comes from CSS style declarations and uses the bold and italic state at the
        // time the element opens. The foreground color comes from the plain color attribute
        // instead.
        Map styles = createFontStyleMap(attributes);
        this.actualFont = getFont(styles);
        this.actualBackgroundColor = getColor((String) styles.get("background-color"));
        String attColor = attributes.getValue("color");
        this.actualForegroundColor = getColor(attColor);
    }

    @Override
    protected void endFont(String name) throws SAXException {
        // Closing resets to the widget defaults, not to the values of an enclosing font element.
        this.actualFont = null;
        this.actualForegroundColor = null;
        this.actualBackgroundColor = null;
    }

    @Override
    protected void startBold(String name, Attributes attributes) throws SAXException {
        isBold = true;
    }

    @Override
    protected void endBold(String name) throws SAXException {
        isBold = false;
    }

    @Override
    protected void startItalic(String name, Attributes attributes) throws SAXException {
        isItalic = true;
    }

    @Override
    protected void endItalic(String name) throws SAXException {
        isItalic = false;
    }

    @Override
    protected void startUnderline(String name, Attributes attributes) throws SAXException {
        isUnderlined = true;
    }

    @Override
    protected void endUnderline(String name) throws SAXException {
        isUnderlined = false;
    }

    @Override
    protected void startStrikethrough(String name, Attributes attributes) throws SAXException {
        isStrikethrough = true;
    }

    @Override
    protected void endStrikethrough(String name) throws SAXException {
        isStrikethrough = false;
    }

    @Override
    protected void startSuper(String name, Attributes attributes) throws SAXException {
        // Superscript uses a 7 point font in the default family; getFont turns "7  pt" into 7.
        Map styles = Collections.singletonMap("font-size", "7  pt");
        this.actualFont = getFont(styles);
        // rise moves the baseline up by 3; subscript uses -3.
        this.rise = 3;
    }

    @Override
    protected void endSuper(String name) throws SAXException {
        this.actualFont = null;
        this.rise = 0;
    }

    @Override
    protected void startSub(String name, Attributes attributes) throws SAXException {
        Map styles = Collections.singletonMap("font-size", "7  pt");
        this.actualFont = getFont(styles);
        this.rise = -3;
    }

    @Override
    protected void endSub(String name) throws SAXException {
        this.actualFont = null;
        this.rise = 0;
    }

    // <blockquote>
    @Override
    protected void startBlockquote(String name, Attributes attributes) throws SAXException {
        indentationStack.push(name);
    }

    // <blockquote>
    @Override
    protected void endBlockquote(String name) throws SAXException {
        indentationStack.pop();
    }

    // <ul>
    @Override
    protected void startUnorderedList(String name, Attributes attributes) throws SAXException {
        startList(name);
    }

    // <ol>
    @Override
    protected void startOrderedList(String name, Attributes attributes) throws SAXException {
        startList(name);
    }

    /**
     * Opening a nested list inside an item first ends the item's current line so the parent bullet
     * lands on it. This is skipped when a list has just closed, because that list already ended
     * the line.
     */
    protected void startList(String name) throws SAXException {

        // an end of line is not necessary when the previously closed markup is a list
        if (!bulletMarkupStack.isEmpty() && !previousClosedMarkup.equals("ul") && !previousClosedMarkup.equals("ol")) {
            endLine();
        }

        // keep track of the bullet markup
        bulletMarkupStack.push(name);
        // A newly opened list cancels the pending skip of an enclosing item's line end.
        bulletJustClose = false;
    }

    // </ul>
    @Override
    protected void endUnorderedList(String name) throws SAXException {
        endList();
    }

    // </ol>
    @Override
    protected void endOrderedList(String name) throws SAXException {
        endList();
    }

    /**
     * A list level that never ended a line has no bullet. The bullet stack is popped only when it
     * is as deep as the markup stack, which keeps the two aligned.
     */
    private void endList() throws SAXException {
        // remove bullet type from stack
        if (bulletStack.size() == bulletMarkupStack.size()) {
            bulletStack.pop();
        }

        // remove markup from stack
        bulletMarkupStack.pop();

        // this is needed, otherwise we end up having one additional linefeed when reaching a </li> mark
        this.bulletJustClose = true;
    }

    @Override
    protected void startListItem(String name, Attributes attributes) throws SAXException {
    }

    @Override
    protected void endListItem(String name) throws SAXException {
        // After a nested list closes, its last item has already ended the line.
        if (!bulletJustClose) {
            endLine();
        }
        bulletJustClose = false;
    }

    // <object>
    private void startObject(String name, Attributes attributes) throws SAXException {
        // The object is shown as a text placeholder of its tag and data attribute, with data URIs
        // abbreviated. Inserting it makes the whole presentation non-editable.
        buffer.append("<object data=\"");
        String data = attributes.getValue("data");
        if (data != null) {
            if (data.startsWith("data:")) {
                // data command is usually very long and contain the entire base64 image
                // we should not used it here
                buffer.append("...embedded data...");
            } else {
                buffer.append(data);
            }
        }
        buffer.append("\"/>");

        // the text is made non editable:
        // we cannot allow the user to modify this temporary text
        presentation.setEditable(false);
    }

    // </object>
    private void endObject(String name) throws SAXException {
    }

    // <a>
    private void startHyperlink(String name, Attributes attributes) throws SAXException {
        isHyperlink = true;
    }

    // </a>
    private void endHyperlink(String name) throws SAXException {
        isHyperlink = false;
    }

    /**
     * The first FontData of the JFace default font, looked up once per handler.
     */
    private FontData getDefaultFontData() {
        if (defaultFontData == null) {
            defaultFontData = JFaceResources.getDefaultFont().getFontData()[0];
        }
        return defaultFontData;
    }

    /**
     * Creates a font from html-like style info
     * 
     * @param styles CSS styles
     * @return new font or null if no font should be applied
     */
    private Font getFont(Map<String, String> styles) {
        // No font is created when there are no styles, or when there is neither family nor size
        // and no bold or italic. Null leaves the widget font in place.
        if (styles.isEmpty()) {
            return null;
        }

        String fontName = styles.get("font-family");
        String fontSize = styles.get("font-size");

        if (fontName == null && fontSize == null && !isBold && !isItalic) {
            return null;
        }

        // font definitions usually start and stop with a quote
        if (fontName != null && fontName.length() > 2) {
            // Removes the first and last character, e.g. "'Arial'" becomes "Arial". Names of two
            // characters or fewer fall back to the default family.
            fontName = fontName.substring(1, fontName.length() - 1);
        } else {
            fontName = getDefaultFontData().getName();
        }

        int height = 0;
        if (fontSize != null) {
            try {
                // Drops the last four characters, e.g. "7  pt" gives "7". Any value that then
                // fails to parse uses the default height.
                height = Integer.parseInt(fontSize.substring(0, fontSize.length() - 4));
            } catch (Exception e) {
                // font defined as em or in percentage or sign, ignore it
                height = getDefaultFontData().getHeight();
            }
        } else {
            // use default font height
            height = getDefaultFontData().getHeight();
        }

        // create style
        int style = 0;
        if (this.isBold) {
            style |= SWT.BOLD;
        }
        if (this.isItalic) {
            style |= SWT.ITALIC;
        }

        // Bold and italic are built into the font as well as into the range's fontStyle.
        FontData data = new FontData(fontName, height, style);
        return this.presentation.getResourceManager().createFont(FontDescriptor.createFrom(data));
    }

    /**
     * Create a color from a string that defines a simple RGB color like "#ff0000"
     * 
     * @param rgb rgb string
     * @return new Color
     */
    private Color getColor(String rgb) {
        // Only the seven-character form "#rrggbb" is accepted, e.g. "#ff0000" gives 255, 0, 0.
        // Other lengths, null or values that are not valid hex digits give null.
        if (rgb != null && rgb.length() == 7) {

            // look into cache or create and cache a new color
            Color color = colorsMap.get(rgb);
            if (color == null) {
                int red, green, blue;
                try {
                    red = Integer.parseInt(rgb.substring(1, 3), 16);
                    green = Integer.parseInt(rgb.substring(3, 5), 16);
                    blue = Integer.parseInt(rgb.substring(5, 7), 16);
                } catch (IllegalArgumentException e) {
                    return null;
                }
                // Colors are created through the presentation's resource manager and cached here,
                // so each distinct string allocates once per handler.
                color = this.presentation.getResourceManager().createColor(new RGB(red, green, blue));
                colorsMap.put(rgb, color);
            }
            return color;
        }
        return null;
    }

    @Override
    protected void endElement(String name) throws SAXException {
        // p and br end the line, giving it the current list bullet if any.
        if (name.equals("p") || name.equals("br")) {
            endLine();
        }

        // Recorded before super dispatches to the end methods, and read by the next startList.
        previousClosedMarkup = name;

        if (name.equals("object")) {
            endObject(name);
        } else if (name.equals("a")) {
            endHyperlink(name);
        }

        super.endElement(name);
    }

    /**
     * Adds a bullet to current line if needed, then request a new line
     */
    private void endLine() {
        // The bullet goes on the line just finished, before the held-back delimiter is appended. A
        // level's bullet is created on its first ended line and reused for later items, with its
        // depth taken from the markup stack size.
        if (!bulletMarkupStack.isEmpty()) {
            String bulletMarkup = bulletMarkupStack.peek();

            // reuse the bullet of the current list level, or create one for a new (nested) list level
            Bullet bullet;
            if (bulletStack.size() == bulletMarkupStack.size()) {
                bullet = bulletStack.peek();
            } else {
                if (bulletMarkup.equals("ul")) {
                    bullet = BulletType.UL.create(bulletMarkupStack.size());
                } else {
                    bullet = BulletType.OL.create(bulletMarkupStack.size());
                }
                bulletStack.push(bullet);
            }

            // the bullet is made for the current line
            presentation.setLineBullet(buffer.getLineNumber(), bullet);
        }

        needNewLine = true;
    }

    /**
     * Ends the current line and clears the new line request
     */
    private void newLine() {
        // ask the buffer to use the line delimiter of this text widget
        buffer.appendLineDelimiter();
        needNewLine = false;
    }
}
