/*
 * Final view class whose behavior comes entirely from InternalScriptsView.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.views;

import com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts.InternalScriptsView;

public final class ScriptsView extends InternalScriptsView {
}
