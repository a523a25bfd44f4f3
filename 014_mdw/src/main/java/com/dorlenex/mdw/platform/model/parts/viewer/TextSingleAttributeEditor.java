/*
 * Provides a single-line text field for one attribute. A verify listener rewrites every typed or
 * pasted text before it is inserted: carriage returns are dropped and every other whitespace
 * character becomes a space, so the value stays on one line. The editor listens for default
 * selection (Return in a single-line field) and then calls saveValueIfNeeded. That selection
 * listener is added in installListeners and removed in uninstallListeners, each after the
 * superclass call.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class TextSingleAttributeEditor extends TextAttributeEditor implements SelectionListener {
    
    @Override
    protected Text createText(Composite parent) {
        Text text = FormUtils.createTextSingle(getSite().getToolkit(), parent);
        text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
        
        // automatically convert text on 'Return' key: remove 'Return' and replace whitespaces by one space
        // for Pastes too
        text.addListener(SWT.Verify, new Listener() {
            @Override
            public void handleEvent(Event event) {
                StringBuffer buffer = new StringBuffer();
                // Each whitespace character becomes exactly one space; runs are not collapsed. For
                // example, the pasted text "a\r\nb\tc" becomes "a b c", and "a  b" keeps both
                // spaces.
                for (char character : event.text.toCharArray()) {
                    // '\r' counts as whitespace, so it must be skipped before the whitespace test.
                    // Otherwise "\r\n" would turn into two spaces.
                    if (character == '\r') {
                        continue;
                    }
                    if (Character.isWhitespace(character)) {
                        buffer.append(' ');
                    }
                    else {
                        buffer.append(character);
                    }
                }
                // Replacing event.text changes what the Text control actually inserts.
                event.text = buffer.toString();
            }
        });
        return text;
    }

    @Override
    protected void installListeners() {
        super.installListeners();
        // The selection listener is tied to the editor's listener lifecycle, so Return only saves
        // while the listeners are installed.
        getText().addSelectionListener(this);
    }
    
    @Override
    protected void uninstallListeners() {
        super.uninstallListeners();
        getText().removeSelectionListener(this);
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent e) {
        // For a single-line Text, default selection is the Return key, so pressing Return saves
        // the current value when needed.
        saveValueIfNeeded();
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
        // ignored
    }

}
