/*
 * Gives the text shown in the dialog and a class name for its message.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.properties;

public interface TextPropertyValue {

    public String getClassName();

    public String getText();

}
