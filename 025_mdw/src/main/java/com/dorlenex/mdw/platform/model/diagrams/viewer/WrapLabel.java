/*
 * Shows text as centered lines, after splitting it into paragraphs at line breaks and wrapping
 * each paragraph word by word to a width. Preferred size wraps to the width hint minus the insets.
 * Painting, getSubStringText and the selection rectangle wrap to the current client width, so they
 * agree once layout has granted the requested width. Setting different text triggers relayout and
 * repaint.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Font;

/**
 * Label whose text is wrapped on word boundaries to the available width. Each line is centered.
 */
public class WrapLabel extends Figure {

    private static final String NEWLINE = "\n"; //$NON-NLS-1$

    private String text;
    private boolean selected;

    public WrapLabel(String text) {
        setText(text);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        // Null is stored as the empty string, so text is never null; an unchanged value returns
        // early, with no relayout or repaint.
        String value = (text != null) ? text : ""; //$NON-NLS-1$
        if (value.equals(this.text)) {
            return;
        }
        this.text = value;
        revalidate();
        repaint();
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        repaint();
    }

    /**
     * @return the text as displayed: wrapped to the client width, lines separated by '\n'
     */
    public String getSubStringText() {
        return join(wrap(this.text, getClientArea().width, getFont()));
    }

    /**
     * @return the area covered by the displayed text, in the coordinates of the bounds
     */
    public Rectangle getSelectionRectangle() {
        Rectangle client = getClientArea();
        Dimension size = getTextExtent(wrap(this.text, client.width, getFont()), getFont());
        // Centers the text block in the client area: a client 100 wide with text 60 wide starts at
        // client.x + 20.
        Rectangle r = new Rectangle(client.x + (client.width - size.width) / 2, client.y + (client.height - size.height) / 2, size.width, size.height);
        // Grows the rectangle by one pixel on each side, then clips it to the bounds, so it never
        // reaches outside the figure.
        r.expand(1, 1);
        return r.intersect(getBounds());
    }

    @Override
    public Dimension getPreferredSize(int wHint, int hHint) {
        Insets insets = getInsets();
        // A missing or non-positive hint gives -1, which wrap treats as no limit; a hint smaller
        // than the insets gives 0, which cuts every word down to single characters.
        int width = (wHint > 0) ? Math.max(wHint - insets.getWidth(), 0) : -1;
        Dimension size = getTextExtent(wrap(this.text, width, getFont()), getFont());
        return size.expand(insets.getWidth(), insets.getHeight());
    }

    @Override
    protected void paintFigure(Graphics graphics) {
        super.paintFigure(graphics);
        Rectangle bounds = getBounds();
        // paintText works in coordinates relative to the top-left corner of the bounds, so the
        // graphics is shifted there and shifted back before any later painting.
        graphics.translate(bounds.x, bounds.y);
        paintText(graphics, getSubStringText());
        graphics.translate(-bounds.x, -bounds.y);
    }

    /**
     * Paints the lines of the given text centered in the client area, in coordinates relative to
     * the top-left corner of the bounds.
     */
    protected void paintText(Graphics graphics, String subString) {
        Font font = getFont();
        // Limit -1 keeps trailing empty lines, so text that ends in a line break reserves room for
        // the empty last line, as wrap does.
        String[] lines = subString.split(NEWLINE, -1);
        Rectangle client = getClientArea().getCopy().translate(-getBounds().x, -getBounds().y);
        int lineHeight = FigureUtilities.getFontMetrics(font).getHeight();
        int y = client.y + (client.height - lineHeight * lines.length) / 2;
        for (String line : lines) {
            int x = client.x + (client.width - FigureUtilities.getTextWidth(line, font)) / 2;
            graphics.drawText(line, x, y);
            y += lineHeight;
        }
    }

    /**
     * Splits the text into lines no wider than width (no limit when width is negative). A word
     * longer than the width is cut between characters.
     */
    static List<String> wrap(String text, int width, Font font) {
        List<String> lines = new ArrayList<String>();
        // Splits on both \n and \r\n; limit -1 keeps empty paragraphs, and each becomes one empty
        // line.
        for (String paragraph : text.split("\\r?\\n", -1)) { //$NON-NLS-1$
            if ((width < 0) || (FigureUtilities.getTextWidth(paragraph, font) <= width)) {
                lines.add(paragraph);
                continue;
            }
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) { //$NON-NLS-1$
                String candidate = (line.length() == 0) ? word : line + " " + word; //$NON-NLS-1$
                // Words are placed greedily: the line grows while the space-joined candidate still
                // fits, and otherwise the line is flushed and the word starts a new one.
                if (FigureUtilities.getTextWidth(candidate, font) <= width) {
                    line.setLength(0);
                    line.append(candidate);
                    continue;
                }
                if (line.length() > 0) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                // the word alone is too wide: cut it
                String rest = word;
                // Example, with every character 10 wide and width 30: 'abcdefg' yields lines 'abc'
                // and 'def', and 'g' starts the next line. Because end stops at 1, each cut takes
                // at least one character, even when that character is wider than the width.
                while ((rest.length() > 1) && (FigureUtilities.getTextWidth(rest, font) > width)) {
                    int end = rest.length() - 1;
                    while ((end > 1) && (FigureUtilities.getTextWidth(rest.substring(0, end), font) > width)) {
                        end--;
                    }
                    lines.add(rest.substring(0, end));
                    rest = rest.substring(end);
                }
                line.append(rest);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    private static String join(List<String> lines) {
        StringBuilder result = new StringBuilder();
        for (String line : lines) {
            if (result.length() > 0) {
                result.append(NEWLINE);
            }
            result.append(line);
        }
        return result.toString();
    }

    private static Dimension getTextExtent(List<String> lines, Font font) {
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, FigureUtilities.getTextWidth(line, font));
        }
        return new Dimension(width, FigureUtilities.getFontMetrics(font).getHeight() * lines.size());
    }
}
