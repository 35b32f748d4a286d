package jgd;

/**
 * Thrown by a method that is not applicable or not implemented, such as the setters of read-only
 * results.
 */
public class JGDMethodNotImplemented extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public JGDMethodNotImplemented() {
		super();
	}
}
