package com.dorlenex.mdw.ext.platform.rdt.ui.views;

import com.dorlenex.mdw.internal.platform.rdt.ui.views.packages.InternalPackageView;

/**
 * Package view.
 */
public class PackageView extends InternalPackageView {
}
