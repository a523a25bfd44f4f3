/*
 * Form page that remembers the current model activity and pushes it to the HeaderPart registered
 * in its managed form, so the header title can show that activity.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.editor.FormPage;

public abstract class AbstractModelPage extends FormPage {
    
    private ModelActivity currentActivity;
    
    public AbstractModelPage(String id) {
        super(id, null);
    }
    
    /**
     * The activity is stored before refreshing, and passing null removes the activity marker from
     * the title.
     */
    public final void showActivity(ModelActivity activity) {
        this.currentActivity = activity;
        refreshTitle();
    }
    
    /**
     * If no header is registered yet, the stored activity is not shown until the next showActivity
     * call.
     */
    private void refreshTitle() {
        HeaderPart header = getHeaderPart();
        if (header != null) {
            header.showActivity(this.currentActivity);
        }
    }
    
    private HeaderPart getHeaderPart() {
        if (getManagedForm() != null) {
            // Returns the first HeaderPart among the form's parts, or null when the managed form
            // does not exist yet or holds none.
            for (IFormPart part : getManagedForm().getParts()) {
                if (part instanceof HeaderPart) {
                    return (HeaderPart) part;
                }
            }
        }
        return null;
    }
    
}
