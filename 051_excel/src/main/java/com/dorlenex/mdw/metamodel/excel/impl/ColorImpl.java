/*
 * Holds an RGB color as an EMF model object with red, green and blue integer components, each
 * defaulting to 0. The setters store a value and notify listeners. The reflective eGet, eSet,
 * eUnset and eIsSet map feature IDs onto those same getters and setters. toString turns the
 * current components into a descriptor and prefers the name of a matching indexed color.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ColorImpl extends DefaultMDWEObject implements Color {
    /**
     * The default value of the '{@link #getRed() <em>Red</em>}' attribute.
     * @see #getRed()
     */
    protected static final int RED_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRed() <em>Red</em>}' attribute.
     * @see #getRed()
     */
    protected int red = RED_EDEFAULT;

    /**
     * The default value of the '{@link #getGreen() <em>Green</em>}' attribute.
     * @see #getGreen()
     */
    protected static final int GREEN_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getGreen() <em>Green</em>}' attribute.
     * @see #getGreen()
     */
    protected int green = GREEN_EDEFAULT;

    /**
     * The default value of the '{@link #getBlue() <em>Blue</em>}' attribute.
     * @see #getBlue()
     */
    protected static final int BLUE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getBlue() <em>Blue</em>}' attribute.
     * @see #getBlue()
     */
    protected int blue = BLUE_EDEFAULT;

    protected ColorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective access on this object uses the COLOR metaclass, whose RED, GREEN and BLUE
        // feature IDs are handled below.
        return ExcelPackage.Literals.COLOR;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int newRed) {
        int oldRed = red;
        // Components are stored as given with no range check, so values outside 0 to 255 are kept.
        // A SET notification is sent whenever someone listens, even if the value did not change.
        red = newRed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COLOR__RED, oldRed, red));
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int newBlue) {
        int oldBlue = blue;
        blue = newBlue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COLOR__BLUE, oldBlue, blue));
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int newGreen) {
        int oldGreen = green;
        green = newGreen;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COLOR__GREEN, oldGreen, green));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The int components come back autoboxed as Integer. Other IDs go to the superclass.
        switch (featureID) {
            case ExcelPackage.COLOR__RED:
                return getRed();
            case ExcelPackage.COLOR__GREEN:
                return getGreen();
            case ExcelPackage.COLOR__BLUE:
                return getBlue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casting to Integer and unboxing means a null value throws NullPointerException and a
        // non-Integer value throws ClassCastException.
        switch (featureID) {
            case ExcelPackage.COLOR__RED:
                setRed((Integer)newValue);
                return;
            case ExcelPackage.COLOR__GREEN:
                setGreen((Integer)newValue);
                return;
            case ExcelPackage.COLOR__BLUE:
                setBlue((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting calls the setter with 0, so listeners get a SET notification and not an UNSET
        // one.
        switch (featureID) {
            case ExcelPackage.COLOR__RED:
                setRed(RED_EDEFAULT);
                return;
            case ExcelPackage.COLOR__GREEN:
                setGreen(GREEN_EDEFAULT);
                return;
            case ExcelPackage.COLOR__BLUE:
                setBlue(BLUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Each component is compared with its default on its own. For example, a color (255, 0, 0)
        // reports red as set but green and blue as unset.
        switch (featureID) {
            case ExcelPackage.COLOR__RED:
                return red != RED_EDEFAULT;
            case ExcelPackage.COLOR__GREEN:
                return green != GREEN_EDEFAULT;
            case ExcelPackage.COLOR__BLUE:
                return blue != BLUE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Returns the name of the matching indexed color if there is one,
     * otherwise the description of the RGB values.
     */
    @Override
    public String toString() {
        // The descriptor is built from the fields on every call, so the text always follows the
        // current components.
        ColorDescriptor color = new ColorDescriptor(this.red, this.green, this.blue);
        ColorDescriptor indexedColor = ColorDescriptor.getIndexedColor(color);
        // A null result from getIndexedColor is the case where the RGB descriptor's own text is
        // used.
        if (indexedColor != null) {
            return indexedColor.toString();
        }
        return color.toString();
    }

} //ColorImpl
