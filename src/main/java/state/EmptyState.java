package state;

/**
 * The state with no parent: BaseSavedState.EMPTY_STATE, which writes a null parent.
 */
public final class EmptyState extends BaseSavedState {
}
