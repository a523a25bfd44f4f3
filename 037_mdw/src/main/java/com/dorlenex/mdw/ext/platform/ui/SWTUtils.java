package com.dorlenex.mdw.ext.platform.ui;

import java.lang.reflect.Method;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

/**
 * Utilities for SWT
 */
public class SWTUtils {
   
   /**
    * Maximum number of characters kept by setLimitedText.
    */
   private static final int TEXT_LIMIT = 100000;
   
   /**
    * Return the SWT format corresponding to the specified file extension, or -1
    */
   public static int getImageFormat(String extension) {
      // Matching is case-sensitive and expects no leading dot, so "PNG" or ".png" return -1, as
      // does a null extension.
      if ("png".equals(extension) && isPNGFormatAvailable()) { //$NON-NLS-1$
         return SWT.IMAGE_PNG;
      } else if ("gif".equals(extension)) { //$NON-NLS-1$
         return SWT.IMAGE_GIF;
      } else if ("bmp".equals(extension)) { //$NON-NLS-1$
         return SWT.IMAGE_BMP;
      } else if ("jpg".equals(extension) || "jpeg".equals(extension)) { //$NON-NLS-1$ //$NON-NLS-2$
         return SWT.IMAGE_JPEG;
      }
      return -1;
   }
   
   /**
    * Always true here; getImageFormat consults it before returning the PNG format.
    */
   public static boolean isPNGFormatAvailable() {
      return true;
   }

   public static FileDialog createFileDialog(Shell shell, int style) {
      FileDialog dialog = new FileDialog(shell, style);
      // Overwrite confirmation is only requested for save dialogs; open dialogs keep the default
      // behaviour.
      if ((style&SWT.SAVE)!=0) {
         setOverwrite(dialog, true);
      }
      return dialog;
   }
   
   private static void setOverwrite(FileDialog dialog, boolean overwrite) {
      try {
         // Looked up reflectively so this runs where setOverwrite does not exist; any failure,
         // including one raised by invoke, is swallowed and the dialog keeps its default.
         Method method = FileDialog.class.getMethod("setOverwrite", boolean.class);
         method.invoke(dialog, overwrite);
      } catch (Throwable t) {
         // ignored: method not available
      }
   }

   /**
    * Create a label with the specified parent and text
    */
   public static Label createLabel(Composite parent, String text) {
      Label label = new Label(parent, SWT.WRAP | SWT.LEFT);
      label.setText(text);
      label.setFont(parent.getFont());
      return label;
   }

   /**
   * Create a single-line text control. The parent's font is applied.
   */
   public static Text createTextSingle(Composite parent) {
      Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
      text.setFont(parent.getFont());
      return text;
   }
   
   /**
    * Create a tree control. The parent's font is applied.
    */
   public static Tree createTree(Composite parent, int style) {
      Tree tree = new Tree(parent, SWT.H_SCROLL | SWT.V_SCROLL | style);
      tree.setFont(parent.getFont());
      return tree;
   }
   
   /**
    * Create an empty compound control. The parent's font is applied.
    */
   public static Composite createComposite(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);
      composite.setFont(parent.getFont());
      return composite;
   }
   
   /**
    * Create an labelled group. The parent's font is used.
    */
   public static Group createGroup(Composite parent, String text) {
      Group group = new Group(parent, SWT.NONE);
      group.setText(text);
      return group;
   }

   /**
    * Create an push button. The parent's font is applied.
    */
   public static Button createPushButton(Composite parent, String text) {
      return createButton(parent, text, new Button(parent, SWT.PUSH));
   }

   /**
    * Create a radio button. The parent's font is applied.
    */
   public static Button createRadioButton(Composite parent, String text) {
      return createButton(parent, text, new Button(parent, SWT.RADIO));
   }

   /**
    * Create a check button. The parent's font is applied.
    */
   public static Button createCheckButton(Composite parent, String text) {
      return createButton(parent, text, new Button(parent, SWT.CHECK));
   }

   private static Button createButton(Composite parent, String text, Button button) {
      button.setFont(parent.getFont());
      button.setText(text);
      // Must precede setButtonDimensionHint, which only sets a width hint when the layout data is
      // a GridData.
      button.setLayoutData(new GridData());
      setButtonDimensionHint(button);
      return button;
   }
   
   /**
    * Return the font metrics of the specified control.
    */
   public static FontMetrics getFontMetrics(Control control) {
      // The GC holds a native resource, so it is disposed as soon as the metrics are read.
      GC gc = new GC(control);
      gc.setFont(control.getFont());
      FontMetrics fontMetrics = gc.getFontMetrics();
      gc.dispose();
      return fontMetrics;
   }

   /**
    * Minimum button width
    */
   private static final int BUTTON_WIDTH = 61;

   /**
    * Returns a width hint for a button control.
    */
   private static int getButtonWidthHint(Button button) {
      // Converts 61 dialog units with the button's own font; with an average character width of 6
      // px this gives (6*61+2)/4 = 92 px. The preferred width wins when larger, so long labels are
      // not clipped.
      int widthHint = Dialog.convertHorizontalDLUsToPixels(getFontMetrics(button), BUTTON_WIDTH);
      return Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
   }

   /**
    * Set the width hint of the specified button control.
    */
   private static void setButtonDimensionHint(Button button) {
      Object gd = button.getLayoutData();
      // Buttons carrying any other layout data are left unchanged.
      if (gd instanceof GridData) {
         ((GridData) gd).widthHint = getButtonWidthHint(button);
         ((GridData) gd).horizontalAlignment = GridData.FILL;
      }
   }

   /**
    * Set the specified composite with a grid layout, making uniform sized columns and applying margins in composite
    */
   public static GridLayout setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth, boolean margins) {
      // The single margin flag drives both the horizontal and the vertical margin.
      return setGridLayout(composite, numColumns, makeColumnsEqualWidth, margins, margins);
   }

   /**
    * Set the specified composite with a grid layout, making uniform sized columns and applying margins in composite
    */
   public static GridLayout setGridLayout(Composite composite, int numColumns, boolean makeColumnsEqualWidth, boolean marginWidth, boolean marginHeight) {
      FontMetrics fm = SWTUtils.getFontMetrics(composite);
      GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
      // Spacing and margins are in dialog units so they scale with the composite's font; with a 6
      // px average character width, 4 DLUs give (6*4+2)/4 = 6 px and 7 DLUs give 11 px
      // horizontally.
      layout.horizontalSpacing = Dialog.convertHorizontalDLUsToPixels(fm, 4);
      layout.verticalSpacing = Dialog.convertVerticalDLUsToPixels(fm, 4);
      if (marginWidth) {
         layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, 7);
      } else {
         layout.marginWidth = 0;
      }
      if (marginHeight) {
         layout.marginHeight = Dialog.convertVerticalDLUsToPixels(fm, 7);
      } else {
         layout.marginHeight = 0;
      }
      composite.setLayout(layout);
      return layout;
   }

   /**
    * Set the textual content of the specified SWT text. The text value is truncated to 100.000 characters.
    */
   public static void setLimitedText(Text text, String value) {
      // The value must not be null; longer values keep only their first 100000 characters, with no
      // marker that they were cut.
      if (value.length() > TEXT_LIMIT) {
         text.setText(value.substring(0, TEXT_LIMIT));
      } else {
         text.setText(value);
      }
   }

   /**
    * Static utilities only; not instantiable.
    */
   private SWTUtils() {
   }
}
