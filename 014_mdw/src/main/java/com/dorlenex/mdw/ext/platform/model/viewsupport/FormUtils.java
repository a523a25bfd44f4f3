package com.dorlenex.mdw.ext.platform.model.viewsupport;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Utility methods for creating form widgets.
 * 
 */
public final class FormUtils {

    /**
     * Creates a border {@link Composite} that can be added directly to a {@link Section}. The border {@link Composite}
     * itself can then contain other composites such as tables and viewers.
     * 
     * @param toolkit the toolkit that will help in composite creation
     * @param parent the parent for the new composite
     * @return the newly created composite
     */
    public static Composite createBorderComposite(FormToolkit toolkit, Composite parent) {
        Composite composite = toolkit.createComposite(parent);
        // The GridLayout casts below depend on this call installing a GridLayout, so it must come
        // first. The 2-pixel margins leave room for the borders that the form toolkit paints
        // around children.
        SWTUtils.setGridLayout(composite, 1, false, false);
        // Fills the available width but does not grab extra vertical space.
        composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
        composite.setBackground(toolkit.getColors().getBackground());
        ((GridLayout) composite.getLayout()).marginHeight = 2;
        ((GridLayout) composite.getLayout()).marginWidth = 2;
        return composite;
    }

    /**
     * Creates and installs a tree inside a {@link Section}.
     * 
     * @param toolkit the toolkit used to create the tree
     * @param section the parent section
     * @param style the SWT style (see {@link SWT#SINGLE} and {@link SWT#MULTI})
     * @return a newly created tree
     */
    public static Tree createSectionTree(FormToolkit toolkit, Section section, int style) {
        Composite composite = createBorderComposite(toolkit, section);
        // Border painting is registered on the tree's direct parent. Without it, the "treeBorder"
        // hint set in createTree draws nothing.
        toolkit.paintBordersFor(composite);
        // The border composite becomes the section's client, so the section's expand and collapse
        // show or hide the tree.
        section.setClient(composite);
        Tree tree = createTree(toolkit, composite, style);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Small size hints keep the tree's preferred size low. The tree then fills the space the
        // section grants instead of forcing the section to grow to fit every item.
        data.widthHint = 10;
        data.heightHint = 10;
        tree.setLayoutData(data);
        return tree;
    }

    /**
     * Creates a {@link Tree} with scroll bars and a tree border drawn by the form.
     * 
     * @param toolkit the tool kit
     * @param parent the parent for the tree
     * @param style the style for the tree, to which horizontal and vertical scroll bars are added
     * @return the newly created tree
     */
    public static Tree createTree(FormToolkit toolkit, Composite parent, int style) {
        // Scroll bars are always added on top of the caller's style, e.g. SWT.SINGLE becomes
        // SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL.
        Tree tree = toolkit.createTree(parent, style | SWT.H_SCROLL | SWT.V_SCROLL);
        // The form toolkit reads this key and draws a tree-style border, but only when
        // paintBordersFor was called on the parent.
        tree.setData("FormWidgetFactory.drawBorder", "treeBorder");
        return tree;
    }

    /**
     * Creates a {@link Table} with a border and adapts it to work with a form.
     * 
     * @param toolkit the tool kit
     * @param parent the parent for the table
     * @param style the style for the table (see {@link SWT#BORDER} and {@link SWT#FULL_SELECTION})
     * @return the newly created table
     */
    public static Table createTable(FormToolkit toolkit, Composite parent, int style) {
        Table table = toolkit.createTable(parent, style);
        // Tracks focus but not keyboard events.
        toolkit.adapt(table, true, false);
        // Tables reuse the tree border style; as with trees, it shows only if the parent paints
        // borders.
        table.setData("FormWidgetFactory.drawBorder", "treeBorder");
        return table;
    }

    /**
     * Creates a {@link Section} with the label and style specified.
     * 
     * @param toolkit the toolkit
     * @param parent the parent for the section
     * @param label the label of the section
     * @param style see {@link ExpandableComposite}
     * @return the newly created section
     */
    public static Section createSection(FormToolkit toolkit, Composite parent, String label, int style) {
        Section section = toolkit.createSection(parent, style);
        section.setText(label);
        // Same 2-pixel margins as the border composite, so nested content lines up.
        section.marginHeight = 2;
        section.marginWidth = 2;
        return section;
    }

    /**
     * Creates a horizontally filling single line {@link Text}.
     * 
     * @param toolkit the toolkit
     * @param parent the parent for the text
     * @return a newly created single line text
     */
    public static Text createTextSingle(FormToolkit toolkit, Composite parent) {
        // Horizontal fill only, so the field keeps a single-line height.
        Text text = createText(toolkit, parent, SWT.SINGLE);
        text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
        return text;
    }

    /**
     * Creates a {@link Text} widget filling space horizontally and vertically. The style <code>SWT.MULTI</code> and
     * horizontal and vertical scroll bars are added automatically.
     * 
     * @param toolkit the toolkit to helping created the text
     * @param parent the parent component
     * @param style a style to add
     * @return the new text
     */
    public static Text createTextMulti(FormToolkit toolkit, Composite parent, int style) {
        Text text = createText(toolkit, parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | style);
        // Grabs both directions, so multi-line texts absorb any spare space in the grid.
        text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        return text;
    }

    /**
     * @param toolkit the toolkit to helping created the text
     * @param parent the parent component
     * @param style a style to add
     * @return the new text
     */
    private static Text createText(FormToolkit toolkit, Composite parent, int style) {
        // Texts always start empty; callers set the content afterwards.
        Text text = toolkit.createText(parent, "", style);
        text.setData("FormWidgetFactory.drawBorder", "textBorder");
        return text;
    }

    /**
     * Creates a label adapted to form and styled like a title.
     * 
     * @param toolkit the toolkit used for creation
     * @param parent the parent for that label
     * @param text the text displayed in the label
     * @return the newly created label
     */
    public static Label createTitleLabel(FormToolkit toolkit, Composite parent, String text) {
        Label label = toolkit.createLabel(parent, text);
        // Uses the form's title color rather than the default label foreground.
        label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
        return label;
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private FormUtils() {
        // does nothing
    }

}
