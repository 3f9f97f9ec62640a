/*
 * Registers a CDI context for the correlation scope and lets callers pick which correlation key
 * each thread uses. Every bean lookup reads the calling thread's active key, so activate must run
 * on a thread before scoped beans are used there. destroy drops one key's storage and destroys its
 * instances.
 */
package it.welmefen.cdi.scope.correlation.extension;

import it.welmefen.cdi.scope.correlation.*;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.spi.*;

import org.apache.deltaspike.core.util.context.*;

public class CorrelationContextExtension implements Extension, CorrelationContext {

	/**
	 * Held per thread, so activating a key on one thread leaves the key of every other thread
	 * unchanged.
	 */
	private final ThreadLocal<CorrelationKey> activeKey = new ThreadLocal<>();

	void addContext(@Observes AfterBeanDiscovery event, BeanManager beanManager) {
		event.addContext(new AbstractContext(beanManager) {
			protected ContextualStorage getContextualStorage(Contextual<?> bean, boolean create) {
				return holder().getContextualStorage(beanManager, activeKey.get(), create);
			}

			public Class<CorrelationScoped> getScope() {
				return CorrelationScoped.class;
			}

			public boolean isActive() {
				return activeKey.get() != null;
			}
		});
	}

	public void activate(CorrelationKey correlationKey) {
		activeKey.set(correlationKey);
	}

	public void destroy(CorrelationKey correlationKey) {
		var storage = holder().getStorageMap().remove(correlationKey);
		if (storage != null) {
			AbstractContext.destroyAllActive(storage);
		}
		// This clears only the caller's own thread; other threads still holding this key keep it
		// set.
		if (correlationKey.equals(activeKey.get())) {
			activeKey.remove();
		}
	}

	public boolean isActive() {
		return activeKey.get() != null;
	}

	public CorrelationKey getActiveCorrelationKey() {
		return activeKey.get();
	}

	private CorrelationContextBeanHolder holder() {
		return CDI.current().select(CorrelationContextBeanHolder.class).get();
	}
}
