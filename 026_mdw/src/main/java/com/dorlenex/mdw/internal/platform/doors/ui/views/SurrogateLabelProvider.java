/*
 * Hands the text and image of each element to the label provider of the presenter the registry
 * finds for it, creating each provider once and caching it. Elements with no presenter, or whose
 * presenter has no provider, use a workbench label provider. dispose releases every cached
 * provider and the default one.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Labels model elements through the label provider of the surrogate presenter they belong to;
 * other elements get their workbench label.
 */
public class SurrogateLabelProvider extends LabelProvider {

    private final SurrogatePresenterRegistry registry;
    private final Map<SurrogatePresenter, ILabelProvider> providers = new HashMap<SurrogatePresenter, ILabelProvider>();
    private final ILabelProvider defaultProvider = new WorkbenchLabelProvider();

    public SurrogateLabelProvider(SurrogatePresenterRegistry registry) {
        this.registry = registry;
    }

    private ILabelProvider getProvider(Object element) {
        SurrogatePresenter presenter = this.registry.getPresenter(element);
        if (presenter == null) {
            return this.defaultProvider;
        }
        ILabelProvider provider = this.providers.get(presenter);
        // A null provider is cached as well, so createLabelProvider is asked only once per
        // presenter, and later calls go straight to the default provider.
        if (provider == null && !this.providers.containsKey(presenter)) {
            provider = presenter.createLabelProvider();
            this.providers.put(presenter, provider);
        }
        return provider != null ? provider : this.defaultProvider;
    }

    @Override
    public String getText(Object element) {
        return getProvider(element).getText(element);
    }

    @Override
    public Image getImage(Object element) {
        return getProvider(element).getImage(element);
    }

    @Override
    public void dispose() {
        for (ILabelProvider provider : this.providers.values()) {
            // Null entries come from presenters without a provider and are skipped.
            if (provider != null) {
                provider.dispose();
            }
        }
        this.providers.clear();
        this.defaultProvider.dispose();
        super.dispose();
    }
}
