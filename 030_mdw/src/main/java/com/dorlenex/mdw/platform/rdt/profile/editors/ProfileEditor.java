/*
 * Public profile editor type; all behaviour comes from InternalProfileEditor.
 */
package com.dorlenex.mdw.platform.rdt.profile.editors;

import com.dorlenex.mdw.internal.platform.rdt.profile.editors.InternalProfileEditor;

public final class ProfileEditor extends InternalProfileEditor {

}
