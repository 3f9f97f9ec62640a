package it.welmefen.cdi.scope.correlation.extension;

import javax.enterprise.context.ApplicationScoped;

import org.apache.deltaspike.core.impl.scope.AbstractBeanHolder;

/**
 * Holds the beans of the correlation contexts, keyed by {@link CorrelationKey}.
 */
@ApplicationScoped
class CorrelationContextBeanHolder extends AbstractBeanHolder<CorrelationKey> {

    /**
     * Fixed serial version, since AbstractBeanHolder is serializable; changing it breaks
     * deserialization of previously stored holders.
     */
    private static final long serialVersionUID = 6881084340214395214L;

}
