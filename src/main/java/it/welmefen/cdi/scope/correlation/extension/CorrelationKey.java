/*
 * Names one correlation; records with equal ids compare equal and so act as the same key.
 */
package it.welmefen.cdi.scope.correlation.extension;

public record CorrelationKey(String id) {
}
