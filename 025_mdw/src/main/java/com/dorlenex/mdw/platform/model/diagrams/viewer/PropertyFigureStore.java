/*
 * Keeps a figure's display properties as name-to-string maps and turns those strings into SWT
 * colours, fonts and images and into painting decisions. The constructor seeds each standard
 * property through initProperty, which writes the same value as both current and default.
 * setProperty later changes only the current value. Colours and fonts come from the owner's
 * PropertyRegistry when one is found, otherwise from the shared JFace resource manager. Figures
 * delegate their PropertyFigure methods here and query the fill and line styles while painting.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.ui.PlatformUIPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.DataFormatException;
import org.eclipse.jface.resource.DeviceResourceException;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;

/**
 * A store used to manage properties in a {@link PropertyFigure}.
 */
public class PropertyFigureStore implements PropertyFigure {

  protected Map<String, String> properties = new HashMap<String, String>();
  /**
   * setProperty never touches this map; getDefault reads it, and isSolidFill and isSolidLine fall
   * back to it.
   */
  protected Map<String, String> default_properties = new HashMap<String, String>();
  protected IFigure owner;

  public PropertyFigureStore(IFigure owner) {
    super();
    this.owner = owner;

    // Initializes the default properties
    initProperty(FILL_STYLE_PROPERTY, SOLID);
    // Colours are stored as red,green,blue strings, the form createColor parses back.
    initProperty(BACKGROUND_PROPERTY, StringConverter.asString(ColorConstants.menuBackground.getRGB()));
    initProperty(BACKGROUND_GRADIENT_PROPERTY, StringConverter.asString(ColorConstants.white.getRGB()));

    initProperty(LINE_STYLE_PROPERTY, SOLID);
    initProperty(FOREGROUND_PROPERTY, StringConverter.asString(ColorConstants.buttonDarkest.getRGB()));

    initProperty(FONT_PROPERTY, PreferenceConverter.getStoredRepresentation(JFaceResources.getDefaultFont().getFontData()));
    initProperty(FONT_COLOR_PROPERTY, StringConverter.asString(ColorConstants.black.getRGB()));
  }

  /**
   * Calling this again after construction, as some figures do, also replaces the default for that
   * name.
   */
  public void initProperty(String propertyName, String value) {
    this.properties.put(propertyName, value);
    this.default_properties.put(propertyName, value);
  }

  public String getDefault(String name) {
    return this.default_properties.get(name);
  }

  public boolean isEditableProperty(String name) {
    // Any name present in the current map counts as editable, including names first added through
    // setProperty, so the editable set can grow after construction.
    return this.properties.containsKey(name);
  }

  public String getProperty(String name) {
    return this.properties.get(name);
  }

  public Set<String> getPropertyNames() {
    return this.properties.keySet();
  }

  public void setProperty(String name, String value) {
    this.properties.put(name, value);
  }

  public Color createColor(String value) {
    try
    {
      // Accepts values of the form 157,236,219
      RGB rgb = StringConverter.asRGB(value);
      PropertyRegistry registry = FigureUtils.getPropertyRegistry(owner);
      // With a registry, the colour belongs to the registry's local resource manager and is freed
      // by its dispose; without one, it comes from the shared JFace manager.
      if (registry != null) {
        return registry.getResources().createColor(rgb);
      }
      else {
        return JFaceResources.getResources().createColor(rgb);
      }
    }
    catch (DeviceResourceException e)
    {
      // A value that is not a valid r,g,b triple, or a colour the device cannot create, gives
      // black instead of an exception.
      return ColorConstants.black;
    }
    catch (DataFormatException e)
    {
      return ColorConstants.black;
    }
  }

  public Font createFont(String value) {
    try
    {
      FontDescriptor fd = FontDescriptor.createFrom(PreferenceConverter.basicGetFontData(value));
      PropertyRegistry registry = FigureUtils.getPropertyRegistry(owner);
      if (registry != null) {
        return registry.getResources().createFont(fd);
      }
      else {
        return JFaceResources.getResources().createFont(fd);
      }
    }
    catch (DeviceResourceException e)
    {
      // An unreadable font string or a failed font creation gives the JFace default font.
      return JFaceResources.getDefaultFont();
    }
    catch (DataFormatException e)
    {
      return JFaceResources.getDefaultFont();
    }
  }

  boolean getBooleanProperty(String name) {
    // Boolean.valueOf yields true only for a case-insensitive "true"; a missing property or any
    // other text yields false.
    return Boolean.valueOf(this.properties.get(name));
  }

