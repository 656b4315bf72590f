/*
 * Single-method contract; HiltFragment casts its generated component to it and calls refresh.
 */
package recreation;

public interface Refreshable {
	public abstract void refresh();
}
