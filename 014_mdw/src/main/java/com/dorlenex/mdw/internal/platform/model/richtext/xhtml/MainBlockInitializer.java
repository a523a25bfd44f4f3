package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

import com.dorlenex.mdw.internal.platform.model.richtext.BulletManager;
import com.dorlenex.mdw.internal.platform.model.richtext.BulletType;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyledText;

/**
 * Builds the XHTML tree of a MainBlock in one pass over the StyledText lines, in order.
 */
class MainBlockInitializer implements Runnable {

    /**
     * The StyledText from which the content is based.
     */
    private final StyledText styledText;

    /**
     * The element that should contain all lines of the styled text.
     */
    private final MainBlock mainBlock;

    /**
     * The XHTML elements per Bullets specified in the StyledText. This map is initially empty and constructed
     * when needed.
     */
    private Map<Bullet, Block> bullet2block;

    /**
     * The bullet manager used by this initializer.
     */
    private BulletManager bulletManager;

    /**
     * Constructs the main bloc by analyzing the styled text. After this call, the given bloc is a replica of the given
     * styled text.
     * 
     * @param styledText The styled text
     * @param mainBlock The bloc to initialize
     */
    MainBlockInitializer(StyledText styledText, MainBlock mainBlock) {
        this.styledText = styledText;
        this.mainBlock = mainBlock;
    }

    /*
     * @see Runnable#run()
     */
    @Override
    public void run() {
        // State is rebuilt on each run, so bullet blocks from an earlier run are never reused.
        bullet2block = new HashMap<Bullet, Block>();
        bulletManager = new BulletManager(styledText);

        int size = styledText.getLineCount();
        for (int i = 0; i < size; i++) {
            Bullet bullet = styledText.getLineBullet(i);

            // Lines are grouped by Bullet instance: every line sharing one Bullet object lands in
            // the same list.
            if (bullet != null) {
                // Bullet sequence type
                Block bulletBlock = bullet2block.get(bullet);

                // Bullet lines are always built with indent 0, so they get no blockquote.
                if (bulletBlock != null) {
                    // Add the new line to the element
                    bulletBlock.addChild(new Line(styledText, i, 0));
                } else {
                    // The XHTML type of this new element
                    String elementTag = BulletType.OL.isInstance(bullet) ? "ol" : "ul";

                    // Create a new element
                    bulletBlock = new BulletBlock(elementTag);
                    // The first line of a bullet creates its list and registers it before the list
                    // is attached to a parent.
                    bulletBlock.addChild(new Line(styledText, i, 0));
                    bullet2block.put(bullet, bulletBlock);

                    // Put it in its parent element
                    Bullet parentBullet = bulletManager.getParent(bullet);
                    // The parent list is looked up in the map, so the parent bullet must already
                    // have appeared on an earlier line.
                    if (parentBullet != null) {
                        bullet2block.get(parentBullet).addChild(bulletBlock);
                    } else {
                        mainBlock.addChild(bulletBlock);
                    }
                }
            } else {
                // Retrieve indentation
                int indentSteps = StyledTextUtils.getIndentSteps(styledText, i);
                // A plain line keeps its indentation as blockquote depth; when it lies inside a
                // bullet's span it joins that list instead of becoming a paragraph.
                Line line = new Line(styledText, i, indentSteps);

                // Get the bullet that covers this line, if any
                Bullet parentBullet = getParentBullet(i);

                // When a Bullet covers this space
                if (parentBullet != null) {
                    // Add to this bullet
                    bullet2block.get(parentBullet).addChild(line);
                } else {
                    // Start a new paragraph
                    mainBlock.addChild(new Paragraph(line));
                }
            }
        }
    }

    /**
     * Returns the closest ancestor of the line <code>index</code>
     * 
     * @param index The line index
     * @return The <code>Bullet</code> that represents the closest parent of this line
     */
    private Bullet getParentBullet(int index) {
        // Search for the closest parent
        Bullet parentBullet = null;

        // Bounds are strict: a line equal to a bullet's first or last line does not count as
        // inside it.
        for (Bullet candidateBullet : bulletManager.getBullets()) {
            // If the line is contained in this candidate bullet
            if ((bulletManager.getFirstLine(candidateBullet) < index) && (bulletManager.getLastLine(candidateBullet) > index)) {
                // when there is no parent
                if (parentBullet == null) {
                    // Select this one
                    parentBullet = candidateBullet;
                } else if (bulletManager.isAncestor(candidateBullet, parentBullet)) {
                    parentBullet = candidateBullet;
                }
            }
        }

        // Null when no bullet spans the line, in which case the caller starts a paragraph.
        return parentBullet;
    }
}