  public Image createImage(String value) {
    try {
      PropertyRegistry registry = FigureUtils.getPropertyRegistry(owner);
      Image image = null;
      // Images are cached under the decimal string of the value's hash code, so the same value
      // string finds the image created earlier in this registry.
      String imageKey = "" + value.hashCode();

      if (registry != null) {
        if (registry.getImageRegistry().get(imageKey) != null) {
          return registry.getImageRegistry().get(imageKey);
        }
      }

      ImportedImage importedImage = ImportedImage.read(value, null);
      InputStream imageInputStream = importedImage.openStream();
      ImageLoader loader = new ImageLoader();
      ImageData[] datas = loader.load(imageInputStream);
      image = new Image(PlatformUIPlugin.getDefault().getWorkbench().getDisplay(), datas[0]);

      if (registry != null) {
        // Once put in the image registry, the image is disposed by the registry's dispose; without
        // a registry, the returned image is not tracked here.
        registry.getImageRegistry().put(imageKey, image);
      }

      return image;
    }
    catch (CoreException e) {
      DiagramsPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.getMessage(), e));
    }
    catch (IOException e) {
      DiagramsPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.getMessage(), e));
    }
    // Read and load failures are logged to the diagrams plug-in log and return null, so callers
    // must cope with no image.
    return null;
  }

  public ImageFigure createImageFigure(final Image image) {

    ImageFigure imageFigure = new ImageFigure(image) {

      @Override
      public void paintFigure(Graphics graphics) {
        if (getImage() == null || getImage().isDisposed()) {
          return;
        }
        Rectangle imageBounds = getImage().getBounds();
        org.eclipse.draw2d.geometry.Rectangle drawingBounds = getDrawingBounds();

        graphics.drawImage(image, 0, 0, imageBounds.width, imageBounds.height,
            drawingBounds.x, drawingBounds.y, drawingBounds.width, drawingBounds.height);
      }

      /**
       * Calculates and returns the scaled display dimensions of the image.
       *
       * @return
       * actual display dimensions to use
       */
      protected org.eclipse.draw2d.geometry.Rectangle getDrawingBounds() {
          org.eclipse.draw2d.geometry.Rectangle canvasBounds = getBounds();
          Rectangle imageBounds = getImage().getBounds();
          double hScale = ((double) canvasBounds.width / imageBounds.width);
          double vScale = ((double) canvasBounds.height / imageBounds.height);
          // Capping the scale at 1 makes an image shrink to fit but never grow, and taking the
          // smaller factor keeps its aspect ratio. For a 100x50 area and a 200x200 image, hScale
          // 0.5 and vScale 0.25 give 0.25 and a 50x50 picture; a 40x30 image in a 100x100 area
          // keeps scale 1.
          double scale = Math.min(1, Math.min(hScale, vScale));

          int width = (int) (imageBounds.width * scale);
          int height = (int) (imageBounds.height * scale);

          return new org.eclipse.draw2d.geometry.Rectangle(canvasBounds.x, canvasBounds.y, width, height);
      }

    };

    return imageFigure;
  }

  public void paintUsingColorProperties(Graphics g, IFigure figure, boolean selected, org.eclipse.draw2d.geometry.Rectangle bounds) {

    // fill with the selection gradient if selected, otherwise with the background gradient or
    // a solid background color, unless no fill is set
    if (selected) {
      g.setForegroundColor(SelectableFigure.SELECTION_FOREGROUND_COLOR);
      g.setBackgroundColor(SelectableFigure.SELECTION_BACKGROUND_GRADIENT_COLOR);
    } else if (!noFill()) {
      if (isGradientFill()) {
        g.setForegroundColor(createColor(getProperty(PropertyFigure.BACKGROUND_PROPERTY)));
        g.setBackgroundColor(createColor(getProperty(PropertyFigure.BACKGROUND_GRADIENT_PROPERTY)));
      } else {
        g.setBackgroundColor(createColor(getProperty(PropertyFigure.BACKGROUND_PROPERTY)));
      }
    }

    // When unselected, fillStyle gradient fills a vertical gradient from the background colour to
    // the gradient colour, solid fills a plain rectangle in the background colour, and none paints
    // nothing.
    if (selected || !noFill()) {
      if (selected) {
        g.fillGradient(bounds, true);
      } else if (isGradientFill()) {
        g.fillGradient(bounds, true);
      } else {
        g.fillRectangle(bounds);
      }
    }

    // The figure ends up transparent exactly when it is unselected with fill style none.
    figure.setOpaque(selected || !noFill());
  }

  public boolean noFill() {
    return NONE.equals(getProperty(FILL_STYLE_PROPERTY));
  }

  public boolean noLine() {
    return NONE.equals(getProperty(LINE_STYLE_PROPERTY));
  }

  public boolean isHiddenFigure() {
    // Only the exact lowercase string "true" hides a figure; a missing value or "TRUE" does not.
    return "true".equals(getProperty(HIDE_FIGURE));
  }

  public boolean isGradientFill() {
    return GRADIENT.equals(getProperty(FILL_STYLE_PROPERTY));
  }

  public boolean isSolidFill() {

    // If the current map has no entry for this name, the value given to initProperty decides.
    if (this.properties.containsKey(FILL_STYLE_PROPERTY)) {
      return SOLID.equals(getProperty(FILL_STYLE_PROPERTY));
    }
    else {
      return SOLID.equals(getDefault(FILL_STYLE_PROPERTY));
    }
  }

  public boolean isSolidLine() {

    if (this.properties.containsKey(LINE_STYLE_PROPERTY)) {
      return SOLID.equals(getProperty(LINE_STYLE_PROPERTY));
    }
    else {
      return SOLID.equals(getDefault(LINE_STYLE_PROPERTY));
    }
  }

  public Color getLineColor() {
    // getForegroundColor reads the same FOREGROUND_PROPERTY, so one setting drives both.
    return createColor(getProperty(PropertyFigure.FOREGROUND_PROPERTY));
  }

  public Color getBackgroundColor() {
    return createColor(getProperty(PropertyFigure.BACKGROUND_PROPERTY));
  }

  public Color getBackgroundColorGradient() {
    return createColor(getProperty(PropertyFigure.BACKGROUND_GRADIENT_PROPERTY));
  }

  public Color getForegroundColor() {
    return createColor(getProperty(PropertyFigure.FOREGROUND_PROPERTY));
  }
}
