/*
 * Passes the template name to LaunchEntryPointImpl and adds nothing else.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;

/**
 * Entry point of a text template launch; its arguments are the template's.
 */
class TextTemplateEntryPointImpl extends LaunchEntryPointImpl implements TextTemplateEntryPoint {

    TextTemplateEntryPointImpl(String templateName) {
        super(templateName);
    }

}
