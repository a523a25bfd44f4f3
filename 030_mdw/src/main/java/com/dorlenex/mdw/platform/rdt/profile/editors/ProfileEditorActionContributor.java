/*
 * Action contributor for the profile editor, adding nothing to the text-editor defaults.
 */
package com.dorlenex.mdw.platform.rdt.profile.editors;

import org.eclipse.ui.editors.text.TextEditorActionContributor;

public class ProfileEditorActionContributor extends TextEditorActionContributor {

}
