/*
 * Sticky-note figure whose settings live in a PropertyFigureStore and are mirrored onto the Note
 * model and the drawn figure. Text changes from setText or setProperty both go through
 * setProperty, which stores the value, writes it to the Note and draws it. Font and color
 * properties are turned into real fonts and colors as soon as they are set.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import com.dorlenex.mdw.platform.model.diagrams.viewer.PropertyFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.PropertyFigureStore;

import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.jface.resource.StringConverter;

public class NoteFigure extends StickyNoteFigure implements PropertyFigure {

    public static final String TEXT_PROPERTY = "text";

    PropertyFigureStore propertyStore = null;

    /**
     * Model object that receives every text change, so it keeps pace with the figure.
     */
    Note data;

    public NoteFigure(Note object) {
        super();
        data = object;
        propertyStore = new PropertyFigureStore(this);
        // Seeds the store with the model's text and with the tooltip background as an RGB string,
        // matching the color applied just below.
        propertyStore.initProperty(TEXT_PROPERTY, object.getText());
        propertyStore.initProperty("backgroundColor", StringConverter.asString(ColorConstants.tooltipBackground.getRGB()));
        setBackgroundColor(ColorConstants.tooltipBackground);
    }

    @Override
    public void paint(Graphics graphics) {
        super.paint(graphics);
    }

    @Override
    public String getDefault(String name) {
        return propertyStore.getDefault(name);
    }
    
    @Override
    public String getProperty(String name) {
        return propertyStore.getProperty(name);
    }

    @Override
    public Set<String> getPropertyNames() {
        return propertyStore.getPropertyNames();
    }

    @Override
    public boolean isEditableProperty(String name) {
        // Fill and line style are never editable for notes, whatever the store allows.
        if ("fillStyle".equals(name))
            return false;
        if ("lineStyle".equals(name))
            return false;
        return propertyStore.isEditableProperty(name);
    }

    @Override
    public void setProperty(String name, String value) {
        propertyStore.setProperty(name, value);
        if (TEXT_PROPERTY.equals(name)) {
            data.setText(value);
            // Calls super.setText, not this.setText, because the override routes back into
            // setProperty and would recurse.
            super.setText(value);
        }
        if ("font".equals(name)) {
            setFont(propertyStore.createFont(value));
        }
        if ("fontColor".equals(name)) {
            // fontColor and foregroundColor both set the foreground color, so whichever was set
            // last is what shows.
            setForegroundColor(propertyStore.createColor(getProperty("fontColor")));
        }
        if ("foregroundColor".equals(name)) {
            setForegroundColor(propertyStore.createColor(getProperty("foregroundColor")));
        }
        if ("backgroundColor".equals(name)) {
            setBackgroundColor(propertyStore.createColor(getProperty("backgroundColor")));
        }

    }

    @Override
    public void setText(String newText) {
        setProperty(TEXT_PROPERTY, newText);
        super.setText(newText);
    }

}
